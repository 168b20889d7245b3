/*
 * Sets MainActivity's injected fields from nine providers. injectMembers asks each provider for a
 * value and stores it through the matching static inject method, one field per method. The
 * providers are fixed at construction through either create overload; the second overload accepts
 * javax.inject providers and wraps each with Providers.asDaggerProvider first. Each inject method
 * writes the field directly, so those MainActivity fields have to be visible from this package and
 * cannot be final. The injector keeps no state besides the providers, so one instance can fill any
 * number of activities.
 */
package com.global.imac.global360.ui.feature;

import com.global.imac.global360.common.NotificationReceiver;
import com.global.imac.global360.common.RemoteMessagesUtils;
import com.global.imac.global360.domain.usecase.chat.CheckForUnSentMessagesAndSendThemUseCase;
import com.global.imac.global360.domain.usecase.chat.ReceivedMessageByChatSocketUseCase;
import com.global.imac.global360.domain.usecase.chat.SendMessageUseCase;
import com.global.imac.global360.domain.usecase.chat.SendRequestAdminGroupUseCase;
import com.global.imac.global360.domain.usecase.chat.UpdateStatusMessageToSentUseCase;
import com.global.imac.global360.domain.usecase.commandcenter.ObtainDataCommandCenterUseCase;
import com.global.imac.global360.domain.usecase.firebase.UpdateFirebaseTokenUseCase;
import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * As a Dagger MembersInjector it fills the fields of an activity that already exists rather than
 * building one; the system creates the activity, so its dependencies arrive after construction.
 */
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * Each field keeps a provider, not a value, so get is called again on every injectMembers;
   * whether that returns a fresh or a shared object depends on the provider's binding.
   */
  private final Provider<RemoteMessagesUtils> remoteMessagesUtilsProvider;

  private final Provider<NotificationReceiver> notificationReceiverProvider;

  private final Provider<ObtainDataCommandCenterUseCase> obtainDataCommandCenterUseCaseProvider;

  private final Provider<UpdateFirebaseTokenUseCase> updateFirebaseTokenUseCaseProvider;

  private final Provider<SendMessageUseCase> sendMessageUseCaseProvider;

  private final Provider<ReceivedMessageByChatSocketUseCase> receivedMessageByChatSocketUseCaseProvider;

  private final Provider<UpdateStatusMessageToSentUseCase> updateStatusMessageToSentUseCaseProvider;

  private final Provider<CheckForUnSentMessagesAndSendThemUseCase> checkForUnSentMessagesAndSendThemUseCaseProvider;

  private final Provider<SendRequestAdminGroupUseCase> sendRequestAdminGroupUseCaseProvider;

  /**
   * Arguments are positional, and each has a distinct type, so a call with the providers in the
   * wrong order fails to compile rather than filling the wrong field.
   */
  public MainActivity_MembersInjector(Provider<RemoteMessagesUtils> remoteMessagesUtilsProvider, Provider<NotificationReceiver> notificationReceiverProvider, Provider<ObtainDataCommandCenterUseCase> obtainDataCommandCenterUseCaseProvider, Provider<UpdateFirebaseTokenUseCase> updateFirebaseTokenUseCaseProvider, Provider<SendMessageUseCase> sendMessageUseCaseProvider, Provider<ReceivedMessageByChatSocketUseCase> receivedMessageByChatSocketUseCaseProvider, Provider<UpdateStatusMessageToSentUseCase> updateStatusMessageToSentUseCaseProvider, Provider<CheckForUnSentMessagesAndSendThemUseCase> checkForUnSentMessagesAndSendThemUseCaseProvider, Provider<SendRequestAdminGroupUseCase> sendRequestAdminGroupUseCaseProvider) {
    // Stores the providers without calling them, so no dependency is built until injectMembers
    // runs.
    this.remoteMessagesUtilsProvider = remoteMessagesUtilsProvider;
    this.notificationReceiverProvider = notificationReceiverProvider;
    this.obtainDataCommandCenterUseCaseProvider = obtainDataCommandCenterUseCaseProvider;
    this.updateFirebaseTokenUseCaseProvider = updateFirebaseTokenUseCaseProvider;
    this.sendMessageUseCaseProvider = sendMessageUseCaseProvider;
    this.receivedMessageByChatSocketUseCaseProvider = receivedMessageByChatSocketUseCaseProvider;
    this.updateStatusMessageToSentUseCaseProvider = updateStatusMessageToSentUseCaseProvider;
    this.checkForUnSentMessagesAndSendThemUseCaseProvider = checkForUnSentMessagesAndSendThemUseCaseProvider;
    this.sendRequestAdminGroupUseCaseProvider = sendRequestAdminGroupUseCaseProvider;
  }

  /**
   * Takes dagger.internal.Provider values as they are; the overload below serves callers holding
   * javax.inject providers.
   */
  public static MembersInjector<MainActivity> create(Provider<RemoteMessagesUtils> remoteMessagesUtilsProvider, Provider<NotificationReceiver> notificationReceiverProvider, Provider<ObtainDataCommandCenterUseCase> obtainDataCommandCenterUseCaseProvider, Provider<UpdateFirebaseTokenUseCase> updateFirebaseTokenUseCaseProvider, Provider<SendMessageUseCase> sendMessageUseCaseProvider, Provider<ReceivedMessageByChatSocketUseCase> receivedMessageByChatSocketUseCaseProvider, Provider<UpdateStatusMessageToSentUseCase> updateStatusMessageToSentUseCaseProvider, Provider<CheckForUnSentMessagesAndSendThemUseCase> checkForUnSentMessagesAndSendThemUseCaseProvider, Provider<SendRequestAdminGroupUseCase> sendRequestAdminGroupUseCaseProvider) {
    return new MainActivity_MembersInjector(remoteMessagesUtilsProvider, notificationReceiverProvider, obtainDataCommandCenterUseCaseProvider, updateFirebaseTokenUseCaseProvider, sendMessageUseCaseProvider, receivedMessageByChatSocketUseCaseProvider, updateStatusMessageToSentUseCaseProvider, checkForUnSentMessagesAndSendThemUseCaseProvider, sendRequestAdminGroupUseCaseProvider);
  }

  public static MembersInjector<MainActivity> create(javax.inject.Provider<RemoteMessagesUtils> remoteMessagesUtilsProvider, javax.inject.Provider<NotificationReceiver> notificationReceiverProvider, javax.inject.Provider<ObtainDataCommandCenterUseCase> obtainDataCommandCenterUseCaseProvider, javax.inject.Provider<UpdateFirebaseTokenUseCase> updateFirebaseTokenUseCaseProvider, javax.inject.Provider<SendMessageUseCase> sendMessageUseCaseProvider, javax.inject.Provider<ReceivedMessageByChatSocketUseCase> receivedMessageByChatSocketUseCaseProvider, javax.inject.Provider<UpdateStatusMessageToSentUseCase> updateStatusMessageToSentUseCaseProvider, javax.inject.Provider<CheckForUnSentMessagesAndSendThemUseCase> checkForUnSentMessagesAndSendThemUseCaseProvider, javax.inject.Provider<SendRequestAdminGroupUseCase> sendRequestAdminGroupUseCaseProvider) {
    // Providers.asDaggerProvider wraps each javax.inject provider so that the fields keep one
    // provider type; both overloads end in the same constructor.
    return new MainActivity_MembersInjector(Providers.asDaggerProvider(remoteMessagesUtilsProvider), Providers.asDaggerProvider(notificationReceiverProvider), Providers.asDaggerProvider(obtainDataCommandCenterUseCaseProvider), Providers.asDaggerProvider(updateFirebaseTokenUseCaseProvider), Providers.asDaggerProvider(sendMessageUseCaseProvider), Providers.asDaggerProvider(receivedMessageByChatSocketUseCaseProvider), Providers.asDaggerProvider(updateStatusMessageToSentUseCaseProvider), Providers.asDaggerProvider(checkForUnSentMessagesAndSendThemUseCaseProvider), Providers.asDaggerProvider(sendRequestAdminGroupUseCaseProvider));
  }

  /**
   * Calling this twice on one activity asks the providers again and overwrites each field with the
   * newer value.
   */
  @Override
  public void injectMembers(MainActivity instance) {
    // Fields are filled in declaration order; if a provider's get throws, the fields after it stay
    // unset.
    injectRemoteMessagesUtils(instance, remoteMessagesUtilsProvider.get());
    injectNotificationReceiver(instance, notificationReceiverProvider.get());
    injectObtainDataCommandCenterUseCase(instance, obtainDataCommandCenterUseCaseProvider.get());
    injectUpdateFirebaseTokenUseCase(instance, updateFirebaseTokenUseCaseProvider.get());
    injectSendMessageUseCase(instance, sendMessageUseCaseProvider.get());
    injectReceivedMessageByChatSocketUseCase(instance, receivedMessageByChatSocketUseCaseProvider.get());
    injectUpdateStatusMessageToSentUseCase(instance, updateStatusMessageToSentUseCaseProvider.get());
    injectCheckForUnSentMessagesAndSendThemUseCase(instance, checkForUnSentMessagesAndSendThemUseCaseProvider.get());
    // The last of the nine. A field added to MainActivity for injection needs its own provider
    // field, constructor and create parameter, inject method and line here.
    injectSendRequestAdminGroupUseCase(instance, sendRequestAdminGroupUseCaseProvider.get());
  }

  /**
   * Public and static so that a caller can set this one field on its own, without an injector or
   * the other providers.
   */
  public static void injectRemoteMessagesUtils(MainActivity instance, RemoteMessagesUtils remoteMessagesUtils) {
    instance.remoteMessagesUtils = remoteMessagesUtils;
  }

  public static void injectNotificationReceiver(MainActivity instance, NotificationReceiver notificationReceiver) {
    // There is no null check, so a null value from the provider is stored as it is.
    instance.notificationReceiver = notificationReceiver;
  }

  public static void injectObtainDataCommandCenterUseCase(MainActivity instance, ObtainDataCommandCenterUseCase obtainDataCommandCenterUseCase) {
    instance.obtainDataCommandCenterUseCase = obtainDataCommandCenterUseCase;
  }

  public static void injectUpdateFirebaseTokenUseCase(MainActivity instance, UpdateFirebaseTokenUseCase updateFirebaseTokenUseCase) {
    // Like the other inject methods, it overwrites any value the activity already holds in this
    // field.
    instance.updateFirebaseTokenUseCase = updateFirebaseTokenUseCase;
  }

  public static void injectSendMessageUseCase(MainActivity instance, SendMessageUseCase sendMessageUseCase) {
    instance.sendMessageUseCase = sendMessageUseCase;
  }

  public static void injectReceivedMessageByChatSocketUseCase(MainActivity instance, ReceivedMessageByChatSocketUseCase receivedMessageByChatSocketUseCase) {
    instance.receivedMessageByChatSocketUseCase = receivedMessageByChatSocketUseCase;
  }

  public static void injectUpdateStatusMessageToSentUseCase(MainActivity instance, UpdateStatusMessageToSentUseCase updateStatusMessageToSentUseCase) {
    instance.updateStatusMessageToSentUseCase = updateStatusMessageToSentUseCase;
  }

  public static void injectCheckForUnSentMessagesAndSendThemUseCase(MainActivity instance, CheckForUnSentMessagesAndSendThemUseCase checkForUnSentMessagesAndSendThemUseCase) {
    instance.checkForUnSentMessagesAndSendThemUseCase = checkForUnSentMessagesAndSendThemUseCase;
  }

  public static void injectSendRequestAdminGroupUseCase(MainActivity instance, SendRequestAdminGroupUseCase sendRequestAdminGroupUseCase) {
    instance.sendRequestAdminGroupUseCase = sendRequestAdminGroupUseCase;
  }
}
