/*
 * Holds a doctor's telemedicine record as Gson parses it from JSON. Each @Expose field takes the
 * value of the JSON key named in its @SerializedName, and every value is kept as a string, even
 * flags, dates and amounts. Lombok's @Data supplies the accessors, equals, hashCode and toString.
 * isDoctorProfile reads the parsed id to tell whether a doctor record is present.
 */
package com.global.imac.global360.data.model.dataclasses.responses.modules360;

import com.google.android.gms.common.util.Strings;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class TelemedicinaMedicoResponse {

    public static final String MODULE_NAME = "TELEMEDICINA_MEDICO";
    // The only integer is the id (defaults to 1)
    private int id = 1;
    @Expose
    @SerializedName("estado")
    private String estado;
    @Expose
    @SerializedName("date_updated")
    private String date_updated;
    @Expose
    @SerializedName("numero")
    private String numero;
    @Expose
    @SerializedName("descripcion_doctor")
    private String descripcion_doctor;
    @Expose
    @SerializedName("conectado")
    private String conectado;
    @Expose
    @SerializedName("montoConsulta")
    private String montoConsulta;
    @Expose
    @SerializedName("time_created")
    private String time_created;
    @Expose
    @SerializedName("qr_code")
    private String qr_code;
    /**
     * Kept as a string so that isDoctorProfile can test it for blank text.
     */
    @Expose
    @SerializedName("id")
    private String doctorId;
    @Expose
    @SerializedName("telefono_movil")
    private String telefono_movil;
    @Expose
    @SerializedName("municipio")
    private String municipio;
    @Expose
    @SerializedName("date_created")
    private String date_created;
    @Expose
    @SerializedName("calle")
    private String calle;
    @Expose
    @SerializedName("especialidad")
    private String especialidad;
    @Expose
    @SerializedName("cp")
    private String cp;
    @Expose
    @SerializedName("url")
    private String url;
    @Expose
    @SerializedName("time_updated")
    private String time_updated;
    @Expose
    @SerializedName("colonia")
    private String colonia;
    @Expose
    @SerializedName("telefono_consultorio")
    private String telefono_consultorio;
    @Expose
    @SerializedName("idComercio")
    private String idComercio;
    @Expose
    @SerializedName("id_usuario")
    private String id_usuario;
    @Expose
    @SerializedName("modulo_principal")
    private String modulo_principal;
    @Expose
    @SerializedName("cedula_profesional")
    private String cedula_profesional;
    @Expose
    @SerializedName("activo")
    private String activo;
    @Expose
    @SerializedName("clabe")
    private String clabe;

    /**
     * True only when doctorId has non-whitespace text: null, "" or "   " give false, and "42"
     * gives true.
     */
    public boolean isDoctorProfile() {
        return !Strings.isEmptyOrWhitespace(doctorId);
    }

}
