// Stand-in for CameraX's early VideoCapture use case, which the CameraX releases served on Maven
// Central no longer contain. There is no camera here to record from: a recording that is started
// ends with onError when it is stopped.
package androidx.camera.core;

import java.io.File;
import java.util.concurrent.Executor;

public class VideoCapture {

    public static final int ERROR_RECORDING_IN_PROGRESS = 3;
    public static final int ERROR_UNKNOWN = 0;

    private OnVideoSavedCallback callback;
    private Executor executor;

    /**
     * The file in options is never written and onVideoSaved is never called, unlike CameraX, whose
     * use case records the camera's video into that file and reports it through onVideoSaved.
     */
    public void startRecording(OutputFileOptions options, Executor executor, OnVideoSavedCallback callback) {
        if (this.callback != null) {
            executor.execute(() -> callback.onError(ERROR_RECORDING_IN_PROGRESS, "Recording in progress", null));
            return;
        }
        this.callback = callback;
        this.executor = executor;
    }

    public void stopRecording() {
        OnVideoSavedCallback ended = callback;
        callback = null;
        if (ended != null) {
            executor.execute(() -> ended.onError(ERROR_UNKNOWN, "No camera to record from", null));
        }
    }

    public interface OnVideoSavedCallback {
        void onVideoSaved(OutputFileResults outputFileResults);

        void onError(int videoCaptureError, String message, Throwable cause);
    }

    public static class Metadata {
    }

    public static class OutputFileResults {
    }

    public static class OutputFileOptions {
        private final File file;
        private final Metadata metadata;

        OutputFileOptions(File file, Metadata metadata) {
            this.file = file;
            this.metadata = metadata;
        }

        public static class Builder {
            private final File file;
            private Metadata metadata = new Metadata();

            public Builder(File file) {
                this.file = file;
            }

            public Builder setMetadata(Metadata metadata) {
                this.metadata = metadata;
                return this;
            }

            public OutputFileOptions build() {
                return new OutputFileOptions(file, metadata);
            }
        }
    }
}
