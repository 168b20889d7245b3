/*
 * Opens a SOT's activation detail by deep link in a running MainActivity, then drives it with
 * changes the backend pushes through the detail's socket. Each test first creates the user's
 * activation request over HTTP, stores a catalog for the SOT, and posts an extension with one ONT,
 * all through opened. The first test follows device management, a conversation tab whose messages
 * reach the room's chat, a move to the served state, and confirmation by button. The second
 * recreates the activity and checks that the process tab still shows the managed device. The
 * backend is shared by the class, so each test uses its own SOT and user.
 */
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
import com.global.imac.global360.data.socket.Chat360Socket;
import com.global.imac.global360.ui.feature.MainActivity;
import com.global.imac.global360.util.PreferencesManager;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonParser;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** A SOT's activation detail opened in the running app, the supervisor's changes arriving through its socket, then confirmed. */
@RunWith(RobolectricTestRunner.class)
public class ActivationDetailSotFragmentTest {

    /**
     * Shared by both tests, so each test picks its own SOT id and user to keep requests and
     * sockets apart.
     */
    private static Backend360 backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = Backend360.start();
        System.setProperty(NetworkModule.BACKEND_URL_PROPERTY, backend.url());
    }

    @AfterClass
    public static void stopBackend() {
        // The socket is a process-wide singleton, and it is switched off before the backend
        // closes, so it is not left connected to a stopped server.
        Chat360Socket.getInstance().offSocket();
        backend.close();
        System.clearProperty(NetworkModule.BACKEND_URL_PROPERTY);
    }

    /**
     * Reassigned by opened and after a recreate, because a recreated activity is a new instance.
     */
    private MainActivity activity;

    /**
     * Returns the detail only when it is the primary fragment and has a view. During loading or
     * recreation it returns null, which lets await keep polling.
     */
    private ActivationDetailSotFragment screen() {
        Fragment fragment = ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_application))
                .getChildFragmentManager().getPrimaryNavigationFragment();
        // The view check keeps text() from failing on a fragment whose view is not yet created or
        // already destroyed.
        return fragment instanceof ActivationDetailSotFragment && fragment.getView() != null ? (ActivationDetailSotFragment) fragment : null;
    }

    private String text(int id) {
        return ((TextView) screen().requireView().findViewById(id)).getText().toString();
    }

    /**
     * Sends a JSON POST to the backend directly, so the request exists on the server before the
     * detail is opened.
     */
    private static void post(String path, String json) throws Exception {
        HttpURLConnection post = (HttpURLConnection) new URL(backend.url() + path).openConnection();
        post.setRequestMethod("POST");
        post.setDoOutput(true);
        post.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = post.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        // Reading the response code sends the request and waits for it, and any status but 200
        // fails the test at once.
        assertEquals(200, post.getResponseCode());
    }

    /** The user's request for the SOT, extended with the ONT given, its detail opened and its socket made the user's. */
    private ActivityController<MainActivity> opened(String idSot, String idUser, String serial) throws Exception {
        // The user id stored here is what the detail sends when its socket is greeted, which makes
        // that socket belong to this user.
        PreferencesManager.guardaPreferences(RuntimeEnvironment.getApplication(), RuntimeEnvironment.getApplication().getString(R.string.ID360), idUser);
        // The request is created with work type 1 for the given user. Its id is assigned by the
        // backend and read back below.
        post("activaciones/solicitudes", "{\"idSot\":\"" + idSot + "\",\"idTypeWork\":1,\"nameClient\":\"Ana\",\"idUser\":\"" + idUser + "\"}");
        // The catalog offers ONT model 11 and package 5, and the extension below must use these
        // same ids.
        backend.activations.catalog(idSot, JsonParser.parseString("{\"activate\":true,\"devices\":{\"ont\":{\"models\":[{\"id\":11}]},"
                + "\"packages\":[{\"id\":5}]}}").getAsJsonObject());
        // The extension refers to the request by the id the backend gave it, and adds one ONT with
        // action 4, model 11 and the serial given.
        post("activaciones/solicitudes/ampliacion", "{\"idRequest\":" + backend.activations.request(idSot).id
                + ",\"idPackage\":5,\"ont\":[{\"idAction\":4,\"idModel\":11,\"serial\":\"" + serial + "\"}]}");

        // The SOT id is passed as the deep link's query parameter, which the detail reads to load
        // that SOT.
        ActivityController<MainActivity> detail = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_VIEW,
                Uri.parse("myapp://activationDetailSot?idSot=" + idSot)).setClass(RuntimeEnvironment.getApplication(), MainActivity.class)).setup();
        activity = detail.get();
        // Marks the window visible, as it is for an app on screen, so views inside it report
        // themselves as shown.
        activity.getWindow().getDecorView().getViewRootImpl().dispatchAppVisibility(true);
        // The title is filled only after the detail loads, so its matching the SOT id shows that
        // the right detail is on screen.
        await(() -> screen() != null && idSot.equals(text(R.id.tvTitle)));
        assertEquals(idSot, text(R.id.tvTitle));
        // The server greets the detail's socket, which the user's answer (their id360) makes theirs.
        await(() -> backend.activations.sockets.connected(idUser));
        assertTrue(backend.activations.sockets.connected(idUser));
        return detail;
    }

    @Test
    public void theSupervisorsChangesArriveThroughTheSocketAndAServedRequestIsConfirmedOnlyThroughTheButton() throws Exception {
        // The room exists before the conversation starts, and it has this user as a participant so
        // the chat tab can open it.
        backend.commute.createRoom("sala-8", true, "SOT 8001", "SUP-1").participants.put("U-8", false);
        opened("8001", "U-8", "ONT-1");

        // The backend pushes the managed device through the socket, and the process tab shows it
        // as serial and state.
        backend.activations.manageDevice("8001", "ONT-1", true);
        await(() -> "ONT-1: MANAGED".equals(text(R.id.tvProcessDevices)));
        assertEquals("ONT-1: MANAGED", text(R.id.tvProcessDevices));

        // The conversation's tab is the room's chat.
        TabLayout tabs = screen().requireView().findViewById(R.id.tabLayout);
        // Starting the conversation adds a second tab, and that tab opens the room's chat.
        backend.activations.startConversation("8001", "sala-8");
        await(() -> tabs.getTabCount() == 2);
        // The message field and send button exist only once the chat tab is shown, so the test
        // waits for them after selecting it.
        tabs.getTabAt(1).select();
        await(() -> activity.findViewById(R.id.etMessage) != null);
        ((EditText) activity.findViewById(R.id.etMessage)).setText("¿Ya quedó la ONT?");
        activity.findViewById(R.id.btnSend).performClick();
        // The backend records every chat message, and the test waits for one whose room field is
        // this room.
        await(() -> backend.chat.messages().stream().anyMatch(message -> message.get("id_sala").getAsString().equals("sala-8")));
        // Reading index 0 relies on this being the only message the shared chat backend has
        // recorded so far.
        assertEquals("¿Ya quedó la ONT?", backend.chat.messages().get(0).get("data").getAsString());

        // Served without a room: the detail is loaded again and the chat tab goes.
        backend.activations.supervise("8001", "SERVED", "Revisar la potencia de la ONT", null);
        // Served with no room, the detail is loaded again. The state shows as served, and the chat
        // tab is removed, leaving one tab.
        await(() -> "Atendida".equals(text(R.id.tvState)) && tabs.getTabCount() == 1);
        assertEquals("Atendida", text(R.id.tvState));
        assertEquals(1, tabs.getTabCount());
        View view = screen().requireView();
        assertEquals(View.VISIBLE, view.findViewById(R.id.btnConfirmActivation).getVisibility());
        RecyclerView templates = view.findViewById(R.id.rvListTemplatesAttentionAdvisor);
        // The served detail shows one template in the advisor attention list.
        assertEquals(1, templates.getAdapter().getItemCount());
        assertEquals("Proceso", tabs.getTabAt(0).getText());

        // A conclusion under five words is not sent.
        ((EditText) view.findViewById(R.id.etActivationObservations)).setText("ok listo");
        // "ok listo" has two words, under the minimum of five, so the resend is stopped in the app
        // with a toast and nothing reaches the backend.
        view.findViewById(R.id.btnResendActivation).performClick();
        assertEquals(activity.getString(R.string.activations_conclusion_at_least_5_words), ShadowToast.getTextOfLatestToast());
        // The state on the backend is still SERVED, which shows the short conclusion did not
        // change the request.
        assertEquals("SERVED", backend.activations.request("8001").state);

        // Only this button confirms the request. A progress dialog appears while the call runs.
        view.findViewById(R.id.btnConfirmActivation).performClick();
        // Captured so the wait below can tell the result dialog apart from the progress dialog.
        Dialog progress = ShadowDialog.getLatestDialog();
        // Confirmation is complete when the backend records it and a newer alert dialog than the
        // progress one is shown.
        await(() -> backend.activations.request("8001").confirmed && ShadowAlertDialog.getLatestAlertDialog() != progress);
        assertTrue(backend.activations.request("8001").confirmed);
        assertEquals("Activación confirmada", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertFalse(progress.isShowing());
    }

    @Test
    public void theProcessTabStillShowsTheDevicesWhenTheDetailIsRecreated() throws Exception {
        ActivityController<MainActivity> detail = opened("8002", "U-9", "ONT-2");
        backend.activations.manageDevice("8002", "ONT-2", true);
        await(() -> "ONT-2: MANAGED".equals(text(R.id.tvProcessDevices)));

        // Recreating destroys and rebuilds the activity and its fragments, as happens on a
        // configuration change.
        detail.recreate();
        // After recreate the controller holds a new activity instance, and the helpers read
        // through this field.
        activity = detail.get();
        // screen() is null until the rebuilt detail has a view, and the devices must be shown
        // again without a new push from the backend.
        await(() -> screen() != null && "ONT-2: MANAGED".equals(text(R.id.tvProcessDevices)));
        assertEquals("ONT-2: MANAGED", text(R.id.tvProcessDevices));
    }
}
