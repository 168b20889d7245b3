// Replacement of the CameraVideoButton library (not served): a round shutter button. A tap takes
// a photo; holding it past the long-press timeout records until release or the video duration,
// and a release before that reports a too-short recording only while recording is enabled and
// photos are not.
package com.iammert.library.cameravideobuttonlib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public class CameraVideoButton extends View {

    public interface ActionListener {
        void onStartRecord();

        void onEndRecord();

        void onDurationTooShortError();

        void onSingleTap();
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ActionListener actionListener;
    private long videoDuration = 10000;
    private boolean videoRecording = true;
    private boolean photoTaking = true;
    private boolean recording;
    private final Runnable startRecord = this::startRecord;
    private final Runnable endRecord = this::endRecord;

    public CameraVideoButton(Context context) {
        super(context);
        paint.setColor(Color.WHITE);
    }

    public CameraVideoButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
    }

    public void setVideoDuration(long videoDuration) {
        this.videoDuration = videoDuration;
    }

    public void enableVideoRecording(boolean enable) {
        videoRecording = enable;
    }

    public void enablePhotoTaking(boolean enable) {
        photoTaking = enable;
    }

    public void setActionListener(ActionListener actionListener) {
        this.actionListener = actionListener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Only a plain white disc is drawn, with no recording progress ring, unlike the library's
        // button, which animates one while recording.
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (videoRecording)
                    postDelayed(startRecord, ViewConfiguration.getLongPressTimeout());
                return true;
            case MotionEvent.ACTION_UP:
                removeCallbacks(startRecord);
                if (recording)
                    endRecord();
                else if (photoTaking)
                    actionListener.onSingleTap();
                else if (videoRecording)
                    actionListener.onDurationTooShortError();
                return true;
            case MotionEvent.ACTION_CANCEL:
                removeCallbacks(startRecord);
                if (recording)
                    endRecord();
                return true;
            default:
                return true;
        }
    }

    private void startRecord() {
        recording = true;
        actionListener.onStartRecord();
        postDelayed(endRecord, videoDuration);
    }

    private void endRecord() {
        if (!recording)
            return;
        recording = false;
        removeCallbacks(endRecord);
        actionListener.onEndRecord();
    }
}
