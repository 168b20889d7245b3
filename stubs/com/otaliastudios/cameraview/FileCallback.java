// Stand-in for the CameraView library's file callback: the written file, or null on failure.
package com.otaliastudios.cameraview;

import java.io.File;

public interface FileCallback {
    void onFileReady(File file);
}
