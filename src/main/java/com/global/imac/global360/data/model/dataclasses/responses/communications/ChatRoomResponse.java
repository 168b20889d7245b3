package com.global.imac.global360.data.model.dataclasses.responses.communications;

import java.util.List;

import lombok.Data;

/**
 * A chat room as the chat service gives it: private or group, its name, description and photo,
 * and the participants with their role.
 */
@Data
public class ChatRoomResponse {
    private String idRoom;
    private boolean groupChat;
    private String name;
    private String description;
    private String photo;
    private List<Participant> participants;

    /**
     * One participant of the room.
     */
    @Data
    public static class Participant {
        private String id360;
        private String name;
        private boolean admin;
    }
}
