/*
 * Gson body of a merchandiser's report, written under the snake_case keys given in SerializedName.
 * Lombok's @Data generates accessors, equals and hashCode for the outer class and for both nested
 * item types. Material also gets no-argument and all-argument constructors, so an item can be
 * built in one call.
 */
package com.global.imac.global360.data.model.viewmodel.work.reports;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The residential market report of a merchandiser: the contact, the place, the materials found
 * and the photo evidence.
 */
@Data
public class MercadistaBodyRequest {
    @Expose
    @SerializedName("id360")
    private String id360;
    @Expose
    @SerializedName("nodo")
    private String nodo;
    @Expose
    @SerializedName("persona_contacto")
    private String personaContacto;
    @Expose
    @SerializedName("email")
    private String email;
    /**
     * The coordinates are primitive doubles, so an unset position is sent as 0.0 rather than left
     * out.
     */
    @Expose
    @SerializedName("lat")
    private double lat;
    @Expose
    @SerializedName("lng")
    private double lng;
    @Expose
    @SerializedName("telefono")
    private String telefono;
    @Expose
    @SerializedName("observaciones")
    private String observaciones;
    @Expose
    @SerializedName("direccion")
    private String direccion;
    /**
     * The int fields cannot be null, so Gson always writes them, as 0 when never set.
     */
    @Expose
    @SerializedName("presencia_competencia")
    private int presenciaCompetencia;
    @Expose
    @SerializedName("material_vigente")
    private int materialVigente;
    @Expose
    @SerializedName("so")
    private int so;
    @Expose
    @SerializedName("version_app")
    private int versionApp;
    /**
     * This is the only field whose Java name keeps the snake_case of its key, so Lombok generates
     * getOtros_materiales and setOtros_materiales.
     */
    @Expose
    @SerializedName("otros_materiales")
    private String otros_materiales;
    /**
     * Under Gson's default settings, a list left null is skipped rather than sent as an empty
     * array.
     */
    @Expose
    @SerializedName("evidencias")
    private List<Evidencia> evidencias;
    @Expose
    @SerializedName("materiales")
    private List<Material> materiales;

    /** A photo of the visit with its comment. */
    @Data
    public static class Evidencia {
        @Expose
        @SerializedName("url")
        private String url;
        @Expose
        @SerializedName("comentario")
        private String comentario;
    }

    /** A material found and how many. */
    @Data
    @NoArgsConstructor
    @AllArgsConstructor
    public static class Material {
        @Expose
        @SerializedName("id_material")
        private int idMaterial;
        @Expose
        @SerializedName("cantidad")
        private int cantidad;
    }
}
