/*
 * Shows an image with a draggable four-corner selection and a dimmed area outside it. The corners
 * are held in view pixels. getPoints converts them to image coordinates through the inverse of the
 * image matrix, and setPoints converts image coordinates back into view pixels. A touch down picks
 * the nearest corner, each move drags it only while the quadrilateral's diagonals still cross, and
 * touch up sends the image-space corners to the listener. onDraw and touch handling read all four
 * corners, so they must be set by setPoints or onSizeChanged first.
 */
package com.valvitix.sdk.commons.camera.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.valvitix.sdk.commons.R;

import java.util.ArrayList;
import java.util.List;

public class QuadrilateralSelectionImageView extends AppCompatImageView {

    private Paint overlayPaint;
    private Paint borderPaint;
    private Paint cornerPaint;

    private Path selectionPath;
    private Path overlayPath;

    /**
     * The corner objects are mutated in place while dragging and replaced wholesale by setPoints
     * and resetPoints.
     */
    private PointF topLeft;
    private PointF topRight;
    private PointF bottomLeft;
    private PointF bottomRight;


    /**
     * The offset from the finger to the grabbed corner, kept so the corner does not jump under the
     * finger. activePoint is the same object as one of the corners, which is why the move handler
     * compares references with ==.
     */
    private float touchOffsetX = 0f;
    private float touchOffsetY = 0f;
    private PointF activePoint;

    private OnSelectionUpdate selectionListener;

    public QuadrilateralSelectionImageView(Context context) {
        super(context);
        init(null, 0);
    }

    public QuadrilateralSelectionImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public QuadrilateralSelectionImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    /**
     * Order is top-left, top-right, bottom-right, bottom-left, the same order setPoints expects.
     */
    public List<PointF> getPoints() {
        List<PointF> points = new ArrayList<>();

        points.add(viewToImage(topLeft));
        points.add(viewToImage(topRight));
        points.add(viewToImage(bottomRight));
        points.add(viewToImage(bottomLeft));

        return points;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Set path filling rule to EVEN_ODD and add selection path
        selectionPath.reset();
        selectionPath.setFillType(Path.FillType.EVEN_ODD);
        selectionPath.moveTo(topLeft.x, topLeft.y);
        selectionPath.lineTo(topRight.x, topRight.y);
        selectionPath.lineTo(bottomRight.x, bottomRight.y);
        selectionPath.lineTo(bottomLeft.x, bottomLeft.y);
        selectionPath.close();

        // Add overlay path
        overlayPath.reset();
        // With even-odd filling, the full-view rectangle plus the selection quad leaves the quad
        // as a hole, so only the outside is dimmed.
        overlayPath.setFillType(Path.FillType.EVEN_ODD);
        overlayPath.addRect(0f, 0f, getWidth(), getHeight(), Path.Direction.CW);
        overlayPath.addPath(selectionPath);

        canvas.drawPath(overlayPath, overlayPaint);

        canvas.drawPath(selectionPath, borderPaint);

        // Add draggable circles
        canvas.drawCircle(topLeft.x, topLeft.y, 30f, cornerPaint);
        canvas.drawCircle(topRight.x, topRight.y, 30f, cornerPaint);
        canvas.drawCircle(bottomRight.x, bottomRight.y, 30f, cornerPaint);
        canvas.drawCircle(bottomLeft.x, bottomLeft.y, 30f, cornerPaint);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Defaults are only filled in when a corner is missing, so later resizes keep the existing
        // corners unchanged rather than rescaling them.
        if (topLeft == null || topRight == null || bottomRight == null || bottomLeft == null) {
            resetPoints();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The grab always succeeds: the nearest of the four corners is taken, however far
                // away the touch is.
                PointF touchPoint = new PointF(event.getX(), event.getY());

                activePoint = nearestCorner(touchPoint);

                touchOffsetX = activePoint.x - event.getX();
                touchOffsetY = activePoint.y - event.getY();
                break;
            case MotionEvent.ACTION_UP:
                if (selectionListener != null) {
                    selectionListener.onUpdate(getPoints());
                }
                break;
            case MotionEvent.ACTION_MOVE:
                PointF newPoint = new PointF(event.getX() + touchOffsetX, event.getY() + touchOffsetY);

                // If setPoints or resetPoints replaced the corners mid-drag, activePoint matches
                // none of them, intersects stays false, and the move is ignored.
                boolean intersects = false;

                // A move is applied only if the diagonals of the candidate quadrilateral still
                // cross, so it stays convex. The test uses the same offset position that is
                // applied.
                if (activePoint == topLeft) {
                    intersects = segmentsIntersect(newPoint, topRight, bottomRight, bottomLeft);
                } else if (activePoint == topRight) {
                    intersects = segmentsIntersect(topLeft, newPoint, bottomRight, bottomLeft);
                } else if (activePoint == bottomRight) {
                    intersects = segmentsIntersect(topLeft, topRight, newPoint, bottomLeft);
                } else if (activePoint == bottomLeft) {
                    intersects = segmentsIntersect(topLeft, topRight, bottomRight, newPoint);
                }

                if (intersects && activePoint != null) {
                    activePoint.set(event.getX() + touchOffsetX, event.getY() + touchOffsetY);
                }
                break;
        }

        invalidate();

        // Consuming every event keeps the rest of the gesture coming to this view.
        return true;
    }

    private float cross(PointF v1, PointF v2) {
        return v1.x * v2.y - v1.y * v2.x;
    }

    /**
     * On equal distances the order of preference is top-left, top-right, bottom-left, then
     * bottom-right.
     */
    private PointF nearestCorner(PointF point) {
        double topLeftDist = distance(point, topLeft);
        double topRightDist = distance(point, topRight);
        double bottomRightDist = distance(point, bottomRight);
        double bottomLeftDist = distance(point, bottomLeft);

        double nearest = Math.min(topLeftDist, Math.min(topRightDist, Math.min(bottomLeftDist, bottomRightDist)));

        return nearest == topLeftDist ? topLeft : nearest == topRightDist ? topRight : nearest == bottomLeftDist ? bottomLeft : bottomRight;
    }

    private PointF mapPoint(PointF point, Matrix matrix) {
        // Matrix.mapPoints works in place on a float array, so the point is copied into one.
        float[] coordinates = new float[]{point.x, point.y};

        matrix.mapPoints(coordinates);

        return new PointF(coordinates[0], coordinates[1]);
    }

    /**
     * Insets the default selection 100 px from each edge: a 1080x1920 view gives top-left
     * (100,100) and bottom-right (980,1820).
     */
    private void resetPoints() {
        int padding = 100;

        RectF rect = new RectF();
        rect.right = getWidth() - padding;
        rect.bottom = getHeight() - padding;
        rect.top = padding;
        rect.left = padding;

        float[] corners = rectToCorners(rect);

        topLeft = new PointF(corners[0], corners[1]);
        topRight = new PointF(corners[2], corners[3]);
        bottomRight = new PointF(corners[4], corners[5]);
        bottomLeft = new PointF(corners[6], corners[7]);
    }

    private void init(AttributeSet attrs, int defStyle) {
        overlayPaint = new Paint();
        // The value 0x80000000 is black at about half alpha.
        overlayPaint.setColor(0x80000000);

        borderPaint = new Paint();
        borderPaint.setColor(ContextCompat.getColor(getContext(), R.color.white));
        borderPaint.setAntiAlias(true);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(4f);

        cornerPaint = new Paint();
        cornerPaint.setColor(ContextCompat.getColor(getContext(), R.color.white));
        cornerPaint.setAntiAlias(true);
        cornerPaint.setStyle(Paint.Style.STROKE);
        cornerPaint.setStrokeWidth(4f);


        selectionPath = new Path();
        overlayPath = new Path();
    }


    /**
     * Solves for the meeting point of diagonals p1-p3 and p2-p4, where a is the fraction from p4
     * toward p2 and b the fraction from p3 toward p1. Both fractions in [0,1] mean the diagonals
     * cross. For the square (0,0), (10,0), (10,10), (0,10), the denominator is -200, both
     * numerators are -100, and a = b = 0.5.
     */
    private boolean segmentsIntersect(PointF p1, PointF p2, PointF p3, PointF p4) {
        PointF line1 = subtract(p2, p4);
        PointF line2 = subtract(p1, p3);

        double denominator = cross(line1, line2);

        double numeratorA = cross(subtract(p3, p4), line2);
        double numeratorB = cross(subtract(p3, p4), line1);

        double a = numeratorA / denominator;
        double b = numeratorB / denominator;

        return !(a < 0 || a > 1 || b < 0 || b > 1);
    }

    private float[] rectToCorners(RectF rect) {
        return new float[]{
                rect.left,
                rect.top,
                rect.right,
                rect.top,
                rect.right,
                rect.bottom,
                rect.left,
                rect.bottom
        };
    }

    /**
     * Plain Euclidean distance, used only to rank corners.
     */
    private double distance(PointF a, PointF b) {
        return Math.sqrt(Math.pow(b.x - a.x, 2) + Math.pow(b.y - a.y, 2));
    }

    private PointF imageToView(PointF point) {
        Matrix matrix = getImageMatrix();

        return mapPoint(point, matrix);
    }

    /**
     * If the image matrix cannot be inverted, Matrix.invert leaves the new matrix as identity, so
     * points come back in view pixels.
     */
    private PointF viewToImage(PointF point) {
        Matrix matrix = new Matrix();

        getImageMatrix().invert(matrix);

        return mapPoint(point, matrix);
    }

    private PointF subtract(PointF leftPoint, PointF rightPoint) {
        return new PointF(leftPoint.x - rightPoint.x, leftPoint.y - rightPoint.y);
    }

    public void setOnSelectionUpdate(OnSelectionUpdate listener) {
        this.selectionListener = listener;
    }

    /**
     * Needs at least four image-space points, in top-left, top-right, bottom-right, bottom-left
     * order. Null restores the default inset rectangle.
     */
    public void setPoints(List<PointF> points) {
        if (points != null) {
            topLeft = imageToView(points.get(0));
            topRight = imageToView(points.get(1));
            bottomRight = imageToView(points.get(2));
            bottomLeft = imageToView(points.get(3));
        } else {
            resetPoints();
        }

        postInvalidate();
    }

    /**
     * Called on touch up with the corners in image coordinates.
     */
    public interface OnSelectionUpdate {
        public void onUpdate(List<PointF> points);
    }
}
