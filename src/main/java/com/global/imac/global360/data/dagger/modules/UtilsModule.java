/*
 * Wires the push-messaging pieces as singletons: a CompositeDisposable, a NotificationReceiver, an
 * observer for incoming messages, an observer for new registration tokens, and the
 * RemoteMessagesUtils that receives both observers and the disposable. Every method is @Singleton,
 * so NotificationReceiver and RemoteMessagesUtils get the same CompositeDisposable. Disposing it
 * through either one affects what the other added. Messages flow from the message observer into
 * NotificationReceiver.manageNotification, and tokens flow into a WorkManager job.
 */
package com.global.imac.global360.data.dagger.modules;

import android.app.Application;

import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import at.bluesource.choicesdk.messaging.common.RemoteMessage;

import com.global.imac.global360.common.NotificationReceiver;
import com.global.imac.global360.common.RemoteMessagesUtils;
import com.global.imac.global360.data.remote.OnBoarding360Repository;
import com.global.imac.global360.domain.works.UpdateFirebaseTokenWorkManager;

import dagger.Module;
import dagger.Provides;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.observers.DisposableObserver;

import javax.inject.Singleton;

import timber.log.Timber;

/**
 * Push messages: the receiver that turns them into notifications and events, the observers of the
 * messaging service's messages and tokens, and the utility that subscribes them.
 */
@Module
public class UtilsModule {

    /**
     * One container shared by the receiver and the messaging utility. After dispose(), RxJava
     * disposes anything added to it at once, so it cannot be reused.
     */
    @Provides
    @Singleton
    public CompositeDisposable provideCompositeDisposable() {
        return new CompositeDisposable();
    }

    @Provides
    @Singleton
    public NotificationReceiver provideCallReceiver(Application application, OnBoarding360Repository onBoarding360Repository, CompositeDisposable compositeDisposable) {
        return new NotificationReceiver(application, onBoarding360Repository, compositeDisposable);
    }

    /**
     * Each received message goes to the receiver; an error ends the subscription.
     */
    @Provides
    @Singleton
    public DisposableObserver<RemoteMessage> provideRemoteMessagerObserver(Application application, NotificationReceiver notificationReceiver) {
        // As a singleton DisposableObserver, this instance can be subscribed only once; RxJava
        // reports a second subscription as a protocol violation, so subscribing again after an
        // error needs another observer.
        return new DisposableObserver<RemoteMessage>() {
            @Override
            public void onNext(RemoteMessage remoteMessage) {
                notificationReceiver.manageNotification(remoteMessage);
            }

            @Override
            public void onError(Throwable e) {
                Timber.e(e, "provideRemoteMessagerObserver> error al recibir mensajes");
            }

            // Completion is ignored and nothing is released here.
            @Override
            public void onComplete() {
            }
        };
    }

    /**
     * Each new registration token is handed to UpdateFirebaseTokenWorkManager, which sends it to
     * the server when it differs from the last one sent.
     */
    @Provides
    @Singleton
    public DisposableObserver<String> provideMessagingTokenObserver(Application application) {
        return new DisposableObserver<String>() {
            @Override
            public void onNext(String token) {
                Timber.d("provideMessagingTokenObserver> nuevo token : " + token);
                // Each token enqueues its own one-time request, not unique work, so two quick
                // token changes run two jobs. The token travels in the request's input Data under
                // the UpdateFirebaseTokenWorkManager.TOKEN key.
                WorkManager.getInstance(application).enqueue(new OneTimeWorkRequest.Builder(UpdateFirebaseTokenWorkManager.class)
                        .setInputData(new Data.Builder().putString(UpdateFirebaseTokenWorkManager.TOKEN, token).build())
                        .build());
            }

            @Override
            public void onError(Throwable e) {
                Timber.e(e, "provideMessagingTokenObserver> error al recibir el token");
            }

            @Override
            public void onComplete() {
            }
        };
    }

    /**
     * Receives the same singleton observers and disposable as the rest of the graph, so the
     * observers it works with are exactly the ones declared above.
     */
    @Provides
    @Singleton
    public RemoteMessagesUtils provideRemoteMessagesUtils(CompositeDisposable compositeDisposable, DisposableObserver<RemoteMessage> remoteMessageObserver, DisposableObserver<String> tokenObserver) {
        return new RemoteMessagesUtils(compositeDisposable, remoteMessageObserver, tokenObserver);
    }
}
