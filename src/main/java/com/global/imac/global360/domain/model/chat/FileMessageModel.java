package com.global.imac.global360.domain.model.chat;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * The file attached to a chat message.
 */
@Data
@AllArgsConstructor
public class FileMessageModel {
    private String name;
    private String size;
    private String extension;
    private String url;
    /** The file on this device, when there is one. */
    private String localPath;
    private TypeFileOfMessageModel typeFile;
}
