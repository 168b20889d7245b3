/*
 * Runs LocationUtils under Robolectric against an in-process Backend360 whose emergency service
 * holds two municipal command centres for one state and one state SOS centre. setUp points
 * NetworkModule at that backend through a system property. It also gives Sos360Utils a use case
 * built on the same Retrofit, so both the municipal lookup and the SOS search reach this backend.
 * Each test stubs the Geocoder inside LocationUtils, starts updates and pushes GPS fixes through
 * the shadow LocationManager. It then idles the main looper until Location360 and Sos360Utils show
 * the outcome. The last test calls lastLocation and isMock directly and needs no backend.
 */
package com.global.imac.global360.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;

import com.global.imac.global360.backend.Backend360;
import com.global.imac.global360.data.dagger.modules.NetworkModule;
import com.global.imac.global360.data.model.dataclasses.Location360;
import com.global.imac.global360.data.model.dataclasses.responses.CentroMandoResponse;
import com.global.imac.global360.data.remote.OnBoarding360Repository;
import com.global.imac.global360.domain.usecase.commandcenter.ObtainDataCommandCenterUseCase;
import com.global.imac.global360.util.DateFormato;
import com.global.imac.global360.util.Sos360Utils;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.Locale;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLocationManager;

import retrofit2.Retrofit;

/** The device's location through geocoding and the emergency services to Location360. */
@RunWith(RobolectricTestRunner.class)
public class LocationUtilsTest {

    /**
     * Started fresh in each setUp and closed in tearDown; its url() is only known after start,
     * which is why the property is set after it.
     */
    private Backend360 backend;
    private Context context;
    /**
     * Shadow of the application's LocationManager, used to switch location and providers on or
     * off, simulate fixes and set the last known location.
     */
    private ShadowLocationManager device;
    private LocationUtils locationUtils;
    private OnBoarding360Repository repository;

    @Before
    public void setUp() throws Exception {
        backend = Backend360.start();
        // Published before the Retrofit instances below are built; tearDown clears it again so
        // later tests do not inherit this backend's address.
        System.setProperty(NetworkModule.BACKEND_URL_PROPERTY, backend.url());
        // LocationUtils is a process-wide singleton and the SOS search is gated for 60 s; each test
        // starts as a fresh app process would.
        field(LocationUtils.class, "locationUtils").set(null, null);
        ((Map<?, ?>) field(DateFormato.class, "ULTIMA_OPERACION").get(null)).clear();
        context = RuntimeEnvironment.getApplication();
        device = shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE));
        // Both the global location switch and the GPS provider are turned on, because fix() builds
        // every location with GPS_PROVIDER.
        device.setLocationEnabled(true);
        device.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // Taken after the singleton field was nulled, so this is a new instance bound to this
        // test's application.
        locationUtils = LocationUtils.getInstance(context);

        Retrofit plataforma = NetworkModule.provideRetrofitPlataformaControlador();
        repository = new OnBoarding360Repository(NetworkModule.provideOnBoarding(plataforma));
        // Cleared so an SOS centre from an earlier test cannot satisfy the name assertions here.
        Sos360Utils.centroMandoResponse = null;
        Sos360Utils.obtainDataCommandCenterUseCase = new ObtainDataCommandCenterUseCase(NetworkModule.sosService(plataforma), null);
        // Two municipalities under the same state, so the tests can tell which one the geocoded
        // municipality selected; Guadalupe and Jalisco are left out on purpose for the clearing
        // tests.
        backend.emergency.addMunicipio("NLE", "19", "Monterrey", "C4 Monterrey", "https://c4.monterrey.example/360");
        backend.emergency.addMunicipio("NLE", "19", "San Pedro Garza García", "C4 San Pedro", "https://c4.sanpedro.example/360");
        backend.emergency.addCentroSos("C5 Nuevo León", "https://c5.nl.example/360", 25.67, -100.31, 60);
    }

    @After
    public void tearDown() {
        // Nulled before the backend it talks to is closed, so nothing later reuses a use case
        // aimed at a dead server.
        Sos360Utils.obtainDataCommandCenterUseCase = null;
        System.clearProperty(NetworkModule.BACKEND_URL_PROPERTY);
        backend.close();
    }

    /**
     * getDeclaredField only sees fields declared on that exact class, not inherited ones;
     * setAccessible lets the tests read and write private statics and instance fields. A renamed
     * field fails setUp with NoSuchFieldException.
     */
    private static Field field(Class<?> type, String name) throws NoSuchFieldException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    /** What the device's geocoder answers for any point from now on. */
    private void geocodesTo(String state, String municipality) throws Exception {
        Address address = new Address(new Locale("es", "MX"));
        address.setCountryCode("MX");
        address.setAdminArea(state);
        address.setSubAdminArea(municipality);
        // Reaches the Geocoder that LocationUtils keeps privately. Calling geocodesTo again
        // mid-test replaces the answer for every later fix, which is how the second test moves the
        // device to another state.
        shadowOf((Geocoder) field(LocationUtils.class, "geocoder").get(locationUtils))
                .setFromLocation(Collections.singletonList(address));
    }

    /** A fix taken the given seconds from now. */
    private static Location fix(double latitude, double longitude, long seconds) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setAccuracy(10);
        // Wall-clock time and elapsed-realtime are shifted by the same offset. With seconds = 120
        // that is +120,000 ms and +120,000,000,000 ns, so the fix is two minutes newer on both
        // clocks.
        location.setTime(System.currentTimeMillis() + seconds * 1000);
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos() + seconds * 1_000_000_000L);
        return location;
    }

    /**
     * Polls up to 400 rounds of 25 ms, about 10 s, idling the main looper each round so posted
     * callbacks run. On timeout it returns silently and the assertions that follow report the
     * failure.
     */
    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
    }

    @Test
    public void aFixReachesTheCommandCentreOfItsMunicipality() throws Exception {
        geocodesTo("Nuevo León", "San Pedro Garza García");
        locationUtils.locationUpdates(repository);
        // Lets work posted to the main looper by locationUpdates run before the first fix is
        // simulated.
        shadowOf(Looper.getMainLooper()).idle();

        device.simulateLocation(fix(25.65, -100.40, 0));
        // Both conditions are awaited because the assertions below check the command centre and
        // the SOS centre.
        idleUntil(() -> Location360.getInstance().isCommandCenterAvailable() && Sos360Utils.commandCenterAvailable());

        assertTrue(Location360.getInstance().isCommandCenterAvailable());
        // San Pedro, not Monterrey, is expected because the geocoded municipality picks the entry
        // among the state's seeded municipalities.
        assertEquals("C4 San Pedro", Location360.getInstance().getCommandCenter().getNombre());
        assertEquals("https://c4.sanpedro.example/360", Location360.getInstance().getCommandCenter().getUrl360());
        assertEquals(Boolean.TRUE, Location360.getInstance().getServicioDisponible().getValue());
        assertEquals("C5 Nuevo León", Sos360Utils.centroMandoResponse.getCentroMando().getNombre());
    }

    @Test
    public void aStateWithoutRedirectionClearsTheCommandCentreAndTheSosSearchWaitsAMinute() throws Exception {
        geocodesTo("Nuevo León", "Monterrey");
        locationUtils.locationUpdates(repository);
        shadowOf(Looper.getMainLooper()).idle();
        device.simulateLocation(fix(25.67, -100.31, 0));
        // Waits for the Monterrey name itself, not just availability, so the second half starts
        // from a known command centre.
        idleUntil(() -> Location360.getInstance().getCommandCenter() != null
                && "C4 Monterrey".equals(Location360.getInstance().getCommandCenter().getNombre())
                && Sos360Utils.commandCenterAvailable());
        assertEquals("C4 Monterrey", Location360.getInstance().getCommandCenter().getNombre());

        // Moved to Jalisco, which the backend has no redirection for, a new fix two minutes on (the
        // request's interval), and well within the SOS search's minute of real time.
        geocodesTo("Jalisco", "Guadalajara");
        device.simulateLocation(fix(20.67, -103.35, 120));
        // Once availability drops, the extra 500 ms and idle give a late SOS search result time to
        // land. Without them, the final assertion could pass only because that answer had not
        // arrived yet.
        idleUntil(() -> !Location360.getInstance().isCommandCenterAvailable());
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(Location360.getInstance().isCommandCenterAvailable());
        assertNull(Location360.getInstance().getCommandCenter());
        // servicioDisponible is a LiveData; its value is expected to follow the cleared command
        // centre.
        assertEquals(Boolean.FALSE, Location360.getInstance().getServicioDisponible().getValue());
        // The SOS centre of the first fix stays: the search was not run again so soon.
        assertEquals("C5 Nuevo León", Sos360Utils.centroMandoResponse.getCentroMando().getNombre());
    }

    @Test
    public void aMunicipalityWithoutCommandCentreClearsThePreviousOne() throws Exception {
        // Guadalupe is in Nuevo León, whose redirection lists only Monterrey and San Pedro.
        Location360.getInstance().setCommandCenter(new CentroMandoResponse.CentroMando());
        Location360.getInstance().setCommandCenterAvailable(true);
        geocodesTo("Nuevo León", "Guadalupe");
        locationUtils.locationUpdates(repository);
        device.simulateLocation(fix(25.68, -100.26, 0));
        // Also waits for the SOS centre, so the run has finished before the null check.
        idleUntil(() -> !Location360.getInstance().isCommandCenterAvailable() && Sos360Utils.commandCenterAvailable());

        assertNull(Location360.getInstance().getCommandCenter());
    }

    @Test
    public void lastLocationAndItsMockState() throws Exception {
        Location mocked = fix(19.43, -99.13, 0);
        // setMock flags the location itself; the developer-settings switch stays off until further
        // down.
        mocked.setMock(true);
        device.setLastKnownLocation(LocationManager.GPS_PROVIDER, mocked);
        // Single-element arrays let the anonymous listener store results in locals the test can
        // read.
        Location[] received = new Location[1];
        boolean[] noAvailable = new boolean[1];
        LocationUtils.LocationUtilsListener listener = new LocationUtils.LocationUtilsListener() {
            @Override
            public void locationResult(Location location) {
                received[0] = location;
            }

            @Override
            public void error(Exception e) {
            }

            @Override
            public void locationNoAvailable() {
                noAvailable[0] = true;
            }
        };

        // Assertions follow without idling, so the result is expected to be delivered within this
        // call.
        locationUtils.lastLocation(listener);
        assertSame(mocked, received[0]);
        // The test expects "2" for a location flagged mock.
        assertEquals("2", LocationUtils.isMock(context, received[0]));

        Location real = fix(19.43, -99.13, 0);
        // An unflagged fix with developer settings off is expected to give "1".
        assertEquals("1", LocationUtils.isMock(context, real));
        // Writes the DEVELOPMENT_SETTINGS_ENABLED key through Settings.Secure; the same unflagged
        // fix is then expected to give "3".
        Settings.Secure.putInt(context.getContentResolver(), Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 1);
        assertEquals("3", LocationUtils.isMock(context, real));

        device.setLocationEnabled(false);
        // Reset first so a value left from the earlier call cannot mask a wrong delivery.
        received[0] = null;
        locationUtils.lastLocation(listener);
        assertTrue(noAvailable[0]);
        assertNull(received[0]);
    }
}
