package com.valvitix.sdk.commons.config.module;

import com.valvitix.sdk.commons.BaseConfig;
import com.valvitix.sdk.commons.Module;

/**
 * Configuration of the identity module: the first question asked to choose the documents.
 */
public class IdentityConfig extends BaseConfig {

    private Condition mainCondition;

    @Override
    public Module getModule() {
        return Module.IDENTITY;
    }

    public Condition getMainCondition() {
        return mainCondition;
    }

    public void setMainCondition(Condition mainCondition) {
        this.mainCondition = mainCondition;
    }
}
