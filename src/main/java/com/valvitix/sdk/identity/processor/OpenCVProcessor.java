/*
 * Finds a four-cornered document outline in a camera frame or bitmap with OpenCV, and returns its
 * padded bounding box together with a cropped or perspective-warped image of it. Both processImage
 * overloads first try to initialize OpenCV. They then call detectDocumentCorners, which shrinks
 * the input to 400 px wide, extracts edges and outer contours, and keeps the largest
 * near-rectangular quadrilateral. Its corners are ordered by orderCorners and scaled back to input
 * coordinates. Those corners build a TrackingResult box and feed cropAndTransform, which either
 * crops an axis-aligned rectangle or calls warpDocument. Most working Mats are created only in the
 * loader's success branch, so detection depends on that branch having run.
 */
package com.valvitix.sdk.identity.processor;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.RectF;
import android.media.Image;
import android.util.Log;

import androidx.camera.core.ImageProxy;

import com.valvitix.sdk.commons.camera.processor.AnalyzerResult;
import com.valvitix.sdk.commons.camera.processor.TrackingResult;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;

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
import org.opencv.core.Size;
import org.opencv.imgproc.Imgproc;

public class OpenCVProcessor extends ImageProcessor {
    static {
        // Runs once when the class loads; if the native library is absent, class initialization
        // fails with UnsatisfiedLinkError.
        System.loadLibrary("opencv_java4");
    }
    private static final String tag = OpenCVProcessor.class.getSimpleName();

    /**
     * Fraction of the scaled image area that a candidate's contour area must exceed; 0.2 on a
     * 400x300 scaled frame means more than 24000 px².
     */
    private final float areaRatio;

    /**
     * initStarted is set only when asynchronous initialization is requested; opencvReady is set
     * only by the loader success branch.
     */
    private boolean initStarted;
    private boolean opencvReady;

    /**
     * Reused across frames. All but sourceMat are allocated in the loader success branch, and
     * sourceMat is created lazily on the first detection.
     */
    private Mat sourceMat, edgeMat, pyrMat, blurredMat, contourSourceMat, hierarchyMat;
    private MatOfPoint2f approxCurve;
    /**
     * legacyMode switches detection to the pyramid-blur and dilate edge path. cropEnabled starts
     * true and is switched off for good once identityDocument reports isOcrFull.
     */
    private boolean legacyMode, cropEnabled = false;

    public OpenCVProcessor(float explorationAreaRatio) {
        areaRatio = explorationAreaRatio;
        cropEnabled = true;
    }

    public PointF[] getPoints() {
        return null;
    }

    public boolean isLegacyProccesor() {
        return legacyMode;
    }

    public void setLegacyProccesor(boolean legacyMode) {
        this.legacyMode = legacyMode;
    }

    /**
     * Produces a new ARGB_8888 bitmap with the Mat's column and row counts as width and height.
     */
    public static Bitmap getBitmapFromMat(Mat mat) {
        Bitmap bitmap = Bitmap.createBitmap(mat.cols(), mat.rows(), Bitmap.Config.ARGB_8888);
        Utils.matToBitmap(mat, bitmap);
        return bitmap;
    }

    protected static final String LETTERS = "[^0-9]+";
    protected static final String NUMERIC = "[0-9]";
    /**
     * Measures sharpness as the variance of the grayscale Laplacian and treats variance below 35
     * as blurred. For sharp images it also updates sharpStreak: the streak grows while each
     * variance is at least the last recorded one, otherwise both counters reset to 0. Example:
     * variances 50, 60, 55 give streaks 1, 2, then 0.
     */
    protected boolean isImageBlurred(Bitmap bitmap) {
        Mat src = new Mat(), gray = new Mat(), laplacianImage = new Mat();

        MatOfDouble mean = new MatOfDouble();
        MatOfDouble std = new MatOfDouble();

        Utils.bitmapToMat(bitmap, src);
        Imgproc.cvtColor(src, gray, Imgproc.COLOR_RGB2GRAY);
        Imgproc.Laplacian(gray, laplacianImage, CvType.CV_64F, 1, 1, 0, Core.BORDER_DEFAULT);
        Core.meanStdDev(laplacianImage, mean, std);

        // The Laplacian is single-channel, so the first standard deviation is squared to get its
        // variance.
        double variance = Math.pow(std.toArray()[0], 2);
        Log.d(tag, "Variance is: " + variance);

        boolean blurred = variance < 35;
        if (blurred) {
            return true;
        } else {
            if (variance >= previousVariance){
                sharpStreak++;
                previousVariance = variance;
            } else {
                previousVariance = 0;
                sharpStreak = 0;
            }
            return false;
        }
    }
    /**
     * State carried between isImageBlurred calls, so the streak reflects consecutive frames.
     */
    int sharpStreak = 0;
    double previousVariance = 0;
    /**
     * Built with the inherited context when the field is initialized. It is invoked directly after
     * a successful bundled-library load, or by OpenCV Manager after initAsync. Failure statuses
     * only log, which leaves opencvReady false, and unknown statuses go to the base handler.
     */
    BaseLoaderCallback loaderCallback = new BaseLoaderCallback(context) {
        @Override
        public void onManagerConnected(int status) {
            switch (status) {
                case BaseLoaderCallback.SUCCESS: {
                    Log.v(tag, "Loader interface success");
                    opencvReady = true;
                    edgeMat = new Mat();
                    pyrMat = new Mat();
                    blurredMat = new Mat();
                    contourSourceMat = new Mat();
                    hierarchyMat = new Mat();
                    approxCurve = new MatOfPoint2f();
                    break;
                }
                case LoaderCallbackInterface.INIT_FAILED: {
                    Log.i(tag, "OpenCV INIT_FAILED");
                    break;
                }
                case LoaderCallbackInterface.MARKET_ERROR: {
                    Log.i(tag, "OpenCV MARKET_ERROR");
                    break;
                }
                case LoaderCallbackInterface.INSTALL_CANCELED: {
                    Log.i(tag, "OpenCV INSTALL_CANCELED");
                    break;
                }
                case LoaderCallbackInterface.INCOMPATIBLE_MANAGER_VERSION: {
                    Log.i(tag, "OpenCV INCOMPATIBLE_MANAGER_VERSION");
                    break;
                }
                default: {
                    super.onManagerConnected(status);
                    break;
                }
            }
        }
    };

    @Override
    public AnalyzerResult processImage(ImageProxy imageProxy) {
        // The frame that triggers initialization always returns "Initializing...". The bundled
        // library is tried first and, if found, the success branch runs synchronously; otherwise
        // OpenCV Manager is asked for version 4.5.5 and initStarted stops further requests.
        if (!opencvReady && !initStarted) {
            if (!initStarted) {
                if (!OpenCVLoader.initDebug()) {
                    Log.d(tag, "Internal OpenCV library not found. Using OpenCV Manager for initialization");
                    OpenCVLoader.initAsync("4.5.5", context, loaderCallback);
                    initStarted = true;
                } else {
                    loaderCallback.onManagerConnected(BaseLoaderCallback.SUCCESS);
                }
            }
            return AnalyzerResult.fail(new Exception("Initializing..."));
        }
        // The camera Image is needed only for the source size reported in the result.
        Image mediaImage = imageProxy.getImage();
        if (mediaImage == null) {
            return AnalyzerResult.fail(new Exception("Input image is null"));
        }
        int rotationDegrees = imageProxy.getImageInfo().getRotationDegrees();
        Bitmap bitmap = convertToBitmap(imageProxy);

        android.util.Size oriSize = new android.util.Size(mediaImage.getWidth(), mediaImage.getHeight());
        PointF[] contour = detectDocumentCorners(bitmap);
        // An empty array means no qualifying contour. Otherwise index 0 is the top-left corner and
        // index 2 the bottom-right, so padding them by 4 px gives the box; corners (10,20) and
        // (300,200) give left 6, top 16, right 304, bottom 204.
        if (contour.length != 0) {
            RectF bound = new RectF();
            bound.top = contour[0].y - 4;
            bound.left = contour[0].x - 4;
            bound.bottom = contour[2].y + 4;
            bound.right = contour[2].x + 4;

            TrackingResult result = new TrackingResult();
            result.setBoundingBox(bound);
            result.setRotationDegrees(rotationDegrees);
            result.setSourceSize(oriSize);
            result.setTrackingId("0");

            AnalyzerResult result1 = AnalyzerResult.from(result);
            // cropAndTransform pads the contour points in place, so the bounding box has to be
            // built from them before this call.
            result1.setImage(cropAndTransform(bitmap, contour));

            return result1;
        }
        return AnalyzerResult.fail(new Exception("No contour detected."));
    }

    @Override
    public AnalyzerResult processImage(Bitmap bitmap) {
        try {
            // This path only tries the bundled library synchronously and never starts asynchronous
            // loading. Any exception, including one from Mats left unallocated, becomes a failed
            // result.
            if (!opencvReady && !initStarted && OpenCVLoader.initDebug()) {
                loaderCallback.onManagerConnected(BaseLoaderCallback.SUCCESS);
            }
            android.util.Size oriSize = new android.util.Size(bitmap.getWidth(), bitmap.getHeight());
            PointF[] contour = detectDocumentCorners(bitmap);
            if (contour.length == 0) {
                return AnalyzerResult.fail(new Exception("No contour detected."));
            }
            RectF bound = new RectF();
            bound.top = contour[0].y - 4;
            bound.left = contour[0].x - 4;
            bound.bottom = contour[2].y + 4;
            bound.right = contour[2].x + 4;

            TrackingResult result = new TrackingResult();
            result.setBoundingBox(bound);
            // A plain bitmap carries no rotation info, so 0 is reported.
            result.setRotationDegrees(0);
            result.setSourceSize(oriSize);
            result.setTrackingId("0");

            AnalyzerResult result1 = AnalyzerResult.from(result);
            result1.setImage(cropAndTransform(bitmap, contour));

            return result1;
        } catch (Exception e) {
            Log.d(tag, "Cannot process image, cause: ", e);
            return AnalyzerResult.fail(e);
        }
    }

    /**
     * Chooses corners from every contour point. Top-left has the smallest x+y, bottom-right the
     * largest x+y, top-right the smallest y−x and bottom-left the largest y−x. For the square
     * (0,0),(10,0),(10,10),(0,10) the sums pick (0,0) and (10,10), and the differences 0,−10,0,10
     * pick (10,0) and (0,10). The result is returned as TL, TR, BR, BL.
     */
    private PointF[] orderCorners(org.opencv.core.Point[] points) {
        ArrayList<org.opencv.core.Point> pointList = new ArrayList<>(Arrays.asList(points));

        org.opencv.core.Point[] ordered = new org.opencv.core.Point[]{null, null, null, null};
        Comparator add = new Comparator() {
            @Override
            public int compare(Object object1,
                               Object object2) {
                org.opencv.core.Point contour1 = (org.opencv.core.Point) object1;
                org.opencv.core.Point contour2 = (org.opencv.core.Point) object2;

                return Double.valueOf(contour1.y + contour1.x).compareTo(contour2.y + contour2.x);
            }
        };

        Comparator subtract = new Comparator() {
            @Override
            public int compare(Object object1,
                               Object object2) {
                org.opencv.core.Point contour1 = (org.opencv.core.Point) object1;
                org.opencv.core.Point contour2 = (org.opencv.core.Point) object2;

                return Double.valueOf(contour1.y - contour1.x).compareTo(contour2.y - contour2.x);
            }
        };

        ordered[0] = (org.opencv.core.Point) Collections.min(pointList, add);
        ordered[2] = (org.opencv.core.Point) Collections.max(pointList, add);
        ordered[1] = (org.opencv.core.Point) Collections.min(pointList, subtract);
        ordered[3] = (org.opencv.core.Point) Collections.max(pointList, subtract);

        return new PointF[]{
                new PointF((float)ordered[0].x, (float)ordered[0].y),
                new PointF((float)ordered[1].x, (float)ordered[1].y),
                new PointF((float)ordered[2].x, (float)ordered[2].y),
                new PointF((float)ordered[3].x, (float)ordered[3].y)
        };
    }

    private double distance(PointF p1, PointF p2) {
        return Math.sqrt(Math.pow((p2.x - p1.x), 2) + Math.pow((p2.y - p1.y), 2));
    }

    /**
     * Output width is the longer of the top and bottom edges and height the longer of the left and
     * right edges. For example, edges of 300/310 wide and 200/190 tall give a 310x200 result. The
     * TL, TR, BR, BL corners are mapped onto that rectangle's corners, and null is returned if any
     * step throws.
     */
    private Bitmap warpDocument(Mat image, PointF[] contour) {
        try {
            double w1 = distance(contour[0], contour[1]);
            double w2 = distance(contour[3], contour[2]);

            double h1 = distance(contour[0], contour[3]);
            double h2 = distance(contour[1], contour[2]);

            double maxWidth = Math.max(w1, w2);
            double maxHeight = Math.max(h1, h2);

                    ArrayList<Point> imageDestinationPoints = new ArrayList<>();
        imageDestinationPoints.add(new Point(0,0));
        imageDestinationPoints.add(new Point(maxWidth - 1, 0));
        imageDestinationPoints.add(new Point(maxWidth - 1, maxHeight - 1));
        imageDestinationPoints.add(new Point(0, maxHeight));

            PointF tl = contour[0];
            PointF tr = contour[1];
            PointF br = contour[2];
            PointF bl = contour[3];

            // getPerspectiveTransform takes four two-channel float points; the eight values fill
            // the four rows in x,y pairs.
            Mat corners = new Mat(4, 1, CvType.CV_32FC2);
            Mat endCoordinates = new Mat(4, 1, CvType.CV_32FC2);


            corners.put(0, 0, new double[]{tl.x * 1f, tl.y * 1f, tr.x * 1f, tr.y * 1f, br.x * 1f, br.y * 1f, bl.x * 1f, bl.y * 1f});
            endCoordinates.put(0, 0, new double[]{0, 0, maxWidth, 0, maxWidth, maxHeight, 0, maxHeight});

            Mat warpMat = Imgproc.getPerspectiveTransform(corners, endCoordinates);

            // Sizes are truncated to int, so a 310.7 px width becomes 310.
            Mat destImage = new Mat((int)maxHeight, (int)maxWidth, CvType.CV_8UC1);
            Imgproc.warpPerspective(image, destImage, warpMat, new Size(maxWidth, maxHeight));
            Bitmap bmp = Bitmap.createBitmap((int)maxWidth, (int)maxHeight, Bitmap.Config.ARGB_8888);

            Utils.matToBitmap(destImage, bmp);
            return bmp;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private PointF[] detectDocumentCorners(Bitmap bitmap) {
        // Detection runs on a copy 400 px wide, with its height scaled by integer division:
        // 1600x1200 becomes 400x300.
        int streamSize = 400;
        Bitmap bitmapScaled = Bitmap.createScaledBitmap(bitmap, streamSize, (streamSize * bitmap.getHeight() / bitmap.getWidth()), true);

        if (sourceMat == null) {
            sourceMat = new Mat(bitmapScaled.getHeight(), bitmapScaled.getWidth(), CvType.CV_8UC1);
        }
        Utils.bitmapToMat(bitmapScaled, sourceMat);

        double detectedArea = 0;
        MatOfPoint largest = null;
        Mat source = sourceMat;
        int x = source.cols();
        int y = source.rows();
        // Legacy path: halving and restoring with the image pyramid acts as a blur, then Canny
        // 0/100 and one dilation with the default 3x3 kernel thicken the edges. Otherwise a 7x7
        // Gaussian blur and Canny 1/150 are used.
        if (legacyMode) {
            int n = 2;
            Imgproc.pyrDown(source, pyrMat, new Size(x / n, y / n));
            Imgproc.pyrUp(pyrMat, blurredMat, source.size());

            Imgproc.Canny(blurredMat, edgeMat, 0.0, 100.0);
            Imgproc.dilate(edgeMat, edgeMat, new Mat(), new org.opencv.core.Point(-1, 1), 1);
        } else {
            Imgproc.GaussianBlur(source, blurredMat, new Size(7, 7), 0);
            Imgproc.Canny(blurredMat, edgeMat, 1, 150);
        }

        // Contours are found on a copy, so edgeMat keeps the edge map.
        contourSourceMat = edgeMat.clone();
        ArrayList<MatOfPoint> contours = new ArrayList<>();
        // RETR_EXTERNAL keeps only outermost contours, so outlines nested inside the document are
        // ignored.
        Imgproc.findContours(contourSourceMat, contours, hierarchyMat, Imgproc.RETR_EXTERNAL, Imgproc.CHAIN_APPROX_SIMPLE);

        PointF[] orderedContour = null;
        for (MatOfPoint point : contours) {
            MatOfPoint2f point2f = new MatOfPoint2f(point.toArray());
            // Tolerance is 2% of the closed perimeter; a 1000 px outline is simplified with a 20
            // px tolerance.
            Imgproc.approxPolyDP(point2f, approxCurve, Imgproc.arcLength(point2f, true) * 0.02, true);
            int edgeCount = (int)approxCurve.total();
            double currentArea = Imgproc.contourArea(point);

            // Contours under 100 px² in the scaled image are discarded before the angle test.
            if (Math.abs(currentArea) < 100) continue;

            if (edgeCount < 4 || edgeCount > 6) continue;
            // cosine of the angle at each vertex of the approximated polygon
            ArrayList<Double> ratios = new ArrayList<>();
            org.opencv.core.Point p3;
            // For n vertices this forms the triples (i−2, i−1, i mod n) for i = 2..n, so it
            // records n−1 cosines, taken at vertices 1 through n−1.
            for(int curve = 2; curve < edgeCount + 1; ++curve) {
                p3 = approxCurve.toArray()[curve % edgeCount];
                org.opencv.core.Point p1 = approxCurve.toArray()[curve - 2];
                org.opencv.core.Point p2 = approxCurve.toArray()[curve - 1];
                double dx1 = p3.x - p2.x;
                double dy1 = p3.y - p2.y;
                double dx2 = p1.x - p2.x;
                double dy2 = p1.y - p2.y;
                double dot = dx1 * dx2 + dy1 * dy2;
                double len1 = dx1 * dx1 + dy1 * dy1;
                double len2 = dx2 * dx2 + dy2 * dy2;
                // The 1e-10 keeps the division finite when a side has zero length.
                double ratio = dot / Math.sqrt(len1 * len2 + 1e-10);
                ratios.add(ratio);
            }

            Collections.sort(ratios);
            double min = (double)(ratios.get(0));
            double max = (double)(ratios.get(ratios.size() - 1));

            boolean ratioCheck = false;
            // Only four-vertex polygons can pass. All cosines must lie in [−0.1, 0.3], roughly 73°
            // to 96°, and five- or six-vertex polygons are always rejected.
            if (edgeCount == 4) {
                ratioCheck = (min >= -0.1 && max <= 0.3);
            }
            // Area comes from the raw contour, and the corners later come from that same contour,
            // not from its simplified polygon.
            if (ratioCheck && (largest == null || currentArea > detectedArea)) {
                largest = point;
                detectedArea = currentArea;
            }
        }
        // The winner still has to cover more than areaRatio of the scaled frame; otherwise an
        // empty array is returned.
        if (detectedArea > x * y * areaRatio && x > 0 && y > 0) {
            Log.d(tag, "Contour detected: " + largest);
            orderedContour = orderCorners(largest.toArray());
        }
        if (orderedContour == null) {
            return new PointF[0];
        }

        // Maps x back by width/400 and y by original height over scaled height. For 1600x1200
        // input, point (100,75) becomes (400,300).
        orderedContour[0].x = (orderedContour[0].x * (float)bitmap.getWidth()) / (float)streamSize;
        orderedContour[1].x = (orderedContour[1].x * (float)bitmap.getWidth()) / (float)streamSize;
        orderedContour[2].x = (orderedContour[2].x * (float)bitmap.getWidth()) / (float)streamSize;
        orderedContour[3].x = (orderedContour[3].x * (float)bitmap.getWidth()) / (float)streamSize;

        orderedContour[0].y = (orderedContour[0].y * (float)bitmap.getHeight()) / (float)bitmapScaled.getHeight();
        orderedContour[1].y = (orderedContour[1].y * (float)bitmap.getHeight()) / (float)bitmapScaled.getHeight();
        orderedContour[2].y = (orderedContour[2].y * (float)bitmap.getHeight()) / (float)bitmapScaled.getHeight();
        orderedContour[3].y = (orderedContour[3].y * (float)bitmap.getHeight()) / (float)bitmapScaled.getHeight();

        return orderedContour;
    }

    /**
     * Moves each corner 4 px outward, changing the caller's array. It then either crops the
     * axis-aligned box or returns warpDocument's result, which can be null. Any exception, for
     * example a crop rectangle outside the bitmap, returns the input bitmap unchanged.
     */
    public Bitmap cropAndTransform(Bitmap bitmap, PointF[] contour) {
        try {
            contour[0].x = contour[0].x - 4;
            contour[0].y = contour[0].y - 4;

            contour[1].x = contour[1].x + 4;
            contour[1].y = contour[1].y - 4;

            contour[2].x = contour[2].x + 4;
            contour[2].y = contour[2].y + 4;

            contour[3].x = contour[3].x - 4;
            contour[3].y = contour[3].y + 4;


            if (identityDocument.isOcrFull())
                cropEnabled = false;

            if (cropEnabled) {
                // The origin takes the smaller x of the two left corners and the smaller y of the
                // two top corners. Width and height come from the overall extents, truncated to
                // int. For TL(10,20), TR(300,15), BR(305,210), BL(8,215) the crop starts at (8,15)
                // and is 297x200.
                int Xpos = (int) contour[0].x;
                int Ypos = (int) contour[0].y;

                if (contour[0].x > contour[3].x) {
                    Xpos = (int) contour[3].x;
                }

                if (contour[0].y > contour[1].y) {
                    Ypos = (int) contour[1].y;
                }

                float XposStan= Collections.min(Arrays.asList(contour[0].x,
                        contour[1].x, contour[2].x, contour[3].x));
                float XposStanfinal=Collections.max(Arrays.asList(contour[0].x,
                        contour[1].x, contour[2].x, contour[3].x));

                float YpotStan= Collections.min(Arrays.asList(contour[0].y,
                        contour[1].y, contour[2].y, contour[3].y));
                float YpotStanfinal=Collections.max(Arrays.asList(contour[0].y,
                        contour[1].y, contour[2].y, contour[3].y));

                int Xdistance = (int)XposStanfinal - (int)XposStan;
                int Ydistance = (int)YpotStanfinal - (int)YpotStan;

                bitmap = Bitmap.createBitmap(bitmap, Xpos, Ypos, Xdistance, Ydistance);
            } else {

                // The warp path replaces cropping once cropEnabled is false.
                Mat image = new Mat(bitmap.getHeight(), bitmap.getWidth(), CvType.CV_8UC3);
                Utils.bitmapToMat(bitmap, image);

                return warpDocument(image, contour);
            }
        } catch (Exception e) {
            return bitmap;
        }
        return bitmap;
    }
}
