package com.global.imac.global360.domain.model.chat;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * Where a chat message stands; the id is what the message table stores in id_status_message.
 */
@Getter
@AllArgsConstructor
public enum StatusMessageModel {
    /** Saved on this device and waiting to go out through the socket. */
    WAIT("1"),
    /** Acknowledged by the chat socket's server, or received from it. */
    SENT("2");

    private final String idStatus;

    /**
     * The status stored under that id, or null for an id no status has.
     */
    public static StatusMessageModel getStatusMessageByIdStatus(String idStatus) {
        for (StatusMessageModel status : values()) {
            if (status.idStatus.equals(idStatus)) {
                return status;
            }
        }
        return null;
    }
}
