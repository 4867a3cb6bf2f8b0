/*
 * Checks the Mine tab's profile header and membership line against the member set up by logIn. The
 * header must reload when the profile screen returns, even cancelled. The level and renew texts
 * must follow expireTime once a sticky LevelEvent is posted.
 */
package com.mitara.xiaoche.ui.mine.mine;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.mitara.xiaoche.R;
import com.mitara.xiaoche.bean.LevelEvent;
import com.mitara.xiaoche.ui.mine.MineServerTest;
import com.mitara.xiaoche.ui.mine.info.InfoActivity;
import com.mitara.xiaoche.utils.CalendarFormatUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class MineFragmentTest extends MineServerTest {

    @Test
    public void showsProfileAndReloadsWhenProfileScreenReturns() {
        MineFragment mine = mineTab(0);
        View v = mine.getView();
        assertEquals("李四", text(v, R.id.tv_name));
        assertEquals("男", text(v, R.id.tv_sex));
        assertEquals(member.phone, text(v, R.id.tv_phone));
        assertEquals("鑫源车行", text(v, R.id.tv_store_name));
        // Province, city and address are joined with no separator.
        assertEquals("浙江省杭州市文一路8号", text(v, R.id.tv_store_address));
        assertEquals("您还不是会员", text(v, R.id.tv_level));

        tap(v.findViewById(R.id.tv_bianji));
        Activity home = mine.getActivity();
        Intent info = shadowOf(home).getNextStartedActivity();
        assertEquals(InfoActivity.class.getName(), info.getComponent().getClassName());
        synchronized (server.store()) {
            member.contactPerson = "王五";
        }
        // A cancelled result with no data still reloads the header, so the refresh does not depend
        // on the result code.
        shadowOf(home).receiveResult(info, Activity.RESULT_CANCELED, null);
        idle();
        assertEquals("王五", text(v, R.id.tv_name));
    }

    @Test
    public void membershipLineFollowsLevelAndExpiry() {
        View v = mineTab(0).getView();
        assertEquals("您还不是会员", text(v, R.id.tv_level));
        assertEquals("成为会员", text(v, R.id.tv_xufei));

        // 86_400_000 ms is one day. One day past shows the expired text, and 90 days ahead shows
        // the formatted expiry date. Both show the renew label, while expireTime 0 shows the join
        // label instead.
        long[] expiry = {System.currentTimeMillis() - 86_400_000L, System.currentTimeMillis() + 90 * 86_400_000L};
        String[][] shown = {{"会员已过期", "续费"}, {"会员到期时间： " + CalendarFormatUtils.getDate(expiry[1]), "续费"}};
        for (int i = 0; i < expiry.length; i++) {
            synchronized (server.store()) {
                member.expireTime = expiry[i];
            }
            // Changing the store alone does not update the tab; the sticky event makes it reload.
            EventBus.getDefault().postSticky(new LevelEvent());
            idle();
            assertEquals(shown[i][0], text(v, R.id.tv_level));
            assertEquals(shown[i][1], text(v, R.id.tv_xufei));
        }
    }
}
