/*
 * Checks HomeActivity's bottom navigation: the five tab titles, which BaseFragment is not hidden
 * after each tab tap, and selectOrderItem, which shows the order tab with a given sub-tab
 * selected. A second test checks that a "push" extra on the launch intent starts MessageActivity.
 */
package com.mitara.xiaoche.ui.home;

import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mitara.xiaoche.R;
import com.mitara.xiaoche.ServerTest;
import com.mitara.xiaoche.base.BaseFragment;
import com.mitara.xiaoche.ui.check.check.CheckFragment;
import com.mitara.xiaoche.ui.helper.HelperFragment;
import com.mitara.xiaoche.ui.mine.massage.MessageActivity;
import com.mitara.xiaoche.ui.mine.mine.MineFragment;
import com.mitara.xiaoche.ui.order.order2.OrderFragment2;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class HomeActivityTest extends ServerTest {

    /** The fragments of the bottom tabs that are not hidden. */
    private static List<Class<?>> shown(HomeActivity home) {
        // Idles first so fragment transactions committed asynchronously have run; only
        // BaseFragment instances count, in the manager's order.
        shadowOf(Looper.getMainLooper()).idle();
        List<Class<?>> shown = new ArrayList<>();
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof BaseFragment && !f.isHidden()) {
                shown.add(f.getClass());
            }
        }
        return shown;
    }

    @Test
    public void bottomTabsSwitchTheFragmentAndOrderItemOpensItsSubTab() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, logIn()).setup().get();
        // A plain launch starts no other activity.
        assertNull(shadowOf(home).getNextStartedActivity());
        ViewGroup tabs = home.findViewById(R.id.bottom_navigation_bar_item_container);
        String[] titles = {"盘点", "订单", "库存", "助手", "我的"};
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], ((TextView) tabs.getChildAt(i).findViewById(R.id.fixed_bottom_navigation_title)).getText());
        }
        // On start only the 盘点 fragment is shown.
        assertEquals(List.of(CheckFragment.class), shown(home));

        tabs.getChildAt(3).performClick();
        assertEquals(List.of(HelperFragment.class), shown(home));
        tabs.getChildAt(4).performClick();
        assertEquals(List.of(MineFragment.class), shown(home));

        // selectOrderItem(2) shows the order fragment, index 1 in the manager, and selects its
        // sub-tab 2.
        home.selectOrderItem(2);
        assertEquals(List.of(OrderFragment2.class), shown(home));
        TabLayout orderTabs = home.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.tablayout);
        assertEquals(2, orderTabs.getSelectedTabPosition());
    }

    @Test
    public void pushExtraOpensTheMessageList() {
        // The push extra is added to the login intent that starts the activity.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                logIn().putExtra("push", "1")).setup().get();

        assertEquals(MessageActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
