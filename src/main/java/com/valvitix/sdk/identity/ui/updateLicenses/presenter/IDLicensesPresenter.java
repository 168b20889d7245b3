package com.valvitix.sdk.identity.ui.updateLicenses.presenter;

/**
 * Asks the licence server for a capture provider's licences; the answer reaches the view.
 */
public interface IDLicensesPresenter {

    void getLicenses(String packageName, String provider);
}
