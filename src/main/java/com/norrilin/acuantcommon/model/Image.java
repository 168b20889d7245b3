package com.norrilin.acuantcommon.model;

import android.graphics.Bitmap;
import android.graphics.Point;

/**
 * Result of a detect or crop step: the document corners, the cropped bitmap when there is one,
 * and the measures taken on it, or the error that stopped it.
 */
public class Image {
    public Bitmap image = null;
    public Point[] points = null;
    public NorrilinError error = null;
    public int dpi = 0;
    public float aspectRatio = 0f;
    public boolean isCorrectAspectRatio = false;
    public boolean isPassport = false;
}
