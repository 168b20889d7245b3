/*
 * Describes a client's socket connection for case follow-up, serialized with Gson under the
 * Spanish JSON keys given in @SerializedName. Platform, operating system, version and the Peru
 * flag are final constants, so only socket id, connection hour and date, initialization and user
 * id can change. Lombok @Data adds setters only for those non-final fields.
 */
package com.global.imac.global360.data.model.dataclasses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * FollowCaseSocketInit GLOBAL360-APP
 */
@Data
public class FollowCaseSocketInit {
    @Expose
    @SerializedName("idSocket")
    private String idSocket;
    @Expose
    @SerializedName("hora_conexion")
    private String hourConnection;
    /**
     * Starts as false rather than null, so Gson's default null-skipping never drops it from the
     * JSON.
     */
    @Expose
    @SerializedName("inicializacionSG")
    private Boolean initialization = false;
    @Expose
    @SerializedName("fecha_conexion")
    private String dateConnection;
    @Expose
    @SerializedName("id_usuario")
    private String id360;
    @Expose
    @SerializedName("plataforma")
    private final String platform = "App";
    @Expose
    @SerializedName("sistema_operativo")
    private final String SO = "Android";
    @Expose
    @SerializedName("version")
    private final String version = "360Retailv1.0.24-develop";
    //Follow case para Peru.
    @Expose
    @SerializedName("peru___soporte_remoto_tecnico_rr")
    private final boolean peruSupportRemoteTechnicalRR = true;

    public FollowCaseSocketInit() {
    }

    /**
     * Sets only the user id; the socket id and connection hour and date stay null until set.
     */
    public FollowCaseSocketInit(String id360) {
        this.id360 = id360;
    }
}
