package com.global.imac.global360.data.model.dataclasses.interfaces;

/**
 * Called once an operation has finished well.
 */
public interface OnFinishOperation {
    void finish();
}
