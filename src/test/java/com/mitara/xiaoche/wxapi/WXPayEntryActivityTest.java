/*
 * Tests the screen that receives the WeChat payment result. On success it shows the tick and the
 * welcome text, finishes the pay screen and posts a sticky LevelEvent. On a cancel code it shows
 * the cross, a failure text and a 用户取消 toast. The success test goes through the mine tab and the
 * pay screen first, so there is a pay screen to finish. It then checks that the mine page,
 * reloaded from a server where the member is still unpaid, keeps saying not a member.
 */
package com.mitara.xiaoche.wxapi;

import android.app.Activity;
import android.view.View;

import com.mitara.xiaoche.R;
import com.mitara.xiaoche.bean.LevelEvent;
import com.mitara.xiaoche.ui.mine.MineServerTest;
import com.mitara.xiaoche.ui.mine.pay.PayActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class WXPayEntryActivityTest extends MineServerTest {

    /** The entry screen WeChat opens, handed the result of the payment. */
    private static WXPayEntryActivity handed(int errCode) {
        // onResp is called directly with a PayResp, as the WeChat SDK would deliver it, and idle()
        // then lets the resulting work run.
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        entry.onResp(resp);
        idle();
        return entry;
    }

    @Test
    public void shownSuccessReloadsMinePageWhereMemberStaysUnpaid() {
        View mine = mineTab(0).getView();
        tap(mine.findViewById(R.id.ll_mine_xufei));
        PayActivity pay = next((Activity) mine.getContext(), PayActivity.class);
        tap(pay.findViewById(R.id.pay));

        // An errCode of 0 is the SDK's success code.
        WXPayEntryActivity entry = handed(0);
        assertEquals(View.VISIBLE, entry.findViewById(R.id.rl_duigou).getVisibility());
        assertEquals("欢迎成为会员", text(entry.getWindow().getDecorView(), R.id.tv_text));
        assertTrue(pay.isFinishing());
        assertNotNull(EventBus.getDefault().getStickyEvent(LevelEvent.class));
        // The server still stores expireTime 0, so the reloaded page shows not a member; the
        // success screen itself grants nothing.
        assertEquals("您还不是会员", text(mine, R.id.tv_level));
        assertEquals(0L, (long) stored(() -> member.expireTime));
    }

    @Test
    public void cancelledPaymentIsShownAsFailed() {
        logIn(0);
        // An errCode of -2 is the SDK's user-cancel code.
        WXPayEntryActivity entry = handed(-2);
        assertEquals(View.VISIBLE, entry.findViewById(R.id.rl_cha).getVisibility());
        assertEquals("支付失败", text(entry.getWindow().getDecorView(), R.id.tv_text));
        assertEquals("用户取消", latestToast());
    }
}
