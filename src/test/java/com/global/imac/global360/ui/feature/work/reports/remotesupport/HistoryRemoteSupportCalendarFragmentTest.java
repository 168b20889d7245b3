/*
 * Robolectric tests for the remote-support calendar screen, run against a local backend seeded
 * once with four requests: three for U-1 and one for U-2. `open` stores the user id in
 * preferences, launches the screen by deep link, and keeps the activity and NavController in
 * fields for the tests. The first test checks that only U-1's requests from today are listed, with
 * their chronometer text. It also checks that a request still waiting can't open a chat, and that
 * a status change pushed from the backend updates the row and enables navigation to its chat room.
 * The second test uses a user with no requests.
 */
package com.global.imac.global360.ui.feature.work.reports.remotesupport;

import static com.global.imac.global360.AppScreens.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.global.imac.global360.AppScreens;
import com.global.imac.global360.R;
import com.global.imac.global360.backend.Backend360;
import com.global.imac.global360.data.dagger.modules.NetworkModule;
import com.global.imac.global360.data.socket.Chat360Socket;
import com.global.imac.global360.ui.adapter.work.reports.remotesupport.RequestHistorySupportRemoteAdapter;
import com.global.imac.global360.ui.feature.MainActivity;
import com.global.imac.global360.util.PreferencesManager;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;

/** The user's remote support requests of the day, followed on their calendar screen. */
@RunWith(RobolectricTestRunner.class)
public class HistoryRemoteSupportCalendarFragmentTest {

    /**
     * Timestamp format of the request times handed to the backend.
     */
    private static final DateTimeFormatter MOMENT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static Backend360 backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = Backend360.start();
        System.setProperty(NetworkModule.BACKEND_URL_PROPERTY, backend.url());
        // Two minutes before now. A request timed then shows a chronometer that starts with
        // "00:02".
        String now = LocalDateTime.now().minusMinutes(2).format(MOMENT);
        backend.support.addRequest("U-1", 1, "Router sin señal", "sala-1", "en_proceso", now, now, "Ana");
        // Request 2 is waiting and passes null for its second timestamp. It is the row whose
        // status the test later changes.
        backend.support.addRequest("U-1", 2, "Cambio de plan", "sala-2", "espera", now, null, "Luis");
        // Created yesterday at 09:00, so it falls outside today and U-1's list shows 2 of its 3
        // requests.
        backend.support.addRequest("U-1", 3, "Factura", "sala-3", "finalizada",
                LocalDate.now().minusDays(1).atTime(9, 0).format(MOMENT), null, "Ana");
        // Belongs to U-2, so it never appears in U-1's list.
        backend.support.addRequest("U-2", 4, "Otra cuenta", "sala-4", "en_proceso", now, now, "Ana");
    }

    @AfterClass
    public static void stopBackend() {
        // Turns off the shared chat socket before the backend it is connected to goes away.
        Chat360Socket.getInstance().offSocket();
        backend.close();
        System.clearProperty(NetworkModule.BACKEND_URL_PROPERTY);
    }

    private MainActivity activity;
    private NavController navController;

    private void open(String id360) throws InterruptedException {
        // Saves the user id under the ID360 preference key. U-3 in the second test has no requests
        // on the backend.
        PreferencesManager.guardaPreferences(RuntimeEnvironment.getApplication(),
                RuntimeEnvironment.getApplication().getString(R.string.ID360), id360);
        activity = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_VIEW,
                Uri.parse("myapp://historyRemoteSupportCalendarFragment")).setClass(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        activity.getWindow().getDecorView().getViewRootImpl().dispatchAppVisibility(true);
        navController = ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_application)).getNavController();
        // Waits until the navigation graph has actually reached the calendar destination.
        await(() -> navController.getCurrentDestination() != null
                && navController.getCurrentDestination().getId() == R.id.historyRemoteSupportCalendarFragment);
    }

    private RecyclerView list() {
        return activity.findViewById(R.id.rvRequests);
    }

    /**
     * Waits until the view holder for that position is laid out, since rows bind after the data
     * loads.
     */
    private View row(int position) throws InterruptedException {
        await(() -> list().findViewHolderForAdapterPosition(position) != null);
        return list().findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void todaysRequestsShowTheirTimeAndOneAcceptedMeanwhileOpensItsChatRoom() throws Exception {
        open("U-1");
        await(() -> list().getAdapter() != null && list().getAdapter().getItemCount() == 2);
        assertEquals(2, list().getAdapter().getItemCount());
        assertEquals("Router sin señal", ((TextView) row(0).findViewById(R.id.tvTopic)).getText().toString());
        // The chronometer ticks, so this waits for text starting with "00:0". The assertion then
        // compares only the first five characters, "00:02", ignoring anything after them.
        await(() -> ((TextView) list().findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tvChronometer)).getText().toString().startsWith("00:0"));
        assertEquals("00:02", ((TextView) row(1).findViewById(R.id.tvChronometer)).getText().toString().substring(0, 5));

        // Keeps the calendar's destination id, so the tap below can be checked as causing no
        // navigation.
        int calendar = navController.getCurrentDestination().getId();
        row(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("a request still waiting has no room to open", calendar, navController.getCurrentDestination().getId());

        // The back office accepts it: the status socket reloads the day, and its row follows without a tap.
        await(() -> backend.support.sockets.connected("U-1"));
        // The backend moves request 2 to in-process with adviser Marta. The app learns of this
        // through the status socket whose connection was awaited just above.
        backend.support.changeStatus(2, "en_proceso", "Marta");
        // After the reload the chronometer restarts near zero, so "00:00" marks the refreshed row.
        await(() -> AppScreens.rowText(activity, R.id.rvRequests, 1, R.id.tvChronometer).startsWith("00:00"));
        assertEquals("PROGRESS", ((TextView) row(1).findViewById(R.id.tvStatus)).getText().toString());
        assertEquals("00:00", ((TextView) row(1).findViewById(R.id.tvChronometer)).getText().toString().substring(0, 5));
        // The adapter's item now carries the adviser named in the status change.
        assertEquals(List.of("Marta"), ((RequestHistorySupportRemoteAdapter) list().getAdapter()).getItems().get(1).getAdvisers());

        row(1).performClick();
        // The tap now navigates. Waiting for any change of destination avoids racing the
        // navigation.
        await(() -> navController.getCurrentDestination().getId() != calendar);
        assertEquals(R.id.chatFragment, navController.getCurrentDestination().getId());
        // The chat destination receives the request's room, `sala-2`, as its `idRoom` argument.
        assertEquals("sala-2", navController.getCurrentBackStackEntry().getArguments().getString("idRoom"));
    }

    @Test
    public void aDayWithoutRequestsShowsOnlyTheEmptyText() throws Exception {
        open("U-3");
        // Loading is asynchronous, so this waits for the empty text before checking that the list
        // container is gone.
        await(() -> activity.findViewById(R.id.tvEmptyRequests).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tvEmptyRequests).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.containerRequests).getVisibility());
    }
}
