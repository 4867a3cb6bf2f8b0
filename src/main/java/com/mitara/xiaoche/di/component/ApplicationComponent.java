/*
 * Exposes the application-wide Context, tagged with the "Application" qualifier, as the single
 * binding that dependent components such as ActivityComponent can reach.
 */
package com.mitara.xiaoche.di.component;

import android.content.Context;

import com.mitara.xiaoche.di.moudule.ApplicationModule;
import com.mitara.xiaoche.di.scope.ContextLife;
import com.mitara.xiaoche.di.scope.PerApp;

import dagger.Component;

@PerApp
@Component(modules = ApplicationModule.class)
    public interface ApplicationComponent {

    //提供App的Context
    @ContextLife("Application")
    Context getApplication();

}
