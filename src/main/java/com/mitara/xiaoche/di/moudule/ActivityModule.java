/*
 * Hands one Activity to a Dagger component in two forms, as an Activity and as a Context qualified
 * @ContextLife("Activity"), both scoped @PerActivity.
 */
package com.mitara.xiaoche.di.moudule;

import android.app.Activity;
import android.content.Context;

import com.mitara.xiaoche.di.scope.ContextLife;
import com.mitara.xiaoche.di.scope.PerActivity;

import dagger.Module;
import dagger.Provides;

/**
 * Supplies the activity that the component was built for.
 */
@Module
public class ActivityModule {
    private Activity mActivity;

    public ActivityModule(Activity activity) {
        mActivity = activity;
    }

    @Provides
    @PerActivity
    @ContextLife("Activity")
    public Context provideActivityContext() {
        return mActivity;
    }

    @Provides
    @PerActivity
    public Activity provideActivity() {
        return mActivity;
    }
}
