/*
 * Tests the stock tab. It checks the three status tabs and their row counts, and the add button,
 * which opens the stock form for a member. For a user who is not a member, stockTab(false) gives a
 * tab whose add button shows a membership dialog instead, and that dialog leads to the pay screen.
 */
package com.mitara.xiaoche.ui.stock.stock;

import android.app.Dialog;
import android.content.Intent;
import android.support.design.widget.TabLayout;

import com.mitara.xiaoche.R;
import com.mitara.xiaoche.ui.stock.StockTest;
import com.mitara.xiaoche.ui.stock.addstock.AddStockActivity2;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StockData;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class StockFragmentTest extends StockTest {

    @Test
    public void stockTabListsAllUnsettledAndInStockAndOnlyMembersOpenTheForm() {
        seed(0, StockData.WAITING);
        seed(1, StockData.IN_STOCK);
        seed(0, StockData.IN_STOCK);
        StockFragment tab = stockTab(true);

        TabLayout tabs = tab.getView().findViewById(R.id.tablayout);
        // The tabs are 全部, 未结清 and 在库. All 3 seeded stocks show under 全部, the two seeded with 0
        // show under 未结清, and the two in-stock ones show under 在库.
        assertEquals(3, tabs.getTabCount());
        assertEquals("全部", tabs.getTabAt(0).getText());
        assertEquals("未结清", tabs.getTabAt(1).getText());
        assertEquals("在库", tabs.getTabAt(2).getText());
        assertEquals(3, rows(list(tab, 0)));
        assertEquals(2, rows(list(tab, 1)));
        assertEquals(2, rows(list(tab, 2)));

        tap(tab.getView().findViewById(R.id.moveview));
        Intent form = shadowOf(home.get()).getNextStartedActivity();
        assertEquals(AddStockActivity2.class.getName(), form.getComponent().getClassName());
        // Opened from the tab, the form gets no state extra, unlike an edit from a row, which
        // passes state 1.
        assertFalse(form.hasExtra("state"));

        StockFragment lapsed = stockTab(false);
        tap(lapsed.getView().findViewById(R.id.moveview));
        // Without membership no form starts. The level dialog shows instead, and its 开通会员 button
        // opens PayActivity.
        assertNull(shadowOf(home.get()).getNextStartedActivity());
        Dialog level = ShadowDialog.getLatestDialog();
        assertTrue(level.isShowing());
        assertTrue(tapText(level.getWindow().getDecorView(), "开通会员"));
        assertTrue(shadowOf(home.get()).getNextStartedActivity().getComponent().getClassName().endsWith(".PayActivity"));
    }
}
