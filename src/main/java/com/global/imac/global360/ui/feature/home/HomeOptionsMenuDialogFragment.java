/*
 * Inflates the home options layout and wires its buttons to two listeners supplied by the host:
 * one for going home, the other for the remaining account actions and the mute switch. Listeners
 * arrive through setters, not the constructor, and the lambdas read the fields only when an option
 * is tapped, so the host must set both before any tap.
 */
package com.global.imac.global360.ui.feature.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.global.imac.global360.R;

/**
 * The home options menu (the header's dots): each option is handed to the host's listener; the
 * dialog closes after any option but the mute switch.
 */
public class HomeOptionsMenuDialogFragment extends DialogFragment {

    /**
     * Plain fields, not saved state, so a dialog recreated by the system has them unset until the
     * host sets them again.
     */
    private NavigationListener navigationListener;
    private HomeOptionsListener homeOptionsListener;

    public void setNavigationListener(NavigationListener navigationListener) {
        this.navigationListener = navigationListener;
    }

    public void setHomeOptionsListener(HomeOptionsListener homeOptionsListener) {
        this.homeOptionsListener = homeOptionsListener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_home_options_menu, container, false);
        option(view, R.id.btn_home_options_home, () -> navigationListener.onNavigate());
        option(view, R.id.btn_home_options_update, () -> homeOptionsListener.OnUpdateRequestListener());
        option(view, R.id.btn_home_options_password, () -> homeOptionsListener.changePassword());
        option(view, R.id.btn_home_options_help, () -> homeOptionsListener.helpOption());
        option(view, R.id.btn_home_options_terms, () -> homeOptionsListener.termsAndConditions());
        option(view, R.id.btn_home_options_logout, () -> homeOptionsListener.OnLogOut());
        CompoundButton mute = view.findViewById(R.id.sw_home_options_mute);
        // The switch reports each change and leaves the dialog open; its starting state comes from
        // the layout, as nothing sets it here.
        mute.setOnCheckedChangeListener((button, isChecked) -> homeOptionsListener.muteNotifications(isChecked));
        return view;
    }

    /**
     * Starts dismissing before running the action, so a screen or dialog opened by the action
     * follows this dialog's close.
     */
    private void option(View view, int id, Runnable action) {
        view.findViewById(id).setOnClickListener(button -> {
            dismiss();
            action.run();
        });
    }

    public interface NavigationListener {
        void onNavigate();
    }

    public interface HomeOptionsListener {
        void OnUpdateRequestListener();

        void OnLogOut();

        void helpOption();

        void changePassword();

        void termsAndConditions();

        void muteNotifications(boolean isChecked);
    }
}
