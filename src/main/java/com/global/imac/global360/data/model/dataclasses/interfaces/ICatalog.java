package com.global.imac.global360.data.model.dataclasses.interfaces;

/**
 * An entry of a catalog shown in a select.
 */
public interface ICatalog {
    String getName();
}
