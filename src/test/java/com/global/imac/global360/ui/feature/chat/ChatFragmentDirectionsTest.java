/*
 * Checks, under Robolectric, that the chat room's generated navigation directions agree with the
 * app's navigation graph and that the room's menu items follow them with the right arguments. One
 * backend is started for the whole class, and the app is pointed at it through the system property
 * that NetworkModule names. The first test only inspects the graph: it matches the room's deep
 * link, then resolves each direction's action on the matched destination. The second launches the
 * app on the room and clicks each menu item in turn, popping back to the room after each one so
 * every click starts from the same screen.
 */
package com.global.imac.global360.ui.feature.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import androidx.navigation.NavAction;
import androidx.navigation.NavController;
import androidx.navigation.NavDeepLinkRequest;
import androidx.navigation.NavDestination;
import androidx.navigation.NavDirections;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.navigation.fragment.NavHostFragment;

import com.global.imac.global360.AppScreens;
import com.global.imac.global360.R;
import com.global.imac.global360.backend.Backend360;
import com.global.imac.global360.data.dagger.modules.NetworkModule;
import com.global.imac.global360.data.socket.Chat360Socket;
import com.global.imac.global360.ui.base.InternalDeepLink;
import com.global.imac.global360.ui.feature.MainActivity;
import com.global.imac.global360.util.PreferencesManager;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Every way out of the chat room that ChatFragmentDirections offers leads to a destination of the app's graph. */
@RunWith(RobolectricTestRunner.class)
public class ChatFragmentDirectionsTest {

    /**
     * Shared by both tests: startBackend starts it and stopBackend closes it, so it lives for the
     * whole class.
     */
    private static Backend360 backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = Backend360.start();
        // Set only after the server has started, because its URL is known only then; it must be in
        // place before any test builds an activity.
        System.setProperty(NetworkModule.BACKEND_URL_PROPERTY, backend.url());
    }

    @AfterClass
    public static void stopBackend() {
        // Turns off the process-wide chat socket before its server closes, then clears the
        // property so later classes do not inherit this backend's URL.
        Chat360Socket.getInstance().offSocket();
        backend.close();
        System.clearProperty(NetworkModule.BACKEND_URL_PROPERTY);
    }

    @Test
    public void theChatRoomsDirectionsLeadToTheGraphsDestinations() {
        // setup() takes the activity through create, start and resume, so the NavHostFragment and
        // its graph exist when they are looked up next.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavGraph graph = ((NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_application)).getNavController().getGraph();

        // The room the app opens with its idRoom link (BaseFragment.startMessenger).
        Uri link = InternalDeepLink.DeepLinkArgs.Builder().setNameNavigation("myapp://chatFragment")
                .setArg("idRoom", "room-7").build();
        // Matching against the whole graph finds the destination that declares this link and
        // parses its idRoom query argument; a null match means no destination declares it.
        NavDestination.DeepLinkMatch match = graph.matchDeepLink(new NavDeepLinkRequest(link, null, null));
        assertNotNull(match);
        NavDestination chat = match.getDestination();
        assertEquals(R.id.chatFragment, chat.getId());
        assertEquals("room-7", match.getMatchingArgs().getString("idRoom"));

        // The order pairs index by index with the destinations array below; the global call-host
        // action reaches the same destination as the direct one.
        List<NavDirections> directions = List.of(
                ChatFragmentDirections.actionChatFragmentToMenuFragment(),
                ChatFragmentDirections.actionChatFragmentToCallHostFragment(),
                ChatFragmentDirections.actionChatFragmentToMessengerDetailsFragment("user-3"),
                ChatFragmentDirections.actionChatFragmentToPreviewFileToChatFragment(),
                ChatFragmentDirections.actionGlobalDirectoryContactsFragment(),
                ChatFragmentDirections.actionGlobalCallhost());
        int[] destinations = {R.id.menuFragment, R.id.callHostFragment, R.id.messengerDetailsFragment,
                R.id.previewFileToChatFragment, R.id.directoryContactsFragment, R.id.callHostFragment};
        // NavDestination.getAction checks the chat destination first and then its parent graph, so
        // global actions resolve here too; each target must then be a node of that graph.
        for (int i = 0; i < destinations.length; i++) {
            NavAction action = chat.getAction(directions.get(i).getActionId());
            assertNotNull("direction " + i, action);
            assertEquals(destinations[i], action.getDestinationId());
            assertNotNull(chat.getParent().findNode(action.getDestinationId()));
        }
        // Index 2 is the details direction; its chatUserId travels in the directions' argument
        // bundle, not in the action, so it is checked on its own.
        assertEquals("user-3", directions.get(2).getArguments().getString("chatUserId"));
    }

    @Test
    public void theRoomsMenuTakesEachDirectionWithItsArguments() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The stored ID360 is what the video call must carry as id360Emisor, asserted below as
        // 360-1.
        PreferencesManager.guardaPreferences(app, app.getString(R.string.ID360), "360-1");
        MainActivity activity = AppScreens.launch("myapp://chatFragment?idRoom=room-7");
        AppScreens.shown(activity, ChatFragment.class);
        NavController navController = AppScreens.navController(activity);
        // items and destinations pair by index; both call items reach callHostFragment, but only
        // the video call's arguments are asserted.
        int[] items = {R.id.chatMenuHome, R.id.chatMenuCall, R.id.chatMenuVideoCall, R.id.chatMenuDetails,
                R.id.chatMenuFile, R.id.chatMenuContacts};
        int[] destinations = {R.id.menuFragment, R.id.callHostFragment, R.id.callHostFragment,
                R.id.messengerDetailsFragment, R.id.previewFileToChatFragment, R.id.directoryContactsFragment};
        // An empty screen at each destination whose class the tree lacks.
        NavGraph rooms = navController.getCurrentDestination().getParent();
        // These three nodes get the plain Fragment class, so navigating to them shows an empty
        // screen instead of building the real one; the change must be made before the first click.
        for (int destination : new int[]{R.id.callHostFragment, R.id.previewFileToChatFragment, R.id.directoryContactsFragment})
            ((FragmentNavigator.Destination) rooms.findNode(destination)).setClassName(Fragment.class.getName());

        for (int i = 0; i < items.length; i++) {
            // The shadow delivers the menu item as if it were chosen from the options menu; the
            // wait ends as soon as the current destination is no longer the chat.
            shadowOf(activity).clickMenuItem(items[i]);
            AppScreens.await(() -> AppScreens.current(activity) != R.id.chatFragment);
            assertEquals("item " + i, destinations[i], AppScreens.current(activity));
            Bundle arguments = navController.getCurrentBackStackEntry().getArguments();
            // For the video call, id360Emisor comes from the stored preference and roomName from
            // the room id; for details, chatUserId holds the room id room-7.
            if (items[i] == R.id.chatMenuVideoCall) {
                assertEquals("360-1", arguments.getString("id360Emisor"));
                assertEquals("room-7", arguments.getString("roomName"));
            } else if (items[i] == R.id.chatMenuDetails) {
                assertEquals("room-7", arguments.getString("chatUserId"));
            }
            // After popping back, the next round waits until ChatFragment is shown again, so no
            // click lands during a transition.
            navController.popBackStack();
            AppScreens.shown(activity, ChatFragment.class);
        }
    }
}
