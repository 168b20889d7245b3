package com.valvitix.sdk.commons.camera.overlay;

import android.graphics.RectF;

import com.valvitix.sdk.commons.camera.processor.AnalyzerResult;

/**
 * Smooths the movement of the tracked box: each new box is moved halfway from the previous one of
 * the same object, so the drawn outline does not jump between frames.
 */
public class PathInterpolator extends ObjectTracker {

    private RectF previous;
    private String previousId;

    @Override
    protected AnalyzerResult transform(AnalyzerResult result) {
        RectF box = result.getBoundingBox();
        if (!result.isSuccess() || box == null) {
            previous = null;
            return result;
        }
        RectF smoothed = box;
        if (previous != null && String.valueOf(result.getTrackingId()).equals(previousId)) {
            smoothed = new RectF((previous.left + box.left) / 2, (previous.top + box.top) / 2,
                    (previous.right + box.right) / 2, (previous.bottom + box.bottom) / 2);
        }
        previous = smoothed;
        previousId = String.valueOf(result.getTrackingId());
        AnalyzerResult interpolated = AnalyzerResult.success(result.getImage(), result);
        interpolated.setBoundingBox(smoothed);
        return interpolated;
    }
}
