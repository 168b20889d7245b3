package com.global.imac.global360.ui.feature.work.reports.activations;

import static com.global.imac.global360.AppScreens.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.global.imac.global360.R;
import com.global.imac.global360.backend.Backend360;
import com.global.imac.global360.data.dagger.modules.NetworkModule;
import com.global.imac.global360.ui.feature.MainActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** W8: a SOT's activation detail opened in the running app, the supervisor's answer shown, then confirmed. */
@RunWith(RobolectricTestRunner.class)
public class ActivationDetailSotFragmentTest {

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

    private MainActivity activity;

    private ActivationDetailSotFragment screen() {
        Fragment fragment = ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_application))
                .getChildFragmentManager().getPrimaryNavigationFragment();
        return fragment instanceof ActivationDetailSotFragment && fragment.getView() != null ? (ActivationDetailSotFragment) fragment : null;
    }

    private String text(int id) {
        return ((TextView) screen().requireView().findViewById(id)).getText().toString();
    }

    @Test
    public void aServedRequestShowsTheSupervisorsTemplateAndIsConfirmedOnlyThroughTheButton() throws Exception {
        HttpURLConnection post = (HttpURLConnection) new URL(backend.url() + "activaciones/solicitudes").openConnection();
        post.setRequestMethod("POST");
        post.setDoOutput(true);
        post.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = post.getOutputStream()) {
            out.write("{\"idSot\":\"8001\",\"idTypeWork\":1,\"nameClient\":\"Ana\"}".getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, post.getResponseCode());
        backend.activations.supervise("8001", "SERVED", "Revisar la potencia de la ONT");

        activity = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_VIEW,
                Uri.parse("myapp://activationDetailSot?idSot=8001")).setClass(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        activity.getWindow().getDecorView().getViewRootImpl().dispatchAppVisibility(true);
        await(() -> screen() != null && "8001".equals(text(R.id.tvTitle)));
        assertEquals("8001", text(R.id.tvTitle));
        assertEquals("Atendida", text(R.id.tvState));
        View view = screen().requireView();
        assertEquals(View.VISIBLE, view.findViewById(R.id.btnConfirmActivation).getVisibility());
        RecyclerView templates = view.findViewById(R.id.rvListTemplatesAttentionAdvisor);
        assertEquals(1, templates.getAdapter().getItemCount());
        assertEquals("Proceso", ((com.google.android.material.tabs.TabLayout) view.findViewById(R.id.tabLayout)).getTabAt(0).getText());

        // A conclusion under five words is not sent.
        ((EditText) view.findViewById(R.id.etActivationObservations)).setText("ok listo");
        view.findViewById(R.id.btnResendActivation).performClick();
        assertEquals(activity.getString(R.string.activations_conclusion_at_least_5_words), ShadowToast.getTextOfLatestToast());
        assertEquals("SERVED", backend.activations.request("8001").state);

        view.findViewById(R.id.btnConfirmActivation).performClick();
        Dialog progress = ShadowDialog.getLatestDialog();
        await(() -> backend.activations.request("8001").confirmed && ShadowAlertDialog.getLatestAlertDialog() != progress);
        assertTrue(backend.activations.request("8001").confirmed);
        assertEquals("Activación confirmada", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertFalse(progress.isShowing());
    }
}
