/*
 * Holds an appointment response parsed by Gson, with most values kept as raw text plus two
 * primitive flags. The raw fecha and hora fields are never returned as they are. getFecha and
 * getHora each pass both raw values to DateFormato, and getAppointmentDate builds a Date from
 * those two converted results, so it depends on both getters. The amount, commission and
 * transaction-id getters substitute defaults for null. toString reads through the getters, so it
 * shows the converted and defaulted values rather than the raw fields.
 */
package com.global.imac.global360.data.model.dataclasses.responses.modules360;

import com.global.imac.global360.util.DateFormato;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class InformacionCitaResponse {
    @SerializedName("estado")
    @Expose
    private String estado;
    @SerializedName("activa")
    @Expose
    private String activa;
    @SerializedName("date_updated")
    @Expose
    private String dateUpdated;
    @SerializedName("apikey")
    @Expose
    private String apikey;
    /**
     * The raw time text, read only as the second argument to the DateFormato calls in getFecha and
     * getHora.
     */
    @SerializedName("hora")
    @Expose
    private String hora;
    @SerializedName("date_created")
    @Expose
    private String dateCreated;
    @SerializedName("id360_paciente")
    @Expose
    private String id360Paciente;
    @SerializedName("time_updated")
    @Expose
    private String timeUpdated;
    @SerializedName("idsesion")
    @Expose
    private String idsesion;
    /**
     * Raw date text. It is never returned unconverted, because getFecha wraps it.
     */
    @SerializedName("fecha")
    @Expose
    private String fecha;
    /**
     * success and failure are independent primitives, both false when their keys are absent.
     * Nothing ties them together, so both can be false at once, or both true.
     */
    @SerializedName("success")
    @Expose
    private boolean success;
    @SerializedName("failure")
    @Expose
    private boolean failure;
    @SerializedName("token")
    @Expose
    private String token;
    @SerializedName("duracion")
    @Expose
    private String duracion;
    @SerializedName("time_created")
    @Expose
    private String timeCreated;
    @SerializedName("mensaje")
    @Expose
    private String mensaje;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("id360_medico")
    @Expose
    private String id360Medico;
    @SerializedName("mensaje_paciente")
    @Expose
    private String mensajePaciente;
    /**
     * The Java name differs from the JSON key monto. Gson matches on the annotation, so renaming
     * the field does not change parsing.
     */
    @SerializedName("monto")
    @Expose
    private String ammount;
    /**
     * Mapped from comision. Like ammount, it is kept as text and defaulted to "0.0" only in its
     * getter.
     */
    @SerializedName("comision")
    @Expose
    private String commission;
    @SerializedName("transactionId")
    @Expose
    private String transactionId;

    public void setActiva(final String activa) {
        this.activa = activa;
    }

    public void setAmmount(final String ammount) {
        this.ammount = ammount;
    }

    public void setApikey(final String apikey) {
        this.apikey = apikey;
    }

    public void setCommission(final String commission) {
        this.commission = commission;
    }

    public void setDateCreated(final String dateCreated) {
        this.dateCreated = dateCreated;
    }

    public void setDateUpdated(final String dateUpdated) {
        this.dateUpdated = dateUpdated;
    }

    public void setDuracion(final String duracion) {
        this.duracion = duracion;
    }

    public void setEstado(final String estado) {
        this.estado = estado;
    }

    public void setFailure(final boolean failure) {
        this.failure = failure;
    }

    public void setFecha(final String fecha) {
        this.fecha = fecha;
    }

    public void setHora(final String hora) {
        this.hora = hora;
    }

    public void setId(final String id) {
        this.id = id;
    }

    public void setId360Medico(final String id360Medico) {
        this.id360Medico = id360Medico;
    }

    public void setId360Paciente(final String id360Paciente) {
        this.id360Paciente = id360Paciente;
    }

    public void setIdsesion(final String idsesion) {
        this.idsesion = idsesion;
    }

    public void setMensaje(final String mensaje) {
        this.mensaje = mensaje;
    }

    public void setMensajePaciente(final String mensajePaciente) {
        this.mensajePaciente = mensajePaciente;
    }

    public void setSuccess(final boolean success) {
        this.success = success;
    }

    public void setTimeCreated(final String timeCreated) {
        this.timeCreated = timeCreated;
    }

    public void setTimeUpdated(final String timeUpdated) {
        this.timeUpdated = timeUpdated;
    }

    public void setToken(final String token) {
        this.token = token;
    }

    public void setTransactionId(final String transactionId) {
        this.transactionId = transactionId;
    }

    /**
     * Builds the text through the getters, so fecha and hora appear after DateFormato conversion.
     * A null monto or comision shows as 0.0, and a null transactionId shows as nothing.
     */
    @Override
    public String toString() {
        return "InformacionCitaResponse(" +
                "estado=" + getEstado() +
                ", dateUpdated=" + getDateUpdated() +
                ", apikey=" + getApikey() +
                ", hora=" + getHora() +
                ", dateCreated=" + getDateCreated() +
                ", id360Paciente=" + getId360Paciente() +
                ", activa=" + getActiva() +
                ", timeUpdated=" + getTimeUpdated() +
                ", idsesion=" + getIdsesion() +
                ", token=" + getToken() +
                ", fecha=" + getFecha() +
                ", success=" + isSuccess() +
                ", failure=" + isFailure() +
                ", duracion=" + getDuracion() +
                ", timeCreated=" + getTimeCreated() +
                ", mensaje=" + getMensaje() +
                ", id=" + getId() +
                ", id360Medico=" + getId360Medico() +
                ", transactionId=" + getTransactionId() +
                ", ammount=" + getAmmount() +
                ", commission=" + getCommission() +
                ", mensajePaciente=" + getMensajePaciente() +
                ")";
    }

    public String getEstado() {
        return estado;
    }

    public String getDateUpdated() {
        return dateUpdated;
    }

    public String getApikey() {
        return apikey;
    }

    public String getDateCreated() {
        return dateCreated;
    }

    public String getId360Paciente() {
        return id360Paciente;
    }

    public String getActiva() {
        return activa;
    }

    public String getTimeUpdated() {
        return timeUpdated;
    }

    public String getIdsesion() {
        return idsesion;
    }

    public String getToken() {
        return token;
    }

    public boolean isSuccess() {
        return success;
    }

    public boolean isFailure() {
        return failure;
    }

    public String getDuracion() {
        return duracion;
    }

    public String getTimeCreated() {
        return timeCreated;
    }

    public String getMensaje() {
        return mensaje;
    }

    public String getId() {
        return id;
    }

    public String getId360Medico() {
        return id360Medico;
    }

    public String getMensajePaciente() {
        return mensajePaciente;
    }

    /**
     * Returns "0.0" for a missing monto, so a caller can parse it as a number without a null
     * check. A non-null value is returned as sent, even when empty.
     */
    public String getAmmount() {
        return ammount == null ? "0.0" : ammount;
    }

    /**
     * Same defaulting as getAmmount: null becomes "0.0", anything else is returned untouched.
     */
    public String getCommission() {
        return commission == null ? "0.0" : commission;
    }

    /**
     * Returns an empty string rather than null when the key is absent.
     */
    public String getTransactionId() {
        return transactionId == null ? "" : transactionId;
    }

    /**
     * Returns DateFormato.convertidorFechaUTCToLocal applied to both raw fields, not the raw
     * fecha.
     */
    public String getFecha() {
        return DateFormato.convertidorFechaUTCToLocal(fecha, hora);
    }

    /**
     * Also reads both raw fields, so getFecha and getHora come from the same pair and both change
     * if either field is set.
     */
    public String getHora() {
        return DateFormato.convertidorUTCtoHora(fecha, hora);
    }


    /**
     * Passes the converted getFecha and getHora results, not the raw fields, to
     * DateFormato.convertirStringDateCompleto. That method's input must therefore match the output
     * of the two converters above.
     */
    public Date getAppointmentDate() {
        return DateFormato.convertirStringDateCompleto(getFecha(), getHora());
    }

    /**
     * Null-safe: a null estado returns false. Lowercasing before the substring test means "Pagada"
     * and "CITA PAGADA" both return true, while text without that substring, such as "pendiente",
     * returns false.
     */
    public boolean isPaidAppointment() {
        return estado != null && estado.toLowerCase().contains("pagada");
    }

}
