/*
 * Holds one record of mostly string fields that Gson maps to and from JSON, each field tied by
 * @SerializedName to a fixed key. The constructor sets every field except workHoursResponse and
 * clabe, which are non-final, start as null and change only through Gson or the setters that
 * Lombok's @Data makes for non-final fields. @Data also supplies getters for every field and
 * equals and hashCode over all of them. The hand-written toString and the two derived getters at
 * the end build display text from the stored values, so no call order is needed beyond
 * construction.
 */
package com.global.imac.global360.data.model.dataclasses.responses.modules360;

import com.global.imac.global360.data.model.dataclasses.responses.WorkHoursResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * Because an explicit constructor and toString are declared, Lombok generates neither of them
 * here, and it only adds getters for the final fields, so the two non-final fields at the bottom
 * are the only ones with setters.
 */
@Data
public class Medico360Response {
    /**
     * Arguments are positional and most are consecutive Strings, so swapping two of them at a call
     * site still compiles but stores the values in the wrong fields; any reordering here must be
     * matched by every caller.
     */
    public  Medico360Response(
            final String img,
            final String estado,
            final String firebasekey,
            final String numero,
            final String id360,
            final String icon,
            final String fechaNacimiento,
            final String descripcionDoctor,
            final String nombre,
            final String contactoNombre,
            final String conectado,
            final String modulos,
            final String genero,
            final String correo,
            final String montoConsulta,
            final String qrCode,
            final String so,
            final String telefono,
            final String condicionMedica,
            final String telefonoMovil,
            final String municipio,
            final String calle,
            final String direccion,
            final String soversion,
            final String cp,
            final String especialidad,
            final String url,
            final Object alergias,
            final String colonia,
            final String telefonoConsultorio,
            final String contactoTelefono,
            final String idComercio,
            final boolean success,
            final boolean failure,
            final String rh,
            final String apellidoPaterno,
            final String apellidoMaterno,
            final String moduloPrincipal,
            final String mensaje,
            final String cedulaProfesional
    ){
        // Values are stored exactly as passed, with no null checks or trimming, so later display
        // code sees whatever the caller supplied.
        this.img = img;
        this.estado = estado;
        this.firebasekey = firebasekey;
        this.numero = numero;
        this.id360 = id360;
        this.icon = icon;
        this.fechaNacimiento = fechaNacimiento;
        this.descripcionDoctor = descripcionDoctor;
        this.nombre = nombre;
        this.contactoNombre = contactoNombre;
        this.conectado = conectado;
        this.modulos  = modulos;
        this.genero  = genero;
        this.correo  = correo;
        this.montoConsulta = montoConsulta;
        this.qrCode  = qrCode;
        this.so  = so;
        this.telefono  = telefono;
        this.condicionMedica  = condicionMedica;
        this.telefonoMovil = telefonoMovil;
        this.municipio  = municipio;
        this.calle  = calle;
        this.direccion  = direccion;
        this.soversion  = soversion;
        this.cp  = cp;
        this.especialidad  = especialidad;
        this.url   = url;
        this.alergias   = alergias;
        this.colonia   = colonia;
        this.telefonoConsultorio   = telefonoConsultorio;
        this.contactoTelefono   = contactoTelefono;
        this.idComercio   = idComercio;
        this.success   = success;
        this.failure   = failure;
        this.rh = rh;
        this.apellidoPaterno =  apellidoPaterno;
        this.apellidoMaterno = apellidoMaterno;
        this.moduloPrincipal = moduloPrincipal;
        this.mensaje = mensaje;
        this.cedulaProfesional = cedulaProfesional;
    }

    @Expose
    @SerializedName("img")
    private final String img;
    @Expose
    @SerializedName("estado")
    private final String estado;
    @Expose
    @SerializedName("firebasekey")
    private final String firebasekey;
    @Expose
    @SerializedName("numero")
    private final String numero;
    @Expose
    @SerializedName("id360")
    private final String id360;
    @Expose
    @SerializedName("icon")
    private final String icon;
    @Expose
    @SerializedName("fecha_nacimiento")
    private final String fechaNacimiento;
    @Expose
    @SerializedName("descripcion_doctor")
    private final String descripcionDoctor;
    @Expose
    @SerializedName("nombre")
    private final String nombre;
    @Expose
    @SerializedName("contacto_nombre")
    private final String contactoNombre;
    @Expose
    @SerializedName("conectado")
    private final String conectado;
    @Expose
    @SerializedName("modulos")
    private final String modulos;
    @Expose
    @SerializedName("genero")
    private final String genero;
    @Expose
    @SerializedName("correo")
    private final String correo;
    @Expose
    @SerializedName("montoConsulta")
    private final String montoConsulta;
    @Expose
    @SerializedName("qr_code")
    private final String qrCode;
    @Expose
    @SerializedName("so")
    private final String so;
    @Expose
    @SerializedName("telefono")
    private final String telefono;
    @Expose
    @SerializedName("condicion_medica")
    private final String condicionMedica;
    @Expose
    @SerializedName("telefono_movil")
    private final String telefonoMovil;
    @Expose
    @SerializedName("municipio")
    private final String municipio;
    @Expose
    @SerializedName("calle")
    private final String calle;
    @Expose
    @SerializedName("direccion")
    private final String direccion;
    @Expose
    @SerializedName("soversion")
    private final String soversion;
    @Expose
    @SerializedName("cp")
    private final String cp;
    @Expose
    @SerializedName("especialidad")
    private final String especialidad;
    @Expose
    @SerializedName("url")
    private final String url;
    /**
     * Typed as Object, so Gson keeps whatever JSON shape arrives, such as a list, a map or a plain
     * string, and readers must check its runtime type before use.
     */
    @Expose
    @SerializedName("alergias")
    private final Object alergias;
    @Expose
    @SerializedName("colonia")
    private final String colonia;
    @Expose
    @SerializedName("telefono_consultorio")
    private final String telefonoConsultorio;
    @Expose
    @SerializedName("contacto_telefono")
    private final String contactoTelefono;
    @Expose
    @SerializedName("idComercio")
    private final String idComercio;
    /**
     * Primitive, so the value is never null and toString prints true or false; nothing links it to
     * failure, so both can hold the same value.
     */
    @Expose
    @SerializedName("success")
    private final boolean success;
    @Expose
    @SerializedName("failure")
    private final boolean failure;
    @Expose
    @SerializedName("rh")
    private final String rh;
    @Expose
    @SerializedName("apellido_paterno")
    private final String apellidoPaterno;
    @Expose
    @SerializedName("apellido_materno")
    private final String apellidoMaterno;
    @Expose
    @SerializedName("modulo_principal")
    private final String moduloPrincipal;

    @Expose
    @SerializedName("mensaje")
    private final String mensaje;

    @Expose
    @SerializedName("cedula_profesional")
    private final String cedulaProfesional;

    /**
     * Not final and not in the constructor, so a constructed instance has null here until Gson or
     * setWorkHoursResponse fills it.
     */
    @Expose
    @SerializedName("horario_laboral")
    private WorkHoursResponse workHoursResponse;

    /**
     * Like workHoursResponse, this stays null after the constructor and is set only through JSON
     * or its setter.
     */
    @Expose
    @SerializedName("clabe")
    private String clabe;

    // workHoursResponse and clabe are left out of the text form
    @Override
    public String toString() {
        // String fields are wrapped in single quotes, so a null prints as 'null', while alergias,
        // success and failure print bare.
        return "Medico360Response{" +
                "img='" + img + '\'' +
                ", estado='" + estado + '\'' +
                ", firebasekey='" + firebasekey + '\'' +
                ", numero='" + numero + '\'' +
                ", id360='" + id360 + '\'' +
                ", icon='" + icon + '\'' +
                ", fechaNacimiento='" + fechaNacimiento + '\'' +
                ", descripcionDoctor='" + descripcionDoctor + '\'' +
                ", nombre='" + nombre + '\'' +
                ", contactoNombre='" + contactoNombre + '\'' +
                ", conectado='" + conectado + '\'' +
                ", modulos='" + modulos + '\'' +
                ", genero='" + genero + '\'' +
                ", correo='" + correo + '\'' +
                ", montoConsulta='" + montoConsulta + '\'' +
                ", qrCode='" + qrCode + '\'' +
                ", so='" + so + '\'' +
                ", telefono='" + telefono + '\'' +
                ", condicionMedica='" + condicionMedica + '\'' +
                ", telefonoMovil='" + telefonoMovil + '\'' +
                ", municipio='" + municipio + '\'' +
                ", calle='" + calle + '\'' +
                ", direccion='" + direccion + '\'' +
                ", soversion='" + soversion + '\'' +
                ", cp='" + cp + '\'' +
                ", especialidad='" + especialidad + '\'' +
                ", url='" + url + '\'' +
                ", alergias=" + alergias +
                ", colonia='" + colonia + '\'' +
                ", telefonoConsultorio='" + telefonoConsultorio + '\'' +
                ", contactoTelefono='" + contactoTelefono + '\'' +
                ", idComercio='" + idComercio + '\'' +
                ", success=" + success +
                ", failure=" + failure +
                ", rh='" + rh + '\'' +
                ", apellidoPaterno='" + apellidoPaterno + '\'' +
                ", apellidoMaterno='" + apellidoMaterno + '\'' +
                ", moduloPrincipal='" + moduloPrincipal + '\'' +
                ", mensaje='" + mensaje + '\'' +
                ", cedulaProfesional='" + cedulaProfesional + '\'' +
                '}';
    }

    /**
     * Joins the three name parts with single spaces and no trimming; string concatenation turns a
     * null part into the text null, so nombre Ana, apellidoPaterno Ruiz and a null apellidoMaterno
     * give "Ana Ruiz null".
     */
    public String getNombreCompleto() {
        return nombre + " " + apellidoPaterno + " " + apellidoMaterno;
    }

    /**
     * Prefixes the stored amount as text without parsing or formatting it, so 350.00 gives
     * "$350.00" and an empty string gives "$"; String.concat throws NullPointerException when
     * montoConsulta is null.
     */
    public String getMontoPreview() {
        return "$".concat(montoConsulta);
    }
}
