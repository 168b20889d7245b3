package com.valvitix.sdk.commons.module;

import com.valvitix.sdk.commons.FadModule;

/**
 * The host of a module's screens: hands out the module and takes close requests.
 */
public interface ManagerHandler {

    FadModule getFadModule();

    void requestCancel();

    void requestClose();

    void requestClose(String fieldId);

    void requestClose(String fieldId, String message);

    void requestShowHeader(boolean show);

    void requestShowSubHeader(boolean show);

    void restoreDefaults();
}
