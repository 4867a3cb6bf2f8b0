/*
 * Injects a StatisticsPresenter into a StatisticsFragment by keeping the provider given at
 * creation and, on each injection, assigning that provider's presenter through the base fragment's
 * injector.
 */
package com.mitara.xiaoche.ui.check.statistics;

import com.mitara.xiaoche.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StatisticsFragment_MembersInjector implements MembersInjector<StatisticsFragment> {
    private final Provider<StatisticsPresenter> mPresenterProvider;

    public StatisticsFragment_MembersInjector(Provider<StatisticsPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<StatisticsFragment> create(Provider<StatisticsPresenter> mPresenterProvider) {
        return new StatisticsFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(StatisticsFragment instance) {
        // The provider is asked again on each injectMembers call.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
