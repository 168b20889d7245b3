/*
 * Robolectric tests that drive the activation-request view model against a fake backend started
 * fresh for each test. Setup posts the technician's request for SOT 7001 over HTTP and seeds that
 * SOT's catalog. It then wires the real repository and use cases into the view model through its
 * factory and waits until the request has loaded. Tests edit device items and extension records
 * through the view model, call registerActivation, wait for the event it publishes and check what
 * the backend stored. await idles the main looper between short sleeps until a condition holds.
 */
package com.global.imac.global360.ui.viewmodels.reports.activations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.global.imac.global360.backend.Backend360;
import com.global.imac.global360.data.dagger.modules.NetworkModule;
import com.global.imac.global360.data.repository.repositoriesmanager.reports.activations.ActivationsRepository;
import com.global.imac.global360.domain.model.works.reports.activations.ActivationExtendsRegister;
import com.global.imac.global360.domain.model.works.reports.activations.devices.ActivationDevice;
import com.global.imac.global360.domain.model.works.reports.activations.enums.RequestActivationOptions;
import com.global.imac.global360.domain.model.works.reports.activations.enums.TypeField;
import com.global.imac.global360.domain.usecase.reports.activations.*;
import com.global.imac.global360.ui.viewmodels.factories.reports.ReportViewModelFactory;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.function.BooleanSupplier;

/** An activation request loaded from its SOT's catalog, filled and sent through the view model. */
@RunWith(RobolectricTestRunner.class)
public class ActivationFillRequestViewModelTest {

    /**
     * A new backend per test, so every test starts from the same request and catalog.
     */
    private Backend360 backend;
    private ActivationFillRequestViewModel viewModel;

    @Before
    public void setUp() throws Exception {
        backend = Backend360.start();
        System.setProperty(NetworkModule.BACKEND_URL_PROPERTY, backend.url());
        // The technician's request for SOT 7001 (internet, telephony and cable), as the app sends it.
        HttpURLConnection post = (HttpURLConnection) new URL(backend.url() + "activaciones/solicitudes").openConnection();
        post.setRequestMethod("POST");
        post.setDoOutput(true);
        post.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = post.getOutputStream()) {
            out.write("{\"idSot\":\"7001\",\"idTypeWork\":1,\"nameClient\":\"Ana\",\"internet\":true,\"telephony\":true,\"cable\":true}"
                    .getBytes(StandardCharsets.UTF_8));
        }
        // Setup stops here if the backend refused the request, before any catalog is seeded for
        // it.
        assertEquals(200, post.getResponseCode());
        // The catalog allows remove, change of equipment and activate but not signal forwarding.
        // It lists ONT model 11 and IPTV decoder model 21 and offers package 5, and the tests
        // below rely on each of these values.
        backend.activations.catalog("7001", JsonParser.parseString("{\"technologyId\":1,\"remove\":true,"
                + "\"changeEquipment\":true,\"signalForwarding\":false,\"activate\":true,\"devices\":{"
                + "\"ont\":{\"models\":[{\"id\":11,\"model\":\"HG8245\"}],\"signalForwarding\":[]},"
                + "\"phone\":{\"models\":[],\"signalForwarding\":[]},"
                + "\"decoders\":[{\"type\":\"IPTV\",\"models\":[{\"id\":21,\"model\":\"DCX\",\"type\":\"IPTV\"}]}],"
                + "\"repeaters\":[],\"packages\":[{\"id\":5,\"name\":\"Trío\"}]}}").getAsJsonObject());

        // The same real repository feeds all eight use cases, so every call goes over HTTP to the
        // fake backend.
        ActivationsRepository repository = new ActivationsRepository(
                NetworkModule.provideActivationsNetwork(NetworkModule.providerActivationsNetwork()));
        ActivationsFacade facade = new ActivationsFacade(new GetSOTUseCase(repository), new GetTypeClientsUseCase(repository),
                new InitRequestActivationUseCase(repository), new GetRequestActivationUseCase(repository),
                new ActivationRequestExtendUseCase(repository), new GetSotDetailUseCase(repository),
                new ConfirmActivationUseCase(repository), new ResendActivationUseCase(repository));
        // A fresh ViewModelStore gives each test its own view model instance; the factory gets
        // null as its second argument.
        viewModel = new ViewModelProvider(new ViewModelStore(), new ReportViewModelFactory(facade, null))
                .get(ActivationFillRequestViewModel.class);
        // Loading is asynchronous, so setup waits for the activation request to appear in the
        // state before any test runs.
        viewModel.getRequestActivation(7001);
        await(() -> viewModel.getState().getValue().getActivationRequest() != null);
    }

    @After
    public void tearDown() {
        backend.close();
        System.clearProperty(NetworkModule.BACKEND_URL_PROPERTY);
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // At most 500 rounds of 10 ms, about five seconds. On timeout it returns without failing,
        // so the next assertion reports the problem.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    private Object awaitEvent() throws InterruptedException {
        await(() -> viewModel.getEvent().getValue() != null);
        // peekContent reads the event's content, which the tests compare with the expected event.
        return viewModel.getEvent().getValue().peekContent();
    }

    @Test
    public void fillsAndSendsTheRequest() throws Exception {
        List<ActivationDevice> internet = viewModel.getActivationInternetItems().getValue();
        // FTTH with internet and telephony: ONT header and ONT, phones header and phone, repeaters header.
        assertEquals(5, internet.size());
        // Index 0 is the ONT header, so the ONT itself sits at index 1.
        ActivationDevice.Ont ont = (ActivationDevice.Ont) internet.get(1);
        // The options follow the catalog flags. Remove, change equipment and activate are true and
        // signal forwarding is false, so three options remain, in that order.
        assertEquals(List.of(RequestActivationOptions.REMOVE, RequestActivationOptions.CHANGE_EQUIPMENT,
                RequestActivationOptions.ACTIVATE), ont.getOptions());

        // A second decoder under the decoders header.
        ActivationDevice.Header decoders = (ActivationDevice.Header) viewModel.getActivationCableItems().getValue().get(0);
        // Adding under the header inserts a new decoder row and raises the header's count. The
        // cable list ends with three items and a count of two.
        viewModel.addNewItem(decoders);
        assertEquals(3, viewModel.getActivationCableItems().getValue().size());
        assertEquals(2, ((ActivationDevice.Header) viewModel.getActivationCableItems().getValue().get(0)).getCount());

        // The ONT serial typed and its action chosen; outside HFC the phone takes the ONT's serial.
        viewModel.onUpdateSerials(ont.getId(), "ONT-48575443", TypeField.SERIAL);
        // The chosen action is stored on the ONT as the option's id, which getIdAction returns
        // below.
        viewModel.onAddChildItem(ont.getId(), RequestActivationOptions.ACTIVATE);
        // Items are read again from the LiveData after the updates, since the assertions need the
        // values the view model published.
        internet = viewModel.getActivationInternetItems().getValue();
        assertEquals("ONT-48575443", ((ActivationDevice.Ont) internet.get(1)).getSeries());
        assertEquals(RequestActivationOptions.ACTIVATE.getId(), ((ActivationDevice.Ont) internet.get(1)).getIdAction());
        // Index 3 is the phone after its header, and it now carries the serial typed for the ONT.
        assertEquals("ONT-48575443", ((ActivationDevice.Phone) internet.get(3)).getSeries());

        viewModel.updatePlano("P-12");
        viewModel.updateFat("FAT-3");
        viewModel.updateBorne("B-7");
        // Model ids 11 and 21 are the ONT and decoder models from the seeded catalog.
        viewModel.addNewOntExtendsRegister(new ActivationExtendsRegister.OntExtendsRegister(
                RequestActivationOptions.ACTIVATE.getId(), 11, "ONT-48575443"));
        viewModel.addNewDecoderExtendsRegister(new ActivationExtendsRegister.DecoderExtendsRegister(
                RequestActivationOptions.ACTIVATE.getId(), 21, "DCX-1"));
        viewModel.registerActivation();

        // The view model reports success with a single FinishedRegisterActivation event, and only
        // after it is the backend's record checked.
        assertEquals(RequestActivationEvents.FinishedRegisterActivation.INSTANCE, awaitEvent());
        JsonObject sent = backend.activations.request("7001").extension;
        // No package is chosen in this test, and 5 is the catalog's only package, which ends up in
        // the request sent.
        assertEquals(5, sent.get("idPackage").getAsInt());
        assertEquals("P-12", sent.get("plano").getAsString());
        assertEquals("ONT-48575443", sent.getAsJsonArray("ont").get(0).getAsJsonObject().get("serial").getAsString());
    }

    @Test
    public void refusedRegisterShowsTheErrorAndClearsTheDevices() throws Exception {
        // The catalog does not allow signal forwarding.
        viewModel.addNewOntExtendsRegister(new ActivationExtendsRegister.OntExtendsRegister(
                RequestActivationOptions.SIGNAL_FORWARDING.getId(), 11, "ONT-1"));
        // This register call is the only one in this test, so the refusal comes from the ONT
        // record added just above.
        viewModel.registerActivation();

        RequestActivationEvents.ShowError error = (RequestActivationEvents.ShowError) awaitEvent();
        // The message is also the assertion text, so a failure shows the full error text.
        assertTrue(error.getMessage(), error.getMessage().contains("no está permitida"));
        // After the refusal the ONT records are cleared, but the package id 5 from the catalog is
        // kept.
        assertNull(viewModel.getActivationExtendsRegister().getOnt());
        assertEquals(Integer.valueOf(5), viewModel.getActivationExtendsRegister().getPackageId());
        // The backend stored no extension, so a refused register leaves the request as it was.
        assertNull(backend.activations.request("7001").extension);
    }
}
