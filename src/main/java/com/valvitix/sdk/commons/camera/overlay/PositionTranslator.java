package com.valvitix.sdk.commons.camera.overlay;

import android.graphics.RectF;
import android.util.Size;

import com.valvitix.sdk.commons.camera.processor.AnalyzerResult;

/**
 * Maps the bounding box found in a frame (measured in the frame, which may be rotated against the
 * screen) to the coordinates of a view of the given size; mirrored for a front camera.
 */
public class PositionTranslator extends ObjectTracker {

    private final int targetWidth;
    private final int targetHeight;
    private final boolean mirror;

    public PositionTranslator(int targetWidth, int targetHeight, boolean mirror) {
        this.targetWidth = targetWidth;
        this.targetHeight = targetHeight;
        this.mirror = mirror;
    }

    @Override
    protected AnalyzerResult transform(AnalyzerResult result) {
        RectF box = result.getBoundingBox();
        Size source = result.getSourceSize();
        if (!result.isSuccess() || box == null || source == null) {
            return result;
        }
        boolean rotated = result.getRotationDegrees() == 90 || result.getRotationDegrees() == 270;
        float sourceWidth = rotated ? source.getHeight() : source.getWidth();
        float sourceHeight = rotated ? source.getWidth() : source.getHeight();
        float scaleX = targetWidth / sourceWidth;
        float scaleY = targetHeight / sourceHeight;
        RectF mapped = new RectF(box.left * scaleX, box.top * scaleY, box.right * scaleX, box.bottom * scaleY);
        if (mirror) {
            mapped = new RectF(targetWidth - mapped.right, mapped.top, targetWidth - mapped.left, mapped.bottom);
        }
        AnalyzerResult translated = AnalyzerResult.success(result.getImage(), result);
        translated.setBoundingBox(mapped);
        translated.setSourceSize(new Size(targetWidth, targetHeight));
        return translated;
    }
}
