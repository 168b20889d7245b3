package com.global.imac.global360.data.model.dataclasses.responses.communications;

import lombok.Data;

/**
 * One chat of the user as the chat service lists it: a private chat with another user or a group
 * chat, with its counters and last message.
 */
@Data
public class UserMessageResponse {

    private String idRoom;
    private boolean groupChat;
    private String numberMessages;
    private String numberUnreadMessages;
    private String lastMessageDate;
    private String lastMessageHour;
    private String archived;
    private LastMessageResponse lastMessage;
    private UserChatPrivateResponse userChatPrivate;
    private GroupInfoResponse groupInfoResponse;

    /**
     * The last message of the chat.
     */
    @Data
    public static class LastMessageResponse {
        private String idMessage;
        private String lastContentMessage;
    }

    /**
     * The other user of a private chat.
     */
    @Data
    public static class UserChatPrivateResponse {
        private String id360;
        private String name;
        private String lastName;
        private String motherLastName;
        private String img;
    }

    /**
     * Name and icon of a group chat.
     */
    @Data
    public static class GroupInfoResponse {
        private String groupName;
        private String groupIcon;
    }
}
