/*
 * Holds the sign-up form data that is bound to the UI and serialized by Gson into a request body
 * whose keys come from the @SerializedName values. Views read the values through the getters. The
 * password, confirmation and user setters each notify one bound property, and setFechaNacimiento
 * refreshes every binding. The other setters notify nothing, so a bound view won't redraw when
 * they are called. The fields so and appRegister are fixed and go out with every request.
 */
package com.global.imac.global360.data.model.dataclasses.requests;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class Registro360Request extends BaseObservable {
    @SerializedName("correo")
    @Expose
    private String correo;
    @SerializedName("usuario")
    @Expose
    private String usuario;
    @SerializedName("region")
    @Expose
    private String region;
    @SerializedName("telefono")
    @Expose
    private String telefono;
    @SerializedName("contrasenia")
    @Expose
    private String contrasenia;
    private String confirmaContrasenia;

    @SerializedName("nombre")
    @Expose
    private String nombre;
    @SerializedName("apellido_paterno")
    @Expose
    private String apellidoPaterno;
    @SerializedName("apellido_materno")
    @Expose
    private String apellidoMaterno;
    @SerializedName("fecha_nacimiento")
    @Expose
    private String fechaNacimiento;
    /**
     * This field and appRegister are final and set inline, so every request carries the same
     * values and no setter can change them.
     */
    @SerializedName("so")
    @Expose
    private final String so = "Android";
    @SerializedName("app_registro")
    @Expose
    private final String appRegister = "360Retail_develop";

    /**
     * Lists the form fields but leaves out region, so and appRegister.
     */
    @Override
    public String toString() {
        return "Registro360Request{" +
                "correo='" + correo + '\'' +
                ", usuario='" + usuario + '\'' +
                ", telefono='" + telefono + '\'' +
                ", contrasenia='" + contrasenia + '\'' +
                ", confirmaContrasenia='" + confirmaContrasenia + '\'' +
                ", nombre='" + nombre + '\'' +
                ", apellidoPaterno='" + apellidoPaterno + '\'' +
                ", apellidoMaterno='" + apellidoMaterno + '\'' +
                ", fechaNacimiento='" + fechaNacimiento + '\'' +
                '}';
    }
//region GETTERS

    public String getCorreo() { return correo; }
    public String getTelefono() { return telefono; }
    public String getApellidoPaterno() { return apellidoPaterno; }
    @Bindable public String getContrasenia() { return contrasenia; }
    @Bindable public String getConfirmaContrasenia() { return confirmaContrasenia; }
    @Bindable public String getUsuario() { return usuario; }
    public String getApellidoMaterno() { return apellidoMaterno; }
    public String getNombre() { return nombre; }
    public String getFechaNacimiento() { return fechaNacimiento; }
    public String getRegion() { return region; }

//endregion

//region SETTERS

    public void setRegion(String region) { this.region = region; }
    public void setTelefono(String telefono) { this.telefono = telefono; }
    public void setCorreo(String correo) { this.correo = correo; }
    public void setNombre(String nombre) { this.nombre = nombre; }
    public void setFechaNacimiento(String fechaNacimiento) {
        this.fechaNacimiento = fechaNacimiento;
        // notifyChange marks every bindable property as changed, so each bound view of this object
        // re-reads its getter, not just the date.
        notifyChange();
    }
    public void setApellidoPaterno(String apellidoPaterno) { this.apellidoPaterno = apellidoPaterno; }
    public void setApellidoMaterno(String apellidoMaterno) { this.apellidoMaterno = apellidoMaterno; }
    @Bindable public void setContrasenia(String contrasenia) {
        this.contrasenia = contrasenia;
        // Notifies only the property with id 19, so only bindings observing that id refresh; the
        // ids in these three setters are fixed numbers written in place, not looked up by name.
        notifyPropertyChanged(19);
    }
    @Bindable public void setConfirmaContrasenia(String confirmaContrasenia) {
        this.confirmaContrasenia = confirmaContrasenia;
        // Same single-property notification as setContrasenia, with id 17.
        notifyPropertyChanged(17);
    }

    @Bindable public void setUsuario(String usuario) {
        this.usuario = usuario;
        // Same single-property notification, with id 93.
        notifyPropertyChanged(93);
    }

//endregion
}
