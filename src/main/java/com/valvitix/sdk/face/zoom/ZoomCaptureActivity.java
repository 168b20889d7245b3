package com.valvitix.sdk.face.zoom;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.valvitix.sdk.commons.Constants;
import com.valvitix.sdk.commons.io.Authenticator;
import com.valvitix.sdk.commons.io.ManagerApiAdapter;
import com.valvitix.sdk.commons.io.ManagerApiService;
import com.valvitix.sdk.face.zoom.Processors.Processor;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Face capture through the FaceTec liveness service. It opens a session at the manager API
 * (extra "endPoint") and hands it to the processor of the requested "mode" (MATCH_ID, ENROLL,
 * AUTHENTICATION, otherwise a liveness check for "requestId").
 */
public class ZoomCaptureActivity extends AppCompatActivity {

    public Context context;
    public String mode;
    public Processor latestProcessor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        mode = String.valueOf(getIntent().getStringExtra("mode"));
        String endPoint = getIntent().getStringExtra("endPoint");
        SharedPreferences prefs = getSharedPreferences(Constants.PREF_USER, Context.MODE_PRIVATE);
        ManagerApiService service = ManagerApiAdapter.getInstance(endPoint, prefs, this,
                new Authenticator(prefs, endPoint, null), null).create(ManagerApiService.class);
        service.getFaceTecSession()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ZoomCaptureActivity$3(this, getIntent().getStringExtra("requestId")));
    }
}
