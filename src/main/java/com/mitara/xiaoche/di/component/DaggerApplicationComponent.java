/*
 * Component that supplies the application Context. builder() returns a Builder, and
 * applicationModule must be given before build(), which otherwise throws IllegalStateException.
 * The private constructor then calls initialize, which wraps the module's provider factory in a
 * DoubleCheck provider. getApplication reads only through that provider, so the module is not
 * consulted again after the first call.
 */
package com.mitara.xiaoche.di.component;

import android.content.Context;

import com.mitara.xiaoche.di.moudule.ApplicationModule;
import com.mitara.xiaoche.di.moudule.ApplicationModule_ProvideApplicationContextFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements ApplicationComponent. MyApplication builds one in onCreate and hands it to every
 * DaggerActivityComponent and DaggerFragmentComponent builder.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<Context> provideApplicationContextProvider;

  private DaggerApplicationComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Cached, so every call returns the same application Context.
    this.provideApplicationContextProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideApplicationContextFactory.create(builder.applicationModule));
  }

  @Override
  public Context getApplication() {
    return provideApplicationContextProvider.get();
  }

  public static final class Builder {
    private ApplicationModule applicationModule;

    /**
     * Private, so a Builder can only come from builder().
     */
    private Builder() {
    }

    public ApplicationComponent build() {
      // Checked at build rather than in the setter, so a missing module fails here with the
      // module's class name in the message.
      if (applicationModule == null) {
        throw new IllegalStateException(ApplicationModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerApplicationComponent(this);
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      // Preconditions.checkNotNull throws NullPointerException on null, so a null module is
      // rejected at once instead of at build().
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }
  }
}
