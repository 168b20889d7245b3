/*
 * Plain holder for one directory contact, all 61 fields stored as `String`, so numbers, dates and
 * yes/no values arrive as text. Lombok `@Data` generates a getter and setter per field, plus
 * `equals`, `hashCode` and `toString` over every field. Two contacts are therefore equal only when
 * all 61 values match.
 */
package com.global.imac.global360.data.model.dataclasses;

import lombok.Data;

/**
 * A contact of the directory, as the contacts table copies it in and gives it back.
 */
@Data
public class DirectoryContact {

    private String nombre;
    private String horario;
    private String hipertension;
    /**
     * Lombok keeps the name's case after the prefix, so the accessors are `getGMS_disponible` and
     * `setGMS_disponible`.
     */
    private String GMS_disponible;
    private String en_jornada;
    private String puesto;
    private String correo;
    private String genero;
    private String donador_organos;
    private String time_created;
    private String id;
    private String obesidad;
    private String telefono;
    private String tipo_usuario;
    private String condicion_medica;
    private String embarazada;
    private String inmunopresion;
    private String area;
    private String peso;
    private String direccion;
    private String canje;
    private String horario_entrada;
    private String contacto_telefono;
    private String rh;
    private String usuario;
    private String tipo_servicio;
    private String enfermedad_corazon;
    private String activo;
    private String img;
    private String aliasServicio;
    private String date_updated;
    private String firebasekey;
    private String enfermedad_renal;
    private String padecimientos_medicos;
    private String tabaquismo;
    /**
     * A distinct field from `id_usuario`, with accessor `getIdUsuario`; the two can hold different
     * values.
     */
    private String idUsuario;
    private String id360;
    private String num_empleado;
    private String fecha_nacimiento;
    private String icon;
    private String estatura;
    private String horario_salida;
    private String urlServicio;
    private String contacto_nombre;
    private String tipo_area;
    private String medicamento;
    private String so;
    private String tipo_actividad;
    private String date_created;
    private String enfermedad_pulmonar;
    private String ninguna;
    private String cp;
    private String time_updated;
    private String url;
    private String alergias;
    /**
     * Accessors are `getId_usuario` and `setId_usuario`, separate from `getIdUsuario`.
     */
    private String id_usuario;
    private String apellido_paterno;
    private String apellido_materno;
    private String cancer;
    private String diabetes;
    private String favorite;
}
