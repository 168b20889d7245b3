/*
 * Implements the empty NetworkComponent: create() returns a new implementation on each call, and
 * that implementation holds no bindings or state.
 */
package com.global.imac.global360.data.dagger.components;

public final class DaggerNetworkComponent {
  private DaggerNetworkComponent() {
  }

  public static NetworkComponent create() {
    return new NetworkComponentImpl();
  }

  private static final class NetworkComponentImpl implements NetworkComponent {
    private final NetworkComponentImpl networkComponentImpl = this;

    private NetworkComponentImpl() {
    }
  }
}
