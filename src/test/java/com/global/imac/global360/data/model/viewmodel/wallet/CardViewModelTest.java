/*
 * Registers a bank card through CardViewModel against the local backend's payments part, under
 * Robolectric and Room. setUp seeds a service account on the backend and a local Claro360 row for
 * 360-7. It then builds a PaymentRepository from the local user repository and two network
 * repositories, and waits for the view model to load that row. The success path runs in a fixed
 * order: getUserSession, then authenticateUser, then registerInformationBank, each awaited through
 * its LiveData before the next call.
 */
package com.global.imac.global360.data.model.viewmodel.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.global.imac.global360.LocalRepositories;
import com.global.imac.global360.backend.Backend360;
import com.global.imac.global360.data.dagger.modules.NetworkModule;
import com.global.imac.global360.data.dagger.modules.RoomModule;
import com.global.imac.global360.data.database.repository.Usuario360Repository;
import com.global.imac.global360.data.database.room.Usuario360Database;
import com.global.imac.global360.data.model.dataclasses.requests.mobilecard.RegisterUserCard;
import com.global.imac.global360.data.model.dataclasses.responses.modules360.Claro360Response;
import com.global.imac.global360.data.remote.MobileCardRepository;
import com.global.imac.global360.data.remote.OnBoarding360Repository;
import com.global.imac.global360.data.remote.PaymentRepository;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.Executors;

/** A bank card registered through CardViewModel, wired as the app's screens wire it. */
@RunWith(RobolectricTestRunner.class)
public class CardViewModelTest {

    private Backend360 backend;
    private Usuario360Database database;
    private CardViewModel viewModel;

    @Before
    public void setUp() throws Exception {
        backend = Backend360.start();
        System.setProperty(NetworkModule.BACKEND_URL_PROPERTY, backend.url());
        // Seeded before the view model exists, so every payment call in the tests finds the
        // account already on the backend.
        backend.payments.addServiceAccount("service-account@mobile.example", "<PASSWORD>");

        Application app = RuntimeEnvironment.getApplication();
        RoomModule room = new RoomModule(app);
        database = room.provideUsuario360Database(app);
        Claro360Response account = new Claro360Response();
        account.setIdClaro360("360-7");
        // Stored off the test thread and awaited with get(). The id 360-7 is the one under which
        // the backend opens sessions and lists cards in the tests below.
        Executors.newSingleThreadExecutor().submit(() -> database.claro360ResponseDao().insertClaro360(account)).get();

        Usuario360Repository users = LocalRepositories.usuario360Repository(room, database);
        viewModel = new ViewModelProvider(new ViewModelStore(), room.provideViewModelFactory(users)).get(CardViewModel.class);
        // PaymentRepository combines the local user repository with the onboarding and mobile-card
        // clients, all built against this backend.
        viewModel.setPaymentRepository(new PaymentRepository(users,
                new OnBoarding360Repository(NetworkModule.provideOnBoarding(NetworkModule.provideRetrofitPlataformaControlador())),
                new MobileCardRepository(NetworkModule.provideMobileCardServices(NetworkModule.provideMobileCard()))));
        // Tests start only once the account row has reached the view model.
        await(viewModel.getClaro360Information());
    }

    @After
    public void tearDown() {
        database.close();
        backend.close();
        System.clearProperty(NetworkModule.BACKEND_URL_PROPERTY);
    }

    /**
     * Up to 500 rounds of idling the main looper and then sleeping 10 ms; returns null on timeout.
     */
    private static <T> T await(LiveData<T> data) throws InterruptedException {
        for (int i = 0; i < 500 && data.getValue() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return data.getValue();
    }

    @Test
    public void aCardIsRegisteredUnderTheUsersPaymentSession() throws Exception {
        // Opens a payment session for 360-7 on the backend. The second test skips this step.
        backend.payments.openSession("360-7", "ses-1", "tok-1");

        // The returned disposable is added to the view model's CompositeDisposable, so the view
        // model owns its subscription.
        viewModel.getCompositeDisposable().add(viewModel.getUserSession());
        assertTrue(await(viewModel.getUserSessionEvent()));
        viewModel.authenticateUser();
        // The registration carries both a token and the session id taken from the session opened
        // above.
        RegisterUserCard registration = await(viewModel.getUserSessionToken());
        assertNotNull(registration.getToken());
        assertNotNull(registration.getSessionIdResponse().getSessionId());

        viewModel.registerInformationBank("card-tok-42");
        assertTrue(await(viewModel.getRegisterCard()));
        // The backend lists exactly the one token registered for 360-7.
        assertEquals(List.of("card-tok-42"), backend.payments.cards("360-7"));
    }

    @Test
    public void aUserWithoutPaymentSessionCannotGoOn() throws Exception {
        viewModel.getCompositeDisposable().add(viewModel.getUserSession());
        // With no session opened the event is false, and no session id is kept.
        assertFalse(await(viewModel.getUserSessionEvent()));
        assertNull(viewModel.getUserSessionId());
    }
}
