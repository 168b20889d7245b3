package com.global.imac.global360.data.model.viewmodel.home.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.location.Location;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.global.imac.global360.LocalRepositories;
import com.global.imac.global360.backend.Backend360;
import com.global.imac.global360.data.dagger.modules.NetworkModule;
import com.global.imac.global360.data.dagger.modules.RoomModule;
import com.global.imac.global360.data.database.room.Usuario360Database;
import com.global.imac.global360.data.model.dataclasses.responses.JornadaLaboralResponse;
import com.global.imac.global360.data.model.dataclasses.responses.StatusJornadaResponse;
import com.global.imac.global360.data.model.dataclasses.responses.modules360.EmpleadosResponse;
import com.global.imac.global360.data.repository.repositoriesmanager.reports.JornadaLaboralRepository;
import com.global.imac.global360.domain.usecase.jornadalaboral.GetStatusJornadaLaboralUseCase;
import com.global.imac.global360.domain.usecase.jornadalaboral.JornadaLaboralUseCaseFacade;
import com.global.imac.global360.domain.usecase.jornadalaboral.PostFinJornadaLaboralUseCase;
import com.global.imac.global360.domain.usecase.jornadalaboral.PostInicioJornadaLaboralUseCase;
import com.global.imac.global360.domain.usecase.jornadalaboral.PostObtenerReporteJornadaLaboralUseCase;
import com.global.imac.global360.domain.usecase.jornadalaboral.PostPausaJornadaLaboralUseCase;
import com.global.imac.global360.domain.usecase.jornadalaboral.PostReporteJornadaLaboralUseCase;
import com.global.imac.global360.domain.usecase.jornadalaboral.PostResumeJornadaLaboralUseCase;
import com.global.imac.global360.domain.usecase.jornadalaboral.PostUpdateJornadaLaboralUseCase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

/** H4: the workday clock of the work section (start, pause, resume, finish) through MainHomeViewModel. */
@RunWith(RobolectricTestRunner.class)
public class MainHomeViewModelTest {

    private Backend360 backend;
    private Usuario360Database database;
    private MainHomeViewModel viewModel;
    private final List<String> informed = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        backend = Backend360.start();
        System.setProperty(NetworkModule.BACKEND_URL_PROPERTY, backend.url());
        Application app = RuntimeEnvironment.getApplication();
        RoomModule room = new RoomModule(app);
        database = room.provideUsuario360Database(app);
        EmpleadosResponse empleado = new EmpleadosResponse();
        empleado.setIdEmpleado("E-12");
        empleado.setTipo_usuario("340");
        Executors.newSingleThreadExecutor().submit(() -> database.empleadosResponseDao().insertEmpleado(empleado)).get();

        // As WorkSectionFragment wires it: the graph's view model factory, then the workday facade.
        ViewModelProvider.Factory factory = room.provideViewModelFactory(LocalRepositories.usuario360Repository(room, database));
        viewModel = new ViewModelProvider(new ViewModelStore(), factory).get(MainHomeViewModel.class);
        JornadaLaboralRepository repository = new JornadaLaboralRepository(
                NetworkModule.provideJornadaLaboral(NetworkModule.providerSaturatedNetwork()));
        viewModel.setJornadaLaboralFacade(new JornadaLaboralUseCaseFacade(new GetStatusJornadaLaboralUseCase(repository),
                new PostInicioJornadaLaboralUseCase(repository), new PostPausaJornadaLaboralUseCase(repository),
                new PostResumeJornadaLaboralUseCase(repository), new PostFinJornadaLaboralUseCase(repository),
                new PostObtenerReporteJornadaLaboralUseCase(repository), new PostReporteJornadaLaboralUseCase(repository),
                new PostUpdateJornadaLaboralUseCase(repository)), repository);
        viewModel.informationJornadaLaboral = informed::add;
        viewModel.getLoginResponseUpdate().observeForever(loginResponse -> { });
        viewModel.updateLoginResponse();
        await(viewModel.getLoginResponseUpdate());
    }

    @After
    public void tearDown() {
        database.close();
        backend.close();
        System.clearProperty(NetworkModule.BACKEND_URL_PROPERTY);
    }

    /** Waits for the next value the live data gets. */
    private static <T> T next(LiveData<T> data, Runnable action) throws InterruptedException {
        List<T> values = new ArrayList<>();
        data.observeForever(values::add);
        int seen = values.size();
        action.run();
        for (int i = 0; i < 1000 && values.size() == seen; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return values.get(values.size() - 1);
    }

    private static <T> T await(LiveData<T> data) throws InterruptedException {
        for (int i = 0; i < 1000 && data.getValue() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return data.getValue();
    }

    private StatusJornadaResponse status() throws InterruptedException {
        return next(viewModel.statusJornadaResponseMutableLiveData, viewModel::getStatusJornada);
    }

    @Test
    public void theWorkdayIsStartedPausedResumedAndFinished() throws InterruptedException {
        assertFalse(status().getSuccess());

        Location location = new Location("gps");
        location.setLatitude(19.43);
        location.setLongitude(-99.13);
        JornadaLaboralResponse started = next(viewModel.inicioJornadaResponse,
                () -> viewModel.postIniciarJornada(RuntimeEnvironment.getApplication(), location));
        assertTrue(started.getSuccess());
        assertEquals(1, (int) status().getIdStatus());
        assertEquals(1, backend.jornada.workdayStatus("E-12"));

        assertTrue(next(viewModel.pauseResumeFinJornadaResponse, () -> viewModel.postPausaJornada(location)).getSuccess());
        assertEquals(2, (int) status().getIdStatus());

        // A paused workday can't be finished; the section says so.
        assertFalse(next(viewModel.getFinishWorkHours(), () -> viewModel.postFinishWorkHours(location, () -> { })));
        assertEquals(2, backend.jornada.workdayStatus("E-12"));

        assertTrue(next(viewModel.pauseResumeFinJornadaResponse, () -> viewModel.postResumeJornada(location)).getSuccess());
        assertTrue(next(viewModel.getFinishWorkHours(), () -> viewModel.postFinishWorkHours(location, () -> { })));
        assertEquals(4, (int) status().getIdStatus());

        JornadaLaboralResponse again = next(viewModel.inicioJornadaResponse,
                () -> viewModel.postIniciarJornada(RuntimeEnvironment.getApplication(), location));
        assertFalse(again.getSuccess());
        assertEquals("La jornada de hoy ya fue iniciada", again.getMensaje());
        assertEquals(List.of("Jornada iniciada", "Jornada en pausa", "Jornada reanudada"), informed);
    }
}
