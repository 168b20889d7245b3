/*
 * Dagger members injector for SignatureDialogFragment. It holds a provider of Claro360Repository
 * and, in injectMembers, takes one instance from it and writes it into the fragment's field. The
 * two create factories accept either Dagger's own provider or a javax.inject provider, which is
 * first wrapped by Providers.asDaggerProvider.
 */
package com.global.imac.global360.ui.feature.dialogs;

import com.global.imac.global360.data.remote.Claro360Repository;
import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SignatureDialogFragment_MembersInjector implements MembersInjector<SignatureDialogFragment> {
  private final Provider<Claro360Repository> claro360RepositoryProvider;

  public SignatureDialogFragment_MembersInjector(Provider<Claro360Repository> claro360RepositoryProvider) {
    this.claro360RepositoryProvider = claro360RepositoryProvider;
  }

  public static MembersInjector<SignatureDialogFragment> create(Provider<Claro360Repository> claro360RepositoryProvider) {
    return new SignatureDialogFragment_MembersInjector(claro360RepositoryProvider);
  }

  public static MembersInjector<SignatureDialogFragment> create(javax.inject.Provider<Claro360Repository> claro360RepositoryProvider) {
    return new SignatureDialogFragment_MembersInjector(Providers.asDaggerProvider(claro360RepositoryProvider));
  }

  @Override
  public void injectMembers(SignatureDialogFragment instance) {
    // The provider is queried on each injection, so whether fragments share one repository depends
    // on how that binding is scoped.
    injectClaro360Repository(instance, claro360RepositoryProvider.get());
  }

  public static void injectClaro360Repository(SignatureDialogFragment instance, Claro360Repository claro360Repository) {
    instance.claro360Repository = claro360Repository;
  }
}
