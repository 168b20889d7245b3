package com.valvitix.sdk.commons.camera;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import com.valvitix.sdk.commons.camera.overlay.GraphicOverlay;

import java.util.ArrayList;
import java.util.List;

/**
 * A view drawn over the camera preview; it draws each graphic added to it.
 */
public class OverlayView extends View {

    private final List<GraphicOverlay> graphics = new ArrayList<>();

    public OverlayView(Context context) {
        super(context);
    }

    public OverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void add(GraphicOverlay graphic) {
        graphics.add(graphic);
        graphic.onAttached(this);
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (GraphicOverlay graphic : graphics) {
            graphic.onDraw(canvas);
        }
    }
}
