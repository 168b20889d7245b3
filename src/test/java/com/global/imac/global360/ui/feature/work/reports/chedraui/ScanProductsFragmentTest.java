/*
 * Follows the product lookup screen from the work modules menu: the barcode scanner asks for the
 * camera, reads a code from a frame made for it, and fills the barcode field. The lookup then
 * shows the product and the store's printers, and print requests reach the backend with their
 * quantity. The backend is seeded once per class with a store that has a product and a printer,
 * and a second store with a product but no printer. The helpers find resumed screens in the nav
 * host, make camera frames, run lookups, and read the bottom sheet and the latest alert.
 */
package com.global.imac.global360.ui.feature.work.reports.chedraui;

import static com.global.imac.global360.AppScreens.await;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.fragment.NavHostFragment;

import com.global.imac.global360.AppScreens;
import com.global.imac.global360.R;
import com.global.imac.global360.backend.Backend360;
import com.global.imac.global360.data.dagger.modules.NetworkModule;
import com.global.imac.global360.ui.feature.MainActivity;
import com.global.imac.global360.ui.feature.qr.ScanBarcodeDialogFragment;
import com.global.imac.global360.ui.feature.work.reports.WorkReportsFragmentTest;
import com.global.imac.global360.ui.feature.work.reports.chedraui.scan.ScanProductsFragment;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.EAN13Writer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;


/** From the work modules menu, a product looked up by the barcode its camera (once granted) reads and its labels sent to a printer of the store. */
@RunWith(RobolectricTestRunner.class)
public class ScanProductsFragmentTest {

    /**
     * Seeded once for the class, so any print jobs a test records stay there for the next test.
     */
    private static Backend360 backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = Backend360.start();
        System.setProperty(NetworkModule.BACKEND_URL_PROPERTY, backend.url());
        // Store 101 has this product and one printer, so lookups there can lead to a print.
        backend.chedraui.addProduct("101", "7501000000005", "Leche entera 1L", "25.50");
        backend.chedraui.addPrinter("101", "127.0.0.1", "Etiquetas piso");
        // Store 102 has a product but no printer, which the second test uses to check that
        // printing is refused.
        backend.chedraui.addProduct("102", "7501000000002", "Pan blanco", "40.00");
    }

    @AfterClass
    public static void stopBackend() {
        backend.close();
        System.clearProperty(NetworkModule.BACKEND_URL_PROPERTY);
    }

    private MainActivity activity;

    /**
     * Screens of the nav host, including dialog fragments shown through it, such as the scanner.
     */
    private FragmentManager screens() {
        return ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_application)).getChildFragmentManager();
    }

    /**
     * Returns the first resumed fragment of the type, or null. Unlike the primary navigation
     * fragment, this also finds a dialog shown over the screen.
     */
    private <T extends Fragment> T shown(Class<T> type) {
        for (Fragment fragment : screens().getFragments()) {
            // Fragments that are created but not resumed, such as a screen behind another, are
            // skipped.
            if (type.isInstance(fragment) && fragment.isResumed()) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    /**
     * Opens the lookup screen straight by its deep link, without the menu or any role.
     */
    private void open() throws InterruptedException {
        activity = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_VIEW,
                Uri.parse("myapp://scanProductsFragment")).setClass(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        activity.getWindow().getDecorView().getViewRootImpl().dispatchAppVisibility(true);
        await(() -> shown(ScanProductsFragment.class) != null);
    }

    /** A preview frame of the back camera (NV21 at its preview size): white, with the EAN-13 code drawn on it if given. */
    private static byte[] frame(Camera camera, String code) throws Exception {
        // The frame must match the camera's preview size, or the scanner would read its bytes with
        // the wrong layout.
        Camera.Size size = camera.getParameters().getPreviewSize();
        // NV21 holds one luma byte per pixel followed by interleaved chroma at half size. A
        // 640×480 preview, for example, needs 307200 + 153600 = 460800 bytes.
        byte[] nv21 = new byte[size.width * size.height * 3 / 2];
        // Filling with 255 makes every luma byte white, so only the bars drawn below are dark.
        Arrays.fill(nv21, (byte) 255);
        // With no code, a 1×1 empty matrix draws nothing. Otherwise the code is drawn 80 pixels
        // narrower than the frame and a third of its height. For a 12-digit input the writer adds
        // the check digit, so "750100000000" becomes "7501000000005".
        BitMatrix bars = code == null ? new BitMatrix(1) : new EAN13Writer().encode(code, BarcodeFormat.EAN_13, size.width - 80, size.height / 3);
        // Each set bit darkens one luma byte, shifted 40 pixels right and down. That leaves a
        // 40-pixel white margin on both sides, and every write stays inside the luma plane.
        for (int y = 0; y < bars.getHeight(); y++)
            for (int x = 0; x < bars.getWidth(); x++)
                if (bars.get(x, y)) nv21[(y + 40) * size.width + x + 40] = 0;
        return nv21;
    }

    private TextView text(int id) {
        return activity.findViewById(id);
    }

    /**
     * Runs a lookup for a store and barcode with the fields filled as a user would fill them.
     */
    private void consult(String store, String barcode) throws InterruptedException {
        text(R.id.etStore).setText(store);
        text(R.id.etBarcode).setText(barcode);
        activity.findViewById(R.id.btnConsult).performClick();
        // Expects the lookup to show an alert dialog while it runs and waits for it to close. If
        // no alert dialog has been shown, this throws.
        await(() -> !ShadowAlertDialog.getLatestAlertDialog().isShowing());
        // Idling once more runs the results the lookup posted after its dialog closed.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The printer sheet is a bottom sheet, and its state tells whether it is open or hidden.
     */
    private int sheetState() {
        return BottomSheetBehavior.from(activity.findViewById(R.id.layoutBottomSheetPrinter)).getState();
    }

    /**
     * Throws when no alert dialog has been shown yet.
     */
    private static String lastAlert() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    @Test
    public void aScannedProductsLabelsGoToTheStoresPrinter() throws Exception {
        // Reuses the sign-in helper of the menu test, which writes the account and employee rows
        // and the ID360 preference.
        WorkReportsFragmentTest.signedIn("U-5", "340");
        backend.empresa360.assignRole("U-5", "chedraui", "Consulta de productos", null);
        // Reaches the lookup through the work modules menu, which shows the button only for the
        // role given above.
        activity = AppScreens.launch("myapp://reportesTrabajo");
        await(() -> activity.findViewById(R.id.btnReportIschedraui).getVisibility() == View.VISIBLE);
        activity.findViewById(R.id.btnReportIschedraui).findViewById(R.id.btnReport).performClick();
        await(() -> shown(ScanProductsFragment.class) != null);
        text(R.id.etStore).setText("101");
        activity.findViewById(R.id.btnScan).performClick();
        await(() -> shown(ScanBarcodeDialogFragment.class) != null);

        // The scanner asks for the camera and opens it once granted.
        View preview = ((ViewGroup) shown(ScanBarcodeDialogFragment.class).requireView()).getChildAt(0);
        // Before the permission is granted, the scanner's preview holds no camera.
        assertNull(ReflectionHelpers.getField(preview, "camera"));
        // The scanner's request is read from the shadow activity, so the result can be sent back
        // with the same request code.
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(new String[] {Manifest.permission.CAMERA}, asked.requestedPermissions);
        // Granting at the application level first makes a check of the permission pass. The result
        // delivered next is what opens the camera.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // The grant result is delivered to the activity, which passes it on to the scanner as a
        // real permission dialog would.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {PackageManager.PERMISSION_GRANTED});

        // The scanner's camera sees no code, then the product's.
        Camera camera = ReflectionHelpers.getField(preview, "camera");
        // A blank frame holds no code, so the scanner keeps its dialog open.
        shadowOf(camera).invokePreviewCallback(frame(camera, null));
        shadowOf(Looper.getMainLooper()).idle();
        // The scanner dialog is still resumed after the blank frame was handled.
        assertNotNull(shown(ScanBarcodeDialogFragment.class));
        // The frame shows the 12 digits with the check digit the writer adds, so the field should
        // read the full 13 digits.
        shadowOf(camera).invokePreviewCallback(frame(camera, "750100000000"));
        // The decode runs off the main thread, so the test waits for the field rather than idling
        // once.
        await(() -> "7501000000005".equals(text(R.id.etBarcode).getText().toString()));
        assertEquals("7501000000005", text(R.id.etBarcode).getText().toString());
        // A successful read closes the scanner, and closing it releases the camera.
        assertTrue(shadowOf(camera).isReleased());

        // The store was set to 101 before scanning, so this looks up that store's product.
        activity.findViewById(R.id.btnConsult).performClick();
        await(() -> activity.findViewById(R.id.containerDataProduct).getVisibility() == View.VISIBLE);
        assertEquals("Leche entera 1L", text(R.id.tvDescription).getText().toString());
        // The printer spinner shows the store's one printer by its IP once the printers load after
        // the product.
        await(() -> "127.0.0.1".equals(text(R.id.spPrinters).getText().toString()));

        // With a product found and a printer present, the print button opens the printer sheet.
        activity.findViewById(R.id.fabPrint).performClick();
        await(() -> sheetState() == BottomSheetBehavior.STATE_EXPANDED);
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, sheetState());
        ((EditText) text(R.id.etQuantityPrinters)).setText("3");
        // Sends a print request with the printer's IP, the barcode and the quantity typed.
        activity.findViewById(R.id.btnPrint).performClick();
        // Polls until the backend has recorded a job and the success alert is shown, since both
        // follow the network call.
        await(() -> !backend.chedraui.printJobs().isEmpty() && "Solicitud de impresión exitosa".equals(lastAlert()));
        JsonObject job = backend.chedraui.printJobs().get(0);
        assertEquals("127.0.0.1", job.get("ip").getAsString());
        assertEquals("7501000000005", job.get("codigo").getAsString());
        assertEquals(3, job.get("cantidad").getAsInt());
        assertEquals("Solicitud de impresión exitosa", lastAlert());
    }

    @Test
    public void printingWaitsForAProductAndAPrinterOfTheStore() throws Exception {
        // The count is taken first because the shared backend may already hold jobs from the other
        // test, whichever order the tests run in.
        int jobs = backend.chedraui.printJobs().size();
        open();
        // Store 101 has no product with barcode "0000", so the empty info view is shown instead of
        // product data.
        consult("101", "0000");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tvEmptyInfo).getVisibility());
        activity.findViewById(R.id.fabPrint).performClick();
        // With no product found, printing is refused with an alert. The quantity field is also
        // marked with an error.
        assertEquals("Por favor consulte un producto existente antes de imprimir", lastAlert());
        assertNotNull(((EditText) text(R.id.etQuantityPrinters)).getError());

        // This product exists in store 102, so the product data is shown. The store still has no
        // printer.
        consult("102", "7501000000002");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.containerDataProduct).getVisibility());
        activity.findViewById(R.id.fabPrint).performClick();
        // The store has no printer, so printing is refused with an alert and the sheet stays
        // hidden.
        assertEquals("No se encontro ninguna impresora en la tienda 102", lastAlert());
        assertEquals(BottomSheetBehavior.STATE_HIDDEN, sheetState());
        // No new print job reached the backend in either refused case.
        assertEquals(jobs, backend.chedraui.printJobs().size());
    }
}
