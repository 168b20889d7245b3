/*
 * Checks that QuadrilateralSelectionImageView moves a grabbed corner by the drag distance and
 * refuses a move that would fold the quadrilateral. After each gesture it reports the corners to
 * the selection listener.
 */
package com.valvitix.sdk.commons.camera.view;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class QuadrilateralSelectionImageViewTest {

    /**
     * Sends one event straight to onTouchEvent, then recycles it, because obtained MotionEvents
     * come from a shared pool.
     */
    private static void touch(View view, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(0, 0, action, x, y, 0);
        view.onTouchEvent(event);
        event.recycle();
    }

    @Test
    public void aCornerIsDraggedOnlyWhileTheSelectionStaysConvex() {
        QuadrilateralSelectionImageView view = new QuadrilateralSelectionImageView(RuntimeEnvironment.getApplication());
        view.setScaleType(android.widget.ImageView.ScaleType.MATRIX);
        view.setImageBitmap(Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888));
        // Measuring and laying out at 400 x 400 puts the default corners at 100 and 300 on each
        // axis.
        view.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 400, 400);
        List<List<PointF>> updates = new ArrayList<>();
        view.setOnSelectionUpdate(updates::add);

        // Default corners sit 100 px inside the view; grab the top-left one and move it.
        touch(view, MotionEvent.ACTION_DOWN, 110, 110);
        touch(view, MotionEvent.ACTION_MOVE, 160, 140);
        touch(view, MotionEvent.ACTION_UP, 160, 140);
        // The corner moves by the finger's delta, not to the finger: (100,100) plus (160-110,
        // 140-110) gives (150,130).
        assertEquals(new PointF(150, 130), updates.get(0).get(0));

        // Past the opposite corner the quadrilateral would fold over: the move is refused.
        touch(view, MotionEvent.ACTION_DOWN, 150, 130);
        touch(view, MotionEvent.ACTION_MOVE, 380, 380);
        touch(view, MotionEvent.ACTION_UP, 380, 380);
        // The refused drag still reports an update; corner 0 stays at (150,130) and the opposite
        // corner 2 at (300,300).
        assertEquals(new PointF(150, 130), updates.get(1).get(0));
        assertEquals(new PointF(300, 300), updates.get(1).get(2));
    }
}
