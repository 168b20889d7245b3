package com.valvitix.sdk.identity.ui.confirmation.contract;

/**
 * The confirmation screen, where the user checks the captured documents before they are saved.
 */
public interface ConfirmationContract {

    interface View {

        void onSaveComplete();

        void onSaveError(String message);

        void showLoader(boolean show);
    }

    interface Presenter {

        void save();
    }
}
