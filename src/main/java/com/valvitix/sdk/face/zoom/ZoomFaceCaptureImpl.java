package com.valvitix.sdk.face.zoom;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.valvitix.sdk.commons.config.module.FaceConfig;
import com.valvitix.sdk.data.db.FadDatabase;
import com.valvitix.sdk.face.DefaultCaptureFaceImpl;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The FaceTec face capture (ZoomCaptureActivity): a liveness check of the process, whose session
 * is opened at the manager API of the process's Configuration. The activity's result goes back to
 * the fragment that started it; a process without a Configuration ends the capture as cancelled.
 * Like the SDK's own capture, it needs no set-up.
 */
public class ZoomFaceCaptureImpl extends DefaultCaptureFaceImpl {

    @Override
    public void startCapture(Fragment fragment, FaceConfig config, int requestCode) {
        Context context = fragment.requireContext();
        Single.fromCallable(() -> FadDatabase.getInstance(context).configurationDao()
                        .loadByProcessId(config.getProcessId()).getEndPoint())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(endPoint -> fragment.startActivityForResult(new Intent(context, ZoomCaptureActivity.class)
                                .putExtra("endPoint", endPoint)
                                .putExtra("requestId", config.getProcessId()), requestCode),
                        error -> fragment.onActivityResult(requestCode, Activity.RESULT_CANCELED, null));
    }
}
