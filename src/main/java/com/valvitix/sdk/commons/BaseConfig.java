package com.valvitix.sdk.commons;

import java.io.Serializable;

/**
 * Configuration of one module; travels as the "config" extra of the module's activity.
 */
public abstract class BaseConfig implements Serializable {

    public abstract Module getModule();
}
