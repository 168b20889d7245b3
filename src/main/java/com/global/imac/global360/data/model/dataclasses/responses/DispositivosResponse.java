/*
 * Describes a device record exchanged with the backend as JSON through Gson, with Lombok supplying
 * the accessors and toString. Every constructor sets modulo to "dispositivos" and projectId to
 * "1". The two longer constructors also set origen from the mobile service the detector reports,
 * leaving it null when neither HMS nor GMS is found. After construction, disableDevice marks the
 * record inactive and update reactivates it with a fresh push token, OS and model. Both copy id
 * into idModulo, so id must already be set or be passed in; flags such as activo are carried as
 * the strings "1" and "0".
 */
package com.global.imac.global360.data.model.dataclasses.responses;

import at.bluesource.choicesdk.core.MobileServicesDetector;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Clase que contiene la información de los dispositivos
 */
@Getter
@Setter
@ToString
public class DispositivosResponse {
    @SerializedName("modulo")
    @Expose
    private String modulo;

    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("id_dispositivo")
    @Expose
    private String idDispositivo;

    @SerializedName("firebase_token")
    @Expose
    private String firebaseToken;

    @SerializedName("id360")
    @Expose
    private String id360;

    @SerializedName("sesion_activa")
    @Expose
    private String sessionActive;

    @SerializedName("so")
    @Expose
    private String so;

    @SerializedName("modelo")
    @Expose
    private String modelo;

    @SerializedName("origen")
    @Expose
    private String origen;

    @SerializedName("activo")
    @Expose
    private String activo;

    @SerializedName("idModulo")
    @Expose
    private String idModulo;

    @SerializedName("id_proyecto")
    @Expose
    private String projectId;


    /**
     * Written by hand; Lombok generates no getter when a method with the same name already exists,
     * so this is the one in use.
     */
    public String getModulo() {
        return modulo;
    }


    /**
     * Leaves every field but modulo and projectId null, for Gson or for callers that fill the rest
     * through setters.
     */
    public DispositivosResponse() {
        this.modulo = "dispositivos";
        this.projectId = "1";
    }

    public DispositivosResponse(String id,
                                String idDispositivo,
                                String firebaseToken,
                                String id360,
                                String so,
                                String active) {
        this.id = id;
        // idModulo mirrors the record id, the same copy that disableDevice and update make.
        this.idModulo = id;
        this.idDispositivo = idDispositivo;
        this.firebaseToken = firebaseToken;
        this.id360 = id360;
        this.so = so;
        this.modulo = "dispositivos";
        this.projectId = "1";
        // HMS yields the Huawei origin text and GMS the Android one; any other result leaves
        // origen null.
        switch (MobileServicesDetector.Companion.getAvailableMobileService()) {
            case HMS:
                this.origen = "App movil - Huawei: 360Retailv1.0.24-develop";
                break;
            case GMS:
                this.origen = "App movil - Android: 360Retailv1.0.24-develop";
                break;
            default:
                break;
        }
        // activo is taken as given, unlike the five-argument constructor, which always sets "1".
        this.activo = active;
    }

    /**
     * Builds a new active record; no id is set, so id and idModulo stay null, and modelo comes
     * from the last argument.
     */
    public DispositivosResponse(String idDispositivo, String firebaseToken, String id360, String so, String modelo) {
        this.idDispositivo = idDispositivo;
        this.firebaseToken = firebaseToken;
        this.id360 = id360;
        this.so = so;
        this.modelo = modelo;
        this.projectId = "1";
        switch (MobileServicesDetector.Companion.getAvailableMobileService()) {
            case HMS:
                this.origen = "App movil - Huawei: 360Retailv1.0.24-develop";
                break;
            case GMS:
                this.origen = "App movil - Android: 360Retailv1.0.24-develop";
                break;
            default:
                break;
        }
        this.modulo = "dispositivos";
        this.activo = "1";
    }

    /**
     * Minimal form with no token, OS, model or origen; activo comes from the caller.
     */
    public DispositivosResponse(String idDispositivo, String id360, String activo) {
        this.id360 = id360;
        this.activo = activo;
        this.modulo = "dispositivos";
        this.idDispositivo = idDispositivo;
        this.projectId = "1";
    }

    /**
     * Sets activo to "0" and copies the current id into idModulo; if id is null, idModulo becomes
     * null too.
     */
    public void disableDevice() {
        activo = "0";
        idModulo = id;
    }

    /**
     * Takes the id from the caller first, setting both id and idModulo to it.
     */
    public void disableDevice(String id) {
        activo = "0";
        idModulo = id;
        this.id = id;
    }

    /**
     * Recomputes origen as the constructors do, but an unmatched service keeps the previous origen
     * instead of clearing it. It also forces activo to "1" and resets modulo and idModulo, the
     * latter from the current id.
     */
    public void update(String firebaseToken, String os, String manufacturer) {
        this.firebaseToken = firebaseToken;
        so = os;
        modelo = manufacturer;
        switch (MobileServicesDetector.Companion.getAvailableMobileService()) {
            case HMS:
                this.origen = "App movil - Huawei: 360Retailv1.0.24-develop";
                break;
            case GMS:
                this.origen = "App movil - Android: 360Retailv1.0.24-develop";
                break;
            default:
                break;
        }
        modulo = "dispositivos";
        activo = "1";
        idModulo = id;
    }


}
