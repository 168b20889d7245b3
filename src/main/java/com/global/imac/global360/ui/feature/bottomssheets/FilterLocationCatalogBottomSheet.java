/*
 * Shows a bottom sheet with two fixed choices and one row for each entry of the catalog_states
 * string array. A tap becomes a single OnSelectLocation call, and then the sheet is dismissed. All
 * and NexToMe report a null value, while a state row reports its own text from that array. The
 * listener is fixed at construction and may be null.
 */
package com.global.imac.global360.ui.feature.bottomssheets;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.global.imac.global360.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Where the catalog's stores are looked for: all states, near the user, or one state (by its ISO
 * code). The choice goes to the listener and the sheet closes.
 */
public class FilterLocationCatalogBottomSheet extends BottomSheetDialogFragment {

    /**
     * Kinds of choice passed to onSelect; only State comes with a value.
     */
    public enum LOCATION {
        All,
        NexToMe,
        State
    }

    public interface OnSelectLocation {
        void onSelect(LOCATION locationType, String valueFilter);
    }

    private final OnSelectLocation onSelectLocation;

    /**
     * The system recreates fragments through this no-arg constructor, so a recreated sheet has no
     * listener and its taps only close it.
     */
    public FilterLocationCatalogBottomSheet() {
        this(null);
    }

    public FilterLocationCatalogBottomSheet(OnSelectLocation onSelectLocation) {
        this.onSelectLocation = onSelectLocation;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bottom_sheet_filter_location_catalog, container, false);
        view.findViewById(R.id.tv_filter_all).setOnClickListener(v -> select(LOCATION.All, null));
        view.findViewById(R.id.tv_filter_near_me).setOnClickListener(v -> select(LOCATION.NexToMe, null));
        LinearLayout states = view.findViewById(R.id.ll_filter_states);
        // Each state gets its own TextView, and its lambda captures that row's string so a tap
        // reports it.
        for (String state : getResources().getStringArray(R.array.catalog_states)) {
            // Inflated without attaching and then added by addView below, so each row is added
            // exactly once.
            TextView option = (TextView) inflater.inflate(android.R.layout.simple_list_item_1, states, false);
            option.setText(state);
            option.setOnClickListener(v -> select(LOCATION.State, state));
            states.addView(option);
        }
        return view;
    }

    /**
     * Reports the choice first and dismisses second, so the listener runs while the sheet is still
     * attached.
     */
    private void select(LOCATION location, String value) {
        if (onSelectLocation != null) {
            onSelectLocation.onSelect(location, value);
        }
        dismiss();
    }
}
