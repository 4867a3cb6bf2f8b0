/*
 * Opens the message details screen with no extras and checks only that the toolbar shows its
 * title.
 */
package com.mitara.xiaoche.ui.mine.massage;

import android.widget.TextView;

import com.mitara.xiaoche.R;
import com.mitara.xiaoche.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;

public class MessageDetailsActivityTest extends ServerTest {

    @Test
    public void opensWithItsTitle() {
        MessageDetailsActivity details = Robolectric.buildActivity(MessageDetailsActivity.class).setup().get();
        assertEquals("消息详情", ((TextView) details.findViewById(R.id.toolbar_title)).getText().toString());
    }
}
