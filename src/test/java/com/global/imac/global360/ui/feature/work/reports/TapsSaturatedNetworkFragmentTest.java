/*
 * Tests of the saturated-network screen that lists a request's taps or nearby buildings over a
 * map, driven through the real navigation graph. A single Backend360 is shared by the class, and
 * each test adds its own request under a distinct id. open launches the screen, writes the request
 * id into the screen's view model, then navigates from the screen to itself so that a new instance
 * loads that request. The helpers poll the nav host's primary fragment, which is replaced after
 * navigation. blankDestination swaps the class of a next destination for a plain Fragment so
 * navigation to it can be checked.
 */
package com.global.imac.global360.ui.feature.work.reports;

import static com.global.imac.global360.AppScreens.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import at.bluesource.choicesdk.maps.common.MapView;

import com.global.imac.global360.R;
import com.global.imac.global360.backend.Backend360;
import com.global.imac.global360.data.dagger.modules.NetworkModule;
import com.global.imac.global360.ui.feature.MainActivity;
import com.global.imac.global360.ui.feature.work.reports.saturednetworkquery.TapsSaturatedNetworkFragment;
import com.global.imac.global360.ui.viewmodels.reports.saturatednetwork.TapsSaturatedNetworkViewModel;
import com.google.android.gms.maps.model.LatLng;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;


/** The taps or buildings of a saturated-network request on their screen, opened in the running app. */
@RunWith(RobolectricTestRunner.class)
public class TapsSaturatedNetworkFragmentTest {

    /**
     * Shared by all tests; each test uses its own request id (7 to 10) so their data does not
     * overlap.
     */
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
    private NavController navController;

    /**
     * 0 when the controller has no current destination, which no destination id matches.
     */
    private int current() {
        NavDestination destination = navController.getCurrentDestination();
        return destination == null ? 0 : destination.getId();
    }

    /**
     * Null until the primary fragment is this screen with its view created, so awaits can poll it.
     */
    private TapsSaturatedNetworkFragment screen() {
        Fragment fragment = ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_application))
                .getChildFragmentManager().getPrimaryNavigationFragment();
        return fragment instanceof TapsSaturatedNetworkFragment && fragment.getView() != null ? (TapsSaturatedNetworkFragment) fragment : null;
    }

    /** Opens the screen, then on the request as the flow's earlier screen leaves it in the shared model. */
    private TapsSaturatedNetworkFragment open(int requestId) throws InterruptedException {
        activity = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_VIEW,
                Uri.parse("myapp://tapsSaturatedNetworkFragment")).setClass(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        activity.getWindow().getDecorView().getViewRootImpl().dispatchAppVisibility(true);
        navController = ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_application)).getNavController();
        await(() -> screen() != null);
        TapsSaturatedNetworkFragment first = screen();
        // The id goes into the view model of the first instance before navigating; the new
        // instance then reads the request from it.
        first.getViewModelInstance(TapsSaturatedNetworkViewModel.class).getSaturatedNetworkModel().setRequestId(requestId);
        navController.navigate(R.id.action_tapsSaturatedNetworkFragment_to_tapsSaturatedNetworkFragment);
        // Waiting for a different instance ensures the rebuilt screen, not the first one, is
        // returned.
        await(() -> screen() != null && screen() != first);
        return screen();
    }

    private RecyclerView list() {
        return screen().requireView().findViewById(R.id.rvTaps);
    }

    /** The item's row, scrolled into view. */
    private View row(int position) throws InterruptedException {
        // Rows off screen have no view holder, so the list is scrolled first and then polled until
        // the holder is bound.
        list().scrollToPosition(position);
        await(() -> list().findViewHolderForAdapterPosition(position) != null);
        return list().findViewHolderForAdapterPosition(position).itemView;
    }

    /** The flow's next screen, not in this tree, as a blank screen. */
    private void blankDestination(int id) {
        ((FragmentNavigator.Destination) navController.getCurrentDestination().getParent().findNode(id)).setClassName(Fragment.class.getName());
    }

    /**
     * The screen's map view; the tests read its markers and camera target.
     */
    private MapView map() {
        return screen().requireView().findViewById(R.id.map);
    }

    @Test
    public void tapsShowOnTheMapOneByOneAndPickingOneOpensItsCintillos() throws Exception {
        // Request 7 has two taps; the last argument marks 301 as saturated and 302 as not.
        backend.saturatedNetwork.addRequest(7, "SOT-77", "2", "1", "-12.05,-77.04", "P-3", "HFC-9");
        backend.saturatedNetwork.addTap(7, 301, "FAT 301", -12.051, -77.041, true);
        backend.saturatedNetwork.addTap(7, 302, "FAT 302", -12.052, -77.042, false);
        open(7);
        await(() -> list().getAdapter().getItemCount() == 2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("SOT-77", ((TextView) activity.findViewById(R.id.txtSot)).getText().toString());
        assertEquals("-12.05,-77.04", ((EditText) activity.findViewById(R.id.edtCoordenadas)).getText().toString());
        assertEquals("only the client's house", 1, map().getMarkers().size());

        // The look icon toggles the tap's marker: one tap adds it at index 1, after the client's
        // house, and moves the camera to it; a second tap removes it.
        row(0).findViewById(R.id.imgLook).performClick();
        assertEquals(2, map().getMarkers().size());
        assertEquals("FAT 301", map().getMarkers().get(1).getTitle());
        assertEquals("a saturated tap is red", 0f, map().getMarkers().get(1).getHue(), 0f);
        assertEquals(new LatLng(-12.051, -77.041), map().getCameraTarget());
        shadowOf(Looper.getMainLooper()).idle();
        row(0).findViewById(R.id.imgLook).performClick();
        assertEquals(1, map().getMarkers().size());

        // The cintillos screen is replaced by a plain Fragment so that only the navigation to it
        // is checked.
        blankDestination(R.id.bornersCintillosFragment);
        row(1).performClick();
        await(() -> current() == R.id.bornersCintillosFragment);
        assertEquals(R.id.bornersCintillosFragment, current());
    }

    @Test
    public void aBuildingIsAssignedOnlyOnceConfirmedAndTheScreenThenNamesIt() throws Exception {
        // Empty last two fields send the screen to the building list, titled "Edificios cercanos".
        backend.saturatedNetwork.addRequest(8, "SOT-88", "2", "1", "-12.05,-77.04", "", "");
        backend.saturatedNetwork.addBuilding(8, 55, "Torre Sur", "Av. Arequipa 100", -12.06, -77.05);
        open(8);
        await(() -> list().getAdapter().getItemCount() == 1);
        assertEquals("Edificios cercanos", ((TextView) activity.findViewById(R.id.tvTitleDevices)).getText().toString());

        row(0).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // Declining the confirmation leaves the request without a building.
        confirm.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(backend.saturatedNetwork.assignedBuilding(8));

        row(0).performClick();
        // Kept so the await below can tell when confirming has replaced the screen.
        TapsSaturatedNetworkFragment before = screen();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> screen() != null && screen() != before);
        assertEquals(Integer.valueOf(55), backend.saturatedNetwork.assignedBuilding(8));
        TextView building = activity.findViewById(R.id.tvAddressBuildingSelected);
        assertEquals(View.VISIBLE, building.getVisibility());
        // The rebuilt screen names the assigned building as "EDIFICIO: " + name + ", " + address.
        assertEquals("EDIFICIO: Torre Sur, Av. Arequipa 100", building.getText().toString());
    }

    @Test
    public void withoutBuildingsNearTheClientOnlyTheWayOutIsLeft() throws Exception {
        // The request has no taps or buildings, so the exit button is shown.
        backend.saturatedNetwork.addRequest(9, "SOT-99", "2", "1", "-12.05,-77.04", "", "");
        open(9);
        await(() -> activity.findViewById(R.id.btnExit).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btnExit).getVisibility());
        blankDestination(R.id.dataWorkSaturedNetworkFragment);
        activity.findViewById(R.id.btnExit).performClick();
        await(() -> current() == R.id.dataWorkSaturedNetworkFragment);
        assertEquals(R.id.dataWorkSaturedNetworkFragment, current());
    }

    @Test
    public void thePointPickedOnTheMapBecomesTheClientsLocation() throws Exception {
        backend.saturatedNetwork.addRequest(10, "SOT-10", "2", "1", "-12.05,-77.04", "P-1", "HFC-1");
        backend.saturatedNetwork.addTap(10, 401, "FAT 401", -12.051, -77.041, false);
        TapsSaturatedNetworkFragment before = open(10);
        await(() -> list().getAdapter().getItemCount() == 1);

        // The edit icon opens the map picker, a child fragment of this screen tagged
        // "mapDialogFragment" whose view is a MapView.
        activity.findViewById(R.id.imgEdit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        MapView picker = (MapView) before.getChildFragmentManager().findFragmentByTag("mapDialogFragment").requireView();
        picker.moveCamera(new LatLng(-12.1, -77.2), 17f);
        // Clicking the picker takes the camera target as the point; the screen is rebuilt and
        // shows it as "lat,lng", here "-12.1,-77.2".
        picker.performClick();
        await(() -> screen() != null && screen() != before);
        await(() -> "-12.1,-77.2".equals(((EditText) activity.findViewById(R.id.edtCoordenadas)).getText().toString()));
        assertEquals("-12.1,-77.2", ((EditText) activity.findViewById(R.id.edtCoordenadas)).getText().toString());
    }
}
