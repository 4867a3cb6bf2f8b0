/*
 * Implements FragmentComponent by handing each listed fragment a newly built presenter and by
 * exposing the activity, the activity context and the application context. A caller gets a
 * Builder, supplies both a FragmentModule and an ApplicationComponent, and calls build(). The
 * constructor then runs initialize once to wire the providers backed by the module. The activity
 * and activity context come from the FragmentModule through memoizing providers, while the
 * application context is fetched from the ApplicationComponent on every call. Each public inject
 * overload delegates to a private helper that passes a presenter to BaseFragment_MembersInjector.
 */
package com.mitara.xiaoche.di.component;

import android.app.Activity;
import android.content.Context;

import com.mitara.xiaoche.base.BaseFragment_MembersInjector;
import com.mitara.xiaoche.di.moudule.FragmentModule;
import com.mitara.xiaoche.di.moudule.FragmentModule_ProvideActivityContextFactory;
import com.mitara.xiaoche.di.moudule.FragmentModule_ProvideActivityFactory;
import com.mitara.xiaoche.ui.check.check.CheckFragment;
import com.mitara.xiaoche.ui.check.check.CheckPresenter;
import com.mitara.xiaoche.ui.check.general.GeneralFragment;
import com.mitara.xiaoche.ui.check.general.GeneralPresenter;
import com.mitara.xiaoche.ui.check.monthreport.MonthFragment;
import com.mitara.xiaoche.ui.check.monthreport.MonthPresenter;
import com.mitara.xiaoche.ui.check.record.RecordFragment;
import com.mitara.xiaoche.ui.check.record.RecordPresenter;
import com.mitara.xiaoche.ui.check.salesman.SalesManFragment;
import com.mitara.xiaoche.ui.check.salesman.SalesManPresenter;
import com.mitara.xiaoche.ui.check.statistics.StatisticsFragment;
import com.mitara.xiaoche.ui.check.statistics.StatisticsPresenter_Factory;
import com.mitara.xiaoche.ui.check.yearreport.YearFragment;
import com.mitara.xiaoche.ui.check.yearreport.YearPresenter;
import com.mitara.xiaoche.ui.helper.HelperFragment;
import com.mitara.xiaoche.ui.helper.HelperPresenter;
import com.mitara.xiaoche.ui.mine.mine.MineFragment;
import com.mitara.xiaoche.ui.mine.mine.MinePresenter;
import com.mitara.xiaoche.ui.order.addorder.info.AddOrderInfoFragment;
import com.mitara.xiaoche.ui.order.addorder.info.AddOrderInfoPresenter;
import com.mitara.xiaoche.ui.order.addorder.pay.AddOrderPayFragment;
import com.mitara.xiaoche.ui.order.addorder.pay.AddOrderPayPresenter;
import com.mitara.xiaoche.ui.order.addorder.require.AddOrderRequireFragment;
import com.mitara.xiaoche.ui.order.addorder.require.AddOrderRequirePresenter;
import com.mitara.xiaoche.ui.order.order.OrderFragment;
import com.mitara.xiaoche.ui.order.order.OrderPresenter;
import com.mitara.xiaoche.ui.order.order2.OrderFragment2;
import com.mitara.xiaoche.ui.order.order2.OrderPresenter2;
import com.mitara.xiaoche.ui.stock.addstock.info.AddStockInfoFragment;
import com.mitara.xiaoche.ui.stock.addstock.info.AddStockInfoPresenter;
import com.mitara.xiaoche.ui.stock.addstock.require.AddStockRequireFragment;
import com.mitara.xiaoche.ui.stock.addstock.require.AddStockRequirePresenter;
import com.mitara.xiaoche.ui.stock.nostock.StockNoFragment;
import com.mitara.xiaoche.ui.stock.nostock.StockNoPresenter;
import com.mitara.xiaoche.ui.stock.stock.StockFragment;
import com.mitara.xiaoche.ui.stock.stock.StockPresenter;
import com.mitara.xiaoche.ui.stock.stocklist.StockListFragment;
import com.mitara.xiaoche.ui.stock.stocklist.StockListPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFragmentComponent implements FragmentComponent {
  /**
   * Wraps the module's activity-context factory in DoubleCheck, so FragmentModule is asked for the
   * context at most once per component instance and later calls return that same object.
   */
  private Provider<Context> provideActivityContextProvider;

  /**
   * Kept only to answer getApplicationContext; it is set once in initialize and never replaced.
   */
  private ApplicationComponent applicationComponent;

  /**
   * Cached separately from the context provider, so getActivity and getActivityContext each call
   * into the module at most once, independently of each other.
   */
  private Provider<Activity> provideActivityProvider;

  /**
   * Private so that instances only come from Builder.build(), which has already checked that both
   * dependencies are non-null before initialize reads them.
   */
  private DaggerFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Only copies references and builds provider wrappers; no module method runs here, so the first
   * real lookup happens on the first getActivity or getActivityContext call.
   */
  private void initialize(final Builder builder) {
    this.provideActivityContextProvider =
        DoubleCheck.provider(
            FragmentModule_ProvideActivityContextFactory.create(builder.fragmentModule));
    this.applicationComponent = builder.applicationComponent;
    this.provideActivityProvider =
        DoubleCheck.provider(FragmentModule_ProvideActivityFactory.create(builder.fragmentModule));
  }

  /**
   * First call invokes the module's activity-context method through the DoubleCheck wrapper; every
   * later call on this component returns the cached result.
   */
  @Override
  public Context getActivityContext() {
    return provideActivityContextProvider.get();
  }

  /**
   * Unlike the activity bindings this is not cached here: each call asks the ApplicationComponent
   * again.
   */
  @Override
  public Context getApplicationContext() {
    // Throws NullPointerException with this message if the ApplicationComponent returns null,
    // because the method is not declared @Nullable.
    return Preconditions.checkNotNull(
        applicationComponent.getApplication(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Activity getActivity() {
    return provideActivityProvider.get();
  }

  /**
   * All public inject overloads follow the same pattern: Dagger picks the overload by the
   * argument's static type and forwards it to the matching private helper, discarding the helper's
   * return value.
   */
  @Override
  public void inject(CheckFragment fragment) {
    injectCheckFragment(fragment);
  }

  @Override
  public void inject(GeneralFragment fragment) {
    injectGeneralFragment(fragment);
  }

  @Override
  public void inject(RecordFragment fragment) {
    injectRecordFragment(fragment);
  }

  @Override
  public void inject(MonthFragment fragment) {
    injectMonthFragment(fragment);
  }

  @Override
  public void inject(YearFragment fragment) {
    injectYearFragment(fragment);
  }

  @Override
  public void inject(MineFragment fragment) {
    injectMineFragment(fragment);
  }

  @Override
  public void inject(StockFragment fragment) {
    injectStockFragment(fragment);
  }

  @Override
  public void inject(OrderFragment fragment) {
    injectOrderFragment(fragment);
  }

  @Override
  public void inject(AddOrderInfoFragment fragment) {
    injectAddOrderInfoFragment(fragment);
  }

  @Override
  public void inject(AddOrderRequireFragment fragment) {
    injectAddOrderRequireFragment(fragment);
  }

  @Override
  public void inject(AddOrderPayFragment fragment) {
    injectAddOrderPayFragment(fragment);
  }

  @Override
  public void inject(StockListFragment fragment) {
    injectStockListFragment(fragment);
  }

  @Override
  public void inject(StockNoFragment fragment) {
    injectStockNoFragment(fragment);
  }

  @Override
  public void inject(AddStockRequireFragment fragment) {
    injectAddStockRequireFragment(fragment);
  }

  @Override
  public void inject(AddStockInfoFragment fragment) {
    injectAddStockInfoFragment(fragment);
  }

  @Override
  public void inject(HelperFragment fragment) {
    injectHelperFragment(fragment);
  }

  @Override
  public void inject(SalesManFragment fragment) {
    injectSalesManFragment(fragment);
  }

  @Override
  public void inject(OrderFragment2 fragment) {
    injectOrderFragment2(fragment);
  }

  @Override
  public void inject(StatisticsFragment fragment) {
    injectStatisticsFragment(fragment);
  }

  /**
   * Builds a new CheckPresenter on every call, because presenters are not cached in this
   * component; injecting the same fragment twice replaces its presenter with a fresh one. The
   * helpers below differ only in the fragment and presenter types.
   */
  private CheckFragment injectCheckFragment(CheckFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new CheckPresenter());
    return instance;
  }

  private GeneralFragment injectGeneralFragment(GeneralFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new GeneralPresenter());
    return instance;
  }

  private RecordFragment injectRecordFragment(RecordFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new RecordPresenter());
    return instance;
  }

  private MonthFragment injectMonthFragment(MonthFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new MonthPresenter());
    return instance;
  }

  private YearFragment injectYearFragment(YearFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new YearPresenter());
    return instance;
  }

  private MineFragment injectMineFragment(MineFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new MinePresenter());
    return instance;
  }

  private StockFragment injectStockFragment(StockFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new StockPresenter());
    return instance;
  }

  private OrderFragment injectOrderFragment(OrderFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new OrderPresenter());
    return instance;
  }

  private AddOrderInfoFragment injectAddOrderInfoFragment(AddOrderInfoFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new AddOrderInfoPresenter());
    return instance;
  }

  private AddOrderRequireFragment injectAddOrderRequireFragment(AddOrderRequireFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new AddOrderRequirePresenter());
    return instance;
  }

  private AddOrderPayFragment injectAddOrderPayFragment(AddOrderPayFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new AddOrderPayPresenter());
    return instance;
  }

  private StockListFragment injectStockListFragment(StockListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new StockListPresenter());
    return instance;
  }

  private StockNoFragment injectStockNoFragment(StockNoFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new StockNoPresenter());
    return instance;
  }

  private AddStockRequireFragment injectAddStockRequireFragment(AddStockRequireFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new AddStockRequirePresenter());
    return instance;
  }

  private AddStockInfoFragment injectAddStockInfoFragment(AddStockInfoFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new AddStockInfoPresenter());
    return instance;
  }

  private HelperFragment injectHelperFragment(HelperFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new HelperPresenter());
    return instance;
  }

  private SalesManFragment injectSalesManFragment(SalesManFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new SalesManPresenter());
    return instance;
  }

  private OrderFragment2 injectOrderFragment2(OrderFragment2 instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new OrderPresenter2());
    return instance;
  }

  /**
   * The only helper that builds its presenter through StatisticsPresenter_Factory instead of
   * calling the constructor directly; it still creates a new instance on each call.
   */
  private StatisticsFragment injectStatisticsFragment(StatisticsFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, StatisticsPresenter_Factory.newStatisticsPresenter());
    return instance;
  }

  /**
   * Collects the two required dependencies. Both setters reject null at once, and build() rejects
   * a missing one, so a component can never start with a null module or parent.
   */
  public static final class Builder {
    private FragmentModule fragmentModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Fails fast, before any provider is created, so a missing dependency surfaces here and not
     * later inside getActivity or inject.
     */
    public FragmentComponent build() {
      // For example, calling applicationComponent(...) alone and then build() throws an
      // IllegalStateException naming FragmentModule, because this check runs first.
      if (fragmentModule == null) {
        throw new IllegalStateException(FragmentModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFragmentComponent(this);
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException on null, so a null module fails here
     * instead of passing the check in build(). A second call replaces the earlier module.
     */
    public Builder fragmentModule(FragmentModule fragmentModule) {
      this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    /**
     * Same null rule as fragmentModule: a null argument throws at once, and calling this again
     * overwrites the stored component.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
