package com.global.imac.global360.data.model.dataclasses.responses.work.reports.supportremote;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

/**
 * A remote support request of the user: its topic, its chat room, the advisers attending it, its
 * status, and when it was asked for and accepted (local "yyyy-MM-dd HH:mm:ss").
 */
@Data
public class RemoteSupportModelResponse {

    /** The request's status as the screens group it. */
    public enum STATUS { WAIT, PROGRESS, FINISHED, NO_ATTEND, UNKNOWN }

    @Expose
    @SerializedName("id_solicitud")
    private int id;
    @Expose
    @SerializedName("tema")
    private String topic;
    @Expose
    @SerializedName("id_sala")
    private String idRoom;
    @Expose
    @SerializedName("asesores")
    private List<String> advisers;
    @Expose
    @SerializedName("estatus")
    private String status;
    @Expose
    @SerializedName("fecha_solicitud")
    private String dateRequestFormatComplete;
    @Expose
    @SerializedName("fecha_aceptacion")
    private String dateRequestAcceptFormatComplete;
    /** Time gone by while waiting or being attended, as the list shows it. */
    private transient String chronometer;

    public STATUS getStatusCustom() {
        if (status == null) {
            return STATUS.UNKNOWN;
        }
        switch (status) {
            case "espera":
                return STATUS.WAIT;
            case "en_proceso":
                return STATUS.PROGRESS;
            case "finalizada":
                return STATUS.FINISHED;
            case "no_atendida":
                return STATUS.NO_ATTEND;
            default:
                return STATUS.UNKNOWN;
        }
    }
}
