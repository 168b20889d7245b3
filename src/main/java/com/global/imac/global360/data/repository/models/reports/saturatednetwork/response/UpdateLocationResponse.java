package com.global.imac.global360.data.repository.models.reports.saturatednetwork.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * Answer to a location update: the coordinates now stored.
 */
@Data
public class UpdateLocationResponse {
    @Expose
    @SerializedName("coordenadas")
    private String coordinates;
}
