/*
 * Adapts an RxJava DisposableObserver into a two-way callback. Each emitted item is passed to
 * onSuccess. An error is logged under TAG and passed to onFail. Completion does nothing, so
 * subclasses only react to items and failures.
 */
package com.valvitix.sdk.commons.model.appointments;

import android.util.Log;

import com.google.gson.GsonBuilder;

import io.reactivex.observers.DisposableObserver;

public abstract class ResponseCallback<T> extends DisposableObserver<T> {
    public final static String TAG = ResponseCallback.class.getName();

    public ResponseCallback() {
        GsonBuilder builder = new GsonBuilder();
        builder.create();
    }


    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        Log.e(TAG, "On fail:" +e);
        onFail(e);
    }

    @Override
    public void onComplete() {

    }

    protected abstract void onSuccess(T t);

    protected abstract void onFail(Throwable e);
}
