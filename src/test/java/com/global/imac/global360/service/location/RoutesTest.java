/*
 * Follows route points from the device's location to the backend's route store, with BackendRule
 * serving the backend for the whole class. signIn stores an account and an employee row marked as
 * route user 340 with its workday active. The first test launches MainActivity, runs the
 * LocationService the home starts, feeds one GPS fix and waits for it in the routes table. It then
 * recreates the home so the routes work sends the point under employee E-7. The second test
 * inserts a point and runs RutasWorker, which sends it under account id-ana.
 */
package com.global.imac.global360.service.location;

import static com.global.imac.global360.AppScreens.await;
import static com.global.imac.global360.AppScreens.current;
import static com.global.imac.global360.AppScreens.launch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.global.imac.global360.AppScreens;
import com.global.imac.global360.BackendRule;
import com.global.imac.global360.R;
import com.global.imac.global360.data.dagger.modules.RoomModule;
import com.global.imac.global360.data.database.dao.RutasGuardadasDao;
import com.global.imac.global360.data.database.room.Usuario360Database;
import com.global.imac.global360.data.model.dataclasses.requests.RutaGuardada;
import com.global.imac.global360.ui.feature.MainActivity;
import com.global.imac.global360.work.RutasWorker;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLocationManager;

import java.util.List;

/** The route points of a working route user, saved by LocationService and sent by the routes work. */
@RunWith(RobolectricTestRunner.class)
public class RoutesTest {

    @ClassRule
    public static final BackendRule BACKEND = new BackendRule();

    private Application app;
    private Usuario360Database database;

    /** What an earlier sign-in stored: the 360 account, its employee (route user 340, workday running). */
    @Before
    public void signIn() {
        app = RuntimeEnvironment.getApplication();
        database = new RoomModule(app).provideUsuario360Database(app);
        AppScreens.appUser(database, "id-ana", "device-1", "1");
        // Written with raw SQL, filling only the employee id, user type and workday flag.
        database.getOpenHelper().getWritableDatabase().execSQL(
                "INSERT INTO modulo_empleado (id_empleado, tipo_usuario, jornadaActiva) VALUES (?, ?, ?)",
                new Object[]{"E-7", "340", "1"});
    }

    @After
    public void closeDatabase() {
        database.close();
    }

    private List<RutaGuardada> saved() {
        RutasGuardadasDao dao = database.rutasGuardadasDao();
        // Runs the DAO query on the io scheduler so it stays off the main thread.
        return Single.fromCallable(dao::getRutasGuardadas).subscribeOn(Schedulers.io()).blockingGet();
    }

    @Test
    public void theFixesOfTheWorkdayReachTheEmployeesRoute() throws Exception {
        // Location and the GPS provider are both switched on before the home starts the service.
        ShadowLocationManager device = shadowOf(app.getSystemService(LocationManager.class));
        device.setLocationEnabled(true);
        device.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        MainActivity activity = launch(null);
        // The home starts the location service some time after launch.
        await(() -> shadowOf(app).peekNextStartedService() != null);
        assertEquals(R.id.menuFragment, current(activity));

        // The system runs the service the home started; the device then gets a fix.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(LocationService.class.getName(), started.getComponent().getClassName());
        // Robolectric records a started service without running it, so the test creates the
        // service and delivers the start command itself.
        Robolectric.buildService(LocationService.class, started).create().startCommand(0, 1);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(19.43);
        fix.setLongitude(-99.13);
        device.simulateLocation(fix);
        // The fix is saved as one pending point.
        await(() -> !saved().isEmpty());
        assertEquals(1, saved().size());

        // The home enqueues the routes work each time it is shown again.
        activity.recreate();
        // Recreating the home enqueues the routes work, which sends the points and empties the
        // table.
        await(() -> saved().isEmpty());
        // The point goes out under the employee id E-7 as "latitude,longitude".
        assertEquals(List.of("19.43,-99.13"), BACKEND.get().rutas.route("E-7"));
    }

    @Test
    public void theCompanyWorkSendsTheSavedPointsUnderTheAccount() throws Exception {
        RutaGuardada ruta = new RutaGuardada();
        ruta.setLatitud("25.67");
        ruta.setLongitud("-100.31");
        ruta.setFecha("2025-03-02");
        ruta.setHora("10:15:00");
        // Inserted off the main thread, as in saved.
        Single.fromCallable(() -> database.rutasGuardadasDao().insert(ruta)).subscribeOn(Schedulers.io()).blockingGet();

        WorkManager.getInstance(app).enqueue(new OneTimeWorkRequest.Builder(RutasWorker.class).build());
        await(() -> saved().isEmpty());
        assertTrue(saved().isEmpty());
        // Sent by RutasWorker, the same kind of point is filed under the account id id-ana instead
        // of an employee id.
        assertEquals(List.of("25.67,-100.31"), BACKEND.get().rutas.route("id-ana"));
    }
}
