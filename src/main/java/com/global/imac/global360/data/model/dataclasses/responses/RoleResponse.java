/*
 * Holds one role as Gson maps it from a service JSON object. The id and rol keys fill idRole and
 * nameRole, and the nested props object fills a Props instance whose fields are bound to JSON keys
 * through @SerializedName. Lombok's @Data on both classes generates getters, setters, equals,
 * hashCode and toString over their instance fields. The idLocal fields and Props.idRole carry no
 * @Expose or @SerializedName, so they sit outside the mapped keys when Gson is set to require
 * @Expose. The class also holds a set of constant role tag strings.
 */
package com.global.imac.global360.data.model.dataclasses.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;
import lombok.Setter;

/**
 * <br>
 * Role returned by the service, with the tags of the known roles and the role properties.
 */

@Data
public class RoleResponse {
    @Data
    public static class Props{
        @Setter
        private int idLocal;
        @Setter
        private String idRole;
        /**
         * The key contratista maps to idContractor, because Gson matches the annotation value
         * rather than the field name.
         */
        @Setter
        @Expose
        @SerializedName("contratista")
        private String idContractor;
        @Expose
        @SerializedName("name")
        public String name;
        @Setter
        @Expose
        @SerializedName("nivel")
        private String level;

        /**
         * The menu flags are Strings, so each holds what the service sends for its key as text,
         * and any check on a flag works on that text rather than on a boolean.
         */
        @Setter
        @Expose
        @SerializedName("datos_personales")
        private String showMenuPersonalDate;
        @Setter
        @Expose
        @SerializedName("bandeja_asignacion")
        private String showMenuAssignmentTray;
        @Setter
        @Expose
        @SerializedName("nueva_supervision")
        private String showMenuNewSupervision;
        @Setter
        @Expose
        @SerializedName("historial_supervision")
        private String showMenuHistorySupervision;
        @Setter
        @Expose
        @SerializedName("indicadores")
        private String showMenuIndicators;

        @Setter
        @Expose
        @SerializedName("type")
        private String typeProp;
        @Setter
        @Expose
        @SerializedName("url")
        public String urlWebView;
        /**
         * This key has a space and capitals, and Gson matches it exactly, so a JSON key spelled
         * tipo_solicitante would leave this field null.
         */
        @Setter
        @Expose
        @SerializedName("Tipo Solicitante")
        private String tipoSolicitante;
    }

    /**
     * Fixed role tag strings. Being static, they are skipped by Gson's field mapping and by the
     * accessors Lombok generates.
     */
    public static final String TAG_ROLE_MONITOREO_OLIMPIA = "monitoreo_olimpia";
    public static final String TAG_ROLE_SUPPORT_REMOTE = "support_remote";

    public static final String TAG_ROLE_RESIDENTIAL_MARKET = "residential_market";
    public static final String TAG_ROLE_RESIDENTIAL_MARKET_MERCADISTA  = "residential_market_mercadista";
    public static final String TAG_ROLE_RISK_ANALYSIS_APPROVE = "risk_analysis_approve";
    public static final String TAG_ROLE_RISK_ANALYSIS  = "risk_analysis";

    public static final String TAG_ROLE_WORK_MANAGEMENT  = "work_management";
    public static final String TAG_ROLE_WORK_ADDITIONAL  = "work_additional";

    public static final String TAG_ROLE_ACTIVATIONS = "activations_peru";

    public static final String TAG_ROLE_CHECKLIST = "checklist";
    public static final String TAG_ROLE_AUDITOR = "auditor";

    public static final String TAG_ROLE_INVENTORY_CHEDRAUI = "inventory_chedraui";
    public static final String TAG_ROLE_ISCHEDRAUI = "chedraui";

    /**
     *
     * Peru
     */

    public static final String TAG_ROLE_CONSULTAS_PERU = "consultas_peru";
    public static final String TAG_ROLE_HISTORY_PERU_HOMOLOGADO = "history_peru_homologado";

    public static final String TAG_ROLE_SUPPORT_TECHNICAL_2N = "soporte_tecnico_2n";
    public static final String TAG_ROLE_MAP_FOLLOWUP = "map_followup";
    public static final String TAG_ROLE_FORM_SUPERVISION = "form_supervision";

    public static final String TAG_ROLE_ENCUESTAS_DEVOLUCIONES_CHEDRAUI     = "devoluciones_chedraui";
    public static final String TAG_ROLE_ENCUESTAS_CHEDRAUI_C5               = "encuestas_chedraui_c5";
    public static final String TAG_ROLE_INCIDENCIAS_CHEDRAUI                = "incidencias_chedraui";
    public static final String TAG_ROLE_SUPERCITOS_CHEDRAUI                 = "supercitos_chedraui";
    public static final String TAG_ROLE_AGUAS_RECIDUALES_CHEDRAUI           = "aguas_reciduales_chedraui";
    public static final String TAG_ROLE_PARA_EQUIPOS_CHEDRAUI               = "para_equipos_chedraui";
    public static final String TAG_ROLE_COPRE_CHEDRAUI                      = "copre_chedraui";
    public static final String TAG_ROLE_ARCHIVERO_CHEDRAUI                  = "archivero_chedraui";
    public static final String TAG_ROLE_DOCUMENTACION_CHEDRAUI              = "documentacion_chedraui";
    public static final String TAG_ROLE_CHECKLIST_CHEDRAUI                  = "checklist_chedraui";
    public static final String TAG_ROLE_CALIDAD_E_IGIENE_CHEDRAUI           = "calidad_igiene_chedraui";
    public static final String TAG_ROLE_OSA                                 = "osa_chedraui";
    public static final String TAG_ROLE_EXHIBICION                          = "exhibicion_chedraui";
    public static final String TAG_ROLE_AUTHORIZATION_CHEDRAUI              = "authorization_chedraui";
    public static final String TAG_ROLE_ASIGNACION_TAREAS_CHEDRAUI          = "asignacion_tareas_chedraui";
    public static final String TAG_ROLE_JRESULTADOS_CHEDRAUI                = "jresultados_chedraui";
    public static final String TAG_ROLE_CAPACITACION_CHEDRAUI               = "capacitacion_chedraui";
    public static final String TAG_ROLE_MERMA_CHEDRAUI                      = "merma_chedraui";
    public static final String TAG_ROLE_FUMIGACIONES_CHEDRAUI               = "fumigaciones_chedraui";
    public static final String TAG_ROLE_PACIC_CHEDRAUI                      = "pacic_chedraui";

    public static final String TAG_ROLE_CINTILLOS = "red_saturada_cintillos";
    public static final String TAG_ROLE_DOMINICANA_SUPERVISION = "dominicana_supervision";

    public static final String TAG_ROLE_CAMINATAS = "caminatas";
    public static final String TAG_ROLE_EXPIRATIONS          = "expirations";
    /**
     * Each constant's value is its own literal, not taken from the constant name; this one is only
     * ener.
     */
    public static final String TAG_ROLE_ENERGETICOS          = "ener";

    public static final String TAG_ROLE_ZIC                  = "zic";
    public static final String TAG_ROLE_ZIC_PERCEPTION       = "zic_perception";
    public static final String TAG_ROLE_BASTON_RONDINERO     = "baston_rondinero";

    public static final String TAG_ROLE_SYMPTOMATOLOGY       = "control_symptomatology";
    public static final String TAG_ROLE_REJECTION_REPROGRAMMING       = "rejection_reprogramming";

    public static final String TAG_ROLE_DIRECT_VISIT       = "direct_visit";
    public static final String TAG_ROLE_HISOTRY_ASSIGNMENT       = "history_assignment";

    private int idLocal;
    /**
     * Read from the JSON key id; rol below fills nameRole.
     */
    @Setter
    @Expose
    @SerializedName("id")
    public String idRole;
    @Setter
    @Expose
    @SerializedName("rol")
    private String nameRole;
    /**
     * Stays null when the JSON has no props key, so reading values through getProps() needs a null
     * check first.
     */
    @Setter
    @Expose
    @SerializedName("props")
    public Props props;
}
