/*
 * Wraps a helper, ZMiniCard, to find document corners, crop documents, score sharpness, glare and
 * moire, resize images, and sign or verify them. Each method creates its own ZMiniCard, makes one
 * or two calls on it, and releases it in a finally block, so no helper state carries over between
 * calls. Detection and cropping report problems in the returned Image's error field: -6 when no
 * region is found or an exception occurs, -7 when memory runs out, and -8 when the estimated DPI
 * is below the required threshold. Scoring methods return -1 on failure, and each Detailed variant
 * pairs its result with the elapsed wall-clock milliseconds.
 */
package com.norrilin.acuantimagepreparation;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.util.Size;

import com.norrilin.acuantcommon.helper.CardDetectorHelper;
import com.norrilin.acuantcommon.model.NorrilinError;
import com.norrilin.acuantcommon.model.Image;
import com.norrilin.acuantcommon.type.ProcessingMode;
import com.norrilin.acuantimagepreparation.model.NorrilinImage;
import com.norrilin.acuantimagepreparation.model.CroppingData;
import com.norrilin.acuantimagepreparation.model.DetectData;

import kotlin.Pair;

class ImageProcessing {

    /**
     * Default DPI below which detect and crop flag a low resolution image; crop lowers it to 300
     * in DataCapture mode.
     */
    private static int minimumDPI = 600;

    /**
     * Long-side pixel targets passed to cropDocument: the small one for id cards, the large one
     * for every other card type.
     */
    private static final int SMALL_DOCUMENT_TARGET_LONGSIDE_HIGH = 2024;
    private static final int LARGE_DOCUMENT_TARGET_LONGSIDE_HIGH = 2952;

    /**
     * Euclidean distance truncated toward zero; for (0,0) and (3,4) the result is 5.
     */
    private static int getDistance(Point p1, Point p2) {
        return (int)Math.sqrt(Math.pow((p1.x - p2.x), 2) + Math.pow((p1.y - p2.y), 2));
    }

    /**
     * Averages the two pairs of opposite edges of a four-corner region and returns the longer
     * average as width, so the Size is always landscape. For corners (0,0),(100,0),(100,60),(0,60)
     * the edges are 100,60,100,60, giving Size(100,60); starting the list one corner later gives
     * averages 60 and 100, which is still Size(100,60).
     */
    private static Size getSize(Point[] region) {
        if(region != null && region.length == 4) {
            int line1 = getDistance(region[0], region[1]);
            int line2 = getDistance(region[1], region[2]);
            int line3 = getDistance(region[2], region[3]);
            int line4 = getDistance(region[3], region[0]);

            int width = (line1 + line3) / 2;
            int height = (line2 + line4) / 2;

            if(width > height)
                return new Size(width, height);
            else
                return new Size(height, width);
        }
        // Null or non-four-point input yields 0x0, which approximateDPI turns into dpi 0.
        return new Size(0,0);
    }

    /**
     * Returns the thresholded bitmap, or null after printing the stack trace when ZMiniCard throws
     * or memory runs out.
     */
    static Bitmap threshold(Bitmap image) {
        ZMiniCard zMiniCard = null;
        try {
            zMiniCard = new ZMiniCard();
            return zMiniCard.threshold(image);
        } catch (OutOfMemoryError | Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (zMiniCard != null) {
                zMiniCard.release();
            }
        }
    }

    /**
     * Looks only for an MRZ; a result of 1 stores the region as points and marks the image as a
     * passport. The returned Image holds no bitmap, only the corners that cropMrz later uses.
     */
    static Image detectMrz(DetectData image) {
        Image norrilinImage = new Image();
        ZMiniCard zMiniCard = null;
        boolean areBoundsFound = false;

        try {
            zMiniCard = new ZMiniCard();
            int result = zMiniCard.detectMrz(image.image);
            if (result == 1) {
                norrilinImage.points = zMiniCard.getDocumentRegion();
                areBoundsFound = true;
                norrilinImage.isPassport = true;
            }
            // Any result other than 1 leaves points null and sets error -6.
            if (!areBoundsFound) {
                norrilinImage.error = new NorrilinError(-6, "Could not crop image");
            }
        } catch (OutOfMemoryError e) {
            if (norrilinImage.image != null) {
                norrilinImage.image.recycle();
            }
            norrilinImage.error = new NorrilinError(-7, "Ran out of memory");
        } catch (Exception e) {
            if (norrilinImage.image != null) {
                norrilinImage.image.recycle();
            }
            norrilinImage.error = new NorrilinError(-6, "Could not crop image");
        } finally {
            if (zMiniCard != null) {
                zMiniCard.release();
            }
        }
        return norrilinImage;
    }

    /**
     * Crops the image at a fixed target of 1320 using the corners already in preImage, then
     * mutates and returns that same object. Without exactly four points the bitmap is left
     * unchanged and no error is set.
     */
    static Image cropMrz(DetectData image, Image preImage ) {
        ZMiniCard zMiniCard = null;
        try {
            zMiniCard = new ZMiniCard();
            if (preImage.points != null && preImage.points.length == 4) {
                preImage.image = zMiniCard.cropDocument(image.image, preImage.points, 1320);
            }
        } catch (OutOfMemoryError e) {
            if (preImage.image != null) {
                preImage.image.recycle();
            }
            preImage.error = new NorrilinError(-7, "Ran out of memory");
        } catch (Exception e) {
            if (preImage.image != null) {
                preImage.image.recycle();
            }
            preImage.error = new NorrilinError(-6, "Could not crop image");
        } finally {
            if (zMiniCard != null) {
                zMiniCard.release();
            }
        }
        return preImage;
    }

    /**
     * Locates a document without cropping it and fills in points, dpi, aspect ratio and the
     * passport flag. Error -8 is set when the estimated DPI is under minimumDPI. Detection only
     * counts when the result is 1 and the card type is not none.
     */
    static Image detect(DetectData image) {
        Image norrilinImage = new Image();
        ZMiniCard zMiniCard = null;
        boolean areBoundsFound = false;
        ZMiniCard.CardType cardType = ZMiniCard.CardType.none;

        try {
            zMiniCard = new ZMiniCard();
            int result = zMiniCard.detectDocumentLight(image.image);
            if (result == 1) {
                norrilinImage.points = zMiniCard.getDocumentRegion();
                cardType = zMiniCard.getCardType();
                if(cardType != ZMiniCard.CardType.none) areBoundsFound = true;
            }
            if (!areBoundsFound) {
                norrilinImage.error = new NorrilinError(-6, "Could not crop image");
            } else {
                // DPI and ratio here come from the corner geometry, not from a cropped bitmap.
                Size size = getSize(norrilinImage.points);
                int dpi = approximateDPI(size.getWidth(), size.getHeight(), cardType);
                norrilinImage.dpi = dpi;
                float ratio = CardDetectorHelper.caculateAspectRatio(size.getWidth(), size.getHeight());
                norrilinImage.aspectRatio = ratio;
                norrilinImage.isCorrectAspectRatio = isCorrectAspectRatio(ratio);
                norrilinImage.isPassport = cardType == ZMiniCard.CardType.passport;
                if(dpi < minimumDPI) norrilinImage.error = new NorrilinError(-8, "Low resolution image");
            }
        } catch (OutOfMemoryError e) {
            if (norrilinImage.image != null) {
                norrilinImage.image.recycle();
            }
            norrilinImage.error = new NorrilinError(-7, "Ran out of memory");
        } catch (Exception e) {
            if (norrilinImage.image != null) {
                norrilinImage.image.recycle();
            }
            norrilinImage.error = new NorrilinError(-6, "Could not crop image");
        } finally {
            if (zMiniCard != null) {
                zMiniCard.release();
            }
        }
        return norrilinImage;
    }

    /**
     * Detects and crops in one pass. Unlike detect, a result of 1 is enough even when the card
     * type is none; cardType starts as id but getCardType overwrites it.
     */
    static Image crop(CroppingData data, ProcessingMode processingMode) {
        int requiredDPI = processingMode == ProcessingMode.DataCapture ? 300 : minimumDPI;
        Image norrilinImage = new Image();
        ZMiniCard zMiniCard = null;
        boolean areBoundsFound = false;
        ZMiniCard.CardType cardType = ZMiniCard.CardType.id;

        try {
            zMiniCard = new ZMiniCard();
            int result = zMiniCard.detectDocumentLight(data.image);
            if (result == 1) {
                norrilinImage.points = zMiniCard.getDocumentRegion();
                cardType = zMiniCard.getCardType();
                areBoundsFound = true;
            }
            if (areBoundsFound) {
                // The crop width comes from the helper's target width and height, which are read
                // after detection.
                int width = getTargetWidth(cardType, zMiniCard.getTargetWidth(), zMiniCard.getTargetHeight());
                Bitmap img = zMiniCard.cropDocument(data.image, norrilinImage.points, width);

                // DPI is estimated from the cropped bitmap's size, so it depends on the target
                // width chosen above. An id crop 2024 pixels long gives 2024/3.37, truncated to
                // 600, which passes both thresholds.
                int w = img.getWidth();
                int h = img.getHeight();

                if(cardType == ZMiniCard.CardType.passport) norrilinImage.isPassport = true;
                int dpi = approximateDPI(w, h, cardType);
                norrilinImage.dpi = dpi;
                norrilinImage.image = img;
                float ratio = CardDetectorHelper.caculateAspectRatio(img.getWidth(), img.getHeight());
                norrilinImage.aspectRatio = ratio;
                norrilinImage.isCorrectAspectRatio = isCorrectAspectRatio(ratio);
                norrilinImage.isPassport = cardType == ZMiniCard.CardType.passport;
                // A low resolution error still leaves the cropped bitmap and all measurements on
                // the result.
                if(dpi < requiredDPI) norrilinImage.error = new NorrilinError(-8, "Low resolution image");
            } else {
                norrilinImage.error = new NorrilinError(-6, "Could not crop image");
            }
        } catch (OutOfMemoryError e) {
            if (norrilinImage.image != null) {
                norrilinImage.image.recycle();
            }
            norrilinImage.error = new NorrilinError(-7, "Ran out of memory");
        } catch (Exception e) {
            if (norrilinImage.image != null) {
                norrilinImage.image.recycle();
            }
            norrilinImage.error = new NorrilinError(-6, "Could not crop image");
        } finally {
            if (zMiniCard != null) {
                zMiniCard.release();
            }
        }
        return norrilinImage;
    }

    /**
     * Runs crop and pairs its result with the elapsed milliseconds from System.currentTimeMillis.
     */
    static Pair<Image, Long> cropDetailed(CroppingData data, ProcessingMode processingMode) {
        long t = System.currentTimeMillis();
        Image norrilinImage = crop(data, processingMode);
        return new Pair<>(norrilinImage, System.currentTimeMillis() - t);
    }

    /**
     * Picks the long-side target by card type. When options1 exceeds options2 the full target is
     * used; otherwise the target is scaled by options1/options2. For an id with 600 and 800 the
     * result is 0.75 * 2024 = 1518; with 800 and 600 it is 2024.
     */
    private static int getTargetWidth(ZMiniCard.CardType cardType, int options1, int options2) {
        if(cardType == ZMiniCard.CardType.id) {
            if(options1 > options2) {
                return SMALL_DOCUMENT_TARGET_LONGSIDE_HIGH;
            } else {
                return (int)((float)options1/options2 * SMALL_DOCUMENT_TARGET_LONGSIDE_HIGH);
            }
        } else {
            if(options1 > options2) {
                return LARGE_DOCUMENT_TARGET_LONGSIDE_HIGH;
            } else {
                return (int)((float)options1/options2 * LARGE_DOCUMENT_TARGET_LONGSIDE_HIGH);
            }
        }
    }

    static Pair<Integer, Long> sharpnessScoreDetailed(Bitmap image) {
        long t = System.currentTimeMillis();
        int score = sharpnessScore(image);
        return new Pair<>(score, System.currentTimeMillis() - t);
    }

    /**
     * Scales the helper's float score by 100 and truncates, so 0.873 becomes 87. Null input and
     * exceptions give -1; OutOfMemoryError is not caught here.
     */
    static int sharpnessScore(Bitmap image)
    {
        if(image == null) return -1;
        ZMiniCard zMiniCard = null;
        try {
            zMiniCard = new ZMiniCard();
            float score = zMiniCard.sharpness(image);
            return (int) (score * 100f);
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        } finally {
            if (zMiniCard != null) {
                zMiniCard.release();
            }
        }
    }

    static Pair<Integer, Long> glareScoreDetailed(Bitmap image) {
        long t = System.currentTimeMillis();
        int score = glareScore(image);
        return new Pair<>(score, System.currentTimeMillis() - t);
    }

    /**
     * The inner pair holds the two moire values from the helper, and the Long is the elapsed
     * milliseconds.
     */
    static Pair<Pair<Integer, Integer>, Long> moireScoreDetailed(Bitmap image) {
        long t = System.currentTimeMillis();
        Pair<Integer, Integer> score = moireScore(image);
        return new Pair<>(score, System.currentTimeMillis() - t);
    }

    /**
     * Returns (-1,-1) for null input or when the helper throws.
     */
    static Pair<Integer, Integer> moireScore(Bitmap image) {
        if (image == null) return new Pair<>(-1, -1);
        ZMiniCard zMiniCard = null;
        try {
            zMiniCard = new ZMiniCard();
            return zMiniCard.moire(image);
        } catch (Exception e) {
            e.printStackTrace();
            return new Pair<>(-1, -1);
        } finally {
            if (zMiniCard != null) {
                zMiniCard.release();
            }
        }
    }

    /**
     * Uses the same scaling as sharpnessScore: a glare of 0.42 becomes 42, and failures give -1.
     */
    static int glareScore(Bitmap image)
    {
        if(image == null) return -1;
        ZMiniCard zMiniCard = null;
        try {
            zMiniCard = new ZMiniCard();
            float score = zMiniCard.glare(image);
            return (int)(score * 100f);
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        } finally {
            if (zMiniCard != null) {
                zMiniCard.release();
            }
        }
    }

    /**
     * When the helper throws, the input bitmap is recycled and null is returned, so a caller must
     * not reuse image after a null result.
     */
    static Bitmap resize(Bitmap image, int targetLongHigh) {
        ZMiniCard zMiniCard = null;
        try {
            zMiniCard = new ZMiniCard();
            return zMiniCard.resize(image, targetLongHigh);
        } catch (Exception e) {
            if (image != null) {
                image.recycle();
            }
            return null;
        } finally {
            if (zMiniCard != null) {
                zMiniCard.release();
            }
        }
    }

    /**
     * Returns the helper's signature bytes, or null when it throws.
     */
    static byte[] sign(NorrilinImage image) {
        ZMiniCard zMiniCard = null;
        try {
            zMiniCard = new ZMiniCard();
            return zMiniCard.sign(image);
        } catch (Exception e) {
            return null;
        } finally {
            if (zMiniCard != null) {
                zMiniCard.release();
            }
        }
    }

    /**
     * Returns false when verification throws, the same as a failed check.
     */
    static boolean verify(NorrilinImage image) {
        ZMiniCard zMiniCard = null;
        try {
            zMiniCard = new ZMiniCard();
            return zMiniCard.verify(image);
        } catch (Exception e) {
            return false;
        } finally {
            if (zMiniCard != null) {
                zMiniCard.release();
            }
        }
    }

    /**
     * Returns "-1" when the helper throws.
     */
    static String getCvmlVersion() {
        ZMiniCard zMiniCard = null;
        try {
            zMiniCard = new ZMiniCard();
            return zMiniCard.getCvmlVersion();
        }
        catch (Exception e) {
            return "-1";
        }
        finally {
            if (zMiniCard != null) {
                zMiniCard.release();
            }
        }
    }

    /**
     * Estimates DPI from the long side in pixels, dividing by 3.37 by default and for id cards and
     * by 4.92 for passports. A passport 3000 pixels long gives 609; an id 2000 pixels long gives
     * 593, under the 600 default.
     */
    private static int approximateDPI(int w, int h, ZMiniCard.CardType cardType) {
        int dpi = (int)(Math.max(w, h) / 3.37);
        if(cardType == ZMiniCard.CardType.id) dpi = (int)(Math.max(w, h) / 3.37);
        if(cardType == ZMiniCard.CardType.passport) dpi = (int)(Math.max(w, h) / 4.92);
        return dpi;
    }

    /**
     * Both bounds are inclusive, so 1.25 and 1.75 pass while 1.76 fails.
     */
    private static boolean isCorrectAspectRatio(float aspectRatio) {
        float minRatio = 1.25f;
        float maxRatio = 1.75f;
        if(aspectRatio >= minRatio && aspectRatio <= maxRatio) {
            return true;
        }
        return false;
    }
}
