package com.global.imac.global360.data.dagger.components;

/**
 * Component of the network bindings, built at start by Application360 and handed out by
 * getNetworkComponent(); nothing is injected through it.
 */
public interface NetworkComponent {
}
