package com.global.imac.global360.data.model.dataclasses;

import com.global.imac.global360.data.model.dataclasses.responses.communications.FileMessage;
import com.global.imac.global360.util.StringsUtils;
import com.stfalcon.chatkit.commons.models.IMessage;
import com.stfalcon.chatkit.commons.models.IUser;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A message of the messenger chat as its list shows it.
 */
@Data
@NoArgsConstructor
public class MessageMessenger implements IMessage {
    private String id;
    private String text;
    private IUser user;
    private Date createdAt;
    private List<FileMessage> filesMessage = new ArrayList<>();
    /** Still on its way: sent from this device and not yet confirmed by the server. */
    private boolean itWasSent;
    private boolean groupChat;
    private String nameUserSenderMessage;
    /** Set for a message that arrived by push: sender, receiver, sender's picture, push type. */
    private String id360Emisor;
    private String id360Receptor;
    private String img;
    private int messageType;

    /** A message that arrived by push, received now. */
    public MessageMessenger(String id360Emisor, String id360Receptor, String nameUserSenderMessage, String img, String text, int messageType) {
        this.id360Emisor = id360Emisor;
        this.id360Receptor = id360Receptor;
        this.nameUserSenderMessage = nameUserSenderMessage;
        this.img = img;
        this.text = text;
        this.messageType = messageType;
        this.createdAt = new Date();
    }

    /** The push "type" as a number; -1 when it is missing or not a number. */
    public static int getMessageTypeForTypeInText(String type) {
        try {
            return Integer.parseInt(type);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    public boolean containsMessageText() {
        return !StringsUtils.isEmpty(text);
    }
}
