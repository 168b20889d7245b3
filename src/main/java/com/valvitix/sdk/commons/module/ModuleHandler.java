package com.valvitix.sdk.commons.module;

import com.valvitix.sdk.commons.Module;

/**
 * The host activity of a module: told when the module ends.
 */
public interface ModuleHandler extends ManagerHandler {

    void onModuleCancelled(Module module);

    void onModuleComplete(Module module);

    void onModuleError(Module module, String errorMessage);
}
