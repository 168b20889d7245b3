package com.global.imac.global360.domain.model.chat;

import com.global.imac.global360.util.StringsUtils;

/**
 * The kind of file a chat message carries, told by its extension.
 */
public enum TypeFileOfMessageModel {
    IMAGE("jpg", "jpeg", "png", "gif", "webp"),
    VIDEO("mp4", "3gp", "mkv", "webm"),
    AUDIO("wav", "mp3", "m4a", "aac", "ogg"),
    DOCUMENT();

    private final String[] extensions;

    TypeFileOfMessageModel(String... extensions) {
        this.extensions = extensions;
    }

    /**
     * Any extension that is not an image, video or audio one (or none) is a document.
     */
    public static TypeFileOfMessageModel getTypeFileOfMessageModelByExtension(String extension) {
        for (TypeFileOfMessageModel type : values()) {
            if (type.extensions.length > 0 && StringsUtils.equalsIgnoreCaseList(extension, type.extensions)) {
                return type;
            }
        }
        return DOCUMENT;
    }
}
