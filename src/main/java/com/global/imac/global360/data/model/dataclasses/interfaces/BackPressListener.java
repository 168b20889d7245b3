/*
 * One no-argument callback, backPress, for a listener to implement.
 */
package com.global.imac.global360.data.model.dataclasses.interfaces;

public interface BackPressListener {
    void backPress();
}
