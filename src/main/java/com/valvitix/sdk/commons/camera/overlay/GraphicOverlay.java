package com.valvitix.sdk.commons.camera.overlay;

import android.graphics.Canvas;

import com.valvitix.sdk.commons.camera.OverlayView;
import com.valvitix.sdk.commons.camera.processor.AnalyzerResult;

/**
 * A graphic drawn by an OverlayView, told of each tracked object.
 */
public abstract class GraphicOverlay implements ObjectTracker.ObjectTrackingListener {

    public void onAttached(OverlayView overlayView) {
    }

    @Override
    public abstract void onObjectTracked(AnalyzerResult analyzerResult);

    public abstract void onDraw(Canvas canvas);
}
