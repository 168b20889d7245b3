package com.valvitix.sdk.face.zoom;

import android.app.Activity;
import android.widget.Toast;

import com.valvitix.sdk.commons.io.model.FaceTecSession;
import com.valvitix.sdk.face.R;
import com.valvitix.sdk.face.zoom.Processors.AuthenticateProcessor;
import com.valvitix.sdk.face.zoom.Processors.EnrollmentProcessor;
import com.valvitix.sdk.face.zoom.Processors.LivenessCheckProcessor;
import com.valvitix.sdk.face.zoom.Processors.PhotoIDMatchProcessor;
import com.valvitix.sdk.face.zoom.Processors.Processor;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

    /**
     * Handles the session-token response. On success it builds the processor for activity.mode. An
     * unsuccessful session and a stream error both end the activity as cancelled.
     */
    public class ZoomCaptureActivity$3 implements Observer<FaceTecSession> {
        @Override
        public void onSubscribe(Disposable disposable) {

        }

        @Override
        public void onNext(FaceTecSession sessionRs) {
            if (sessionRs.isSuccess()) {
                Processor processor;
                // Modes match exact strings. Any value other than the three listed falls back to
                // the liveness check, which is the only processor given requestId.
                switch (activity.mode) {
                    case "MATCH_ID":
                        processor = new PhotoIDMatchProcessor(sessionRs.getSessionToken(), activity.context);
                        break;
                    case "ENROLL":
                        processor = new EnrollmentProcessor(sessionRs.getSessionToken(), activity.context);
                        break;
                    case "AUTHENTICATION":
                        processor = new AuthenticateProcessor(sessionRs.getSessionToken(), activity.context);
                        break;
                    default:
                        processor = new LivenessCheckProcessor(sessionRs.getSessionToken(), requestId, activity.context);
                        break;
                }
                // Only the reference is stored; this observer never calls the processor.
                activity.latestProcessor = processor;
            } else {
                Toast.makeText(activity.context, R.string.face_facetec_error_init_facetec, Toast.LENGTH_SHORT).show();
                // The result is set before finish() so the caller receives RESULT_CANCELED.
                activity.setResult(Activity.RESULT_CANCELED);
                activity.finish();
            }
        }

        public ZoomCaptureActivity$3(final ZoomCaptureActivity activity, final String requestId) {
            this.activity = activity;
            this.requestId = requestId;
        }

        @Override
        public void onError(Throwable throwable) {
            // Same handling as an unsuccessful session: toast, then cancel and finish.
            throwable.printStackTrace();
            Toast.makeText(activity.context, R.string.face_facetec_error_init_facetec, Toast.LENGTH_SHORT).show();
            activity.setResult(Activity.RESULT_CANCELED);
            activity.finish();
        }

        @Override
        public void onComplete() {

        }

        public final ZoomCaptureActivity activity;
        public final String requestId;
    }
