package com.valvitix.sdk.identity;

import androidx.navigation.NavGraph;
import androidx.navigation.NavInflater;

import com.valvitix.sdk.commons.FadModule;
import com.valvitix.sdk.commons.config.FadConfig;
import com.valvitix.sdk.commons.config.module.IdentityConfig;
import com.valvitix.sdk.commons.model.identity.IdentityModel;
import com.valvitix.sdk.commons.single.SingleModuleActivity;

/**
 * The identity module's activity, which SingleModuleManager starts by class name: it hosts the
 * identity navigation graph and returns the identity model as its result.
 */
public class IdentityActivity extends SingleModuleActivity<IdentityConfig, IdentityModel> {

    @Override
    protected IdentityModel buildResult() {
        return getFadModule().getIdentityModel();
    }

    @Override
    protected NavGraph inflateNavGraph(NavInflater navInflater) {
        return navInflater.inflate(R.navigation.identity_nav_graph);
    }

    @Override
    protected FadModule provideModuleImpl(IdentityConfig config) {
        return new FadModule(this, new FadConfig(config));
    }
}
