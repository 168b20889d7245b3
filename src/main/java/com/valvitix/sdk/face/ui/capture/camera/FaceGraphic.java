/*
 * Draws, on the shared overlay's canvas, the box of the latest Face passed to updateFace and, once
 * seconds is above zero, that count just above the box. Each update asks the overlay to redraw.
 */
package com.valvitix.sdk.face.ui.capture.camera;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.google.android.gms.vision.face.Face;

/**
 * Outlines a tracked face (in preview coordinates) and shows the seconds the capture has run.
 */
public class FaceGraphic extends GraphicOverlay.Graphic {

    private final Paint boxPaint = new Paint();
    private final Paint textPaint = new Paint();
    /**
     * Volatile so that a face set on another thread is seen by draw.
     */
    private volatile Face face;
    private int faceId;
    private int seconds;

    public FaceGraphic(GraphicOverlay overlay) {
        super(overlay);
        boxPaint.setColor(Color.WHITE);
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setStrokeWidth(5f);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(40f);
    }

    public void setId(int id) {
        faceId = id;
    }

    public void setSeconds(int seconds) {
        this.seconds = seconds;
        postInvalidate();
    }

    public void updateFace(Face face) {
        this.face = face;
        postInvalidate();
    }

    @Override
    public void draw(Canvas canvas) {
        // Read once into a local so that the null check and all coordinates use the same face even
        // if updateFace runs meanwhile.
        Face current = face;
        if (current == null) {
            return;
        }
        float left = current.getPosition().x;
        float top = current.getPosition().y;
        canvas.drawRect(left, top, left + current.getWidth(), top + current.getHeight(), boxPaint);
        if (seconds > 0) {
            canvas.drawText(String.valueOf(seconds), left, top - 10f, textPaint);
        }
    }
}
