/*
 * Drives the chat room details screen in Robolectric against one backend shared by the class,
 * whose commute part holds contacts and rooms that the tests read and change directly. Before each
 * test, 360-1 is stored as the signed-in id, is given the contacts 360-2 and 360-3, and becomes
 * admin of a room that has 360-2 as a non-admin member. openDetails launches the app, waits for
 * login, then handles an explicit deep link to that room's details. The tests rename the group and
 * add a contact, appoint a member as admin and are then offered to discard him, see a refused
 * rename, and check what a non-admin sees.
 */
package com.global.imac.global360.ui.feature.communications.messenger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.NavDeepLinkBuilder;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.global.imac.global360.R;
import com.global.imac.global360.backend.Backend360;
import com.global.imac.global360.backend.CommuteBackend;
import com.global.imac.global360.data.dagger.modules.NetworkModule;
import com.global.imac.global360.ui.feature.MainActivity;
import com.global.imac.global360.util.PreferencesManager;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** The chat room details screen, opened in the app the way its links open it. */
@RunWith(RobolectricTestRunner.class)
public class MessengerDetailsFragmentTest {

    /**
     * Static, so contacts and rooms on it persist between tests; each setup creates room-1 again
     * and sets its participants.
     */
    private static Backend360 backend;
    /**
     * Kept so that closeApp can tear the activity down; it stays null if a test never opened the
     * screen.
     */
    private ActivityController<MainActivity> app;
    private MainActivity activity;
    /**
     * The backend's own room object; tests assert on its name and participants map to see what the
     * app changed on the server.
     */
    private CommuteBackend.Room room;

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

    @Before
    public void groupOfAnaWithLuis() {
        Application app = RuntimeEnvironment.getApplication();
        PreferencesManager.guardaPreferences(app, app.getString(R.string.ID360), "360-1");
        backend.commute.addContact("360-1", "360-2", "Luis", false);
        backend.commute.addContact("360-1", "360-3", "Marta", false);
        room = backend.commute.createRoom("room-1", true, "Ventas", "360-1");
        // 360-2 joins as a non-admin, stored as false.
        room.participants.put("360-2", false);
    }

    /** A room reload still on its way when a test ends must find no screen to redraw in the next test. */
    @After
    public void closeApp() {
        // Only a test that opened the app has a controller to close.
        if (app != null) {
            app.close();
        }
    }

    /**
     * Up to 300 rounds of 100 ms of looper time plus a 10 ms real sleep, about 30 s of looper
     * time, before the final assert fails.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    /** Launches the app, then follows an explicit link to the room's details (as notifications link). */
    private void openDetails(String idRoom) throws InterruptedException {
        app = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN)
                .setClass(RuntimeEnvironment.getApplication(), MainActivity.class)).setup();
        activity = app.get();
        activity.getWindow().getDecorView().getViewRootImpl().dispatchAppVisibility(true);
        NavController navController = ((NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_application)).getNavController();
        await(() -> navController.getCurrentDestination().getId() == R.id.loginFragment);
        Bundle args = new Bundle();
        args.putString("chatUserId", idRoom);
        Intent link = new NavDeepLinkBuilder(activity).setGraph(R.navigation.navigation)
                .setDestination(R.id.messengerDetailsFragment).setArguments(args)
                .createTaskStackBuilder().editIntentAt(0);
        link.setFlags(0);
        // The builder's task flags were cleared, so the link is handled inside the running
        // NavController rather than by a restart.
        navController.handleDeepLink(link);
        // The count label ends with Participantes once the room has loaded, which marks the screen
        // as holding its data.
        await(() -> text(R.id.tvQuantityParticipants).endsWith("Participantes"));
    }

    private String text(int id) {
        TextView view = activity.findViewById(id);
        // An empty string when the view is missing lets waits poll before the layout exists.
        return view == null ? "" : view.getText().toString();
    }

    private RecyclerView participants() {
        RecyclerView list = activity.findViewById(R.id.rvParticipants);
        // Measuring and laying out in a 1000 by 1000 box makes the RecyclerView bind rows, so
        // findViewHolderForAdapterPosition returns holders.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        return list;
    }

    private static AlertDialog latestDialog() {
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void anAdminRenamesTheGroupAndAddsAContact() throws Exception {
        openDetails("room-1");
        assertEquals("Ventas", text(R.id.tvContactDetailName));
        // Two participants: 360-1 and 360-2.
        assertEquals("2 Participantes", text(R.id.tvQuantityParticipants));

        TextView name = activity.findViewById(R.id.tvContactDetailName);
        // The edit icon toggles: the first click enables the name field and the second saves it;
        // the field turns disabled after the save, and the server's room then carries the new
        // name.
        activity.findViewById(R.id.ivEditName).performClick();
        assertTrue(name.isEnabled());
        name.setText("Ventas norte");
        activity.findViewById(R.id.ivEditName).performClick();
        await(() -> !name.isEnabled());
        assertEquals("Ventas norte", room.name);

        activity.findViewById(R.id.ivAddParticipant).performClick();
        await(() -> activity.findViewById(R.id.rvSelectPersons) != null);
        RecyclerView contacts = activity.findViewById(R.id.rvSelectPersons);
        contacts.measure(0, 0);
        contacts.layout(0, 0, 1000, 1000);
        // Only 360-3 is offered, since 360-2 is already in the room.
        assertEquals(1, contacts.getAdapter().getItemCount());
        contacts.findViewHolderForAdapterPosition(0).itemView.performClick();
        activity.findViewById(R.id.btnSelectPersonsAccept).performClick();
        await(() -> text(R.id.tvQuantityParticipants).equals("3 Participantes"));
        // The added contact joins as a non-admin, stored as Boolean.FALSE.
        assertEquals(Boolean.FALSE, room.participants.get("360-3"));
    }

    @Test
    public void anAdminIsOfferedToAppointAParticipantThenToDiscardHim() throws Exception {
        openDetails("room-1");
        // Position 1 is the non-admin member; the click opens an options dialog whose first item
        // is the appoint action.
        participants().findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog options = latestDialog();
        assertEquals("Designar como administrador", options.getListView().getAdapter().getItem(0));
        shadowOf(options).clickOnItem(0);
        shadowOf(Looper.getMainLooper()).idle();
        // The positive button of the confirmation dialog that follows carries out the appointment.
        latestDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        await(() -> Boolean.TRUE.equals(room.participants.get("360-2")));
        await(() -> shadowOf(latestDialog()).getMessage().toString().equals("Ahora Luis es administrador del grupo"));

        // The click is repeated inside the wait because the list reloads after the change; the
        // first option turns into the discard action once the new role shows.
        await(() -> {
            participants().findViewHolderForAdapterPosition(1).itemView.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            return latestDialog().getListView() != null
                    && "Descartar como administrador".equals(latestDialog().getListView().getAdapter().getItem(0));
        });
    }

    @Test
    public void aRefusedRenameShowsTheServersMessageAndStaysEditable() throws Exception {
        openDetails("room-1");
        // 360-1 is demoted on the server after the screen opened, so the edit controls are still
        // there while the backend refuses the rename.
        room.participants.put("360-1", false);
        TextView name = activity.findViewById(R.id.tvContactDetailName);
        activity.findViewById(R.id.ivEditName).performClick();
        name.setText("Otro nombre");
        activity.findViewById(R.id.ivEditName).performClick();
        // A null list view tells the refusal message dialog apart from an options list dialog.
        await(() -> latestDialog() != null && latestDialog().getListView() == null
                && "Solo los administradores pueden modificar el grupo".equals(shadowOf(latestDialog()).getMessage().toString()));
        assertTrue(name.isEnabled());
        assertEquals("Ventas", room.name);
    }

    @Test
    public void aParticipantWhoIsNoAdminGetsNoEditControls() throws Exception {
        // Roles are set before opening, so the screen loads as seen by a non-admin.
        room.participants.put("360-1", false);
        room.participants.put("360-2", true);
        openDetails("room-1");
        await(() -> !activity.findViewById(R.id.ivEditName).isShown());
        assertFalse(activity.findViewById(R.id.ivAddParticipant).isShown());
        assertFalse(activity.findViewById(R.id.btnEditPhoto).isShown());
        assertTrue(activity.findViewById(R.id.tvEmptyChat).isShown());
    }
}
