package com.global.imac.global360.data.model.dataclasses.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * The state of the employee's workday today: success is false while none has started; idStatus
 * 1 running, 2 paused, 3 ready to finish, 4 finished, 5 outside the branch. timeCreated is when
 * it started.
 */
@Data
public class StatusJornadaResponse {
    @Expose
    @SerializedName("success")
    private Boolean success;
    @Expose
    @SerializedName("id_estatus")
    private Integer idStatus;
    @Expose
    @SerializedName("estatus")
    private String status;
    @Expose
    @SerializedName("time_created")
    private String timeCreated;
}
