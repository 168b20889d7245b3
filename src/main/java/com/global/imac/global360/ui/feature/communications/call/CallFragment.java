package com.global.imac.global360.ui.feature.communications.call;

import androidx.fragment.app.Fragment;

/**
 * The in-app call screen.
 */
public class CallFragment extends Fragment {

    /**
     * Set before a command-centre call started from the violet button, for the call screen to
     * read when it opens.
     */
    public static boolean isCallSosViolet = false;
}
