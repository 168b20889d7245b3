/*
 * Socket payload for the Peru history feed, serialized with Gson under the Spanish JSON keys given
 * in @SerializedName. It carries the same connection fields as the case follow-up payload, plus a
 * fixed history flag, a mutable refresh flag and a nested request object. The only constructor
 * takes the user id, and Lombok @Data adds setters for the non-final fields.
 */
package com.global.imac.global360.data.model.dataclasses;

import com.global.imac.global360.data.model.dataclasses.responses.work.reports.ModelRequestPeruGenericResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * HistoryPeruSocketModel GLOBAL360-APP
 */

@Data
public class HistoryPeruSocketModel {
    @Expose
    @SerializedName("idSocket")
    private String idSocket;
    @Expose
    @SerializedName("hora_conexion")
    private String hourConnection;
    @Expose
    @SerializedName("inicializacionSG")
    private Boolean initialization = false;
    @Expose
    @SerializedName("fecha_conexion")
    private String dateConnection;
    /**
     * The key here is idUsuario, not the id_usuario key that FollowCaseSocketInit uses, so the two
     * payloads are not interchangeable.
     */
    @Expose
    @SerializedName("idUsuario")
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
    // Socket para historial en Peru.
    @Expose
    @SerializedName("peru___tecnico_soporte_remoto_movil")
    private final boolean peruHistoryPeruFlag = true;

    /**
     * Pairs with the constant flag above; it starts false and, unlike that flag, has a generated
     * setter.
     */
    @Expose
    @SerializedName("peru___tecnico_soporte_remoto_movil_estado")
    private boolean refreshHistory = false;

    /**
     * Serialized as the nested solicitud object; it stays null unless set, and Gson then omits it
     * by default.
     */
    @Expose
    @SerializedName("solicitud")
    private ModelRequestPeruGenericResponse historyModel;


    public HistoryPeruSocketModel(String id360) {
        this.id360 = id360;
    }
}
