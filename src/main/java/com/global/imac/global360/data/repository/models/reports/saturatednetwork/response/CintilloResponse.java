/*
 * Gson model of the header that RequestInitCintilloResponse reads from datos_solicitud. Every
 * field is a String exactly as sent, except ftth, a primitive boolean that Gson leaves false when
 * the key is missing.
 */
package com.global.imac.global360.data.repository.models.reports.saturatednetwork.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * The header of a saturated-network request: type "1" is proactive.
 */
@Data
public class CintilloResponse {
    @Expose
    @SerializedName("tipo")
    private String type;
    @Expose
    @SerializedName("id_tipo_red")
    private String networkTypeId;
    @Expose
    @SerializedName("sot")
    private String sot;
    @Expose
    @SerializedName("coordenadas")
    private String coordinates;
    @Expose
    @SerializedName("plano")
    private String plane;
    @Expose
    @SerializedName("hfc")
    private String hfc;
    @Expose
    @SerializedName("ftth")
    private boolean ftth;
}
