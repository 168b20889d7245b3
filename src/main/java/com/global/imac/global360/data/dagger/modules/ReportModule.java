package com.global.imac.global360.data.dagger.modules;

import com.global.imac.global360.domain.model.works.reports.saturatednetwork.SaturatedNetworkModel;

/**
 * State of the report flows that lives as long as the component: the saturated network request
 * being filled in. A new ReportModule (and component) starts it over.
 */
public class ReportModule {

    public SaturatedNetworkModel provideSaturatedNetworkModel() {
        return new SaturatedNetworkModel();
    }
}
