/*
 * Carries the store, the printer's address, the product barcode and the quantity as strings. Gson
 * writes them under the keys tienda, ip, codigo and cantidad, and the constructor takes them in
 * field order.
 */
package com.global.imac.global360.data.model.dataclasses.requests.chedraui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * A request to print a product's labels on a store's printer.
 */
@Data
@AllArgsConstructor
public class PrintRequestChedraui {
    @Expose
    @SerializedName("tienda")
    private String store;
    @Expose
    @SerializedName("ip")
    private String printer;
    @Expose
    @SerializedName("codigo")
    private String barcode;
    @Expose
    @SerializedName("cantidad")
    private String quantity;
}
