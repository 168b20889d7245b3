// Stand-in for the CameraView library's view (there is no camera here): a plain view that, asked
// for a picture snapshot, hands back a blank JPEG frame of its own size, and asked for a video
// snapshot, records into the given file until stopVideo (an MP4 file with no frames: its file type
// box and an empty media data box).
package com.otaliastudios.cameraview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleOwner;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class CameraView extends FrameLayout {

    private static final byte[] EMPTY_MP4 = {0, 0, 0, 24, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0,
            'i', 's', 'o', 'm', 'm', 'p', '4', '1', 0, 0, 0, 8, 'm', 'd', 'a', 't'};

    private final List<CameraListener> listeners = new ArrayList<>();
    private File videoFile;

    public CameraView(Context context) {
        super(context);
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLifecycleOwner(LifecycleOwner owner) {
    }

    public void addCameraListener(CameraListener listener) {
        listeners.add(listener);
    }

    public void takePictureSnapshot() {
        Bitmap frame = Bitmap.createBitmap(Math.max(getWidth(), 1), Math.max(getHeight(), 1), Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.BLACK);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        frame.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        PictureResult result = new PictureResult(jpeg.toByteArray());
        post(() -> {
            for (CameraListener listener : new ArrayList<>(listeners))
                listener.onPictureTaken(result);
        });
    }

    public void takeVideoSnapshot(File file) {
        videoFile = file;
    }

    public boolean isTakingVideo() {
        return videoFile != null;
    }

    public void stopVideo() {
        File file = videoFile;
        videoFile = null;
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(EMPTY_MP4);
        } catch (IOException e) {
            return;
        }
        VideoResult result = new VideoResult(file);
        post(() -> {
            for (CameraListener listener : new ArrayList<>(listeners))
                listener.onVideoTaken(result);
        });
    }
}
