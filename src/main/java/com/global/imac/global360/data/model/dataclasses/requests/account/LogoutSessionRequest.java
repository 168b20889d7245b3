/*
 * Carries the session id and the account id, which Gson writes under the keys id_sesion and id360.
 */
package com.global.imac.global360.data.model.dataclasses.requests.account;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * Ends the user's session on the server.
 */
@Data
public class LogoutSessionRequest {
    @Expose
    @SerializedName("id_sesion")
    private String sessionId;
    @Expose
    @SerializedName("id360")
    private String userId;
}
