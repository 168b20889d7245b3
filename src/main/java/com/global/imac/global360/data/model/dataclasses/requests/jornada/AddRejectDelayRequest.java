package com.global.imac.global360.data.model.dataclasses.requests.jornada;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * A supervisor's answer to a late-arrival request: approved or rejected.
 */
@Data
@AllArgsConstructor
public class AddRejectDelayRequest {
    @Expose
    @SerializedName("aprobado")
    private boolean approved;
}
