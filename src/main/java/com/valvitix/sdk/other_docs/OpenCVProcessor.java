/*
 * Finds the largest near-rectangular quadrilateral in an image with OpenCV, reports its box as a
 * TrackingResult and crops its bounding region. Both processImage methods first make sure OpenCV
 * is loaded, because loaderCallback's SUCCESS branch allocates the working Mats that findCorners
 * reuses on every call; until then frames fail with "Initializing...". findCorners downscales to
 * 400 px wide, blurs, runs Canny, approximates each outer contour, keeps four-vertex shapes with
 * near-right angles and scales the biggest one's ordered corners back to input size.
 * cropAndTransform then pads those corners and cuts the axis-aligned region. isImageBlurred is a
 * separate sharpness check whose only state is sharpStreak and lastVariance.
 */
package com.valvitix.sdk.other_docs;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.RectF;
import android.media.Image;
import android.util.Log;
import android.util.Size;

import androidx.camera.core.ImageProxy;

import com.valvitix.sdk.commons.camera.processor.AnalyzerResult;
import com.valvitix.sdk.commons.camera.processor.ImageAnalyzer;
import com.valvitix.sdk.commons.camera.processor.TrackingResult;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.opencv.android.BaseLoaderCallback;
import org.opencv.android.LoaderCallbackInterface;
import org.opencv.android.OpenCVLoader;
import org.opencv.android.Utils;
import org.opencv.core.Core;
import org.opencv.core.CvType;
import org.opencv.core.Mat;
import org.opencv.core.MatOfDouble;
import org.opencv.core.MatOfPoint;
import org.opencv.core.MatOfPoint2f;
import org.opencv.core.Point;
import org.opencv.imgproc.Imgproc;

public class OpenCVProcessor extends ImageAnalyzer {

    public static final String TAG = OpenCVProcessor.class.getSimpleName();

    public static final String LETTERS = "[^0-9]+";
    public static final String NUMERIC = "[0-9]";

    /**
     * Set true only by loaderCallback on SUCCESS; the ImageProxy path processes frames only once
     * it is true.
     */
    public boolean openCvReady;
    /**
     * Set once an asynchronous load has been requested, so later frames do not request it again;
     * it is never reset.
     */
    public boolean loaderRequested;
    /**
     * Fraction of the downscaled image's pixel count that the chosen quadrilateral's area must
     * exceed, e.g. 0.2 on a 400x225 image requires more than 18000 px².
     */
    public final float minAreaRatio;

    /**
     * Allocated on the first findCorners call and refilled from each resized bitmap after that.
     */
    public Mat sourceMat;
    /**
     * The buffers from here to approxCurve stay null until loaderCallback reports SUCCESS, and
     * findCorners writes into them, so OpenCV must be initialized before it runs.
     */
    public Mat edgesMat;
    public Mat blurredMat;
    public Mat contourMat;
    public Mat hierarchyMat;
    public MatOfPoint2f approxCurve;

    /**
     * Passed to OpenCVLoader.initAsync, so setContext has to be called before the first frame that
     * triggers an asynchronous load.
     */
    public Context context;

    static{

        /*
        For the android side, we need to load the opencv_java4 library, which contains
        the native implementations of the core algorithms that we are going to use.
         * */

        System.loadLibrary("opencv_java4");
    }


    public OpenCVProcessor(float minAreaRatio){

        this.minAreaRatio = minAreaRatio;

    }

    /**
     * On SUCCESS it marks OpenCV ready and allocates the shared working Mats; every other known
     * status is only logged, which leaves openCvReady false.
     */
    public BaseLoaderCallback loaderCallback = new BaseLoaderCallback(context) {

        @Override
        public void onManagerConnected(int status) {

            switch (status) {

                case LoaderCallbackInterface.SUCCESS: {

                    Log.v(TAG, "Loader interface success");

                    openCvReady = true;
                    edgesMat = new Mat();
                    Mat grayScaledMat = new Mat();
                    blurredMat = new Mat();
                    contourMat = new Mat();
                    hierarchyMat = new Mat();
                    approxCurve = new MatOfPoint2f();

                } break;

                case LoaderCallbackInterface.INCOMPATIBLE_MANAGER_VERSION: {

                    Log.i(TAG,"OpenCV INCOMPATIBLE_MANAGER_VERSION");

                } break;

                case LoaderCallbackInterface.INIT_FAILED: {

                    Log.i(TAG,"OpenCV INIT_FAILED");

                } break;

                case LoaderCallbackInterface.INSTALL_CANCELED: {

                    Log.i(TAG,"OpenCV INSTALL_CANCELED");

                } break;

                case LoaderCallbackInterface.MARKET_ERROR: {

                    Log.i(TAG,"OpenCV MARKET_ERROR");

                } break;

                default:
                    // Statuses not listed above fall through to BaseLoaderCallback's own handling.
                    super.onManagerConnected(status);
                    break;

            }
        }

    };

    /**
     * The ARGB_8888 bitmap is given the Mat's column and row counts so that matToBitmap gets
     * matching dimensions.
     */
    public static Bitmap getBitmapFromMat(Mat mat) {

        Bitmap bmp = Bitmap.createBitmap(mat.cols(), mat.rows(), Bitmap.Config.ARGB_8888);
        org.opencv.android.Utils.matToBitmap(mat, bmp);

        return bmp;
    }

    /**
     * Returns the quadrilateral's corners in the input bitmap's coordinates, ordered top-left,
     * top-right, bottom-right, bottom-left, or an empty array when none qualifies.
     */
    public final PointF[] findCorners(Bitmap bitmap) {
        final int PROCESS_IMAGE_WIDTH = 400;

        // Keeps the aspect ratio with integer division, e.g. a 1920x1080 bitmap becomes 400x225.
        int h = bitmap.getHeight() * PROCESS_IMAGE_WIDTH / bitmap.getWidth();
        Bitmap resizedBitmap = Bitmap.createScaledBitmap(bitmap, PROCESS_IMAGE_WIDTH, h, true);

        if (sourceMat == null) {

            sourceMat = new Mat(resizedBitmap.getHeight(), resizedBitmap.getWidth(), CvType.CV_8UC1);
        }

        Utils.bitmapToMat(resizedBitmap, sourceMat);

        PointF[] largestRectangle = null;

        Mat img = sourceMat;
        // Pixel count of the downscaled image; the area threshold below is taken against it.
        int img_size = img.width() * img.height();

        int w = img.cols();
        int y = img.rows();

        // blurred
        Imgproc.GaussianBlur(img, blurredMat, new org.opencv.core.Size(7, 7), 0);

        // detect edges
        Imgproc.Canny(blurredMat, edgesMat, 1, 150);

        // Find contours
        List<MatOfPoint> contours = new ArrayList<>();

        // Releases the previous call's clone before replacing it, so the native memory does not
        // build up across frames.
        contourMat.release();
        contourMat = edgesMat.clone();
        // RETR_EXTERNAL keeps only outermost contours, and CHAIN_APPROX_SIMPLE stores straight
        // runs as their end points.
        Imgproc.findContours(contourMat, contours, hierarchyMat, Imgproc.RETR_EXTERNAL,
                Imgproc.CHAIN_APPROX_SIMPLE);


        double maxArea = 0;
        MatOfPoint candidate = null;

        for (MatOfPoint c : contours) {
            MatOfPoint2f MOP2f = new MatOfPoint2f(c.toArray());

            // The approximation tolerance is 2% of the closed perimeter, e.g. 16 px for an 800 px
            // outline.
            Imgproc.approxPolyDP(MOP2f, approxCurve, Imgproc.arcLength(MOP2f, true) * 0.02, true);
            MOP2f.release();

            int numberVertices = (int) approxCurve.total();
            double contourArea = Imgproc.contourArea(c);

            // Outlines smaller than 100 px² are treated as noise.
            if (Math.abs(contourArea) < 100) {
                continue;
            }

            // Needs 4 to 6 vertices
            if (numberVertices < 4 || numberVertices > 6) {
                continue;
            }

            // Go through all sides
            int vtc = numberVertices;
            List<Double> cos = new ArrayList<>();
            // For each j, takes the cosine of the angle at vertex j-1 between its neighbours j-2
            // and j%vtc; this covers vertices 1 to vtc-1, e.g. three angles for a quadrilateral.
            for (int j = 2; j < vtc + 1; j++) {
                Point A = approxCurve.toArray()[j % vtc];
                Point B = approxCurve.toArray()[j - 2];
                Point C = approxCurve.toArray()[j - 1];

                Double dotProduct = (A.x - C.x) * (B.x - C.x) + (A.y - C.y) * (B.y - C.y);
                // The 1e-10 term keeps the division finite when two points coincide.
                dotProduct /= Math.sqrt(((A.x - C.x) * (A.x - C.x) + (A.y - C.y) * (A.y - C.y)) *
                        ((B.x - C.x) * (B.x - C.x) + (B.y - C.y) * (B.y - C.y)) + 1e-10);
                cos.add(dotProduct);

            }
            Collections.sort(cos);
            double mincos = cos.get(0);
            double maxcos = cos.get(cos.size() - 1);

            // Cosines between -0.1 and 0.3 mean angles of roughly 72.5° to 95.7°, so only
            // near-rectangular four-sided shapes become candidates.
            if (numberVertices == 4 && mincos >= -0.1 && maxcos <= 0.3) {
                // keep only the largest
                if (maxArea == 0 || contourArea > maxArea) {
                    maxArea = contourArea;
                    candidate = c;
                }
            }
        }

        // Requires the best area to exceed minAreaRatio times the pixel count; a non-zero maxArea
        // means candidate was set in the loop.
        if (maxArea > img_size * minAreaRatio && w > 0 && y > 0) {
            Log.d(TAG, "Contour detected: " + candidate);
            // Uses the contour's own points rather than the approximated ones, so there can be
            // more than four, and the corners are picked as extremes below.
            Point[] c = candidate.toArray();
            ArrayList<Point> pointFList = new ArrayList<>(Arrays.asList(c));

            Point[] contourPoints = new Point[4];

            for (int i = 0; i < contourPoints.length; i++) {
                contourPoints[i] = null;
            }

            Comparator<Point>
                    sumOrder = new Comparator<Point>() {
                        @Override
                        public int compare(Point a, Point b) {
                            return Double.valueOf(a.y + a.x).compareTo(b.y + b.x);
                        }
                    },
                    diffOrder = new Comparator<Point>() {
                        @Override
                        public int compare(Point a, Point b) {
                            return Double.valueOf(a.y - a.x).compareTo(b.y - b.x);
                        }
                    };

            // Smallest and largest x+y give top-left and bottom-right, smallest and largest y-x
            // give top-right and bottom-left; e.g. for (10,10),(90,12),(88,70),(12,68) the sums
            // 20,102,158,80 pick (10,10) and (88,70), and the differences 0,-78,-18,56 pick
            // (90,12) and (12,68).
            contourPoints[0] = Collections.min(pointFList, sumOrder);
            contourPoints[2] = Collections.max(pointFList, sumOrder);
            contourPoints[1] = Collections.min(pointFList, diffOrder);
            contourPoints[3] = Collections.max(pointFList, diffOrder);

            largestRectangle = new PointF[] {
                    new PointF((float) contourPoints[0].x, (float) contourPoints[0].y),
                    new PointF((float) contourPoints[1].x, (float) contourPoints[1].y),
                    new PointF((float) contourPoints[2].x, (float) contourPoints[2].y),
                    new PointF((float) contourPoints[3].x, (float) contourPoints[3].y)
            };
        }
        // Each contour holds native memory, so every one is released whether or not a rectangle
        // was found.
        for (MatOfPoint contour : contours) {
            contour.release();
        }
        if(largestRectangle == null) return new PointF[0];

        // Maps back to the input size, e.g. for 1920x1080 (h 225) x 100 becomes 480 and y 50
        // becomes 240.
        largestRectangle[0].x = (largestRectangle[0].x * bitmap.getWidth()) / PROCESS_IMAGE_WIDTH;
        largestRectangle[1].x = (largestRectangle[1].x * bitmap.getWidth()) / PROCESS_IMAGE_WIDTH;
        largestRectangle[2].x = (largestRectangle[2].x * bitmap.getWidth()) / PROCESS_IMAGE_WIDTH;
        largestRectangle[3].x = (largestRectangle[3].x * bitmap.getWidth()) / PROCESS_IMAGE_WIDTH;

        largestRectangle[0].y = (largestRectangle[0].y * bitmap.getHeight()) / h;
        largestRectangle[1].y = (largestRectangle[1].y * bitmap.getHeight()) / h;
        largestRectangle[2].y = (largestRectangle[2].y * bitmap.getHeight()) / h;
        largestRectangle[3].y = (largestRectangle[3].y * bitmap.getHeight()) / h;

        return largestRectangle;
    }

    /**
     * Expects corners ordered as findCorners returns them and moves them 4 px outward in place, so
     * the caller's array is changed; the result is an axis-aligned crop around them.
     */
    public Bitmap cropAndTransform(Bitmap bitmap, PointF[] corners) {

        //offset
        int offset = 4;
        corners[0].x = corners[0].x - offset;
        corners[0].y = corners[0].y - offset;
        corners[1].x = corners[1].x + offset;
        corners[1].y = corners[1].y - offset;
        corners[2].x = corners[2].x + offset;
        corners[2].y = corners[2].y + offset;
        corners[3].x = corners[3].x - offset;
        corners[3].y = corners[3].y + offset;

        // The left edge comes from corners 0 and 3 and the top edge from corners 0 and 1, each
        // clamped at 0.
        int x = (int) (corners[0].x > corners[3].x ? corners[3].x : corners[0].x);
        if (x < 0) {
            x = 0;
        }
        int y = (int) (corners[0].y > corners[1].y ? corners[1].y : corners[0].y);
        if (y < 0) {
            y = 0;
        }
        float xMin = Collections.min(Arrays.asList(corners[0].x, corners[1].x, corners[2].x, corners[3].x));
        float xMax = Collections.max(Arrays.asList(corners[0].x, corners[1].x, corners[2].x, corners[3].x));
        float yMin = Collections.min(Arrays.asList(corners[0].y, corners[1].y, corners[2].y, corners[3].y));
        float yMax = Collections.max(Arrays.asList(corners[0].y, corners[1].y, corners[2].y, corners[3].y));
        // Width and height span all four corners, e.g. x values from 96 to 500 give w = 404.
        int w = ((int) xMax) - ((int) xMin);
        int h = ((int) yMax) - ((int) yMin);

        // keep the crop inside the bitmap
        if (x + w > bitmap.getWidth()) {
            w = bitmap.getWidth() - x;
        }
        if (y + h > bitmap.getHeight()) {
            h = bitmap.getHeight() - y;
        }

        //crop the bounding region of the corners
        Log.d(TAG, String.format("x: %d, y: %d, w: %d, h: %d", x, y, w, h));
        // Bitmap.createBitmap throws for a non-positive width or height, and nothing here catches
        // it.
        return Bitmap.createBitmap(bitmap, x, y, w, h);
    }

    /**
     * Returns true when the Laplacian variance is under 35. On a sharp frame, sharpStreak counts
     * consecutive non-decreasing variances: variances 40 then 50 give a streak of 2, and a
     * following 45 resets both counters to 0. Blurred frames leave the counters untouched.
     */
    public boolean isImageBlurred(Bitmap bitmap) {
        Mat laplacian = new Mat();
        Mat bfm = new Mat();
        MatOfDouble median = new MatOfDouble();
        MatOfDouble std = new MatOfDouble();

        Utils.bitmapToMat(bitmap, laplacian);
        Imgproc.cvtColor(laplacian, laplacian, Imgproc.COLOR_RGB2GRAY);
        // A 64-bit float result keeps the Laplacian's negative responses, which an 8-bit result
        // would clip.
        Imgproc.Laplacian(laplacian, bfm, CvType.CV_64F, 1, 1.0, 0, Core.BORDER_REFLECT_101);
        Core.meanStdDev(bfm, median, std);
        // The squared standard deviation of the Laplacian serves as the sharpness score.
        double variance = Math.pow(std.toArray()[0], 2);
        Log.d(TAG, "Variance is: " + variance);
        if (variance >= 35) {
            if (variance >= lastVariance) {
                lastVariance = variance;
                sharpStreak++;
            } else {
                lastVariance = 0;
                sharpStreak = 0;
            }
            return false;
        } else {
            return true;
        }
    }

    /**
     * Bitmap üzerinde kontur arar ve bulunan alanı kırpar.
     */
    @Override
    public AnalyzerResult processImage(Bitmap image) {
        final Size imageSourceSize = new Size(image.getWidth(),image.getHeight());

        // With the bundled library present, the Mats are created here if no frame has done it.
        if (!openCvReady && !loaderRequested && OpenCVLoader.initDebug()) {
            loaderCallback.onManagerConnected(LoaderCallbackInterface.SUCCESS);
        }
        // Runs on the full-size bitmap, so the corners come back in its pixel coordinates.
        final PointF[] corners = findCorners(image);
        if(corners.length == 0)
            return AnalyzerResult.fail(new Exception("No contour detected."));

        // The box uses only corner 0 and corner 2, each padded by 4 px; on a tilted shape, corners
        // 1 and 3 can fall outside it.
        RectF rectF = new RectF();
        rectF.top = corners[0].y - 4f;
        rectF.left = corners[0].x - 4f;

        rectF.bottom = corners[2].y + 4f;
        rectF.right = corners[2].x + 4f;

        TrackingResult result = new TrackingResult();
        result.setBoundingBox(rectF); //points
        result.setRotationDegrees(0); //rotation, maybe portrait
        result.setSourceSize(imageSourceSize); //source image size
        result.setTrackingId("0"); //track id

        AnalyzerResult analyzerResult = AnalyzerResult.from(result);
        // The crop comes after the box because cropAndTransform shifts the corners in place; in
        // the other order the box would be padded twice.
        analyzerResult.setImage(cropAndTransform(image, corners));

        return analyzerResult;

    }

    /**
     * Updated only by isImageBlurred.
     */
    public int sharpStreak = 0;
    public double lastVariance = 0;

    public void setContext(Context context) {
        this.context = context;
    }

    /*
    * Non Thread Blocking
    * OpenCV is loaded on first use, asynchronously if the internal library is missing
    * */
    @Override
    public AnalyzerResult processImage(ImageProxy imageProxy) {


        // Until OpenCV is ready, each frame returns an "Initializing..." failure; even when
        // initDebug succeeds synchronously, this frame still fails and the next one is analysed.
        Exception exception = null;
        if(!openCvReady){
            if (!loaderRequested) {
                if (!OpenCVLoader.initDebug()) {
                    Log.d(TAG, "Internal OpenCV library not found. Using OpenCV Manager for initialization");
                    // Asks for an asynchronous load; loaderCallback sets openCvReady once it
                    // reports SUCCESS.
                    OpenCVLoader.initAsync("4.5.5", context, loaderCallback);
                    loaderRequested = true;
                } else {
                    loaderCallback.onManagerConnected(LoaderCallbackInterface.SUCCESS);
                }
            }

            exception = new Exception("Initializing...");
        } else {

            /*
             * analyze proxy
             * */
            final Image image = imageProxy.getImage();

            /*
             * get rotation
             * */
            final int rotationDegrees = imageProxy.getImageInfo().getRotationDegrees();

            /*
            * analyze ready
            * */
            Bitmap inputImage = convertToBitmap(imageProxy);
            // The source size is read from the camera Image, and the rotation is recorded but not
            // applied to the bitmap.
            Size imageSourceSize = new Size(image.getWidth(), image.getHeight());

            PointF[] corners = null;
            corners = findCorners(inputImage);

            if (corners.length != 0) {


                RectF rectF = new RectF(); //top, left, bottom, right.
                rectF.top = corners[0].y - 4f;
                rectF.left = corners[0].x - 4f;

                rectF.bottom = corners[2].y + 4f;
                rectF.right = corners[2].x + 4f;

                /*
                * build tracking results
                * */
                TrackingResult result = new TrackingResult();
                result.setBoundingBox(rectF); //points
                result.setRotationDegrees(rotationDegrees); //rotation, maybe portrait
                result.setSourceSize(imageSourceSize); //source image size
                result.setTrackingId("0"); //track id

                /*
                * build analysis result
                * */
                AnalyzerResult analyzerResult = AnalyzerResult.from(result);
                // The crop works on the converted bitmap, so it matches the coordinates that
                // findCorners returned.
                analyzerResult.setImage(cropAndTransform(inputImage, corners)); //assign result image

                return analyzerResult;
            }else {
                exception = new Exception("No contour detected.");
            }
        }

        // Both the initialization case and the no-contour case leave through this single failure
        // return.
        return AnalyzerResult.fail(exception);
    }

}
