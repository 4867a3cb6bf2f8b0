package com.mitara.xiaoche.di.moudule;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;

import com.mitara.xiaoche.di.scope.ContextLife;
import com.mitara.xiaoche.di.scope.PerFragment;

import dagger.Module;
import dagger.Provides;

/**
 * Supplies the activity that hosts the fragment the component was built for. Read on first use,
 * so the fragment must be attached by then.
 */
@Module
public class FragmentModule {
    private Fragment mFragment;

    public FragmentModule(Fragment fragment) {
        mFragment = fragment;
    }

    @Provides
    @PerFragment
    @ContextLife("Activity")
    public Context provideActivityContext() {
        return mFragment.getActivity();
    }

    @Provides
    @PerFragment
    public Activity provideActivity() {
        return mFragment.getActivity();
    }
}
