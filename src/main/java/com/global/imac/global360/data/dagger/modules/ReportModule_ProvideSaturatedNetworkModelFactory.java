/*
 * Supplies Dagger a SaturatedNetworkModel by calling provideSaturatedNetworkModel() on the
 * ReportModule instance given to create(); a null result throws NullPointerException.
 */
package com.global.imac.global360.data.dagger.modules;

import com.global.imac.global360.domain.model.works.reports.saturatednetwork.SaturatedNetworkModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReportModule_ProvideSaturatedNetworkModelFactory implements Factory<SaturatedNetworkModel> {
  private final ReportModule module;

  public ReportModule_ProvideSaturatedNetworkModelFactory(ReportModule module) {
    this.module = module;
  }

  @Override
  public SaturatedNetworkModel get() {
    // Calls the module on every get(), and ReportModule returns a new empty model each time, so
    // two get() calls yield two separate models.
    return provideSaturatedNetworkModel(module);
  }

  public static ReportModule_ProvideSaturatedNetworkModelFactory create(ReportModule module) {
    return new ReportModule_ProvideSaturatedNetworkModelFactory(module);
  }

  public static SaturatedNetworkModel provideSaturatedNetworkModel(ReportModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSaturatedNetworkModel());
  }
}
