package com.norrilin.acuantimagepreparation;

import android.graphics.Bitmap;
import android.graphics.Point;

import com.norrilin.acuantcommon.helper.CardDetectorHelper;
import com.norrilin.acuantimagepreparation.model.NorrilinImage;

import kotlin.Pair;

/**
 * Replacement of the SDK's native image library (not available here). Working part, done on the
 * Bitmap's pixels in plain Java: document bounds (the box of pixels that differ from the corner
 * colour), crop, resize, threshold, and sharpness, glare and moire as simple image measures.
 * Plain stand-in for what only the native code can do: card type (taken from the box's aspect
 * ratio), MRZ detection (never finds one), image signing and verification (always fail).
 */
public class ZMiniCard {

    public enum CardType { none, id, passport }

    private Point[] region = null;
    private int targetWidth = 0;
    private int targetHeight = 0;
    private CardType cardType = CardType.none;

    private static int[] luminance(Bitmap image) {
        int w = image.getWidth();
        int h = image.getHeight();
        int[] pixels = new int[w * h];
        image.getPixels(pixels, 0, w, 0, 0, w, h);
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            pixels[i] = (299 * ((p >> 16) & 0xff) + 587 * ((p >> 8) & 0xff) + 114 * (p & 0xff)) / 1000;
        }
        return pixels;
    }

    /** 1 when a document box covering at least a tenth of the image is found, else 0. */
    public int detectDocumentLight(Bitmap image) {
        int w = image.getWidth();
        int h = image.getHeight();
        int[] lum = luminance(image);
        int background = lum[0];
        int minX = w, minY = h, maxX = -1, maxY = -1;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                if (Math.abs(lum[y * w + x] - background) > 40) {
                    minX = Math.min(minX, x);
                    maxX = Math.max(maxX, x);
                    minY = Math.min(minY, y);
                    maxY = Math.max(maxY, y);
                }
            }
        }
        if (maxX < 0 || (long) (maxX - minX + 1) * (maxY - minY + 1) * 10 < (long) w * h) {
            return 0;
        }
        // A pattern that fills the frame reaches the edges: take the whole image then.
        if (minX <= 1 && minY <= 1) {
            maxX = w - 1;
            maxY = h - 1;
            minX = 0;
            minY = 0;
        }
        region = new Point[]{new Point(minX, minY), new Point(maxX, minY), new Point(maxX, maxY), new Point(minX, maxY)};
        targetWidth = maxX - minX + 1;
        targetHeight = maxY - minY + 1;
        float ratio = CardDetectorHelper.caculateAspectRatio(targetWidth, targetHeight);
        cardType = CardDetectorHelper.isLargeDocument(ratio) ? CardType.passport : CardType.id;
        return 1;
    }

    /** Stand-in: MRZ reading is native only, so no MRZ is ever found. */
    public int detectMrz(Bitmap image) {
        return 0;
    }

    public Point[] getDocumentRegion() {
        return region;
    }

    public CardType getCardType() {
        return cardType;
    }

    public int getTargetWidth() {
        return targetWidth;
    }

    public int getTargetHeight() {
        return targetHeight;
    }

    /** Crops the box of the points and scales it to the given width. */
    public Bitmap cropDocument(Bitmap image, Point[] points, int width) {
        int minX = Integer.MAX_VALUE, minY = Integer.MAX_VALUE, maxX = 0, maxY = 0;
        for (Point p : points) {
            minX = Math.min(minX, p.x);
            minY = Math.min(minY, p.y);
            maxX = Math.max(maxX, p.x);
            maxY = Math.max(maxY, p.y);
        }
        minX = Math.max(0, minX);
        minY = Math.max(0, minY);
        maxX = Math.min(image.getWidth() - 1, maxX);
        maxY = Math.min(image.getHeight() - 1, maxY);
        Bitmap cropped = Bitmap.createBitmap(image, minX, minY, maxX - minX + 1, maxY - minY + 1);
        int height = Math.max(1, Math.round((float) width * cropped.getHeight() / cropped.getWidth()));
        return Bitmap.createScaledBitmap(cropped, width, height, true);
    }

    public Bitmap resize(Bitmap image, int targetLongHigh) {
        float scale = (float) targetLongHigh / Math.max(image.getWidth(), image.getHeight());
        return Bitmap.createScaledBitmap(image, Math.max(1, Math.round(image.getWidth() * scale)),
                Math.max(1, Math.round(image.getHeight() * scale)), true);
    }

    /** Black and white at the mean luminance. */
    public Bitmap threshold(Bitmap image) {
        int w = image.getWidth();
        int h = image.getHeight();
        int[] lum = luminance(image);
        long sum = 0;
        for (int l : lum) {
            sum += l;
        }
        long mean = sum / lum.length;
        for (int i = 0; i < lum.length; i++) {
            lum[i] = lum[i] >= mean ? 0xffffffff : 0xff000000;
        }
        return Bitmap.createBitmap(lum, w, h, Bitmap.Config.ARGB_8888);
    }

    /** Mean absolute Laplacian of the luminance, scaled to 0..1. */
    public float sharpness(Bitmap image) {
        int w = image.getWidth();
        int h = image.getHeight();
        int[] lum = luminance(image);
        long sum = 0;
        long count = 0;
        for (int y = 1; y < h - 1; y++) {
            for (int x = 1; x < w - 1; x++) {
                int i = y * w + x;
                sum += Math.abs(4 * lum[i] - lum[i - 1] - lum[i + 1] - lum[i - w] - lum[i + w]);
                count++;
            }
        }
        return count == 0 ? 0f : Math.min(1f, sum / (float) count / 20f);
    }

    /** 1 with no saturated pixels, 0 once a tenth of the image is saturated. */
    public float glare(Bitmap image) {
        int[] lum = luminance(image);
        int saturated = 0;
        for (int l : lum) {
            if (l >= 250) {
                saturated++;
            }
        }
        return Math.max(0f, 1f - 10f * saturated / lum.length);
    }

    /**
     * Raw: percent of pixels where the luminance swings up and down between neighbours (a one
     * pixel period). Normalized: 100 less the raw value.
     */
    public Pair<Integer, Integer> moire(Bitmap image) {
        int w = image.getWidth();
        int h = image.getHeight();
        int[] lum = luminance(image);
        long swings = 0;
        for (int y = 0; y < h; y++) {
            for (int x = 1; x < w - 1; x++) {
                int i = y * w + x;
                int d1 = lum[i] - lum[i - 1];
                int d2 = lum[i + 1] - lum[i];
                if (Math.abs(d1) > 16 && Math.abs(d2) > 16 && (d1 > 0) != (d2 > 0)) {
                    swings++;
                }
            }
        }
        int raw = (int) (100 * swings / Math.max(1, (long) w * h));
        return new Pair<>(100 - raw, raw);
    }

    /** Stand-in: signing needs the native library's key, which is not here. */
    public byte[] sign(NorrilinImage image) {
        throw new UnsupportedOperationException("image signing is not available");
    }

    /** Stand-in: see sign. */
    public boolean verify(NorrilinImage image) {
        throw new UnsupportedOperationException("image verification is not available");
    }

    public String getCvmlVersion() {
        return "stand-in";
    }

    public void release() {
        region = null;
    }
}
