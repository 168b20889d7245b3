package com.global.imac.global360.util.lix;

/**
 * Loading of local files for the web views.
 */
public class LoadLocalFileUtils {

    /** The kind of file a page asks for. */
    public enum REQUEST_OF {
        ALL, IMAGE, VIDEO, AUDIO, PDF, EXCEL, WORD, POWERPOINT, TXT, PHOTO_CAMERA, VIDEO_CAMERA
    }
}
