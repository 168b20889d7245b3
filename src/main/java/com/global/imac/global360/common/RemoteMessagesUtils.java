package com.global.imac.global360.common;

import at.bluesource.choicesdk.messaging.common.MessagingService;
import at.bluesource.choicesdk.messaging.common.RemoteMessage;
import at.bluesource.choicesdk.messaging.factory.MessagingRepositoryFactory;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.observers.DisposableObserver;

/**
 * Connects the push messaging service to the app: received messages go to the message observer,
 * new registration tokens to the token observer, both on the main thread.
 */
public class RemoteMessagesUtils {

    private final CompositeDisposable compositeDisposable;
    private final DisposableObserver<RemoteMessage> remoteMessageObserver;
    private final DisposableObserver<String> tokenObserver;
    private boolean started;

    public RemoteMessagesUtils(CompositeDisposable compositeDisposable, DisposableObserver<RemoteMessage> remoteMessageObserver, DisposableObserver<String> tokenObserver) {
        this.compositeDisposable = compositeDisposable;
        this.remoteMessageObserver = remoteMessageObserver;
        this.tokenObserver = tokenObserver;
    }

    /**
     * Subscribes both observers once: an observer can be subscribed only once, and the app keeps
     * one instance, so a later call (a new MainActivity) leaves the subscriptions as they are.
     */
    public void start() {
        if (started) {
            return;
        }
        started = true;
        MessagingService messagingService = MessagingRepositoryFactory.Companion.getMessagingService();
        compositeDisposable.add(messagingService.getMessageReceivedObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(remoteMessageObserver));
        compositeDisposable.add(messagingService.getNewTokenObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(tokenObserver));
    }
}
