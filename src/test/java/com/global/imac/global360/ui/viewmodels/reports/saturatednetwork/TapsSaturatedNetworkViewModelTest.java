/*
 * Robolectric tests of the view model that loads a saturated-network request's taps or buildings
 * from a fake backend started for each test. Setup wires a real repository into the full use-case
 * facade. It also hands the view model a request model that the tests keep, so they can set the
 * request id and plane before loading and read back what loading wrote into it. load asks for the
 * request and waits until the view model reports success or publishes an error message. Each test
 * seeds the backend with one request and its taps or buildings, then checks the list, type, plane
 * and coordinates the view model exposes.
 */
package com.global.imac.global360.ui.viewmodels.reports.saturatednetwork;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.global.imac.global360.backend.Backend360;
import com.global.imac.global360.data.dagger.modules.NetworkModule;
import com.global.imac.global360.data.dagger.modules.ReportModule;
import com.global.imac.global360.data.repository.models.reports.saturatednetwork.request.UpdateLocationRequest;
import com.global.imac.global360.data.repository.repositoriesmanager.reports.SaturatedNetworkRepository;
import com.global.imac.global360.domain.model.works.reports.saturatednetwork.SaturatedNetworkModel;
import com.global.imac.global360.domain.model.works.reports.saturatednetwork.TapSaturatedNetwork;
import com.global.imac.global360.domain.usecase.reports.saturatednetwork.*;
import com.global.imac.global360.ui.viewmodels.factories.reports.saturatednetwork.SaturatedNetworkViewModelFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

/** The taps or buildings of a saturated-network request, loaded and acted on through the view model. */
@RunWith(RobolectricTestRunner.class)
public class TapsSaturatedNetworkViewModelTest {

    private Backend360 backend;
    /**
     * The same model the factory passes to the view model; loading writes the request's SOT and
     * flags into it, as the first test checks.
     */
    private SaturatedNetworkModel request;
    private TapsSaturatedNetworkViewModel viewModel;

    @Before
    public void setUp() throws Exception {
        backend = Backend360.start();
        System.setProperty(NetworkModule.BACKEND_URL_PROPERTY, backend.url());
        // Every use case gets this repository, so all calls reach the backend at the URL set
        // above.
        SaturatedNetworkRepository repository = new SaturatedNetworkRepository(
                NetworkModule.provideSaturatedNetwork(NetworkModule.providerSaturatedNetwork()));
        SaturatedNetworkUseCaseFacade facade = new SaturatedNetworkUseCaseFacade(new GetNumberSotUseCase(repository),
                new GetTypeNetworkUseCase(repository), new RegisterPersonalDataUseCase(repository),
                new RegisterConsultSaturatedNetworkUseCase(repository), new RegisterProactiveUseCase(repository),
                new ConsultPlaneUseCase(repository), new GetRequestInitCintilloUseCase(repository),
                new RegisterBuildingUseCase(repository), new ConsultDataTapFatUseCase(repository),
                new AssignValueTapFatUseCase(repository), new AddCintilloToConsultUseCase(repository),
                new DeleteCintilloToConsultUseCase(repository), new RegisterAllCintillosUseCase(repository),
                new CloseRequestCintilloUseCase(repository), new NewConsultCintilloUseCase(repository),
                new RequestReviewCintilloUseCase(repository), new RegisterFormCintilloProactiveUseCase(repository),
                new RegisterConsultProactiveUseCase(repository), new GetActionsFormCintilloProactiveUseCase(repository),
                new PostUpdateLocationUseCase(repository));
        request = new ReportModule().provideSaturatedNetworkModel();
        // A fresh store per test gives each test its own view model, and null is the factory's
        // third argument.
        viewModel = new ViewModelProvider(new ViewModelStore(), new SaturatedNetworkViewModelFactory(facade, request, null))
                .get(TapsSaturatedNetworkViewModel.class);
    }

    @After
    public void tearDown() {
        backend.close();
        System.clearProperty(NetworkModule.BACKEND_URL_PROPERTY);
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 500 rounds of 10 ms, about five seconds, idling the main looper each time. It
        // returns without failing on timeout.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    private void load() throws InterruptedException {
        AtomicBoolean loaded = new AtomicBoolean();
        viewModel.getInfoRequest(() -> loaded.set(true));
        // The wait also stops on an error message, so a failing load does not run out the full
        // timeout.
        await(() -> loaded.get() || viewModel.getMessageError().getValue() != null);
    }

    @Test
    public void aProactiveFtthRequestListsItsTapsAsTapsOfABuilding() throws Exception {
        // Request 7 has coordinates "-12.05,-77.04", plane P-3 and HFC HFC-9, and the two codes
        // before them are passed as they are.
        backend.saturatedNetwork.addRequest(7, "SOT-77", "1", "2", "-12.05,-77.04", "P-3", "HFC-9");
        backend.saturatedNetwork.addTap(7, 301, "FAT 301");
        request.setRequestId(7);
        request.setPlane("P-anterior");

        load();
        // With these codes the request is a proactive FTTH one, and its taps are typed as taps of
        // a building.
        assertEquals(TapSaturatedNetwork.Type.FatTapBuilding, viewModel.requestType);
        assertEquals("FAT 301", viewModel.tapFatsList.getValue().get(0).getName());
        // The request's HFC is copied onto the listed tap.
        assertEquals("HFC-9", viewModel.tapFatsList.getValue().get(0).getHfc());
        assertTrue(viewModel.isProactivo);
        assertTrue(request.isProactivo());
        assertTrue(request.isFtth());
        assertEquals("SOT-77", request.getSot());
        // The second part of the coordinate string becomes the longitude, so "-12.05,-77.04" gives
        // -77.04.
        assertEquals(-77.04, viewModel.latLngHouseClient.longitude, 0.0001);

        UpdateLocationRequest moved = new UpdateLocationRequest();
        moved.setLatitude("-12.1");
        moved.setLongitude("-77.2");
        AtomicBoolean updated = new AtomicBoolean();
        // The update is awaited before reloading, so the next load reads the stored location.
        viewModel.postUpdateLocation(moved, () -> updated.set(true));
        await(updated::get);
        load();
        // After reloading, the new latitude and longitude come back joined by a comma as the
        // coordinates string.
        assertEquals("-12.1,-77.2", viewModel.coordinates.getValue());
    }

    @Test
    public void aBuildingRequestAssignsOnlyABuildingNearTheClient() throws Exception {
        // An empty plane and HFC, and coordinates that are not a number pair.
        backend.saturatedNetwork.addRequest(8, "SOT-88", "2", "1", "sin coordenadas", "", "");
        backend.saturatedNetwork.addBuilding(8, 55, "Torre Sur");
        request.setRequestId(8);
        request.setPlane("P-anterior");

        load();
        // With the two codes swapped from request 7, the request lists buildings and is not
        // proactive.
        assertEquals(TapSaturatedNetwork.Type.Building, viewModel.requestType);
        assertFalse(viewModel.isProactivo);
        assertEquals("an empty plane keeps the one the flow had", "P-anterior", viewModel.plane.getValue());
        assertNull("coordinates that can't be read leave no house on the map", viewModel.latLngHouseClient);

        AtomicBoolean assigned = new AtomicBoolean();
        // Building 56 is not among the buildings seeded for request 8.
        viewModel.registerBuilding(new TapSaturatedNetwork(56, "Torre Norte", TapSaturatedNetwork.Type.Building, null, null),
                () -> assigned.set(true));
        // The failure shows only as an error message, and the success callback does not run.
        await(() -> viewModel.getMessageError().getValue() != null);
        assertFalse(assigned.get());
        assertNull(backend.saturatedNetwork.assignedBuilding(8));

        // The first listed building is 55, the one seeded for this request, and assigning it
        // succeeds.
        viewModel.registerBuilding(viewModel.tapFatsList.getValue().get(0), () -> assigned.set(true));
        await(assigned::get);
        assertEquals(Integer.valueOf(55), backend.saturatedNetwork.assignedBuilding(8));
    }

    @Test
    public void anUnknownRequestEndsInAnErrorMessage() throws Exception {
        // No request 404 is seeded, so the backend answers with an HTTP 404.
        request.setRequestId(404);
        load();
        assertEquals("HTTP 404 Not Found", viewModel.getMessageError().getValue());
        // The error leaves the list unset rather than empty.
        assertNull(viewModel.tapFatsList.getValue());
    }
}
