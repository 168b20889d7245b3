package com.global.imac.global360.data.model.dataclasses.requests.mobilecard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * Credentials of the account that signs in to the card service.
 */
@Data
public class AuthenticationUser {
    @Expose
    @SerializedName("username")
    private String username;
    @Expose
    @SerializedName("password")
    private String password;
}
