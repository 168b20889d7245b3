package com.global.imac.global360.data.repository.models.reports.riskanalysis.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * The answer of the employee a work waits for: accepted or declined.
 */
@Data
@AllArgsConstructor
public class AcceptOrDeclineJobRequest {
    @Expose
    @SerializedName("id_empleado")
    private String idEmpleado;
    @Expose
    @SerializedName("aceptado")
    private boolean accepted;
}
