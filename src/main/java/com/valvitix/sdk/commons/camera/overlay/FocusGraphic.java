/*
 * Draws a dimmed camera overlay with a clear rectangular window and red corner brackets, and
 * reports that window's corners in other coordinate spaces. Each onDraw recomputes the window from
 * the canvas size and stores it in the edge fields, and both getFocusPoints overloads scale those
 * stored edges. The edges stay zero until the first draw. onAttached must run before
 * getFocusPoints(int, int) or updateFocus, since both read overlayView.
 */
package com.valvitix.sdk.commons.camera.overlay;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;

import com.valvitix.sdk.commons.camera.OverlayView;
import com.valvitix.sdk.commons.camera.processor.AnalyzerResult;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FocusGraphic extends GraphicOverlay {
    protected Paint mFocusPaint;
    protected Paint mSemiBlackPaint;
    protected Paint mTransparentPaint;

    protected Path mPath = new Path();

    /**
     * In the window, the horizontal extent is height and the vertical extent is width (right =
     * left + height, bottom = top + width).
     */
    protected float left;
    protected float right;
    protected float top;
    protected float bottom;
    protected float width;
    protected float height;

    /**
     * Landscape proportion of the window: onDraw derives width as height / ratio.
     */
    float ratio = 1.6f;

    /**
     * margin and divider size the window from the canvas width, and lineSize is the default length
     * of each bracket arm.
     */
    protected int margin = 80;
    protected int divider = 4;
    protected int lineSize = 200;

    protected OverlayView overlayView;

    boolean aspectRatioEnabled;

    public FocusGraphic() {
        super();
        initPaints();
    }

    /**
     * Scales the last drawn window from overlay view pixels to a width x height space and returns
     * the corners clockwise from top-left. For example, an overlay 1080 wide, a target 540 wide
     * and left 190 give an x of 95.
     */
    public List<PointF> getFocusPoints(int width, int height) {
        float widthScaleFactor = (float) width / (float) this.overlayView.getWidth();
        float heightScaleFactor = (float) height / (float) this.overlayView.getHeight();

        List<PointF> focusPoints = new ArrayList<>();

        focusPoints.add(new PointF(left * widthScaleFactor, top * heightScaleFactor));
        focusPoints.add(new PointF(right * widthScaleFactor, top * heightScaleFactor));
        focusPoints.add(new PointF(right * widthScaleFactor, bottom * heightScaleFactor));
        focusPoints.add(new PointF(left * widthScaleFactor, bottom * heightScaleFactor));

        return focusPoints;
    }

    public List<PointF> getFocusPoints(int width, int height, int initialLeft, int initialRight) {
        // initialLeft and initialRight act here as the source width and height the edges are
        // divided by.
        float widthScaleFactor = (float) width / (float) initialLeft;
        float heightScaleFactor = (float) height / (float) initialRight;

        PointF topLeft = new PointF(left * widthScaleFactor, top * heightScaleFactor);
        PointF topRight = new PointF(right * widthScaleFactor, top * heightScaleFactor);
        PointF bottomRight = new PointF(right * widthScaleFactor, bottom * heightScaleFactor);
        PointF bottomLeft = new PointF(left * widthScaleFactor, bottom * heightScaleFactor);
        PointF[] points = new PointF[]{topLeft, topRight, bottomRight, bottomLeft};

        // Each corner is pushed 4 units outward, diagonally away from the window, after scaling.
        points[0].x -= 4;
        points[0].y -= 4;

        points[1].x += 4;
        points[1].y -= 4;

        points[2].x += 4;
        points[2].y += 4;

        points[3].x -= 4;
        points[3].y += 4;

        return Arrays.asList(points);
    }

    protected void initPaints() {
        this.mTransparentPaint = new Paint();
        this.mTransparentPaint.setColor(Color.TRANSPARENT);
        this.mTransparentPaint.setStrokeWidth(10.0F);

        this.mSemiBlackPaint = new Paint();
        this.mSemiBlackPaint.setColor(Color.TRANSPARENT);
        this.mSemiBlackPaint.setStrokeWidth(10.0F);

        this.mFocusPaint = new Paint();
        this.mFocusPaint.setColor(Color.RED);
        this.mFocusPaint.setStrokeWidth(10.0F);
    }

    @Override
    public void onAttached(OverlayView overlayView) {
        this.overlayView = overlayView;

        super.onAttached(overlayView);
    }

    @Override
    public void onObjectTracked(AnalyzerResult analyzerResult) {

    }

    @Override
    public void onDraw(Canvas canvas) {
        // Integer division truncates the canvas sizes. For a 1080x1920 canvas: left = 270 - 80 =
        // 190, height = 620, width = 387.5, top = 960 - 193.75 = 766.25, right = 810 and bottom =
        // 1153.75.
        mPath.reset();

        left = canvas.getWidth() / divider - margin;
        height = canvas.getWidth() / divider * 2 + margin;

        width = height / ratio;

        top = canvas.getHeight() / 2 - (width / 2);

        // lineSize is 100 for this draw only; the field keeps its value.
        int lineSize = this.lineSize;
        // With the same 1080x1920 canvas, left becomes 152 and top becomes 1455.875. right and
        // bottom are computed after this, so the window keeps its size and only moves.
        if (aspectRatioEnabled) {
            left = left * 0.8f;
            top = top * 1.9f;

            lineSize = 100;
        }

        right = left + height;
        bottom = top + width;

        mPath.addRect(left, top, right, bottom, Path.Direction.CW);
        // The inverse fill makes the path cover everything outside the window rectangle.
        mPath.setFillType(Path.FillType.INVERSE_EVEN_ODD);

        // Both of these paints are set to Color.TRANSPARENT in initPaints, so the visible dimming
        // comes from drawColor after the clip.
        canvas.drawRect(left, top, right, bottom, mTransparentPaint);
        canvas.drawPath(mPath, mSemiBlackPaint);
        // The clip is not saved or restored, so it also limits the corner lines drawn below to the
        // area outside the window.
        canvas.clipPath(mPath);

        canvas.drawColor(Color.parseColor("#A6000000"));

        // Top left
        canvas.drawLine(left, top, left + lineSize, top, mFocusPaint);
        canvas.drawLine(left, top, left, top + lineSize, mFocusPaint);

        // Top right
        canvas.drawLine(right, top, right - lineSize, top, mFocusPaint);
        canvas.drawLine(right, top, right, top + lineSize, mFocusPaint);

        // Bottom Left
        canvas.drawLine(left, bottom, left, bottom - lineSize, mFocusPaint);
        canvas.drawLine(left, bottom, left + lineSize, bottom, mFocusPaint);

        // Bottom Right
        canvas.drawLine(right, bottom, right, bottom - lineSize, mFocusPaint);
        canvas.drawLine(right, bottom, right - lineSize, bottom, mFocusPaint);
    }

    /**
     * postInvalidate queues a redraw through the attached view and can be called off the UI
     * thread.
     */
    public void updateFocus(int color) {
        mFocusPaint.setColor(color);
        overlayView.postInvalidate();
    }

    /**
     * Takes effect at the next onDraw, which this setter does not request.
     */
    public void setAspectRatio(boolean ratio) {
        this.aspectRatioEnabled = ratio;
    }
}
