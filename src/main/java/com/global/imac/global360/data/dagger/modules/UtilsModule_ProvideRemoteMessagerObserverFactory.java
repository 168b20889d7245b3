/*
 * Supplies the observer of incoming remote messages. The factory reads an Application and a
 * NotificationReceiver from its providers and passes both to
 * UtilsModule.provideRemoteMessagerObserver through the static helper, which refuses a null
 * result. The NotificationReceiver obtained here is the one that every message reaching the
 * observer is forwarded to.
 */
package com.global.imac.global360.data.dagger.modules;

import android.app.Application;
import at.bluesource.choicesdk.messaging.common.RemoteMessage;
import com.global.imac.global360.common.NotificationReceiver;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import io.reactivex.rxjava3.observers.DisposableObserver;

public final class UtilsModule_ProvideRemoteMessagerObserverFactory implements Factory<DisposableObserver<RemoteMessage>> {
  private final UtilsModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<NotificationReceiver> notificationReceiverProvider;

  public UtilsModule_ProvideRemoteMessagerObserverFactory(UtilsModule module, Provider<Application> applicationProvider, Provider<NotificationReceiver> notificationReceiverProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.notificationReceiverProvider = notificationReceiverProvider;
  }

  @Override
  public DisposableObserver<RemoteMessage> get() {
    // Resolving the NotificationReceiver may in turn build its repository and disposable, so the
    // first call can create that whole chain.
    return provideRemoteMessagerObserver(module, applicationProvider.get(), notificationReceiverProvider.get());
  }

  public static UtilsModule_ProvideRemoteMessagerObserverFactory create(UtilsModule module, Provider<Application> applicationProvider, Provider<NotificationReceiver> notificationReceiverProvider) {
    return new UtilsModule_ProvideRemoteMessagerObserverFactory(module, applicationProvider, notificationReceiverProvider);
  }

  public static DisposableObserver<RemoteMessage> provideRemoteMessagerObserver(UtilsModule instance, Application application, NotificationReceiver notificationReceiver) {
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteMessagerObserver(application, notificationReceiver));
  }
}
