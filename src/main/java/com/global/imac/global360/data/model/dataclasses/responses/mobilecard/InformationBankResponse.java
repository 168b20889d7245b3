/*
 * Carries the outcome of registering a bank card: the success flag and the service's message. A
 * missing "success" key reads as false.
 */
package com.global.imac.global360.data.model.dataclasses.responses.mobilecard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * Answer to registering a bank card.
 */
@Data
public class InformationBankResponse {
    @Expose
    @SerializedName("success")
    private boolean success;
    @Expose
    @SerializedName("mensaje")
    private String mensaje;
}
