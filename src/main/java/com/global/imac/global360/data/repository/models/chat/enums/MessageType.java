package com.global.imac.global360.data.repository.models.chat.enums;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * The kind of a chat message as the server names it (field id_mensaje_tipo).
 */
@Getter
@AllArgsConstructor
public enum MessageType {
    TEXT("1"),
    DOCUMENT("2");

    private final String idType;
}
