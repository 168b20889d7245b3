/*
 * Gson model of one building in a request reply, with its coordinates kept as Strings.
 * toTapSaturatedNetwork turns it into the same domain type that TapFatsResponse produces for taps,
 * told apart by Type.Building.
 */
package com.global.imac.global360.data.repository.models.reports.saturatednetwork.response;

import com.global.imac.global360.domain.model.works.reports.saturatednetwork.TapSaturatedNetwork;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * A building near the client of a saturated-network request.
 */
@Data
public class BuildingResponse {
    @Expose
    @SerializedName("id")
    private int id;
    @Expose
    @SerializedName("nombre")
    private String name;
    @Expose
    @SerializedName("nombre_estructurado")
    private String nameStructured;
    @Expose
    @SerializedName("latitud")
    private String latitude;
    @Expose
    @SerializedName("longitud")
    private String longitude;

    /**
     * Passes null in the two trailing constructor positions, where TapFatsResponse passes the
     * request's plane and hfc, so a building carries neither. The structured name and the
     * coordinates are copied as they are, and the saturated flag is not set here.
     */
    public TapSaturatedNetwork toTapSaturatedNetwork() {
        TapSaturatedNetwork building = new TapSaturatedNetwork(id, name, TapSaturatedNetwork.Type.Building, null, null);
        building.setNameStructured(nameStructured);
        building.setLatitude(latitude);
        building.setLongitude(longitude);
        return building;
    }
}
