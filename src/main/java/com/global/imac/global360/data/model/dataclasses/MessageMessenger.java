package com.global.imac.global360.data.model.dataclasses;

import com.global.imac.global360.data.model.dataclasses.responses.communications.FileMessage;
import com.global.imac.global360.util.StringsUtils;
import com.stfalcon.chatkit.commons.models.IMessage;
import com.stfalcon.chatkit.commons.models.IUser;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lombok.Data;

/**
 * A message of the messenger chat as its list shows it.
 */
@Data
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

    public boolean containsMessageText() {
        return !StringsUtils.isEmpty(text);
    }
}
