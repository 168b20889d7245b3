package com.global.imac.global360.ui.feature.work.reports.supervisonclaroaltanueva.personalinformation;

import androidx.fragment.app.Fragment;

/**
 * Personal information step of the new-registration supervision report.
 */
public class PersonalInformationFragment extends Fragment {

    /**
     * Called once the work profile the step needs is loaded.
     */
    public interface OnFinishOperation {
        void finish();
    }
}
