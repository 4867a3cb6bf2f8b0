/*
 * Checks paging of the message list opened from the Mine tab. With 12 messages stored, the list
 * shows 10 newest first, with a dot only on unread rows. A second page that failed offline is
 * loaded once the last row is bound again. A refresh reloads from the first page and, because the
 * list is still at its end, also brings in the next page.
 */
package com.mitara.xiaoche.ui.mine.massage;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.mitara.xiaoche.R;
import com.mitara.xiaoche.adapter.MessageAdapter;
import com.mitara.xiaoche.ui.mine.MineServerTest;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class MessageActivityTest extends MineServerTest {

    private void addMessages(int from, int to) {
        synchronized (server.store()) {
            for (int i = from; i <= to; i++) {
                server.store().addMessage(member.id, "订单 " + i + " 已交定金");
            }
        }
    }

    /**
     * findViewHolderForAdapterPosition returns null for rows not laid out, so these helpers suit
     * only rows on screen.
     */
    private static String row(RecyclerView list, int position) {
        return text(list.findViewHolderForAdapterPosition(position).itemView, R.id.tv_content);
    }

    private static int dot(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.iv_hasmsg).getVisibility();
    }

    /**
     * Advances the main looper 100 ms so layout runs and queued replies are delivered.
     */
    private static void layOut() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** On a screen short enough that the first page of rows does not reach the end of the list. */
    @Test
    @Config(qualifiers = "h240dp")
    public void tabOpensMessagesTenAPageNewestFirst() throws Exception {
        View mine = mineTab(0).getView();
        addMessages(1, 12);
        synchronized (server.store()) {
            // Index 10 holds message 11. Newest first, that is row 1, so row 1 has no dot while
            // row 0 (message 12) does.
            server.store().messages.get(10).read = true;
        }
        tap(mine.findViewById(R.id.ll_mine_msg));
        MessageActivity messages = next((Activity) mine.getContext(), MessageActivity.class);
        RecyclerView list = messages.findViewById(R.id.recyclerview_msg);
        MessageAdapter adapter = (MessageAdapter) list.getAdapter();
        assertEquals(10, adapter.getItemCount());
        assertEquals("订单 12 已交定金", row(list, 0));
        assertEquals(View.VISIBLE, dot(list, 0));
        assertEquals(View.GONE, dot(list, 1));

        goOffline();
        // Bringing row 9, the last of the first page, into view asks for page 2 while offline.
        list.scrollToPosition(9);
        layOut(); // page 2 fails
        goOnline();
        assertEquals(10, adapter.getItemCount());
        adapter.notifyItemChanged(9); // bound again, as scrolling back to it would
        layOut();
        assertEquals(12, adapter.getItemCount());
        assertEquals("订单 1 已交定金", adapter.getData().get(11).getTitle());

        addMessages(13, 13);
        // The refresh listener is read from SwipeRefreshLayout's private field and called
        // directly, standing in for a pull gesture.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(messages.findViewById(R.id.refreshlayout))).onRefresh();
        layOut(); // still scrolled to the end, so the second page follows the first
        // 13 rows: message 13 at the top, message 1 at index 12.
        assertEquals(13, adapter.getItemCount());
        assertEquals("订单 13 已交定金", adapter.getData().get(0).getTitle());
        assertEquals("订单 1 已交定金", adapter.getData().get(12).getTitle());
    }
}
