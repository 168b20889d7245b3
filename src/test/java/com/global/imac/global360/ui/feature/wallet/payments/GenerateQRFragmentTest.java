/*
 * Checks that GenerateQRFragment gets its members injected when it is added to the running app. A
 * single Backend360 is started for the class and reached through the NetworkModule URL property.
 * The fragment is added without a container and the main looper is drained before its fields are
 * read.
 */
package com.global.imac.global360.ui.feature.wallet.payments;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.global.imac.global360.backend.Backend360;
import com.global.imac.global360.data.dagger.modules.NetworkModule;
import com.global.imac.global360.ui.feature.MainActivity;
import com.global.imac.global360.AppScreens;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The QR screen gets the graph's members and its own view model factory when the app creates it. */
@RunWith(RobolectricTestRunner.class)
public class GenerateQRFragmentTest {

    private static Backend360 backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = Backend360.start();
        System.setProperty(NetworkModule.BACKEND_URL_PROPERTY, backend.url());
    }

    @AfterClass
    public static void stopBackend() {
        backend.close();
        System.clearProperty(NetworkModule.BACKEND_URL_PROPERTY);
    }

    @Test
    public void getsItsOwnViewModelFactoryFromTheGraph() {
        MainActivity activity = AppScreens.launch(null);
        GenerateQRFragment screen = new GenerateQRFragment();
        // Added by tag with no container, so it gets no place in the layout; commitNow attaches it
        // synchronously.
        activity.getSupportFragmentManager().beginTransaction().add(screen, "qr").commitNow();
        // Runs any work the attach posted to the main looper before the fields are checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertNotNull(screen.vmFactory);
        // The getter must return the same factory instance that was set on the field.
        assertSame(screen.getVmFactory(), screen.vmFactory);
        assertNotNull(screen.getPaymentRepository());
    }
}
