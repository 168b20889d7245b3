package com.global.imac.global360.data.model.dataclasses.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * A payment session id, given for a valid 360 session.
 */
@Data
public class SessionIdResponse {
    @Expose
    @SerializedName("success")
    private boolean success;
    @Expose
    @SerializedName("session_id")
    private String sessionId;
}
