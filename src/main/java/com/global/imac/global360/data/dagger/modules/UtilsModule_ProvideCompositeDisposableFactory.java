/*
 * Yields the CompositeDisposable from UtilsModule.provideCompositeDisposable. The factory needs
 * nothing besides the module, and each get() asks the module again, which builds a new container
 * every time. Sharing one instance depends on the method's @Singleton scope.
 */
package com.global.imac.global360.data.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

public final class UtilsModule_ProvideCompositeDisposableFactory implements Factory<CompositeDisposable> {
  private final UtilsModule module;

  public UtilsModule_ProvideCompositeDisposableFactory(UtilsModule module) {
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    return provideCompositeDisposable(module);
  }

  public static UtilsModule_ProvideCompositeDisposableFactory create(UtilsModule module) {
    return new UtilsModule_ProvideCompositeDisposableFactory(module);
  }

  public static CompositeDisposable provideCompositeDisposable(UtilsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCompositeDisposable());
  }
}
