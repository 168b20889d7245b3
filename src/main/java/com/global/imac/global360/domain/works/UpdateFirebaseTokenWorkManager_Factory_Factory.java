/*
 * Supplies UpdateFirebaseTokenWorkManager.Factory objects to the Dagger graph. It is built once
 * around a provider of UpdateFirebaseTokenUseCase, and each get() makes a new Factory through
 * newInstance.
 */
package com.global.imac.global360.domain.works;

import com.global.imac.global360.domain.usecase.firebase.UpdateFirebaseTokenUseCase;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UpdateFirebaseTokenWorkManager_Factory_Factory implements Factory<UpdateFirebaseTokenWorkManager.Factory> {
  private final Provider<UpdateFirebaseTokenUseCase> updateFirebaseTokenUseCaseProvider;

  public UpdateFirebaseTokenWorkManager_Factory_Factory(Provider<UpdateFirebaseTokenUseCase> updateFirebaseTokenUseCaseProvider) {
    this.updateFirebaseTokenUseCaseProvider = updateFirebaseTokenUseCaseProvider;
  }

  @Override
  public UpdateFirebaseTokenWorkManager.Factory get() {
    // The provider itself is passed on, not a use case taken from it, so no use case is created
    // here and the Factory decides when to ask the provider for one.
    return newInstance(updateFirebaseTokenUseCaseProvider);
  }

  public static UpdateFirebaseTokenWorkManager_Factory_Factory create(Provider<UpdateFirebaseTokenUseCase> updateFirebaseTokenUseCaseProvider) {
    return new UpdateFirebaseTokenWorkManager_Factory_Factory(updateFirebaseTokenUseCaseProvider);
  }

  public static UpdateFirebaseTokenWorkManager.Factory newInstance(javax.inject.Provider<UpdateFirebaseTokenUseCase> updateFirebaseTokenUseCaseProvider) {
    return new UpdateFirebaseTokenWorkManager.Factory(updateFirebaseTokenUseCaseProvider);
  }
}
