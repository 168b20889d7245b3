package com.valvitix.sdk.commons.module;

import android.content.Intent;

import com.valvitix.sdk.commons.BaseActivity;
import com.valvitix.sdk.commons.FadModule;
import com.valvitix.sdk.commons.Module;

/**
 * A screen a module opens for a result (a capture camera): it hosts the module's fragments with
 * the running module, and a close or cancel request ends it as cancelled with the request's code.
 */
public abstract class AbstractManagerActivity extends BaseActivity implements ModuleHandler {

    @Override
    public FadModule getFadModule() {
        return FadModule.getInstance();
    }

    @Override
    public void requestCancel() {
        requestClose("USER_CANCELED");
    }

    @Override
    public void requestClose() {
        requestClose(null);
    }

    @Override
    public void requestClose(String fieldId) {
        requestClose(fieldId, null);
    }

    @Override
    public void requestClose(String fieldId, String message) {
        Intent output = new Intent();
        output.putExtra("code", fieldId);
        output.putExtra("error", message);
        setResult(RESULT_CANCELED, output);
        finish();
    }

    @Override
    public void requestShowHeader(boolean show) {
        // No header on this screen.
    }

    @Override
    public void requestShowSubHeader(boolean show) {
        // No header on this screen.
    }

    @Override
    public void restoreDefaults() {
        // No header on this screen.
    }

    @Override
    public void onModuleCancelled(Module module) {
        requestCancel();
    }

    @Override
    public void onModuleComplete(Module module) {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onModuleError(Module module, String errorMessage) {
        requestClose("ERROR", errorMessage);
    }
}
