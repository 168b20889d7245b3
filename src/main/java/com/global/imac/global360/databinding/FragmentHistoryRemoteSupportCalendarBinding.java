/*
 * Gives the calendar history screen typed handles to a calendar, its card and expand icon, and a
 * request list with its container and empty-state text. bind checks the six required views in
 * declaration order and returns a new binding only when every lookup succeeds. The first missing
 * view ends the search and is reported by resource name. inflate always builds the view tree first
 * and then passes its root to bind.
 */
package com.global.imac.global360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.applandeo.materialcalendarview.CalendarView;
import com.global.imac.global360.R;

/**
 * Wraps a LinearLayout-rooted view tree; getRoot returns that root, and the six public fields stay
 * fixed after construction.
 */
public final class FragmentHistoryRemoteSupportCalendarBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * This CalendarView is the imported applandeo material calendar widget, not
     * android.widget.CalendarView, so its API differs from the platform one.
     */
    @NonNull
    public final CalendarView calendar;

    @NonNull
    public final LinearLayout containerRequests;

    @NonNull
    public final CardView cvCalendar;

    @NonNull
    public final ImageView expandCalendar;

    @NonNull
    public final RecyclerView rvRequests;

    @NonNull
    public final TextView tvEmptyRequests;

    private FragmentHistoryRemoteSupportCalendarBinding(@NonNull LinearLayout rootView, @NonNull CalendarView calendar,
            @NonNull LinearLayout containerRequests, @NonNull CardView cvCalendar, @NonNull ImageView expandCalendar,
            @NonNull RecyclerView rvRequests, @NonNull TextView tvEmptyRequests) {
        this.rootView = rootView;
        this.calendar = calendar;
        this.containerRequests = containerRequests;
        this.cvCalendar = cvCalendar;
        this.expandCalendar = expandCalendar;
        this.rvRequests = rvRequests;
        this.tvEmptyRequests = tvEmptyRequests;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHistoryRemoteSupportCalendarBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach, so the returned root is not in any hierarchy
        // yet.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHistoryRemoteSupportCalendarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here. With attachToParent true, the root is added afterwards,
        // which requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_history_remote_support_calendar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHistoryRemoteSupportCalendarBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order below. If both calendar and rvRequests are missing, the error
        // names calendar because it is checked first.
        missingId: {
            id = R.id.calendar;
            // Returns null when no descendant of rootView has this ID, and a null result routes
            // control to the exception below.
            CalendarView calendar = ViewBindings.findChildViewById(rootView, id);
            if (calendar == null) {
                break missingId;
            }

            id = R.id.containerRequests;
            LinearLayout containerRequests = ViewBindings.findChildViewById(rootView, id);
            if (containerRequests == null) {
                break missingId;
            }

            id = R.id.cvCalendar;
            CardView cvCalendar = ViewBindings.findChildViewById(rootView, id);
            if (cvCalendar == null) {
                break missingId;
            }

            id = R.id.expandCalendar;
            ImageView expandCalendar = ViewBindings.findChildViewById(rootView, id);
            if (expandCalendar == null) {
                break missingId;
            }

            id = R.id.rvRequests;
            RecyclerView rvRequests = ViewBindings.findChildViewById(rootView, id);
            if (rvRequests == null) {
                break missingId;
            }

            id = R.id.tvEmptyRequests;
            TextView tvEmptyRequests = ViewBindings.findChildViewById(rootView, id);
            if (tvEmptyRequests == null) {
                break missingId;
            }

            // The cast assumes the root is a LinearLayout; any other root type throws
            // ClassCastException.
            return new FragmentHistoryRemoteSupportCalendarBinding((LinearLayout) rootView, calendar, containerRequests,
                    cvCalendar, expandCalendar, rvRequests, tvEmptyRequests);
        }
        // Converts the last integer ID tried back into a readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
