/*
 * Holds the JSON payload of a government account as Gson maps it. The top-level object carries
 * account, schedule and role values as text. Three nested objects, info_empresa, info_area and
 * info_sucursal, map to the static nested classes below. Gson fills the fields by reflection from
 * the @SerializedName keys, so the setters serve only code that builds or edits an instance by
 * hand, and the getters read back whatever was parsed or set. No method calls another and no call
 * order is required; every field of the outer class starts as null except the one boolean, which
 * starts as false.
 */
package com.global.imac.global360.data.model.dataclasses.responses.modules360;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Mutable holder with no constructor of its own, so Gson and callers both go through the implicit
 * no-argument constructor. Only the id setter validates its input, and no getter supplies a
 * default for a missing key, so every reference-typed getter can return null.
 */
public class GovernmentAccount {

    /**
     * Kept as raw text, like most fields here. A missing key or a JSON null leaves it null, so
     * callers must check for null before comparing or parsing it.
     */
    @SerializedName("activo")
    @Expose
    private String activo;
    /**
     * The only primitive in this class. An absent angeles_verdes key leaves it false, and Gson
     * also skips a JSON null for a primitive field, so false cannot be told apart from a missing
     * value.
     */
    @SerializedName("angeles_verdes")
    @Expose
    private boolean angelesVerdes;
    @SerializedName("area")
    @Expose
    private String area;
    @SerializedName("canje")
    @Expose
    private String canje;
    /**
     * Creation and update moments arrive as separate date_* and time_* text fields. This class
     * never joins or parses them.
     */
    @SerializedName("date_created")
    @Expose
    private String dateCreated;
    @SerializedName("date_updated")
    @Expose
    private String dateUpdated;
    @SerializedName("dias_semana_laboral")
    @Expose
    private String diasSemanaLaboral;
    @SerializedName("en_jornada")
    @Expose
    private String enJornada;
    /**
     * Entry and exit times are stored exactly as sent, with no format check. Comparing or ordering
     * them needs parsing by the caller.
     */
    @SerializedName("horario_entrada")
    @Expose
    private String horarioEntrada;
    @SerializedName("horario_salida")
    @Expose
    private String horarioSalida;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("id_usuario")
    @Expose
    private String idUsuario;
    /**
     * Deserialized into InfoArea, which declares no fields, so Gson drops every key inside
     * info_area. After parsing, the only thing kept is whether the object was present, shown by a
     * null or non-null value.
     */
    @SerializedName("info_area")
    @Expose
    private InfoArea infoArea;
    /**
     * Null when info_empresa is absent or null in the JSON. Callers must check for null before
     * reading any of its getters.
     */
    @SerializedName("info_empresa")
    @Expose
    private InfoEmpresa infoEmpresa;
    /**
     * Null under the same conditions as infoEmpresa, for the info_sucursal key.
     */
    @SerializedName("info_sucursal")
    @Expose
    private InfoSucursal infoSucursal;
    @SerializedName("num_empleado")
    @Expose
    private String numEmpleado;
    @SerializedName("plataforma")
    @Expose
    private String plataforma;
    @SerializedName("puesto")
    @Expose
    private String puesto;
    @SerializedName("time_created")
    @Expose
    private String timeCreated;
    @SerializedName("time_updated")
    @Expose
    private String timeUpdated;
    @SerializedName("tipo_area")
    @Expose
    private String tipoArea;
    @SerializedName("tipo_servicio")
    @Expose
    private String tipoServicio;
    @SerializedName("tipo_usuario")
    @Expose
    private String tipoUsuario;

    /**
     * Setters store the value as given, with no trimming or format checks. Null is accepted
     * everywhere except in setId.
     */
    public void setActivo(final String activo) {
        this.activo = activo;
    }

    public void setAngelesVerdes(final boolean angelesVerdes) {
        this.angelesVerdes = angelesVerdes;
    }

    public void setArea(final String area) {
        this.area = area;
    }

    public void setCanje(final String canje) {
        this.canje = canje;
    }

    public void setDateCreated(final String dateCreated) {
        this.dateCreated = dateCreated;
    }

    public void setDateUpdated(final String dateUpdated) {
        this.dateUpdated = dateUpdated;
    }

    public void setDiasSemanaLaboral(final String diasSemanaLaboral) {
        this.diasSemanaLaboral = diasSemanaLaboral;
    }

    public void setEnJornada(final String enJornada) {
        this.enJornada = enJornada;
    }

    public void setHorarioEntrada(final String horarioEntrada) {
        this.horarioEntrada = horarioEntrada;
    }

    public void setHorarioSalida(final String horarioSalida) {
        this.horarioSalida = horarioSalida;
    }

    /**
     * Throws before the assignment, so a rejected call leaves the previous id in place. Gson
     * writes the field directly by reflection and does not call this setter, so a parsed instance
     * can still hold a null id when the JSON lacks it.
     */
    public void setId(final String id) {
        if (id == null) {
            throw new NullPointerException("id is marked non-null but is null");
        }
        this.id = id;
    }

    public void setIdUsuario(final String idUsuario) {
        this.idUsuario = idUsuario;
    }

    public void setInfoArea(final InfoArea infoArea) {
        this.infoArea = infoArea;
    }

    public void setInfoEmpresa(final InfoEmpresa infoEmpresa) {
        this.infoEmpresa = infoEmpresa;
    }

    public void setInfoSucursal(final InfoSucursal infoSucursal) {
        this.infoSucursal = infoSucursal;
    }

    public void setNumEmpleado(final String numEmpleado) {
        this.numEmpleado = numEmpleado;
    }

    public void setPlataforma(final String plataforma) {
        this.plataforma = plataforma;
    }

    public void setPuesto(final String puesto) {
        this.puesto = puesto;
    }

    public void setTimeCreated(final String timeCreated) {
        this.timeCreated = timeCreated;
    }

    public void setTimeUpdated(final String timeUpdated) {
        this.timeUpdated = timeUpdated;
    }

    public void setTipoArea(final String tipoArea) {
        this.tipoArea = tipoArea;
    }

    public void setTipoServicio(final String tipoServicio) {
        this.tipoServicio = tipoServicio;
    }

    public void setTipoUsuario(final String tipoUsuario) {
        this.tipoUsuario = tipoUsuario;
    }

    /**
     * Can return null on a parsed instance despite the check in setId.
     */
    public String getId() {
        return id;
    }

    public String getActivo() {
        return activo;
    }

    public String getTipoServicio() {
        return tipoServicio;
    }

    public String getPlataforma() {
        return plataforma;
    }

    public String getIdUsuario() {
        return idUsuario;
    }

    public String getHorarioEntrada() {
        return horarioEntrada;
    }

    public String getTimeUpdated() {
        return timeUpdated;
    }

    public String getCanje() {
        return canje;
    }

    public String getDateCreated() {
        return dateCreated;
    }

    public String getDiasSemanaLaboral() {
        return diasSemanaLaboral;
    }

    /**
     * Returns false both for an explicit false and for an absent key.
     */
    public boolean isAngelesVerdes() {
        return angelesVerdes;
    }

    public String getArea() {
        return area;
    }

    public String getTipoUsuario() {
        return tipoUsuario;
    }

    public String getTimeCreated() {
        return timeCreated;
    }

    public String getTipoArea() {
        return tipoArea;
    }

    public String getPuesto() {
        return puesto;
    }

    public String getEnJornada() {
        return enJornada;
    }

    public String getHorarioSalida() {
        return horarioSalida;
    }

    public String getNumEmpleado() {
        return numEmpleado;
    }

    public String getDateUpdated() {
        return dateUpdated;
    }

    public InfoEmpresa getInfoEmpresa() {
        return infoEmpresa;
    }

    public InfoArea getInfoArea() {
        return infoArea;
    }

    public InfoSucursal getInfoSucursal() {
        return infoSucursal;
    }

    /**
     * Being static, it can be created without an enclosing GovernmentAccount, which Gson needs
     * when it builds the info_empresa object on its own. Every value is text, and there is no
     * validation.
     */
    public static class InfoEmpresa {

        @SerializedName("activo")
        @Expose
        private String activo;
        @SerializedName("correo")
        @Expose
        private String correo;
        @SerializedName("date_created")
        @Expose
        private String dateCreated;
        @SerializedName("encargado")
        @Expose
        private String encargado;
        @SerializedName("icon")
        @Expose
        private String icon;
        @SerializedName("id")
        @Expose
        private String id;
        /**
         * id360 and id are separate keys parsed independently; nothing here links or compares
         * them.
         */
        @SerializedName("id360")
        @Expose
        private String id360;
        @SerializedName("nivel")
        @Expose
        private String nivel;
        @SerializedName("nombre")
        @Expose
        private String nombre;
        @SerializedName("telefono")
        @Expose
        private String telefono;
        @SerializedName("time_created")
        @Expose
        private String timeCreated;

        public void setActivo(final String activo) {
            this.activo = activo;
        }

        public void setCorreo(final String correo) {
            this.correo = correo;
        }

        public void setDateCreated(final String dateCreated) {
            this.dateCreated = dateCreated;
        }

        public void setEncargado(final String encargado) {
            this.encargado = encargado;
        }

        public void setIcon(final String icon) {
            this.icon = icon;
        }

        /**
         * Unlike the outer setId, this accepts null.
         */
        public void setId(final String id) {
            this.id = id;
        }

        public void setId360(final String id360) {
            this.id360 = id360;
        }

        public void setNivel(final String nivel) {
            this.nivel = nivel;
        }

        public void setNombre(final String nombre) {
            this.nombre = nombre;
        }

        public void setTelefono(final String telefono) {
            this.telefono = telefono;
        }

        public void setTimeCreated(final String timeCreated) {
            this.timeCreated = timeCreated;
        }

        /**
         * Getters return the stored field unchanged; an absent key gives null, not a default.
         */
        public String getActivo() {
            return activo;
        }

        public String getNivel() {
            return nivel;
        }

        public String getTelefono() {
            return telefono;
        }

        public String getId() {
            return id;
        }

        public String getTimeCreated() {
            return timeCreated;
        }

        public String getCorreo() {
            return correo;
        }

        public String getEncargado() {
            return encargado;
        }

        public String getNombre() {
            return nombre;
        }

        public String getIcon() {
            return icon;
        }

        public String getId360() {
            return id360;
        }

        public String getDateCreated() {
            return dateCreated;
        }
    }

    /**
     * Empty type: getInfoArea can return an instance, but no value can be read from it.
     */
    public static class InfoArea {
    }

    /**
     * Maps the info_sucursal object the same way InfoEmpresa maps info_empresa: plain setters
     * without null checks, and getters that return null for absent keys.
     */
    public static class InfoSucursal {

        @SerializedName("activo")
        @Expose
        private String activo;
        @SerializedName("apellido_materno")
        @Expose
        private String apellidoMaterno;
        @SerializedName("apellido_paterno")
        @Expose
        private String apellidoPaterno;
        @SerializedName("correo")
        @Expose
        private String correo;
        @SerializedName("date_created")
        @Expose
        private String dateCreated;
        @SerializedName("id")
        @Expose
        private String id;
        @SerializedName("logotipo")
        @Expose
        private String logotipo;
        @SerializedName("nombre")
        @Expose
        private String nombre;
        @SerializedName("nombre_sitio")
        @Expose
        private String nombreSitio;
        /**
         * Stored as a String, so any arithmetic needs parsing by the caller. That parsing must
         * handle null and text that is not a number.
         */
        @SerializedName("numero_trabajadores")
        @Expose
        private String numeroTrabajadores;
        @SerializedName("telefono")
        @Expose
        private String telefono;
        @SerializedName("time_created")
        @Expose
        private String timeCreated;
        /**
         * The outer class has its own tipoServicio and tipoUsuario. The two pairs are parsed
         * independently, and nothing here compares or syncs them.
         */
        @SerializedName("tipo_servicio")
        @Expose
        private String tipoServicio;
        @SerializedName("tipo_usuario")
        @Expose
        private String tipoUsuario;

        public void setActivo(final String activo) {
            this.activo = activo;
        }

        public void setApellidoMaterno(final String apellidoMaterno) {
            this.apellidoMaterno = apellidoMaterno;
        }

        public void setApellidoPaterno(final String apellidoPaterno) {
            this.apellidoPaterno = apellidoPaterno;
        }

        public void setCorreo(final String correo) {
            this.correo = correo;
        }

        public void setDateCreated(final String dateCreated) {
            this.dateCreated = dateCreated;
        }

        /**
         * Accepts null, unlike the outer setId.
         */
        public void setId(final String id) {
            this.id = id;
        }

        public void setLogotipo(final String logotipo) {
            this.logotipo = logotipo;
        }

        public void setNombre(final String nombre) {
            this.nombre = nombre;
        }

        public void setNombreSitio(final String nombreSitio) {
            this.nombreSitio = nombreSitio;
        }

        public void setNumeroTrabajadores(final String numeroTrabajadores) {
            this.numeroTrabajadores = numeroTrabajadores;
        }

        public void setTelefono(final String telefono) {
            this.telefono = telefono;
        }

        public void setTimeCreated(final String timeCreated) {
            this.timeCreated = timeCreated;
        }

        public void setTipoServicio(final String tipoServicio) {
            this.tipoServicio = tipoServicio;
        }

        public void setTipoUsuario(final String tipoUsuario) {
            this.tipoUsuario = tipoUsuario;
        }

        public String getActivo() {
            return activo;
        }

        public String getNumeroTrabajadores() {
            return numeroTrabajadores;
        }

        public String getTipoServicio() {
            return tipoServicio;
        }

        public String getTipoUsuario() {
            return tipoUsuario;
        }

        public String getTelefono() {
            return telefono;
        }

        public String getId() {
            return id;
        }

        public String getNombreSitio() {
            return nombreSitio;
        }

        public String getTimeCreated() {
            return timeCreated;
        }

        public String getApellidoMaterno() {
            return apellidoMaterno;
        }

        public String getApellidoPaterno() {
            return apellidoPaterno;
        }

        public String getLogotipo() {
            return logotipo;
        }

        public String getCorreo() {
            return correo;
        }

        public String getNombre() {
            return nombre;
        }

        public String getDateCreated() {
            return dateCreated;
        }
    }
}
