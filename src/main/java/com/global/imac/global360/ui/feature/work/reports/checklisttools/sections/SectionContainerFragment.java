package com.global.imac.global360.ui.feature.work.reports.checklisttools.sections;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

public class SectionContainerFragment extends Fragment {

    /** Whether the questionnaire is complete, so the toolbar's back may leave it. */
    public static boolean QUESTIONARI_COMPLETE = true;

    /** A toolbar back press while the questionnaire is open. */
    public static final MutableLiveData<Boolean> pressBackToolbar = new MutableLiveData<>();
}
