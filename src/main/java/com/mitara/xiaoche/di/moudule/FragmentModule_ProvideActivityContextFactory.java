package com.mitara.xiaoche.di.moudule;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Calls the module on every get(); the component wraps it in DoubleCheck to keep one value.
 */
public final class FragmentModule_ProvideActivityContextFactory implements Factory<Context> {
  private final FragmentModule module;

  public FragmentModule_ProvideActivityContextFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return Preconditions.checkNotNull(
        module.provideActivityContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FragmentModule_ProvideActivityContextFactory create(FragmentModule module) {
    return new FragmentModule_ProvideActivityContextFactory(module);
  }
}
