/*
 * Checks only that PhotoActivity goes through the full Robolectric start-up with the stub server
 * running, shows its toolbar and does not finish itself at once.
 */
package com.mitara.xiaoche.ui.activity.photo;

import com.mitara.xiaoche.R;
import com.mitara.xiaoche.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

public class PhotoActivityTest extends ServerTest {

    @Test
    public void opens() {
        PhotoActivity photo = Robolectric.buildActivity(PhotoActivity.class).setup().get();
        assertNotNull(photo.findViewById(R.id.toolbar));
        assertFalse(photo.isFinishing());
    }
}
