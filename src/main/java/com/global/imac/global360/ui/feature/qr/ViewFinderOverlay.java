/*
 * Computes the scan window from the view's current size on every draw, so it follows layout and
 * shape changes without storing any geometry.
 */
package com.global.imac.global360.ui.feature.qr;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Dims the camera preview around the scan window and outlines the window in the chosen shape.
 */
public class ViewFinderOverlay extends View {

    public enum ScanShape {
        SQUARE, RECTANGLE
    }

    private final Paint dim = new Paint();
    private final Paint frame = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ScanShape scanShape = ScanShape.SQUARE;

    public ViewFinderOverlay(Context context) {
        this(context, null);
    }

    public ViewFinderOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
        dim.setColor(Color.argb(128, 0, 0, 0));
        frame.setColor(Color.WHITE);
        frame.setStyle(Paint.Style.STROKE);
        frame.setStrokeWidth(4f);
    }

    /**
     * Redraws at once, since the window's height depends on the shape.
     */
    public void setScanShape(ScanShape scanShape) {
        this.scanShape = scanShape;
        invalidate();
    }

    /**
     * The window is centred and 80% of the view's width; a square is as tall as it is wide, a
     * rectangle half as tall. For a 1000 by 1600 view, the square is (100, 400, 900, 1200) and the
     * rectangle is (100, 600, 900, 1000).
     */
    public RectF getScanWindow() {
        float width = getWidth() * 0.8f;
        float height = scanShape == ScanShape.SQUARE ? width : width / 2f;
        float left = (getWidth() - width) / 2f;
        float top = (getHeight() - height) / 2f;
        return new RectF(left, top, left + width, top + height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        RectF window = getScanWindow();
        // These are four non-overlapping bands: top and bottom span the full width, and the sides
        // fill only the space between them, so no area is dimmed twice.
        canvas.drawRect(0, 0, getWidth(), window.top, dim);
        canvas.drawRect(0, window.bottom, getWidth(), getHeight(), dim);
        canvas.drawRect(0, window.top, window.left, window.bottom, dim);
        canvas.drawRect(window.right, window.top, getWidth(), window.bottom, dim);
        canvas.drawRect(window, frame);
    }
}
