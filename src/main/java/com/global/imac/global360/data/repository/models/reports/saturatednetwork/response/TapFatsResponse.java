package com.global.imac.global360.data.repository.models.reports.saturatednetwork.response;

import com.global.imac.global360.domain.model.works.reports.saturatednetwork.TapSaturatedNetwork;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * A tap (FAT) of the network near the client of a saturated-network request.
 */
@Data
public class TapFatsResponse {
    @Expose
    @SerializedName("id")
    private int id;
    @Expose
    @SerializedName("nombre")
    private String name;
    @Expose
    @SerializedName("latitud")
    private String latitude;
    @Expose
    @SerializedName("longitud")
    private String longitude;
    @Expose
    @SerializedName("saturado")
    private boolean saturated;

    /** The tap under the request's plane and HFC node. */
    public TapSaturatedNetwork toTapSaturatedNetwork(String plane, String hfc, TapSaturatedNetwork.Type type) {
        TapSaturatedNetwork tap = new TapSaturatedNetwork(id, name, type, plane, hfc);
        tap.setLatitude(latitude);
        tap.setLongitude(longitude);
        tap.setSaturated(saturated);
        return tap;
    }
}
