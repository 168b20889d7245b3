package com.global.imac.global360.data.model.dataclasses.interfaces;

/**
 * Called with the item the user chose.
 */
public interface OnClickItem<T> {
    void click(T data);
}
