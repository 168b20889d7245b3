package com.global.imac.global360.ui.feature.work.workingday;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.global.imac.global360.backend.Backend360;
import com.global.imac.global360.data.dagger.modules.NetworkModule;
import com.global.imac.global360.data.repository.repositoriesmanager.reports.JornadaLaboralRepository;
import com.global.imac.global360.domain.usecase.jornadalaboral.AddRejectDelayUseCase;
import com.global.imac.global360.ui.base.ImageManager;
import com.global.imac.global360.ui.feature.app.Application360;
import com.global.imac.global360.util.AlertDialogUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** W3: the supervisor opens a late-arrival request from its notification and approves it. */
@RunWith(RobolectricTestRunner.class)
public class AddPeopleWorkingDayFragmentTest {

    private Backend360 backend;

    @Before
    public void setUp() throws Exception {
        backend = Backend360.start();
        System.setProperty(NetworkModule.BACKEND_URL_PROPERTY, backend.url());
        ImageManager.getInstance().initialize(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        AlertDialogUtil.hideProgressDialog360();
        backend.close();
        System.clearProperty(NetworkModule.BACKEND_URL_PROPERTY);
    }

    @Test
    public void approvingAnswersTheRequestAndTellsTheSupervisor() throws Exception {
        backend.jornada.addDelayRequest("41");
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AddPeopleWorkingDayFragment screen = new AddPeopleWorkingDayFragment();
        // The graph's own use case replaces this one where the application injects.
        screen.setAddRejectDelayUseCase(new AddRejectDelayUseCase(new JornadaLaboralRepository(
                NetworkModule.provideJornadaLaboral(NetworkModule.providerSaturatedNetwork()))));
        Bundle args = new Bundle();
        args.putInt("idRequest", 41);
        args.putString("name", "Ana Ruiz");
        args.putString("hour", "09:40 AM");
        screen.setArguments(args);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, screen).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Ana Ruiz", screen.getBinding().tvName.getText().toString());

        screen.getBinding().btnAccept.performClick();
        AlertDialog progress = (AlertDialog) ShadowDialog.getLatestDialog();
        long deadline = System.currentTimeMillis() + 10_000;
        while (ShadowAlertDialog.getLatestAlertDialog() == progress && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        assertEquals("APROBADA", backend.jornada.delayState("41"));
        assertEquals("La solicitud fue aprobada", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertFalse(progress.isShowing());
    }
}
