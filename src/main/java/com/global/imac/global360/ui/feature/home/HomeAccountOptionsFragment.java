/*
 * Dialog of account options that navigates to the change-password screen and holds a
 * delete-account button. initView hides the delete button and sets both click listeners, each
 * navigating with a navigation action from this dialog. A font-size flag and the binding can be
 * read and replaced through public accessors.
 */
package com.global.imac.global360.ui.feature.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.Navigation;

import com.global.imac.global360.R;
import com.global.imac.global360.databinding.FragmentHomeAccountOptionsBinding;
import com.global.imac.global360.ui.base.BaseDialogFragment;
import com.global.imac.global360.util.ViewUtils;

public class HomeAccountOptionsFragment extends BaseDialogFragment {

    private FragmentHomeAccountOptionsBinding fragmentHomeAccountOptionsBinding;
    private boolean changeSizeFont =false;

    public HomeAccountOptionsFragment() {

        // Required empty public constructor
    }

    public void setChangeSizeFont(boolean changeSizeFont) {
        this.changeSizeFont = changeSizeFont;
    }

    /**
     * Replaces the binding that onCreateView otherwise inflates; initView uses whichever binding
     * is set at that time.
     */
    public void setFragmentHomeAccountOptionsBinding(FragmentHomeAccountOptionsBinding fragmentHomeAccountOptionsBinding) {
        this.fragmentHomeAccountOptionsBinding = fragmentHomeAccountOptionsBinding;
    }

    public FragmentHomeAccountOptionsBinding getFragmentHomeAccountOptionsBinding() {
        return fragmentHomeAccountOptionsBinding;
    }

    public boolean isChangeSizeFont() {
        return changeSizeFont;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentHomeAccountOptionsBinding = FragmentHomeAccountOptionsBinding.inflate(inflater, container, false);
        return fragmentHomeAccountOptionsBinding.getRoot();
    }

    @Override
    public void initView() {
        // The delete-account button starts hidden, so its listener below only acts if the button
        // is made visible again.
        ViewUtils.changeVisibility(this.fragmentHomeAccountOptionsBinding.btnDeleteAccount,false);
        this.fragmentHomeAccountOptionsBinding.btnChangePassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses requireView, which throws if the dialog's view is already gone when the
                // click arrives.
                Navigation.findNavController(requireView()).navigate(R.id.action_homeAccountOptionsFragment_to_changePasswordFragment);
            }
        });
        this.fragmentHomeAccountOptionsBinding.btnDeleteAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Navigation.findNavController(requireView()).navigate(R.id.action_homeAccountOptionsFragment_to_disableAccount);
            }
        });
    }

    @Override
    public void initVM() {

    }
}
