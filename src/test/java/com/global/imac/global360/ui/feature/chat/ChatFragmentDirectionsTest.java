package com.global.imac.global360.ui.feature.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.net.Uri;

import androidx.navigation.NavAction;
import androidx.navigation.NavDeepLinkRequest;
import androidx.navigation.NavDestination;
import androidx.navigation.NavDirections;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.NavHostFragment;

import com.global.imac.global360.R;
import com.global.imac.global360.backend.Backend360;
import com.global.imac.global360.data.dagger.modules.NetworkModule;
import com.global.imac.global360.ui.base.InternalDeepLink;
import com.global.imac.global360.ui.feature.MainActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** C5: every way out of the chat room that ChatFragmentDirections offers leads to a destination of the app's graph. */
@RunWith(RobolectricTestRunner.class)
public class ChatFragmentDirectionsTest {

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
    public void theChatRoomsDirectionsLeadToTheGraphsDestinations() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavGraph graph = ((NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_application)).getNavController().getGraph();

        // The room the app opens with its idRoom link (BaseFragment.startMessenger).
        Uri link = InternalDeepLink.DeepLinkArgs.Builder().setNameNavigation("myapp://chatFragment")
                .setArg("idRoom", "room-7").build();
        NavDestination.DeepLinkMatch match = graph.matchDeepLink(new NavDeepLinkRequest(link, null, null));
        assertNotNull(match);
        NavDestination chat = match.getDestination();
        assertEquals(R.id.chatFragment, chat.getId());
        assertEquals("room-7", match.getMatchingArgs().getString("idRoom"));

        List<NavDirections> directions = List.of(
                ChatFragmentDirections.actionChatFragmentToMenuFragment(),
                ChatFragmentDirections.actionChatFragmentToCallHostFragment(),
                ChatFragmentDirections.actionChatFragmentToMessengerDetailsFragment("user-3"),
                ChatFragmentDirections.actionChatFragmentToPreviewFileToChatFragment(),
                ChatFragmentDirections.actionGlobalDirectoryContactsFragment(),
                ChatFragmentDirections.actionGlobalCallhost());
        int[] destinations = {R.id.menuFragment, R.id.callHostFragment, R.id.messengerDetailsFragment,
                R.id.previewFileToChatFragment, R.id.directoryContactsFragment, R.id.callHostFragment};
        for (int i = 0; i < destinations.length; i++) {
            NavAction action = chat.getAction(directions.get(i).getActionId());
            assertNotNull("direction " + i, action);
            assertEquals(destinations[i], action.getDestinationId());
            assertNotNull(graph.findNode(action.getDestinationId()));
        }
        assertEquals("user-3", directions.get(2).getArguments().getString("chatUserId"));
    }
}
