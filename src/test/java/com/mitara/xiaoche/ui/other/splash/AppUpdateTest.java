/*
 * Covers the update dialog the splash screen shows when the server reports a newer version. OK
 * downloads the package, shows progress and hands the file to the installer. A failed download
 * closes the progress dialog, shows a toast and finishes the screen. Cancel finishes the screen.
 * The download runs off the main thread, so the tests poll with short sleeps.
 */
package com.mitara.xiaoche.ui.other.splash;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.widget.TextView;

import com.mitara.xiaoche.R;
import com.mitara.xiaoche.ServerTest;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The server's current version (stub.version) is newer than the app's 1.0. */
public class AppUpdateTest extends ServerTest {

    private SplashActivity splash;

    /**
     * The property is set before any test so the server reports 1.1. It is cleared afterwards so
     * later test classes see no newer version.
     */
    @BeforeClass
    public static void newerServer() {
        System.setProperty("stub.version", "1.1");
    }

    @AfterClass
    public static void sameServer() {
        System.clearProperty("stub.version");
    }

    /**
     * Each call builds a fresh splash screen and stores it in splash for the assertions that
     * follow.
     */
    private AlertDialog updateDialog() {
        splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("版本更新1.1", shadowOf(dialog).getTitle().toString());
        return dialog;
    }

    @Test
    public void okDownloadsUpdateAndHandsItToInstaller() throws InterruptedException {
        // External storage is mounted and installs are allowed before OK, so the download can
        // write its file and start the installer.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setCanRequestPackageInstalls(true);
        updateDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        AlertDialog progress = (AlertDialog) ShadowDialog.getLatestDialog();
        Intent install = null;
        // The loop waits up to 200 × 50 ms for an ACTION_VIEW intent. Other started intents are
        // read and passed over.
        for (int i = 0; i < 200 && (install == null || !Intent.ACTION_VIEW.equals(install.getAction())); i++) {
            Thread.sleep(50);
            idle();
            install = shadowOf(splash).getNextStartedActivity();
        }
        assertEquals("content://com.mitara.xiaoche.fileprovider/external/shocher.apk", install.getData().toString());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // 1536 × 1024 bytes is 1.5 MB, which matches the "1.5MB/1.5MB" progress text.
        assertEquals(1536 * 1024, new File(Environment.getExternalStorageDirectory(), "shocher.apk").length());
        assertEquals("1.5MB/1.5MB", ((TextView) progress.findViewById(R.id.download_main_tvProgress)).getText().toString());
    }

    @Test
    public void aFailedDownloadClosesItsDialogAndSaysSo() throws InterruptedException {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        AlertDialog dialog = updateDialog();
        // The server is stopped before OK so that the download request fails.
        server.stop();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        AlertDialog progress = (AlertDialog) ShadowDialog.getLatestDialog();
        // The same bounded wait, this time until the progress dialog closes.
        for (int i = 0; i < 200 && progress.isShowing(); i++) {
            Thread.sleep(50);
            idle();
        }
        assertFalse(progress.isShowing());
        assertEquals("网络异常，请稍后重试", ShadowToast.getTextOfLatestToast());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void cancelClosesTheApp() {
        // The negative button alone must finish the splash screen.
        updateDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(splash.isFinishing());
    }
}
