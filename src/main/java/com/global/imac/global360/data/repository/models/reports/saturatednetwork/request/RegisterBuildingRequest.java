/*
 * Gson body that pairs a request id with a building id. Both are int, so an unset field is sent as
 * 0 rather than left out.
 */
package com.global.imac.global360.data.repository.models.reports.saturatednetwork.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * Assigns a building to a saturated-network request.
 */
@Data
public class RegisterBuildingRequest {
    @Expose
    @SerializedName("id_solicitud")
    private int requestId;
    @Expose
    @SerializedName("id_edificio")
    private int buildingId;
}
