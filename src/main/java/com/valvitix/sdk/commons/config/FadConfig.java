package com.valvitix.sdk.commons.config;

import com.valvitix.sdk.commons.BaseConfig;
import com.valvitix.sdk.commons.Module;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Configuration of a whole process: the configuration of each module it runs.
 */
public class FadConfig implements Serializable {

    private final Map<Module, BaseConfig> configs = new LinkedHashMap<>();
    private FadCredentials credentials;
    private String processId;
    private ClientConfig clientConfig;
    private boolean eventTracking;
    private boolean portraitMode = true;
    private int currentAttempts;
    private boolean stepBackEnabled;
    private boolean preventScreenCapture;
    private boolean onlineProcess;
    private String idNumber;

    public FadConfig(BaseConfig... moduleConfigs) {
        for (BaseConfig moduleConfig : moduleConfigs) {
            configs.put(moduleConfig.getModule(), moduleConfig);
        }
    }

    public BaseConfig getConfig(Module module) {
        return configs.get(module);
    }

    /**
     * The modules of the process, in the order they run.
     */
    public Module[] getModules() {
        return configs.keySet().toArray(new Module[0]);
    }

    public String getProcessId() {
        return processId;
    }

    public void setProcessId(String processId) {
        this.processId = processId;
        for (BaseConfig moduleConfig : configs.values()) {
            moduleConfig.setProcessId(processId);
        }
    }

    public FadCredentials getCredentials() {
        return credentials;
    }

    public void setCredentials(FadCredentials credentials) {
        this.credentials = credentials;
    }

    public ClientConfig getClientConfig() {
        return clientConfig;
    }

    public void setClientConfig(ClientConfig clientConfig) {
        this.clientConfig = clientConfig;
    }

    /**
     * True when each step of the process is reported to the manager API as it happens.
     */
    public boolean isEventTracking() {
        return eventTracking;
    }

    public void setEventTracking(boolean eventTracking) {
        this.eventTracking = eventTracking;
    }

    public boolean isPortraitMode() {
        return portraitMode;
    }

    public int getCurrentAttempts() {
        return currentAttempts;
    }

    public void increaseAttempts() {
        currentAttempts++;
    }

    /**
     * True when the user may go back to a finished module, which then starts over.
     */
    public boolean isStepBackEnabled() {
        return stepBackEnabled;
    }

    public void setStepBackEnabled(boolean stepBackEnabled) {
        this.stepBackEnabled = stepBackEnabled;
    }

    /**
     * True when the module's screens may not be captured (secure windows).
     */
    public boolean isPreventScreenCapture() {
        return preventScreenCapture;
    }

    /**
     * True when documents are checked by the manager API while the process runs.
     */
    public boolean isOnlineProcess() {
        return onlineProcess;
    }

    /**
     * The ID number the process's documents are checked against.
     */
    public String getIdNumber() {
        return idNumber;
    }
}
