/*
 * Dagger factory for OnBoarding360Repository. On every call, get() takes an OnBoarding360 from its
 * provider and builds a new repository with it through newInstance.
 */
package com.global.imac.global360.data.remote;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OnBoarding360Repository_Factory implements Factory<OnBoarding360Repository> {
  private final Provider<OnBoarding360> onBoarding360Provider;

  public OnBoarding360Repository_Factory(Provider<OnBoarding360> onBoarding360Provider) {
    this.onBoarding360Provider = onBoarding360Provider;
  }

  @Override
  public OnBoarding360Repository get() {
    return newInstance(onBoarding360Provider.get());
  }

  /**
   * Wraps the provider without calling it; the provider is called only when get() runs.
   */
  public static OnBoarding360Repository_Factory create(Provider<OnBoarding360> onBoarding360Provider) {
    return new OnBoarding360Repository_Factory(onBoarding360Provider);
  }

  /**
   * Builds the repository directly from a ready instance, bypassing the provider.
   */
  public static OnBoarding360Repository newInstance(OnBoarding360 onBoarding360) {
    return new OnBoarding360Repository(onBoarding360);
  }
}
