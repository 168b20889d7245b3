/*
 * Maps a store's product lookup answer from its Spanish JSON keys to English fields. The price
 * arrives as text and is kept exactly as the service sends it.
 */
package com.global.imac.global360.data.model.dataclasses.responses.chedraui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * A product of a store, found by its barcode.
 */
@Data
public class ProductChedraui {
    @Expose
    @SerializedName("codigo")
    private String barcode;
    @Expose
    @SerializedName("descripcion")
    private String description;
    @Expose
    @SerializedName("precio")
    private String price;
}
