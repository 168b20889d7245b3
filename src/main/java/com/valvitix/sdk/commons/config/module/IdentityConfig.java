package com.valvitix.sdk.commons.config.module;

import com.valvitix.sdk.commons.BaseConfig;
import com.valvitix.sdk.commons.Module;
import com.valvitix.sdk.commons.model.identity.ProviderConfiguration;

/**
 * Configuration of the identity module: the first question asked to choose the documents.
 */
public class IdentityConfig extends BaseConfig {

    private Condition mainCondition;
    private String ocrProvider = "DEFAULT_OCR_PROVIDER";
    private String ocrApiKey;
    private String ocrModuleName;
    private boolean requestCredentials;
    private ProviderConfiguration providerConfiguration;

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

    /**
     * The capture and OCR implementation: DEFAULT_OCR_PROVIDER (the SDK's own),
     * OCR_PROVIDER_NORRILIN, ...
     */
    public String getOcrProvider() {
        return ocrProvider;
    }

    /**
     * The OCR engine's key and module, for the SDK's own provider.
     */
    public String getOcrApiKey() {
        return ocrApiKey;
    }

    public String getOcrModuleName() {
        return ocrModuleName;
    }

    /**
     * True when refused credentials offer to ask the licence server for new ones.
     */
    public boolean isRequestCredentials() {
        return requestCredentials;
    }

    public void setProviderConfiguration(ProviderConfiguration providerConfiguration) {
        this.providerConfiguration = providerConfiguration;
    }
}
