/*
 * Gives a Dagger component the Application as its Context, qualified @ContextLife("Application")
 * and scoped @PerApp, so one component keeps one value.
 */
package com.mitara.xiaoche.di.moudule;

import android.app.Application;
import android.content.Context;

import com.mitara.xiaoche.di.scope.ContextLife;
import com.mitara.xiaoche.di.scope.PerApp;

import dagger.Module;
import dagger.Provides;

@Module
public class ApplicationModule {
    private Application mApplication;

    public ApplicationModule(Application application) {
        mApplication = application;
    }

    @Provides
    @PerApp
    @ContextLife("Application")
    public Context provideApplicationContext() {
        return mApplication;
    }
}
