package com.global.imac.global360.data.model.dataclasses.requests.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * Password change request of a 360 account: the confirmation, the new password, the current one
 * and the account id.
 */
@Data
@AllArgsConstructor
public class ChangePassword {
    @Expose
    @SerializedName("confirmar_contrasenia")
    private String confirmarContrasenia;
    @Expose
    @SerializedName("contrasenia_nueva")
    private String contraseniaNueva;
    @Expose
    @SerializedName("contrasenia_actual")
    private String contraseniaActual;
    @Expose
    @SerializedName("id360")
    private String id360;
}
