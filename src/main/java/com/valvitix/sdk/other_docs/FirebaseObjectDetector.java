/*
 * Runs ML Kit object detection and turns the first detected object into an AnalyzerResult holding
 * a tracking box, a cropped bitmap and a data bundle. Camera frames go through the stream-mode
 * detector and standalone bitmaps through the single-image detector. Both entry points wrap a
 * bitmap into an InputImage with rotation 0 and hand it to detectObject, which blocks until
 * detection finishes. An empty result, or any exception during detection or cropping, comes back
 * as AnalyzerResult.fail rather than a thrown error.
 */
package com.valvitix.sdk.other_docs;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Bundle;
import android.util.Log;
import android.util.Size;

import androidx.camera.core.ImageProxy;

import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.objects.DetectedObject;
import com.google.mlkit.vision.objects.ObjectDetection;
import com.google.mlkit.vision.objects.ObjectDetector;
import com.google.mlkit.vision.objects.defaults.ObjectDetectorOptions;
import com.valvitix.sdk.commons.camera.processor.AnalyzerResult;
import com.valvitix.sdk.commons.camera.processor.ImageAnalyzer;
import com.valvitix.sdk.commons.camera.processor.TrackingResult;

import java.util.List;

/**
 * Firebase Analyzer abstract Kullanım örneği. Objelerin görmenizi sağlayan bir çözüm için kullanılabilir.
 */
public class FirebaseObjectDetector extends ImageAnalyzer {

    public static final String TAG = FirebaseObjectDetector.class.getSimpleName();

    /**
     * Stream-mode client, used only for ImageProxy frames.
     */
    public final ObjectDetector streamDetector ;
    /**
     * Single-image-mode client, used only by processImage(Bitmap).
     */
    public final ObjectDetector singleImageDetector;

    public FirebaseObjectDetector()
    {
        /*
         * Object detection for camera frames
         */
        ObjectDetectorOptions optionsStream =
                new ObjectDetectorOptions.Builder()
                        .setDetectorMode(ObjectDetectorOptions.STREAM_MODE)
                        .build();
        streamDetector =
                ObjectDetection.getClient(optionsStream);
        /*
         * Object detection for single images
         */
        ObjectDetectorOptions optionsSingleImage =
                new ObjectDetectorOptions.Builder()
                        .setDetectorMode(ObjectDetectorOptions.SINGLE_IMAGE_MODE)
                        .build();
        singleImageDetector = ObjectDetection.getClient(optionsSingleImage);
    }

    /**
     * The caller picks the detector; imageSourceSize and rotationDegrees are only copied into the
     * result and play no part in detection.
     */
    public final AnalyzerResult detectObject(InputImage inputImage,Size imageSourceSize, int rotationDegrees, ObjectDetector detector) {
        try {

            // Tasks.await blocks the calling thread until the detector task completes and rethrows
            // its failure into the catch below; it also throws if called on the main thread.
            final List<DetectedObject> objects = Tasks.await(detector.process(inputImage));
            if(objects == null || objects.isEmpty()){
                Log.d(TAG, " No objects detected.");
                return AnalyzerResult.fail(new Exception("Cannot detect any object!"));
            } else {

                /*
                 * single detection to processor
                 */
                final DetectedObject detectedObject = objects.get(0); //find only first result

                /*
                 * customize data
                 */
                final Bitmap sourceBitmap = inputImage.getBitmapInternal();

                Rect frame = detectedObject.getBoundingBox();
                // If the bounding box reaches past the bitmap edges, createBitmap throws and the
                // catch turns that into a failed result.
                Bitmap resultBitmap = Bitmap.createBitmap(sourceBitmap, frame.left, frame.top, frame.width(), frame.height());

                TrackingResult result = new TrackingResult();
                result.setBoundingBox(new RectF(frame)); //points
                result.setRotationDegrees(rotationDegrees); //rotation, maybe portrait
                result.setSourceSize(imageSourceSize); //source image size
                // String concatenation turns a null tracking id into the text "null".
                result.setTrackingId(detectedObject.getTrackingId()+""); //track id

                /*
                 * customize data
                 */
                Bundle data = new Bundle();
                data.putString("entity",detectedObject.getTrackingId()+""); //we can use tracking id or labeling
               // Confidence is stored only when labels exist, so readers of the bundle must treat
               // the "confidence" key as optional.
               if (!detectedObject.getLabels().isEmpty())
                   data.putFloat("confidence",detectedObject.getLabels().get(0).getConfidence());

                AnalyzerResult analyzerResult = AnalyzerResult.from(result);
                analyzerResult.setImage(resultBitmap);
                analyzerResult.setResults(data);

                return analyzerResult;

            }

        } catch (Exception e){
            Log.wtf(TAG,"Cannot process image, cause: ",e);
            return AnalyzerResult.fail(e);
        }
    }

    @Override
    public AnalyzerResult processImage(ImageProxy inputImage) {
        final Size imageSourceSize = new Size(inputImage.getWidth(),inputImage.getHeight());
        final int rotationDegrees = inputImage.getImageInfo().getRotationDegrees();
        // The frame's real rotation goes into the result, but the detector receives the bitmap as
        // rotation 0, so detection runs on the unrotated frame.
        return detectObject(InputImage.fromBitmap(convertToBitmap(inputImage),0),imageSourceSize,rotationDegrees,streamDetector);
    }

    @Override
    public AnalyzerResult processImage(Bitmap inputImage) {
        // A still bitmap has no rotation, so 0 is recorded and the bitmap's own size is the source
        // size.
        return detectObject(InputImage.fromBitmap(inputImage,0),new Size(inputImage.getWidth(),inputImage.getHeight()),0,singleImageDetector);
    }

}
