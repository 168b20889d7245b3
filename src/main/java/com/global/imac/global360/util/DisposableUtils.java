package com.global.imac.global360.util;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Subscriptions that report to the screens on the main thread.
 */
public class DisposableUtils {

    /** What a request ended in: true with its data, or false with the error's message. */
    public interface OnResponse<T> {
        void response(boolean status, String message, T data);
    }

    /** Runs single on the io scheduler, answers on the main thread, and keeps it in compositeDisposable. */
    public static <T> void addDisposableSingleInMainThreadGeneric(CompositeDisposable compositeDisposable, Single<T> single,
                                                                  OnResponse<T> onResponse) {
        compositeDisposable.add(single.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> onResponse.response(true, null, data),
                        throwable -> onResponse.response(false, throwable.getMessage(), null)));
    }

    /** The same for a web service request: its answer or the error's message on the main thread. */
    public static <T> void addDisposableSingleForAServiceWeb(CompositeDisposable compositeDisposable, Single<T> single,
                                                             OnResponse<T> onResponse) {
        addDisposableSingleInMainThreadGeneric(compositeDisposable, single, onResponse);
    }
}
