// Replacement of Play services' face detector, which runs only through Google Play services (none
// here). Faces are found by OpenCV's Haar cascade of frontal faces (Debian's opencv-data), so each
// face found is frontal (Euler angles 0); landmarks and the eye and smile classifications are not
// computed.
package com.google.android.gms.vision.face;

import android.content.Context;
import android.graphics.PointF;
import android.util.SparseArray;

import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.Frame;

import org.opencv.android.OpenCVLoader;
import org.opencv.android.Utils;
import org.opencv.core.Mat;
import org.opencv.core.MatOfRect;
import org.opencv.core.Rect;
import org.opencv.core.Size;
import org.opencv.imgproc.Imgproc;
import org.opencv.objdetect.CascadeClassifier;

public final class FaceDetector extends Detector<Face> {

    public static final int ALL_LANDMARKS = 1;
    public static final int ALL_CLASSIFICATIONS = 1;
    public static final int ACCURATE_MODE = 1;

    private static final String CASCADE = "/usr/share/opencv4/haarcascades/haarcascade_frontalface_default.xml";
    /** The smallest face searched, as a share of the frame's width. */
    private static final float MIN_FACE_SIZE = 0.1f;

    private final CascadeClassifier cascade = OpenCVLoader.initDebug() ? new CascadeClassifier(CASCADE) : null;

    private FaceDetector() {
    }

    @Override
    public boolean isOperational() {
        return cascade != null && !cascade.empty();
    }

    @Override
    public SparseArray<Face> detect(Frame frame) {
        SparseArray<Face> faces = new SparseArray<>();
        if (!isOperational()) {
            return faces;
        }
        Mat rgba = new Mat();
        Mat gray = new Mat();
        Utils.bitmapToMat(frame.getBitmap(), rgba);
        Imgproc.cvtColor(rgba, gray, Imgproc.COLOR_RGBA2GRAY);
        rgba.release();
        Imgproc.equalizeHist(gray, gray);
        MatOfRect found = new MatOfRect();
        double minSize = gray.cols() * MIN_FACE_SIZE;
        cascade.detectMultiScale(gray, found, 1.1, 5, 0, new Size(minSize, minSize), new Size());
        for (Rect box : found.toArray()) {
            PointF center = new PointF(box.x + box.width / 2f, box.y + box.height / 2f);
            faces.append(faces.size(), new Face(faces.size(), center, box.width, box.height, 0f, 0f, 0f,
                    new Landmark[0], new Contour[0], Face.UNCOMPUTED_PROBABILITY, Face.UNCOMPUTED_PROBABILITY,
                    Face.UNCOMPUTED_PROBABILITY, 1f));
        }
        gray.release();
        found.release();
        return faces;
    }

    public static class Builder {

        public Builder(Context context) {
        }

        /**
         * This setter and the three after it ignore their argument and return the builder as it
         * is, unlike Play services, where they set tracking, landmarks, classifications and mode
         * on the detector that build returns.
         */
        public Builder setTrackingEnabled(boolean trackingEnabled) {
            return this;
        }

        public Builder setLandmarkType(int landmarkType) {
            return this;
        }

        public Builder setClassificationType(int classificationType) {
            return this;
        }

        public Builder setMode(int mode) {
            return this;
        }

        public FaceDetector build() {
            return new FaceDetector();
        }
    }
}
