package com.global.imac.global360.ui.feature.communications.messenger;

import androidx.fragment.app.Fragment;

/**
 * The messenger screen. So far the code in the build uses it only for its class name (as a log
 * tag), so it is a plain Fragment with no view yet.
 */
public class MessengerFragment extends Fragment {
}
