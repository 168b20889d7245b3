/*
 * Opens a FaceTec session at the manager API and turns it into the capture processor for the
 * requested mode. onCreate builds the service from the "endPoint" extra and the user preferences,
 * then fetches the session on the io scheduler and delivers it on the main thread to
 * SessionObserver. A successful session yields one processor, kept in latestProcessor. An
 * unsuccessful session or a failed request shows a toast and finishes the activity as cancelled.
 */
package com.valvitix.sdk.face.zoom;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.valvitix.sdk.commons.Constants;
import com.valvitix.sdk.commons.io.Authenticator;
import com.valvitix.sdk.commons.io.ManagerApiAdapter;
import com.valvitix.sdk.commons.io.ManagerApiService;
import com.valvitix.sdk.commons.io.model.FaceTecSession;
import com.valvitix.sdk.face.R;
import com.valvitix.sdk.face.zoom.Processors.AuthenticateProcessor;
import com.valvitix.sdk.face.zoom.Processors.EnrollmentProcessor;
import com.valvitix.sdk.face.zoom.Processors.LivenessCheckProcessor;
import com.valvitix.sdk.face.zoom.Processors.PhotoIDMatchProcessor;
import com.valvitix.sdk.face.zoom.Processors.Processor;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Face capture through the FaceTec liveness service. It opens a session at the manager API
 * (extra "endPoint") and hands it to the processor of the requested "mode" (MATCH_ID, ENROLL,
 * AUTHENTICATION, otherwise a liveness check for "requestId").
 */
public class ZoomCaptureActivity extends AppCompatActivity {

    public Context context;
    public String mode;
    /**
     * Set by SessionObserver once the session arrives; null until then.
     */
    public Processor latestProcessor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        // String.valueOf turns a missing extra into the text "null", so the switch below never
        // gets a null String (which would throw) and falls to the liveness check.
        mode = String.valueOf(getIntent().getStringExtra("mode"));
        String endPoint = getIntent().getStringExtra("endPoint");
        SharedPreferences prefs = getSharedPreferences(Constants.PREF_USER, Context.MODE_PRIVATE);
        // The Authenticator shares the same preferences and endpoint as the adapter.
        ManagerApiService service = ManagerApiAdapter.getInstance(endPoint, prefs, this,
                new Authenticator(prefs, endPoint, null), null).create(ManagerApiService.class);
        // The result is observed on the main thread because the observer shows toasts and finishes
        // the activity.
        service.getFaceTecSession()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SessionObserver(this, getIntent().getStringExtra("requestId")));
    }

    /**
     * Static, so it reaches the activity only through the reference handed to its constructor.
     */
    public static class SessionObserver implements Observer<FaceTecSession> {
        @Override
        public void onSubscribe(Disposable disposable) {

        }

        @Override
        public void onNext(FaceTecSession sessionRs) {
            if (sessionRs.isSuccess()) {
                Processor processor;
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
                        // Any unlisted mode, including the "null" text of a missing extra, gets a
                        // liveness check; only this processor receives the requestId.
                        processor = new LivenessCheckProcessor(sessionRs.getSessionToken(), requestId, activity.context);
                        break;
                }
                activity.latestProcessor = processor;
            } else {
                Toast.makeText(activity.context, R.string.face_facetec_error_init_facetec, Toast.LENGTH_SHORT).show();
                // No result data is set, so FaceBaseFragment reports this cancel with the code
                // REQUEST_CANCEL.
                activity.setResult(Activity.RESULT_CANCELED);
                activity.finish();
            }
        }

        public SessionObserver(final ZoomCaptureActivity activity, final String requestId) {
            this.activity = activity;
            this.requestId = requestId;
        }

        @Override
        public void onError(Throwable throwable) {
            // A request error ends the activity in the same way as an unsuccessful session.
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
}
