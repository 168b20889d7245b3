// Stand-in for the CameraView library's video result: the recorded file.
package com.otaliastudios.cameraview;

import java.io.File;

public class VideoResult {

    private final File file;

    VideoResult(File file) {
        this.file = file;
    }

    public File getFile() {
        return file;
    }
}
