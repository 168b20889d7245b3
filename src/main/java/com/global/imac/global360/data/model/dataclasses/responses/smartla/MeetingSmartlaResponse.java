package com.global.imac.global360.data.model.dataclasses.responses.smartla;

import lombok.Data;

/**
 * Answer of the meeting service: whether a room was opened, a message, and the room.
 */
@Data
public class MeetingSmartlaResponse {
    private boolean success;
    private String message;
    private Meeting meeting;

    /** A video meeting room and the URL that joins it. */
    @Data
    public static class Meeting {
        private String id;
        private String meetingUrl;
    }
}
