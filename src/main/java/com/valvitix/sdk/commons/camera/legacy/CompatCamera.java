package com.valvitix.sdk.commons.camera.legacy;

import android.util.Size;

import com.valvitix.sdk.commons.camera.CameraFragment;
import com.valvitix.sdk.commons.camera.overlay.GraphicOverlay;
import com.valvitix.sdk.commons.camera.overlay.ObjectTracker;
import com.valvitix.sdk.commons.camera.processor.ImageAnalyzer;

import java.io.File;

/**
 * A camera screen as the capture activities drive it, whichever camera API it uses.
 */
public interface CompatCamera {

    void enableRecord(boolean enable);

    void setImageAnalyzer(ImageAnalyzer analyzer);

    void setGraphicOverlay(GraphicOverlay overlay);

    void setObjectTrackingListener(ObjectTracker.ObjectTrackingListener listener);

    void setLensFacing(int lensFacing);

    File getPhotoFile();

    void takePicture();

    void setImageCaptureListener(CameraFragment.ImageCaptureListener imageCaptureListener);

    void startRecording();

    void stopRecording(Runnable callback);

    void resumeCapture();

    void setFileOutputDirectory(File outputDirectory);

    void setVideoSize(Size size);

    void lock();

    void unlock();
}
