package com.global.imac.global360.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * The progress dialog the screens show while a request runs (approving or rejecting a
 * late arrival, assigning a building, a chat room's admin actions): one at a time, and a hidden one lets the next request show again.
 * The barcode scanner dialog it opens, which closes when a recreation loses the receiver of its code.
 */
@RunWith(RobolectricTestRunner.class)
public class AlertDialogUtilTest {

    @After
    public void tearDown() {
        AlertDialogUtil.hideProgressDialog360();
    }

    @Test
    public void onlyOneProgressDialogShowsAndHidingLetsTheNextOneShow() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        AlertDialogUtil.showProgressDialog360(activity);
        Dialog first = ShadowDialog.getLatestDialog();
        assertTrue(first.isShowing());

        AlertDialogUtil.showDownloadProgressFile(activity);
        assertSame(first, ShadowDialog.getLatestDialog());

        AlertDialogUtil.hideDownloadProgressFile();
        assertFalse(first.isShowing());

        AlertDialogUtil.showProgressDialog360(activity);
        Dialog second = ShadowDialog.getLatestDialog();
        assertNotSame(first, second);
        assertTrue(second.isShowing());
    }

    @Test
    public void anOpenScannerThatLostItsReceiverOnRecreationCloses() {
        ActivityController<FragmentActivity> screen = Robolectric.buildActivity(FragmentActivity.class).setup();
        AlertDialogUtil.showScanQrDialog(screen.get().getSupportFragmentManager(), code -> { });
        shadowOf(Looper.getMainLooper()).idle();

        screen.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(screen.get().getSupportFragmentManager().findFragmentByTag("ScanBarcodeLixDialogFragment"));
    }
}
