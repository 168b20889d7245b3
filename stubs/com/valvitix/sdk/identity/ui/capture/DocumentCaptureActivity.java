// Stand-in for the SDK's legacy document camera screen: there is no camera here, so no picture
// can be taken. It keeps the screen's time limit (extra "timeout", in seconds, counted by
// CaptureTimer): when it runs out the capture ends as cancelled with code CAPTURE_TIMEOUT; back
// ends it with code USER_CANCELED.
package com.valvitix.sdk.identity.ui.capture;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class DocumentCaptureActivity extends Activity {

    long remainingMillis;
    private CaptureTimer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int timeoutSeconds = getIntent().getIntExtra("timeout", 0);
        if (timeoutSeconds > 0) {
            remainingMillis = timeoutSeconds * 1000L;
            timer = new CaptureTimer(this, remainingMillis, 1000);
            timer.start();
        }
    }

    void onCaptureTimeout() {
        finishWithCode("CAPTURE_TIMEOUT");
    }

    @Override
    public void onBackPressed() {
        finishWithCode("USER_CANCELED");
    }

    private void finishWithCode(String code) {
        if (timer != null) {
            timer.cancel();
        }
        setResult(RESULT_CANCELED, new Intent().putExtra("code", code));
        finish();
    }
}
