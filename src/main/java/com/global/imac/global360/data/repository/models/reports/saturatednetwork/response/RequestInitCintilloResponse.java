package com.global.imac.global360.data.repository.models.reports.saturatednetwork.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

/**
 * A saturated-network request to work on: its header and the taps or buildings around the client.
 */
@Data
public class RequestInitCintilloResponse {
    @Expose
    @SerializedName("datos_solicitud")
    private CintilloResponse dataRequest;
    @Expose
    @SerializedName("taps")
    private List<TapFatsResponse> tapsFats;
    @Expose
    @SerializedName("edificios")
    private List<BuildingResponse> buildings;
}
