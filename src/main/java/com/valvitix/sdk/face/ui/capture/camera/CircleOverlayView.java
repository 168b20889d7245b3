package com.valvitix.sdk.face.ui.capture.camera;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Dims the preview outside a centred circle where the face must be placed; the circle's edge
 * turns green while a face is detected in it.
 */
public class CircleOverlayView extends View {

    private final Paint dimPaint = new Paint();
    private final Paint edgePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean interactive;
    private boolean detected;

    public CircleOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        dimPaint.setColor(Color.argb(150, 0, 0, 0));
        edgePaint.setStyle(Paint.Style.STROKE);
        edgePaint.setStrokeWidth(8f);
    }

    /**
     * Centre of the circle: a little above the middle when the gesture sequence is shown below it.
     */
    public PointF getCenter() {
        return new PointF(getWidth() / 2f, interactive ? getHeight() * 0.4f : getHeight() / 2f);
    }

    public float getRadius() {
        return Math.min(getWidth(), getHeight()) * 0.35f;
    }

    public void setInteractive(boolean interactive) {
        this.interactive = interactive;
        invalidate();
    }

    public void setDetected(boolean detected) {
        this.detected = detected;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        PointF center = getCenter();
        canvas.save();
        android.graphics.Path hole = new android.graphics.Path();
        hole.addCircle(center.x, center.y, getRadius(), android.graphics.Path.Direction.CW);
        hole.setFillType(android.graphics.Path.FillType.INVERSE_EVEN_ODD);
        canvas.drawPath(hole, dimPaint);
        canvas.restore();
        edgePaint.setColor(detected ? Color.GREEN : Color.WHITE);
        canvas.drawCircle(center.x, center.y, getRadius(), edgePaint);
    }
}
