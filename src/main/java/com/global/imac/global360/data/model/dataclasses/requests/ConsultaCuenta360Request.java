package com.global.imac.global360.data.model.dataclasses.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * Looks up a 360 account by its id.
 */
@Data
public class ConsultaCuenta360Request {
    @Expose
    @SerializedName("id360")
    private String id360;
}
