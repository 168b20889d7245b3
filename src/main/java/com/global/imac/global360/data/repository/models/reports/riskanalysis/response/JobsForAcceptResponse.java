package com.global.imac.global360.data.repository.models.reports.riskanalysis.response;

import com.global.imac.global360.data.model.dataclasses.responses.GenericPlataforma360Response;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * The works that wait for an employee's acceptance: the ids of their risk analysis reports.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class JobsForAcceptResponse extends GenericPlataforma360Response {
    @Expose
    @SerializedName("trabajos")
    private List<String> idReports;
}
