/*
 * Hosts VisitDirectRequestAdapter in a ViewPager2 added to the launched MainActivity, with a
 * Backend360 server for the class. The adapter keeps its tab fragments in mapFragments, keyed by
 * visit status, and reports a reorder through the callback it is given, here collected into
 * organized. The test fills the verified and agenda tabs, moves an agenda item, and checks that
 * one callback carried the agenda order followed by the verified requests. It then recreates the
 * activity and lets the main looper settle.
 */
package com.global.imac.global360.ui.adapter.work.reports.directvisit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

import com.global.imac.global360.backend.Backend360;
import com.global.imac.global360.data.dagger.modules.NetworkModule;
import com.global.imac.global360.data.model.dataclasses.responses.work.reports.directvisit.STATUS_VISIT_DIRECT;
import com.global.imac.global360.data.model.dataclasses.responses.work.reports.directvisit.VisitDirectRequestDiary;
import com.global.imac.global360.ui.feature.MainActivity;
import com.global.imac.global360.AppScreens;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/**
 * The direct-visit tabs in the running app; a reorder in one tab hands on all tabs' requests, and the
 * tabs survive the screen's recreation.
 */
@RunWith(RobolectricTestRunner.class)
public class VisitDirectRequestAdapterTest {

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
    public void reorderInAgendaHandsOnAgendaThenVerifiedRequests() {
        MainActivity activity = AppScreens.launch(null);
        List<List<VisitDirectRequestDiary>> organized = new ArrayList<>();
        VisitDirectRequestAdapter adapter = new VisitDirectRequestAdapter(
                activity.getSupportFragmentManager(), activity.getLifecycle(), organized::add);
        ViewPager2 pager = new ViewPager2(activity);
        // A generated id keeps the pager distinct from the screen's own views.
        pager.setId(android.view.View.generateViewId());
        activity.addContentView(pager, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        pager.setAdapter(adapter);
        shadowOf(Looper.getMainLooper()).idle();
        // Showing the second tab makes the pager create its fragment, so both tabs used below
        // exist.
        pager.setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idle();

        adapter.mapFragments.get(STATUS_VISIT_DIRECT.VERIFIED).updateItems(Arrays.asList(new VisitDirectRequestDiary("3", "Tienda C")));
        adapter.mapFragments.get(STATUS_VISIT_DIRECT.AGENDA).updateItems(Arrays.asList(
                new VisitDirectRequestDiary("1", "Tienda A"), new VisitDirectRequestDiary("2", "Tienda B")));
        // Moving Tienda A below Tienda B gives the agenda order 2, 1.
        adapter.mapFragments.get(STATUS_VISIT_DIRECT.AGENDA).moveItem(0, 1);

        assertEquals(1, organized.size());
        // The agenda's new order comes first, then the verified request 3.
        assertEquals(Arrays.asList("2", "1", "3"),
                organized.get(0).stream().map(VisitDirectRequestDiary::getId).collect(Collectors.toList()));

        // A rotation recreates the tabs with the screen.
        activity.recreate();
        // The test passes if idling after the recreation throws nothing.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
