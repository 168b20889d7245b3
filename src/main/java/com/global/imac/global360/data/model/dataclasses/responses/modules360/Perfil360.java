/*
 * Holds one user's profile for the "360" modules as a flat set of strings: identity, address,
 * emergency contact, medical flags and a few personal preferences. Gson maps each annotated field
 * to its snake_case JSON key, and with a Gson instance that requires @Expose only those fields are
 * read or written. There are three constructors. The no-argument one sets defaults, one copies
 * every value from the caller, and one assembles the profile from account, medical-condition and
 * app responses, deriving the postal code from the address. Everything else is plain getters and
 * setters plus three string builders.
 */
package com.global.imac.global360.data.model.dataclasses.responses.modules360;

import com.global.imac.global360.util.Parser;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.NonNull;

public class Perfil360 {


    /**
     * This is uppercase "PERFIL", while the constructors store lowercase "perfil" in modulo, so a
     * case-sensitive equals between this constant and modulo is false.
     */
    public static final String MODULE_NAME = "PERFIL";

    private int id;

    /**
     * Both full constructors give this the same value as idUsuario. Only the setters can make the
     * two differ.
     */
    @Expose
    @SerializedName("id360")
    private String id360;

    @Expose
    @SerializedName("id_usuario")
    private String idUsuario;

    @Expose
    @SerializedName("modulo")
    private String modulo;

    /**
     * The response-based constructor fills both img and icon from the same app image value, so
     * they start out equal there.
     */
    @Expose
    @SerializedName("img")
    private String img;


    @Expose
    @SerializedName("icon")
    private String icon;

    @Expose
    @SerializedName("nombre")
    private String nombre;

    @Expose
    @SerializedName("apellido_paterno")
    private String apellidoPaterno;

    @Expose
    @SerializedName("apellido_materno")
    private String apellidoMaterno;

    /**
     * This is kept as the raw string from the account response. No date parsing or format check
     * happens in this class.
     */
    @Expose
    @SerializedName("fecha_nacimiento")
    private String fechaNacimiento;

    @Expose
    @SerializedName("direccion")
    private String direccion;

    /**
     * The response-based constructor derives this from direccion through Parser. The
     * field-by-field constructor takes it as given, with no check that it matches the address.
     */
    @Expose
    @SerializedName("cp")
    private String cp;

    @Expose
    @SerializedName("genero")
    private String genero;

    @Expose
    @SerializedName("condicion_medica")
    private String condicionMedica;

    @Expose
    @SerializedName("contacto_telefono")
    private String contactoTelefono;

    @Expose
    @SerializedName("contacto_nombre")
    private String contactoNombre;

    @Expose
    @SerializedName("alergias")
    private String alergias;

    @Expose
    @SerializedName("rh")
    private String rh;

    /**
     * This and the other condition fields down to ninguna are strings. Their encoding comes from
     * the medical-condition response and is not interpreted anywhere in this class.
     */
    @Expose
    @SerializedName("medicamento")
    private String medicamento;

    @Expose
    @SerializedName("cancer")
    private String cancer;

    @Expose
    @SerializedName("enfermedad_corazon")
    private String enfermedadCorazon;

    @Expose
    @SerializedName("enfermedad_renal")
    private String enfermedadRenal;

    @Expose
    @SerializedName("inmunopresion")
    private String inmunopresion;

    @Expose
    @SerializedName("tabaquismo")
    private String tabaquismo;

    @Expose
    @SerializedName("diabetes")
    private String diabetes;

    @Expose
    @SerializedName("enfermedad_pulmonar")
    private String enfermedadPulmonar;

    @Expose
    @SerializedName("hipertension")
    private String hipertension;

    @Expose
    @SerializedName("obesidad")
    private String obesidad;

    @Expose
    @SerializedName("ninguna")
    private String ninguna;

    @Expose
    @SerializedName("embarazada")
    private String embarazada;

    @Expose
    @SerializedName("peso")
    private String peso;

    @Expose
    @SerializedName("estatura")
    private String estatura;

    /**
     * The response-based constructor never sets padecimientosMedicos or donadorOrganos, so both
     * stay null there. Only the field-by-field constructor or the setters fill them.
     */
    @Expose
    @SerializedName("padecimientos_medicos")
    private String padecimientosMedicos;

    @Expose
    @SerializedName("donador_organos")
    private String donadorOrganos;

    /**
     * This defaults to "1" in the no-argument and response-based constructors. The field-by-field
     * constructor stores whatever the caller passes.
     */
    @Expose
    @SerializedName("activo")
    private  String activo;

    /**
     * @Description field that will hold Nationality
     */
    @Expose
    @SerializedName("nacionalidad")
    private  String nationality;

    /**
     * @Description field that will hold favorite food
     */
    @Expose
    @SerializedName("comida_favorita")
    private  String favoriteFood;

    /**
     * @Description field that will hold favorite dessert
     */
    @Expose
    @SerializedName("postre_favorita")
    private  String favoriteDessert;

    /**
     * @Description field that will hold user hobby
     */
    @Expose
    @SerializedName("pasatiempo")
    private  String hobby;

    public void setActivo(String activo) {
        this.activo = activo;
    }

    public void setAlergias(String alergias) {
        this.alergias = alergias;
    }

    public void setApellidoMaterno(String apellidoMaterno) {
        this.apellidoMaterno = apellidoMaterno;
    }

    public void setApellidoPaterno(String apellidoPaterno) {
        this.apellidoPaterno = apellidoPaterno;
    }

    public void setCancer(String cancer) {
        this.cancer = cancer;
    }

    public void setCondicionMedica(String condicionMedica) {
        this.condicionMedica = condicionMedica;
    }

    public void setContactoNombre(String contactoNombre) {
        this.contactoNombre = contactoNombre;
    }

    public void setContactoTelefono(String contactoTelefono) {
        this.contactoTelefono = contactoTelefono;
    }

    public void setCp(String cp) {
        this.cp = cp;
    }

    public void setDiabetes(String diabetes) {
        this.diabetes = diabetes;
    }

    public void setDireccion(String direccion) {
        this.direccion = direccion;
    }

    public void setDonadorOrganos(String donadorOrganos) {
        this.donadorOrganos = donadorOrganos;
    }

    public void setEmbarazada(String embarazada) {
        this.embarazada = embarazada;
    }

    public void setEnfermedadCorazon(String enfermedadCorazon) {
        this.enfermedadCorazon = enfermedadCorazon;
    }

    public void setEnfermedadPulmonar(String enfermedadPulmonar) {
        this.enfermedadPulmonar = enfermedadPulmonar;
    }

    public void setEnfermedadRenal(String enfermedadRenal) {
        this.enfermedadRenal = enfermedadRenal;
    }

    public void setEstatura(String estatura) {
        this.estatura = estatura;
    }

    /**
     * @Description Method used to set value of favorite food
     * @param favoriteFood
     */
    public void setFavoriteFood(String favoriteFood){
        this.favoriteFood=favoriteFood;
    }

    /**
     * @Description Method used to set value of favorite dessert
     * @param favoriteDessert
     */
    public void setFavoriteDessert(String favoriteDessert) {
        this.favoriteDessert = favoriteDessert;
    }

    public void setFechaNacimiento(String fechaNacimiento) {
        this.fechaNacimiento = fechaNacimiento;
    }

    public void setGenero(String genero) {
        this.genero = genero;
    }

    public void setHipertension(String hipertension) {
        this.hipertension = hipertension;
    }

    /**
     * @Description Method used to set value of user hobby
     * @param hobby
     */
    public void setHobby(String hobby) {
        this.hobby = hobby;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    /**
     * The value set here is not serialized by an expose-only Gson, so it exists only in memory.
     */
    public void setId(int id) {
        this.id = id;
    }

    /**
     * This changes id360 alone. The constructors keep id360 equal to idUsuario, but this setter
     * does not update idUsuario.
     */
    public void setId360(String id360) {
        this.id360 = id360;
    }

    public void setIdUsuario(@NonNull String idUsuario) {
        this.idUsuario = idUsuario;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setInmunopresion(String inmunopresion) {
        this.inmunopresion = inmunopresion;
    }

    public void setMedicamento(String medicamento) {
        this.medicamento = medicamento;
    }

    public void setModulo(String modulo) {
        this.modulo = modulo;
    }

    /**
     * @Description Method used to set value of nationality
     * @param nationality
     */
    public void setNationality(String nationality){
        this.nationality=nationality;
    }

    public void setNinguna(String ninguna) {
        this.ninguna = ninguna;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public void setObesidad(String obesidad) {
        this.obesidad = obesidad;
    }

    public void setPadecimientosMedicos(String padecimientosMedicos) {
        this.padecimientosMedicos = padecimientosMedicos;
    }

    public void setPeso(String peso) {
        this.peso = peso;
    }

    public void setRh(String rh) {
        this.rh = rh;
    }

    public void setTabaquismo(String tabaquismo) {
        this.tabaquismo = tabaquismo;
    }

    public int getId() {
        return id;
    }

    public String getId360() {
        return id360;
    }

    public String getIdUsuario() {
        return idUsuario;
    }

    public String getModulo() {
        return modulo;
    }

    public String getImg() {
        return img;
    }

    public String getIcon() {
        return icon;
    }

    public String getNombre() {
        return nombre;
    }

    public String getApellidoPaterno() {
        return apellidoPaterno;
    }

    public String getApellidoMaterno() {
        return apellidoMaterno;
    }

    public String getFechaNacimiento() {
        return fechaNacimiento;
    }

    public String getGenero() {
        return genero;
    }

    public String getDireccion() {
        return direccion;
    }

    public String getCp() {
        return cp;
    }

    public String getCondicionMedica() {
        return condicionMedica;
    }

    public String getContactoTelefono() {
        return contactoTelefono;
    }

    public String getContactoNombre() {
        return contactoNombre;
    }

    public String getAlergias() {
        return alergias;
    }

    public String getRh() {
        return rh;
    }

    public String getMedicamento() {
        return medicamento;
    }

    public String getCancer() {
        return cancer;
    }

    public String getEnfermedadCorazon() {
        return enfermedadCorazon;
    }

    public String getEnfermedadRenal() {
        return enfermedadRenal;
    }

    public String getInmunopresion() {
        return inmunopresion;
    }

    public String getTabaquismo() {
        return tabaquismo;
    }

    public String getDiabetes() {
        return diabetes;
    }

    public String getEnfermedadPulmonar() {
        return enfermedadPulmonar;
    }

    public String getHipertension() {
        return hipertension;
    }

    public String getObesidad() {
        return obesidad;
    }

    public String getNinguna() {
        return ninguna;
    }

    public String getEmbarazada() {
        return embarazada;
    }

    public String getPeso() {
        return peso;
    }

    public String getEstatura() {
        return estatura;
    }

    public String getPadecimientosMedicos() {
        return padecimientosMedicos;
    }

    public String getDonadorOrganos() {
        return donadorOrganos;
    }

    public String getActivo() {
        return activo;
    }


    /**
     * When this class has a no-argument constructor, Gson calls it before filling fields. The
     * defaults "perfil", "1" and 1 therefore survive for any key absent from the JSON and are
     * overwritten for keys present.
     */
    public Perfil360() {
        this.modulo = "perfil";
        this.activo = "1";
        this.id = 1;
    }

    /**
     * @Description Method used to get value of nationality
     * @return Nationality
     */
    public String getNationality(){
        return this.nationality;
    }

    /**
     * @Description Method used to get value of favorite food
     * @return Favorite Food
     */
    public String getFavoriteFood() {
        return favoriteFood;
    }

    /**
     * @Description Method used to get value of user favorite dessert
     * @return user Favorite Dessert
     */
    public String getFavoriteDessert() {
        return favoriteDessert;
    }

    /**
     * @Description Method used to get value of user hobby
     * @return user hobby
     */
    public String getHobby() {
        return hobby;
    }

    /**
     * Builds a profile from the given field values; id360 takes the value of idUsuario.
     **/

    public Perfil360(String idUsuario, String modulo, String img, String icon, String nombre,
                     String apellidoPaterno, String apellidoMaterno, String fechaNacimiento,
                     String genero, String direccion, String cp, String condicionMedica,
                     String contactoTelefono, String contactoNombre, String alergias,
                     String rh, String medicamento, String cancer, String enfermedadCorazon,
                     String enfermedadRenal, String inmunopresion, String tabaquismo,
                     String diabetes, String enfermedadPulmonar, String hipertension,
                     String obesidad, String ninguna, String embarazada, String peso,
                     String estatura, String padecimientosMedicos, String donadorOrganos,
                     String activo) {

        // There is no id360 parameter, so id360 mirrors idUsuario. No parameter exists for id,
        // nationality, favoriteFood, favoriteDessert or hobby, so id stays 0 and those four stay
        // null until their setters run.
        this.idUsuario = idUsuario;
        this.id360 = idUsuario;

        // Unlike the other two constructors, this one takes modulo from the caller instead of
        // fixing it to "perfil".
        this.modulo = modulo;
        this.img = img;
        this.icon = icon;
        this.nombre = nombre;
        this.apellidoPaterno = apellidoPaterno;
        this.apellidoMaterno = apellidoMaterno;
        this.fechaNacimiento = fechaNacimiento;
        this.genero = genero;
        this.direccion = direccion;
        this.cp = cp;
        this.condicionMedica = condicionMedica;
        this.contactoTelefono = contactoTelefono;
        this.contactoNombre = contactoNombre;
        this.alergias = alergias;
        this.rh = rh;
        this.medicamento = medicamento;
        this.cancer = cancer;
        this.enfermedadCorazon = enfermedadCorazon;
        this.enfermedadRenal = enfermedadRenal;
        this.inmunopresion = inmunopresion;
        this.tabaquismo = tabaquismo;
        this.diabetes = diabetes;
        this.enfermedadPulmonar = enfermedadPulmonar;
        this.hipertension = hipertension;
        this.obesidad = obesidad;
        this.ninguna = ninguna;
        this.embarazada = embarazada;
        this.peso = peso;
        this.estatura = estatura;
        this.padecimientosMedicos = padecimientosMedicos;
        this.donadorOrganos = donadorOrganos;
        // Passing null here leaves activo null, unlike the "1" default of the other constructors.
        this.activo = activo;
    }


    /**
     * Builds a profile from the account, medical condition and app responses;
     * the medical fields come from the first medical condition, if any.
     *
     * @param claro360Response
     * @param condicionMedicaResponses
     * @param app360Response
     */
    public Perfil360(Claro360Response claro360Response, List<CondicionMedicaResponse> condicionMedicaResponses, App360Response app360Response) {
        // Both ids come from the same account value, so id360 equals idUsuario. A null
        // claro360Response or app360Response throws NullPointerException on its first getter call.
        this.id360=claro360Response.getIdClaro360();
        this.idUsuario = claro360Response.getIdClaro360();
        // This is hard-coded in lowercase regardless of the responses.
        this.modulo = "perfil";
        // The icon is taken from the same getImg call as img, not from a separate icon value.
        this.img =app360Response.getImg();
        this.icon =app360Response.getImg();
        this.nombre = claro360Response.getNombre();
        this.apellidoPaterno = claro360Response.getApellido_paterno();
        this.apellidoMaterno = claro360Response.getApellido_materno();
        this.fechaNacimiento = claro360Response.getFechaNacimiento();

        // Direccion must be assigned before the next line, because the postal code is derived from
        // this.direccion. Swapping the two lines would pass null to Parser.
        this.direccion =app360Response.getDireccion();
        // Cp is derived from the address rather than read from any response.
        this.cp = Parser.getCPFromDireccion(this.direccion);

        // Only the first medical-condition entry is used. A list of three entries reads index 0
        // and ignores the other two. An empty list skips the block and leaves all twenty fields
        // from genero through estatura null. A null list throws NullPointerException at size().
        if (condicionMedicaResponses.size()>0){
            // Genero comes from the medical-condition entry, not from the account response, so it
            // is null whenever that list is empty.
            this.genero = condicionMedicaResponses.get(0).getGenero();
            this.condicionMedica = condicionMedicaResponses.get(0).getCondicion_medica();
            this.contactoTelefono = condicionMedicaResponses.get(0).getContacto_telefono();
            this.contactoNombre = condicionMedicaResponses.get(0).getContacto_nombre();
            this.alergias = condicionMedicaResponses.get(0).getAlergias();
            this.rh = condicionMedicaResponses.get(0).getRh();
            this.medicamento = condicionMedicaResponses.get(0).getMedicamento();
            this.cancer = condicionMedicaResponses.get(0).getCancer();
            this.enfermedadCorazon = condicionMedicaResponses.get(0).getEnfermedad_corazon();
            this.enfermedadRenal = condicionMedicaResponses.get(0).getEnfermedad_renal();
            this.inmunopresion = condicionMedicaResponses.get(0).getInmunopresion();
            this.tabaquismo = condicionMedicaResponses.get(0).getTabaquismo();
            this.diabetes = condicionMedicaResponses.get(0).getDiabetes();
            this.enfermedadPulmonar = condicionMedicaResponses.get(0).getEnfermedad_pulmonar();
            this.hipertension = condicionMedicaResponses.get(0).getHipertension();
            this.obesidad = condicionMedicaResponses.get(0).getObesidad();
            this.ninguna = condicionMedicaResponses.get(0).getNinguna();
            this.embarazada = condicionMedicaResponses.get(0).getEmbarazada();
            this.peso = condicionMedicaResponses.get(0).getPeso();
            this.estatura = condicionMedicaResponses.get(0).getEstatura();
        }
        // This is set last and unconditionally, so the profile is marked "1" whether or not
        // medical data was found.
        this.activo = "1";
    }

    @Override
    public String toString() {
        // This prints every exposed field except nationality, favoriteFood, favoriteDessert and
        // hobby, and it omits the int id. String concatenation renders a null field as the text
        // null inside the quotes, for example nombre='null'.
        return "Perfil360{" +
                "id360='" + id360 + '\'' +
                ", idUsuario='" + idUsuario + '\'' +

                ", modulo='" + modulo + '\'' +
                ", img='" + img + '\'' +
                ", icon='" + icon + '\'' +
                ", nombre='" + nombre + '\'' +
                ", apellidoPaterno='" + apellidoPaterno + '\'' +
                ", apellidoMaterno='" + apellidoMaterno + '\'' +
                ", fechaNacimiento='" + fechaNacimiento + '\'' +
                ", genero='" + genero + '\'' +
                ", direccion='" + direccion + '\'' +
                ", cp='" + cp + '\'' +
                ", condicionMedica='" + condicionMedica + '\'' +
                ", contactoTelefono='" + contactoTelefono + '\'' +
                ", contactoNombre='" + contactoNombre + '\'' +
                ", alergias='" + alergias + '\'' +
                ", rh='" + rh + '\'' +
                ", medicamento='" + medicamento + '\'' +
                ", cancer='" + cancer + '\'' +
                ", enfermedadCorazon='" + enfermedadCorazon + '\'' +
                ", enfermedadRenal='" + enfermedadRenal + '\'' +
                ", inmunopresion='" + inmunopresion + '\'' +
                ", tabaquismo='" + tabaquismo + '\'' +
                ", diabetes='" + diabetes + '\'' +
                ", enfermedadPulmonar='" + enfermedadPulmonar + '\'' +
                ", hipertension='" + hipertension + '\'' +
                ", obesidad='" + obesidad + '\'' +
                ", ninguna='" + ninguna + '\'' +
                ", embarazada='" + embarazada + '\'' +
                ", peso='" + peso + '\'' +
                ", estatura='" + estatura + '\'' +
                ", padecimientosMedicos='" + padecimientosMedicos + '\'' +
                ", donadorOrganos='" + donadorOrganos + '\'' +
                ", activo='" + activo + '\'' +
                '}';
    }

    /**
     * Method to Return the concatenated full name
     * @return name followed by both surnames
     */
    public String getNombreCompleto(){
        // The three parts are joined with single spaces and no trimming. Nombre "Ana", paterno
        // "Ruiz" and materno "Lopez" give "Ana Ruiz Lopez". If materno is null, the result is "Ana
        // Ruiz null". If materno is empty, the result ends with a trailing space: "Ana Ruiz ".
        return this.nombre + " " + this.getApellidoPaterno() + " " + getApellidoMaterno();
    }

    /**
     * Method to Return the concatenated full name, surnames first
     * @return both surnames followed by the name
     */
    public String getNombreCompletoPrimeroApellidos(){
        // This uses the same parts as getNombreCompleto in surname-first order, so the same values
        // give "Ruiz Lopez Ana". Null and empty handling is the same: a null nombre gives "Ruiz
        // Lopez null".
        return this.getApellidoPaterno() + " " + getApellidoMaterno() + " "+ this.nombre ;
    }
}
