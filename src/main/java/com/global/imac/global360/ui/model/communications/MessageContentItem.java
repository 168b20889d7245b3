package com.global.imac.global360.ui.model.communications;

import lombok.Data;

/**
 * A chat shown in the messenger lists; opening it goes to its room.
 */
@Data
public class MessageContentItem {
    private String idRoom;
}
