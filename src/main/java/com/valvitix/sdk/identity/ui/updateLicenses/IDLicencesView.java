package com.valvitix.sdk.identity.ui.updateLicenses;

import com.valvitix.sdk.commons.io.model.licenses.LicenseValues;

/**
 * A screen that asks the licence server for the capture provider's licences.
 */
public interface IDLicencesView {

    void onLicencesUpdate(LicenseValues licenseValues);

    void onLicencesError(String message);
}
