/*
 * Drives the sales-team screen reached from HomeActivity's 助手 tab: a grid of salespeople ending
 * with an add cell. Tapping a cell starts AddSalesActivity for a result. The test builds that
 * activity from the captured intent and, once it finishes, hands its result code back to the grid.
 * Covers the validation toasts, then adding, editing and deleting one salesperson, with a check
 * that editing did not store a second one.
 */
package com.mitara.xiaoche.ui.helper;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.mitara.xiaoche.R;
import com.mitara.xiaoche.ServerTest;
import com.mitara.xiaoche.ui.home.HomeActivity;
import com.mitara.xiaoche.ui.home.Shop;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import stubserver.SalesData;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HelperActivityTest extends ServerTest {

    /**
     * Set from the intent the home screen starts; grid(), open(), close() and name() all read it.
     */
    private HelperActivity team;

    /**
     * Idles so the loaded list is bound, then measures the grid at exactly 480x800 so its cells
     * exist as children.
     */
    private RecyclerView grid() {
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView grid = team.findViewById(R.id.recyclerview);
        grid.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 480, 800);
        return grid;
    }

    /** Taps a cell of the grid and opens the AddSalesActivity it starts. */
    private AddSalesActivity open(int cell) {
        grid().getChildAt(cell).performClick();
        // getNextStartedActivityForResult consumes the captured intent, so each open() needs its
        // own tap.
        Intent started = shadowOf(team).getNextStartedActivityForResult().intent;
        return Robolectric.buildActivity(AddSalesActivity.class, started).setup().get();
    }

    /** Hands the screen's result back to the grid, as Android does when it closes. */
    private void close(AddSalesActivity screen) {
        assertTrue(screen.isFinishing());
        // Only the result code is passed on; the data is null and the intent just names
        // AddSalesActivity.
        shadowOf(team).receiveResult(new Intent(team, AddSalesActivity.class), shadowOf(screen).getResultCode(), null);
    }

    private String name(int cell) {
        return ((TextView) grid().getChildAt(cell).findViewById(R.id.tv_name)).getText().toString();
    }

    @Test
    public void salesTeamIsAddedEditedAndDeletedFromTheGrid() {
        // Child 3 of the bottom bar is the 助手 tab, and ll_guanli on it starts HelperActivity.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, logIn()).setup().get();
        ((ViewGroup) home.findViewById(R.id.bottom_navigation_bar_item_container)).getChildAt(3).performClick();
        home.findViewById(R.id.ll_guanli).performClick();
        team = Robolectric.buildActivity(HelperActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        // With no salespeople the grid has a single cell whose name is hidden, which is the add
        // cell.
        assertEquals(1, grid().getChildCount());
        assertEquals(View.GONE, grid().getChildAt(0).findViewById(R.id.tv_name).getVisibility());

        // Submit checks the name first and then the phone, each with its own toast.
        AddSalesActivity add = open(0);
        add.findViewById(R.id.tv_submit).performClick();
        assertEquals("请输入姓名", latestToast());
        ((EditText) add.findViewById(R.id.et_name)).setText("王芳");
        add.findViewById(R.id.tv_submit).performClick();
        assertEquals("请输入联系电话", latestToast());
        ((EditText) add.findViewById(R.id.et_phone)).setText("13700000001");
        add.findViewById(R.id.rb_sex_woman).performClick();
        add.findViewById(R.id.tv_submit).performClick();
        close(add);
        // After adding, the new salesperson is cell 0 and the add cell moves to 1.
        assertEquals(2, grid().getChildCount());
        assertEquals("王芳", name(0));
        ImageView icon = grid().getChildAt(0).findViewById(R.id.iv_image);
        // Picking rb_sex_woman makes the cell show the R.mipmap.woman icon.
        assertEquals(R.mipmap.woman, shadowOf(icon.getDrawable()).getCreatedFromResId());

        // An existing cell opens the screen with tv_delete shown and the fields filled in.
        AddSalesActivity edit = open(0);
        assertEquals(View.VISIBLE, edit.findViewById(R.id.tv_delete).getVisibility());
        assertEquals("13700000001", ((EditText) edit.findViewById(R.id.et_phone)).getText().toString());
        ((EditText) edit.findViewById(R.id.et_name)).setText("王芳芳");
        edit.findViewById(R.id.tv_submit).performClick();
        close(edit);
        // Still two cells, and the store holds a single salesperson for the member, so the edit
        // updated the record in place.
        assertEquals(2, grid().getChildCount());
        assertEquals("王芳芳", name(0));
        synchronized (server.store()) {
            assertEquals(1, server.store().area(SalesData.class, SalesData::new).of(Shop.MEMBER).size());
        }

        AddSalesActivity delete = open(0);
        delete.findViewById(R.id.tv_delete).performClick();
        // The delete is confirmed by tapping the 删除 text in the dialog.
        assertTrue(tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除"));
        assertEquals("删除成功", latestToast());
        close(delete);
        // Back to the add cell alone.
        assertEquals(1, grid().getChildCount());
    }
}
