package com.global.imac.global360.domain.model.chat;

import com.global.imac.global360.data.local.room.entities.WebSitePropertiesMessageEntity;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * A chat message as the app shows it: who sent it to whom, its text, status and file.
 */
@Data
@AllArgsConstructor
public class MessageModel {
    private String idServer;
    private String idLocal;
    private String textOfMessage;
    private String idTransmitter;
    private String nameTransmitter;
    private String idReceptor;
    private String nameReceptor;
    private String dateInFormatComplete;
    private String idMessageAnswered;
    private StatusMessageModel statusMessage;
    /** The preview of a web site the text links to. */
    private WebSitePropertiesMessageEntity webSiteProperties;
    private FileMessageModel fileMessage;
}
