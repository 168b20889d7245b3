/*
 * Builds RemoteMessagesUtils for injection from three dependencies: the shared
 * CompositeDisposable, the remote-message observer and the token observer. On get() each is drawn
 * from its provider in that order and passed to UtilsModule.provideRemoteMessagesUtils through the
 * static helper, which throws on a null result. The two observers arrive already wired by
 * UtilsModule to NotificationReceiver and WorkManager.
 */
package com.global.imac.global360.data.dagger.modules;

import at.bluesource.choicesdk.messaging.common.RemoteMessage;
import com.global.imac.global360.common.RemoteMessagesUtils;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.observers.DisposableObserver;

public final class UtilsModule_ProvideRemoteMessagesUtilsFactory implements Factory<RemoteMessagesUtils> {
  private final UtilsModule module;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<DisposableObserver<RemoteMessage>> remoteMessageObserverProvider;

  /**
   * The two observer providers differ only in their type argument, RemoteMessage versus String, so
   * swapping them is a compile error rather than a run-time mix-up.
   */
  private final Provider<DisposableObserver<String>> tokenObserverProvider;

  public UtilsModule_ProvideRemoteMessagesUtilsFactory(UtilsModule module, Provider<CompositeDisposable> compositeDisposableProvider, Provider<DisposableObserver<RemoteMessage>> remoteMessageObserverProvider, Provider<DisposableObserver<String>> tokenObserverProvider) {
    this.module = module;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.remoteMessageObserverProvider = remoteMessageObserverProvider;
    this.tokenObserverProvider = tokenObserverProvider;
  }

  @Override
  public RemoteMessagesUtils get() {
    // Getting the remote-message observer here can trigger creation of NotificationReceiver and
    // its dependencies if nothing has built them yet.
    return provideRemoteMessagesUtils(module, compositeDisposableProvider.get(), remoteMessageObserverProvider.get(), tokenObserverProvider.get());
  }

  public static UtilsModule_ProvideRemoteMessagesUtilsFactory create(UtilsModule module, Provider<CompositeDisposable> compositeDisposableProvider, Provider<DisposableObserver<RemoteMessage>> remoteMessageObserverProvider, Provider<DisposableObserver<String>> tokenObserverProvider) {
    return new UtilsModule_ProvideRemoteMessagesUtilsFactory(module, compositeDisposableProvider, remoteMessageObserverProvider, tokenObserverProvider);
  }

  public static RemoteMessagesUtils provideRemoteMessagesUtils(UtilsModule instance, CompositeDisposable compositeDisposable, DisposableObserver<RemoteMessage> remoteMessageObserver, DisposableObserver<String> tokenObserver) {
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteMessagesUtils(compositeDisposable, remoteMessageObserver, tokenObserver));
  }
}
