/*
 * Supplies the three pages of a ViewPager2, each a VisitDirectRequestDiaryFragment for one visit
 * status (agenda, verified, not verified), and records each created fragment in a map keyed by
 * that status. The fragments call back into this adapter through OnListener. The adapter then
 * reads the current items of every mapped fragment, logs them, and sends the combined result to
 * the OnChangePositionsItems listener given at construction.
 */
package com.global.imac.global360.ui.adapter.work.reports.directvisit;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.global.imac.global360.data.model.dataclasses.responses.work.reports.directvisit.STATUS_VISIT_DIRECT;
import com.global.imac.global360.data.model.dataclasses.responses.work.reports.directvisit.VisitDirectRequestDiary;
import com.global.imac.global360.ui.feature.work.reports.directvisit.VisitDirectRequestDiaryFragment;
import com.global.imac.global360.util.ListUtils;

import io.vavr.control.Try;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

public class VisitDirectRequestAdapter extends FragmentStateAdapter  implements VisitDirectRequestDiaryFragment.OnListener {

    /**
     * Only createFragment fills this map, for positions 0 to 2. Re-creating a page replaces the
     * entry for its status, so the callback reads from the most recently created fragment for each
     * status.
     */
    public final Map<STATUS_VISIT_DIRECT, VisitDirectRequestDiaryFragment> mapFragments = new HashMap<>();
    public final OnChangePositionsItems onChangePositionsItems;

    public VisitDirectRequestAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle, OnChangePositionsItems onChangePositionsItems) {
        super(fragmentManager, lifecycle);
        this.onChangePositionsItems = onChangePositionsItems;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Position maps to status: 0 is AGENDA, 1 is VERIFIED, 2 is NO_VERIFIED. The default
        // UNKNOWN fragment is not stored in the map, so its items never reach
        // changePositionOfRequest.
        switch (position){
            case 0 :
                VisitDirectRequestDiaryFragment visitDirectRequestDiaryFragment = new VisitDirectRequestDiaryFragment(STATUS_VISIT_DIRECT.AGENDA, this);
                mapFragments.put(STATUS_VISIT_DIRECT.AGENDA, visitDirectRequestDiaryFragment);
                return visitDirectRequestDiaryFragment;
            case 1 :
                VisitDirectRequestDiaryFragment verified = new VisitDirectRequestDiaryFragment(STATUS_VISIT_DIRECT.VERIFIED, this);
                mapFragments.put(STATUS_VISIT_DIRECT.VERIFIED, verified);
                return verified;
            case 2 :
                VisitDirectRequestDiaryFragment noVerified = new VisitDirectRequestDiaryFragment(STATUS_VISIT_DIRECT.NO_VERIFIED, this);
                mapFragments.put(STATUS_VISIT_DIRECT.NO_VERIFIED, noVerified);
                return noVerified;
            default:
                return new VisitDirectRequestDiaryFragment(STATUS_VISIT_DIRECT.UNKNOWN, this);
        }
    }

    @Override
    public int getItemCount() {
        // This fixed count matches the three stored cases in createFragment. Adding a page also
        // needs a new case there and a new list here in changePositionOfRequest.
        return 3;
    }

    @Override
    public void changePositionOfRequest(List<VisitDirectRequestDiary> listDataItems, STATUS_VISIT_DIRECT ofStatus) {

        // If a status has no fragment yet, get returns null and the call throws. Try turns that
        // into an empty list, so a page that has not been created yet contributes nothing.
        List<VisitDirectRequestDiary> lItemsDiary = Try.of(() -> mapFragments.get(STATUS_VISIT_DIRECT.AGENDA).getItemsOfAdapter()).getOrElse(new ArrayList<VisitDirectRequestDiary>());
        List<VisitDirectRequestDiary> lItemsVerified = Try.of(() -> mapFragments.get(STATUS_VISIT_DIRECT.VERIFIED).getItemsOfAdapter()).getOrElse(new ArrayList<VisitDirectRequestDiary>());
        List<VisitDirectRequestDiary> lItemsNoVerified = Try.of(() -> mapFragments.get(STATUS_VISIT_DIRECT.NO_VERIFIED).getItemsOfAdapter()).getOrElse(new ArrayList<VisitDirectRequestDiary>());

        Timber.d("changePositionOfRequest> cambio el orden de las solicitudes mostrando por estado: ");
        ListUtils.printInLog("SolicitudesAgenda", lItemsDiary);
        ListUtils.printInLog("SolicitudesVerificados", lItemsVerified);
        ListUtils.printInLog("SolicitudesNoVerificados", lItemsNoVerified);

        // The three lists go to ListUtils.joinList in agenda, verified, not-verified order, and
        // its result is what the listener receives.
        onChangePositionsItems.changePositionsItems(
                ListUtils.joinList(lItemsDiary, lItemsVerified, lItemsNoVerified));
    }

    /**
     * The owner of the adapter implements this through the constructor argument. It receives the
     * combined list each time a fragment reports a change of order.
     */
    public interface OnChangePositionsItems{
        void changePositionsItems(List<VisitDirectRequestDiary> lItemsOrganized);
    }
}
