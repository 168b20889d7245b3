package com.global.imac.global360.data.model.dataclasses.responses.chedraui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * A label printer of a store, known by its network address.
 */
@Data
public class PrintInfoChedraui {
    @Expose
    @SerializedName("ip")
    private String ip;
    @Expose
    @SerializedName("nombre")
    private String name;
}
