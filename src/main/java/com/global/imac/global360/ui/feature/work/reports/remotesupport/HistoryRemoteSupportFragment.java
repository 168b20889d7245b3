package com.global.imac.global360.ui.feature.work.reports.remotesupport;

import androidx.fragment.app.Fragment;

public class HistoryRemoteSupportFragment extends Fragment {

    /** Set once this screen has been opened from a launch notification. */
    public static boolean ALREADY_CHARGED_FROM_NOTIFICATION = false;
}
