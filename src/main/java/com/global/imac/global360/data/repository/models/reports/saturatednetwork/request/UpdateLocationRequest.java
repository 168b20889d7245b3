/*
 * Gson body for a location change. The latitude and longitude are Strings sent exactly as set, and
 * Gson's default settings drop a null one from the JSON.
 */
package com.global.imac.global360.data.repository.models.reports.saturatednetwork.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * New coordinates of the client's house for a saturated-network request.
 */
@Data
public class UpdateLocationRequest {
    @Expose
    @SerializedName("id_solicitud")
    private int idSolicitud;
    @Expose
    @SerializedName("latitud")
    private String latitude;
    @Expose
    @SerializedName("longitud")
    private String longitude;
}
