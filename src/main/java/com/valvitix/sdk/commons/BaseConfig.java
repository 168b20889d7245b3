package com.valvitix.sdk.commons;

import java.io.Serializable;

/**
 * Configuration of one module; travels as the "config" extra of the module's activity.
 */
public abstract class BaseConfig implements Serializable {

    private String processId;

    public abstract Module getModule();

    /**
     * The process the module runs in; FadConfig sets it on each of its modules.
     */
    public String getProcessId() {
        return processId;
    }

    public void setProcessId(String processId) {
        this.processId = processId;
    }
}
