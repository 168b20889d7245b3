/*
 * Counts down a capture window for DocumentCaptureActivity, writing the time left into its
 * remainingMillis on each tick and calling onCaptureTimeout once the time runs out.
 */
package com.valvitix.sdk.identity.ui.capture;

import android.os.CountDownTimer;

class CaptureTimer extends CountDownTimer {
    final DocumentCaptureActivity activity;

    CaptureTimer(DocumentCaptureActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        activity.onCaptureTimeout();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        activity.remainingMillis = millisUntilFinished;
    }
}
