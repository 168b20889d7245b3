/*
 * Robolectric tests for the merchandiser's residential-market form, sent to a local backend seeded
 * with two materials. `open` grants location permissions and enables the GPS provider. It can also
 * set a last known fix, stores a profile named Marta in Room, launches the screen by deep link,
 * and waits for the material list and the user's name. The tests fill the form and press Next.
 * They then check the JSON the backend received, the toast text, or that nothing was sent when a
 * quantity or the location is missing.
 */
package com.global.imac.global360.ui.feature.work.reports.residentialmarketmercaderistas;

import static com.global.imac.global360.AppScreens.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.global.imac.global360.R;
import com.global.imac.global360.backend.Backend360;
import com.global.imac.global360.data.dagger.modules.NetworkModule;
import com.global.imac.global360.data.dagger.modules.RoomModule;
import com.global.imac.global360.data.model.dataclasses.responses.modules360.Perfil360;
import com.global.imac.global360.ui.feature.MainActivity;
import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Executors;

/** A merchandiser's residential market form, filled on its screen and sent to the company service. */
@RunWith(RobolectricTestRunner.class)
public class ResidencialMarketMercaderistaFragmentTest {

    /**
     * Shared across tests, so reports sent by one test stay visible to the next. The later tests
     * therefore count reports before acting.
     */
    private static Backend360 backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = Backend360.start();
        System.setProperty(NetworkModule.BACKEND_URL_PROPERTY, backend.url());
        // The materials exist before any screen loads its list. The second one, added with `true`,
        // is the row whose free-text field is filled in the first test.
        backend.residentialMarket.addMaterial(1, "Póster", false);
        backend.residentialMarket.addMaterial(2, "Otro", true);
    }

    @AfterClass
    public static void stopBackend() {
        backend.close();
        System.clearProperty(NetworkModule.BACKEND_URL_PROPERTY);
    }

    private MainActivity activity;

    private void open() throws Exception {
        open(true);
    }

    private void open(boolean located) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Grants both location permissions to the application, so the test needs no permission
        // prompt.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locationManager = app.getSystemService(LocationManager.class);
        shadowOf(locationManager).setLocationEnabled(true);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(19.43);
        fix.setLongitude(-99.13);
        // Stamps the fix with the current time, so it is not stale.
        fix.setTime(System.currentTimeMillis());
        // Set only when `located` is true. With `open(false)` the GPS provider has no last known
        // location, which the third test relies on.
        if (located) shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        Perfil360 profile = new Perfil360();
        profile.setIdUsuario("360-9");
        profile.setNombre("Marta");
        // Inserts the profile on a worker thread and blocks on `get()`, because Room rejects
        // main-thread writes by default. The name field later starts with "Marta".
        Executors.newSingleThreadExecutor().submit(() -> new RoomModule(app).provideUsuario360Database(app)
                .perfil360ResponseDao().insertPerfil360(profile)).get();

        activity = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_VIEW,
                Uri.parse("myapp://residencialMarketMercaderistaFragment")).setClass(app, MainActivity.class)).setup().get();
        activity.getWindow().getDecorView().getViewRootImpl().dispatchAppVisibility(true);
        // Waits for three things before a test interacts with the form: the material list has an
        // adapter, and the name field is filled from the profile.
        await(() -> activity.findViewById(R.id.rvMaterial) != null
                && ((RecyclerView) activity.findViewById(R.id.rvMaterial)).getAdapter() != null
                && ((TextView) activity.findViewById(R.id.txtName)).getText().length() > 0);
    }

    private RecyclerView materials() {
        return activity.findViewById(R.id.rvMaterial);
    }

    /**
     * Fills the node, contact and phone, and ticks the competition box. The box is sent as
     * `presencia_competencia` = 1.
     */
    private void fill(String node) {
        ((EditText) activity.findViewById(R.id.edtNodo)).setText(node);
        ((EditText) activity.findViewById(R.id.edtContacto)).setText("Juan Pérez");
        ((EditText) activity.findViewById(R.id.etPhone)).setText("5512345678");
        ((CheckBox) activity.findViewById(R.id.cbPresenciaCompetencia)).setChecked(true);
    }

    @Test
    public void aFilledFormReachesTheServiceWithItsPlaceAndMaterials() throws Exception {
        open();
        assertTrue(((TextView) activity.findViewById(R.id.txtName)).getText().toString().startsWith("Marta"));
        fill("N-12");
        // Waits until the second material row exists, since both rows are edited below.
        await(() -> materials().findViewHolderForAdapterPosition(1) != null);
        ((EditText) materials().findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.etQuantity)).setText("4");
        ((CheckBox) materials().findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cbMaterial)).setChecked(true);
        ((CheckBox) materials().findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.cbMaterial)).setChecked(true);
        ((EditText) materials().findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.etQuantity)).setText("1");
        ((EditText) materials().findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.etOther)).setText("Banderola");

        // Sends the form. The backend stores it, and the screen shows a toast with the result.
        activity.findViewById(R.id.btnNext).performClick();
        // Waits for both the stored report and a toast, because either may arrive first.
        await(() -> !backend.residentialMarket.reports().isEmpty() && ShadowToast.getLatestToast() != null);
        JsonObject report = backend.residentialMarket.reports().get(0);
        assertEquals("360-9", report.get("id360").getAsString());
        assertEquals("N-12", report.get("nodo").getAsString());
        // The latitude comes from the GPS fix set in `open`, compared within 1e-9.
        assertEquals(19.43, report.get("lat").getAsDouble(), 1e-9);
        assertEquals(1, report.get("presencia_competencia").getAsInt());
        // Both ticked materials are sent. The text typed in the second row's other field arrives
        // as `otros_materiales`.
        assertEquals(2, report.getAsJsonArray("materiales").size());
        assertEquals("Banderola", report.get("otros_materiales").getAsString());
        assertEquals("Reporte registrado", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aMaterialWithoutQuantityIsRefusedAndTheFormStays() throws Exception {
        open();
        // The count is taken before sending, since earlier tests may already have stored reports
        // on the shared backend.
        int sent = backend.residentialMarket.reports().size();
        fill("N-13");
        // The first material is ticked but given no quantity.
        await(() -> materials().findViewHolderForAdapterPosition(0) != null);
        ((CheckBox) materials().findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cbMaterial)).setChecked(true);

        activity.findViewById(R.id.btnNext).performClick();
        await(() -> ShadowToast.getLatestToast() != null);
        // The toast shows the HTTP status line. The backend answered 400, stored nothing new, and
        // the Next button stays on screen.
        assertEquals("HTTP 400 Bad Request", ShadowToast.getTextOfLatestToast());
        assertEquals(sent, backend.residentialMarket.reports().size());
        assertTrue(activity.findViewById(R.id.btnNext).isShown());
    }

    @Test
    public void aFormSentBeforeTheLocationArrivesIsHeldBack() throws Exception {
        open(false);
        int sent = backend.residentialMarket.reports().size();
        fill("N-14");
        // With no location the screen answers at once with a toast, so no wait is needed and the
        // backend count is unchanged.
        activity.findViewById(R.id.btnNext).performClick();
        assertEquals("Aún no se obtiene la ubicación, intente nuevamente", ShadowToast.getTextOfLatestToast());
        assertEquals(sent, backend.residentialMarket.reports().size());
    }
}
