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

    public FadConfig(BaseConfig... moduleConfigs) {
        for (BaseConfig moduleConfig : moduleConfigs) {
            configs.put(moduleConfig.getModule(), moduleConfig);
        }
    }

    public BaseConfig getConfig(Module module) {
        return configs.get(module);
    }

    public FadCredentials getCredentials() {
        return credentials;
    }

    public void setCredentials(FadCredentials credentials) {
        this.credentials = credentials;
    }
}
