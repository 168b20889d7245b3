/*
 * Keeps a set of Graphic objects, each tied to one overlay, and draws all of them on each onDraw.
 * Adding, removing or updating a graphic only posts an invalidate, so the drawing happens later on
 * the UI thread. The set is guarded by one lock shared by add, remove and onDraw.
 */
package com.valvitix.sdk.face.ui.capture.camera;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashSet;
import java.util.Set;

/**
 * A view over the camera preview that draws the graphics of the faces being tracked.
 */
public class GraphicOverlay extends View {

    private final Object lock = new Object();
    /**
     * A HashSet, so the drawing order is not fixed and adding the same graphic twice keeps one
     * entry.
     */
    private final Set<Graphic> graphics = new HashSet<>();

    /**
     * Something drawn over the preview for one tracked face.
     */
    public abstract static class Graphic {

        private final GraphicOverlay overlay;

        public Graphic(GraphicOverlay overlay) {
            this.overlay = overlay;
        }

        public abstract void draw(Canvas canvas);

        public void postInvalidate() {
            overlay.postInvalidate();
        }
    }

    public GraphicOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void add(Graphic graphic) {
        synchronized (lock) {
            graphics.add(graphic);
        }
        postInvalidate();
    }

    public void remove(Graphic graphic) {
        synchronized (lock) {
            graphics.remove(graphic);
        }
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        synchronized (lock) {
            for (Graphic graphic : graphics) {
                graphic.draw(canvas);
            }
        }
    }
}
