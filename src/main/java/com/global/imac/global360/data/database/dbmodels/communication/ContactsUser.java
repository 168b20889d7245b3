/*
 * Stores one directory contact as a Room row in the "contactos" table, keyed by id360, with Lombok
 * supplying the accessors Room uses to read and write each column. Rows are built from a
 * DirectoryContact by the copying constructor and turned back into one by toDirectoryContact,
 * which maps the same fields in the other direction. A second constructor builds a partial object
 * from a ContactsFTS result that carries only the three name fields. isFavorite reads the string
 * favorite column as a boolean flag.
 */
package com.global.imac.global360.data.database.dbmodels.communication;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.global.imac.global360.data.model.dataclasses.DirectoryContact;
import com.google.android.gms.common.util.Strings;

import lombok.Data;

/**
 * Lombok generates a getter and setter for every private field; Room has no public fields here, so
 * it reads and writes each column through these accessors. No field has a column annotation, so
 * each column name is the field name exactly as written, including the capitalised Nombre.
 */
@Data
@Entity(tableName = "contactos")
public class ContactsUser {

    private String Nombre;
    private String municipio_nacimiento;
    private String horario;
    private String hipertension;
    private String GMS_disponible;
    private String entidad_nacimiento;
    private String en_jornada;
    private String puesto;
    private String correo;
    private String genero;
    private String donador_organos;
    private String time_created;
    /**
     * Holds the DirectoryContact's id (from getId); it is a separate value from id360, which is
     * the key the table uses.
     */
    private String idContacts;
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
    private String ubicacion;
    private String aliasServicio;
    private String date_updated;
    private String firebasekey;
    private String enfermedad_renal;
    private String padecimientos_medicos;
    private String tabaquismo;
    private String idUsuario;
    /**
     * The primary key comes from the caller rather than SQLite, so every stored row needs a
     * non-null id360 copied from its source. Two contacts with the same id360 map to the same row,
     * and which one survives depends on the conflict strategy of the inserting DAO.
     */
    @PrimaryKey (autoGenerate = false)
    @NonNull
    private String id360;
    private String num_empleado;
    private String fecha_nacimiento;
    private String icon;
    private String estatura;
    private String horario_salida;
    private String urlServicio;
    private String contacto_nombre;
    private String tipo_area;
    private String localidad_nacimiento;
    private String medicamento;
    private String so;
    private String tipo_actividad;
    private String date_created;
    private String enfermedad_pulmonar;
    private String medidaCintura;
    private String ninguna;
    private String cp;
    private String time_updated;
    private String url;
    private String alergias;
    private String id_usuario;
    private String apellido_paterno;
    private String apellido_materno;
    private String cancer;
    private String diabetes;
    private String favorite;

    /**
     * Leaves every field null; fields are then filled one by one through the generated setters.
     */
    public ContactsUser() {}

    /**
     * Copies each field straight from the matching DirectoryContact getter, with no trimming or
     * validation, so null and empty values pass through unchanged.
     */
    public ContactsUser(final DirectoryContact contactDirectory) {
        Nombre = contactDirectory.getNombre();
        // This field and entidad_nacimiento, ubicacion, localidad_nacimiento and medidaCintura are
        // set to null rather than copied, so a row built here always stores null in those five
        // columns.
        municipio_nacimiento = null;
        horario = contactDirectory.getHorario();
        hipertension = contactDirectory.getHipertension();
        GMS_disponible = contactDirectory.getGMS_disponible();
        entidad_nacimiento = null;
        en_jornada = contactDirectory.getEn_jornada();
        puesto = contactDirectory.getPuesto();
        correo = contactDirectory.getCorreo();
        genero = contactDirectory.getGenero();
        donador_organos = contactDirectory.getDonador_organos();
        time_created = contactDirectory.getTime_created();
        // The source's id lands in idContacts, not in the id360 key.
        idContacts = contactDirectory.getId();
        obesidad = contactDirectory.getObesidad();
        telefono = contactDirectory.getTelefono();
        tipo_usuario = contactDirectory.getTipo_usuario();
        condicion_medica = contactDirectory.getCondicion_medica();
        embarazada = contactDirectory.getEmbarazada();
        inmunopresion = contactDirectory.getInmunopresion();
        area = contactDirectory.getArea();
        peso = contactDirectory.getPeso();
        direccion = contactDirectory.getDireccion();
        canje = contactDirectory.getCanje();
        horario_entrada = contactDirectory.getHorario_entrada();
        contacto_telefono = contactDirectory.getContacto_telefono();
        rh = contactDirectory.getRh();
        usuario = contactDirectory.getUsuario();
        tipo_servicio = contactDirectory.getTipo_servicio();
        enfermedad_corazon = contactDirectory.getEnfermedad_corazon();
        activo = contactDirectory.getActivo();
        img = contactDirectory.getImg();
        ubicacion = null;
        aliasServicio = contactDirectory.getAliasServicio();
        date_updated = contactDirectory.getDate_updated();
        firebasekey = contactDirectory.getFirebasekey();
        enfermedad_renal = contactDirectory.getEnfermedad_renal();
        padecimientos_medicos = contactDirectory.getPadecimientos_medicos();
        tabaquismo = contactDirectory.getTabaquismo();
        idUsuario = contactDirectory.getIdUsuario();
        // The row's primary key; a DirectoryContact whose getId360 returns null yields an object
        // that cannot be stored under the NonNull key column.
        id360 = contactDirectory.getId360();
        num_empleado = contactDirectory.getNum_empleado();
        fecha_nacimiento = contactDirectory.getFecha_nacimiento();
        icon = contactDirectory.getIcon();
        estatura = contactDirectory.getEstatura();
        horario_salida = contactDirectory.getHorario_salida();
        urlServicio = contactDirectory.getUrlServicio();
        contacto_nombre = contactDirectory.getContacto_nombre();
        tipo_area = contactDirectory.getTipo_area();
        localidad_nacimiento = null;
        medicamento = contactDirectory.getMedicamento();
        so = contactDirectory.getSo();
        tipo_actividad = contactDirectory.getTipo_actividad();
        date_created = contactDirectory.getDate_created();
        enfermedad_pulmonar = contactDirectory.getEnfermedad_pulmonar();
        medidaCintura = null;
        ninguna = contactDirectory.getNinguna();
        cp = contactDirectory.getCp();
        time_updated = contactDirectory.getTime_updated();
        url = contactDirectory.getUrl();
        alergias = contactDirectory.getAlergias();
        id_usuario = contactDirectory.getId_usuario();
        apellido_paterno = contactDirectory.getApellido_paterno();
        apellido_materno = contactDirectory.getApellido_materno();
        cancer = contactDirectory.getCancer();
        diabetes = contactDirectory.getDiabetes();
        favorite = contactDirectory.getFavorite();
    }

    /**
     * Fills only the first name and both surnames; id360 and every other field stay null, so the
     * result carries names alone and has no key of its own.
     */
    public ContactsUser( ContactsFTS contactsFTS ) {
        this.Nombre = contactsFTS.getNombre();
        this.apellido_paterno = contactsFTS.getApellido_paterno();
        this.apellido_materno = contactsFTS.getApellido_materno();
    }

    /**
     * Builds a fresh DirectoryContact and copies the stored fields back through its setters. The
     * five fields that the other constructor nulls are not written, so whatever DirectoryContact
     * holds for them by default is kept. A DirectoryContact converted here and back keeps every
     * field that both directions copy.
     */
    public DirectoryContact toDirectoryContact() {
        final DirectoryContact directoryContact = new DirectoryContact();
        directoryContact.setNombre(Nombre);
        directoryContact.setHorario(horario);
        directoryContact.setHipertension(hipertension);
        directoryContact.setGMS_disponible(GMS_disponible);
        directoryContact.setEn_jornada(en_jornada);
        directoryContact.setPuesto(puesto);
        directoryContact.setCorreo(correo);
        directoryContact.setGenero(genero);
        directoryContact.setDonador_organos(donador_organos);
        directoryContact.setTime_created(time_created);
        // idContacts returns to the contact's id field, the reverse of the mapping in the copying
        // constructor.
        directoryContact.setId(idContacts);
        directoryContact.setObesidad(obesidad);
        directoryContact.setTelefono(telefono);
        directoryContact.setTipo_usuario(tipo_usuario);
        directoryContact.setCondicion_medica(condicion_medica);
        directoryContact.setEmbarazada(embarazada);
        directoryContact.setInmunopresion(inmunopresion);
        directoryContact.setArea(area);
        directoryContact.setPeso(peso);
        directoryContact.setDireccion(direccion);
        directoryContact.setCanje(canje);
        directoryContact.setHorario_entrada(horario_entrada);
        directoryContact.setContacto_telefono(contacto_telefono);
        directoryContact.setRh(rh);
        directoryContact.setUsuario(usuario);
        directoryContact.setTipo_servicio(tipo_servicio);
        directoryContact.setEnfermedad_corazon(enfermedad_corazon);
        directoryContact.setActivo(activo);
        directoryContact.setImg(img);
        directoryContact.setAliasServicio(aliasServicio);
        directoryContact.setDate_updated(date_updated);
        directoryContact.setFirebasekey(firebasekey);
        directoryContact.setEnfermedad_renal(enfermedad_renal);
        directoryContact.setPadecimientos_medicos(padecimientos_medicos);
        directoryContact.setTabaquismo(tabaquismo);
        directoryContact.setIdUsuario(idUsuario);
        // The key is written back too, so the resulting contact can be matched to this row again
        // by id360.
        directoryContact.setId360(id360);
        directoryContact.setNum_empleado(num_empleado);
        directoryContact.setFecha_nacimiento(fecha_nacimiento);
        directoryContact.setIcon(icon);
        directoryContact.setEstatura(estatura);
        directoryContact.setHorario_salida(horario_salida);
        directoryContact.setUrlServicio(urlServicio);
        directoryContact.setContacto_nombre(contacto_nombre);
        directoryContact.setTipo_area(tipo_area);
        directoryContact.setFecha_nacimiento(fecha_nacimiento);
        directoryContact.setMedicamento(medicamento);
        directoryContact.setSo(so);
        directoryContact.setTipo_actividad(tipo_actividad);
        directoryContact.setDate_created(date_created);
        directoryContact.setEnfermedad_pulmonar(enfermedad_pulmonar);
        directoryContact.setNinguna(ninguna);
        directoryContact.setCp(cp);
        directoryContact.setTime_updated(time_updated);
        directoryContact.setUrl(url);
        directoryContact.setAlergias(alergias);
        directoryContact.setId_usuario(id_usuario);
        directoryContact.setApellido_paterno(apellido_paterno);
        directoryContact.setApellido_materno(apellido_materno);
        directoryContact.setCancer(cancer);
        directoryContact.setDiabetes(diabetes);
        directoryContact.setFavorite(favorite);

        return directoryContact;
    }

    /**
     * True only when favorite is exactly "1": null, "", or "  " stop at the empty check and give
     * false, and "0", "true" or " 1" fail the equals and also give false.
     */
    public boolean isFavorite(){
        // The empty-or-whitespace test runs first so that equals is never called on a null
        // favorite.
        return(Strings.isEmptyOrWhitespace(this.favorite)==true)?false:this.favorite.equals("1")==true?true:false;
    }
}
