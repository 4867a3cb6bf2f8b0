/*
 * Exercises the profile screen for a dealer logged in through MineServerTest. The tests cover
 * picking and uploading an avatar, choosing a sex in a dialog, and editing the contact name in its
 * own screen. Each test holds an ActivityController so pause and resume can make the screen
 * reload. Server state is read through stored(), and the tests idle after taps so replies on the
 * main looper reach the views.
 */
package com.mitara.xiaoche.ui.mine.info;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import com.luck.picture.lib.PictureSelectorActivity;
import com.mitara.xiaoche.R;
import com.mitara.xiaoche.ui.mine.MineServerTest;
import com.mitara.xiaoche.ui.mine.changename.ChanegeNameActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class InfoActivityTest extends MineServerTest {

    /**
     * logIn(0) makes an unpaid dealer with sex "1" and contact name set. The controller is
     * returned so callers can pause and resume.
     */
    private ActivityController<InfoActivity> openProfile() {
        logIn(0);
        return Robolectric.buildActivity(InfoActivity.class).setup();
    }

    @Test
    public void pickedAvatarIsUploadedSavedAndShown() throws Exception {
        ActivityController<InfoActivity> controller = openProfile();
        InfoActivity info = controller.get();
        // Writes an 8×8 solid red PNG into the app's external pictures folder, so there is a known
        // file whose bytes and pixel colour can be compared later.
        File photo = new File(info.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "me.png");
        photo.getParentFile().mkdirs();
        Bitmap red = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            red.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        tap(info.findViewById(R.id.ll_image));
        Intent pick = started(info, PictureSelectorActivity.class);
        Activity picker = Robolectric.buildActivity(PictureSelectorActivity.class, pick).setup().get();
        // Relies on the picker's layout: the ListView is the second child of the content view's
        // first child, and row 0 is clicked.
        ViewGroup screen = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        shadowOf((ListView) screen.getChildAt(1)).performItemClick(0);
        shadowOf(info).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        idle();

        assertEquals("头像修改成功", latestToast());
        // The stored avatar is a URL. Fetching it must return exactly the bytes of the written
        // file.
        String url = stored(() -> member.avatar);
        byte[] served;
        try (InputStream in = new URL(url).openStream()) {
            served = in.readAllBytes();
        }
        assertArrayEquals(Files.readAllBytes(photo.toPath()), served);

        controller.pause().resume();
        ImageView avatar = info.findViewById(R.id.iv_image);
        // Idles up to 100 times, 50 ms apart, until the avatar view holds a bitmap. The centre
        // pixel (4, 4) must then be red.
        for (int i = 0; i < 100 && !(avatar.getDrawable() instanceof BitmapDrawable); i++) {
            Thread.sleep(50);
            idle();
        }
        assertEquals(Color.RED, ((BitmapDrawable) avatar.getDrawable()).getBitmap().getPixel(4, 4));
    }

    @Test
    public void sexChosenInDialogIsSavedAndShown() {
        InfoActivity info = openProfile().get();
        // Sex "1", set by logIn, shows as 男; choosing 女 stores "0".
        assertEquals("男", text(info.getWindow().getDecorView(), R.id.sex));
        tap(info.findViewById(R.id.ll_sex));
        Dialog dialog = ShadowDialog.getLatestDialog();
        tap(dialog.findViewById(R.id.ll_nv));
        assertFalse(dialog.isShowing());
        assertEquals("修改成功", latestToast());
        assertEquals("0", stored(() -> member.sex));
        assertEquals("女", text(info.getWindow().getDecorView(), R.id.sex));
    }

    @Test
    public void contactNameIsSavedAndShownOnReturnButNeverEmpty() {
        ActivityController<InfoActivity> controller = openProfile();
        InfoActivity info = controller.get();
        tap(info.findViewById(R.id.ll_name));
        ChanegeNameActivity edit = next(info, ChanegeNameActivity.class);
        EditText name = edit.findViewById(R.id.et_name);
        assertEquals("李四", name.getText().toString());

        // A name of spaces counts as empty, so the screen stays open and nothing is saved.
        name.setText("  ");
        tap(edit.findViewById(R.id.tv_save));
        assertEquals("姓名不能为空", latestToast());
        assertFalse(edit.isFinishing());

        name.setText("王五");
        tap(edit.findViewById(R.id.tv_save));
        assertEquals("修改成功", latestToast());
        assertTrue(edit.isFinishing());
        // The name only shows on the profile after pause and resume, followed by idling for the
        // reply.
        controller.pause().resume();
        idle();
        assertEquals("王五", text(info.getWindow().getDecorView(), R.id.name));
    }
}
