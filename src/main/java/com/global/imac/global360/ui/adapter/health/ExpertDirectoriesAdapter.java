/*
 * Shows or hides the directory list of the patient's home screen from an int selector, where 1
 * shows it and any other value hides it. The constructor applies the first selection at once,
 * changeFragment can be called again to switch, and the last value is kept in fragmentSelect.
 */
package com.global.imac.global360.ui.adapter.health;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.global.imac.global360.databinding.FragmentPatientHomeNewBinding;
import com.global.imac.global360.ui.adapter.communications.contacts.ContactsHolders;

/**
 * Switches the patient's home between its two lists: the directory (1), shown in the screen's
 * list, and the doctors online (0), which hides it.
 */
public class ExpertDirectoriesAdapter {

    private final Fragment fragment;
    private final FragmentPatientHomeNewBinding binding;
    private final ContactsHolders.OnContactHolderListener onContactHolderListener;
    private int fragmentSelect;

    public ExpertDirectoriesAdapter(Fragment fragment, FragmentPatientHomeNewBinding binding, int fragmentSelect,
                                    ContactsHolders.OnContactHolderListener onContactHolderListener) {
        this.fragment = fragment;
        this.binding = binding;
        this.onContactHolderListener = onContactHolderListener;
        changeFragment(fragmentSelect);
    }

    public void changeFragment(int fragmentSelect) {
        this.fragmentSelect = fragmentSelect;
        // GONE rather than INVISIBLE, so the hidden list takes no space in the layout.
        binding.rvDirectory.setVisibility(fragmentSelect == 1 ? View.VISIBLE : View.GONE);
    }
}
