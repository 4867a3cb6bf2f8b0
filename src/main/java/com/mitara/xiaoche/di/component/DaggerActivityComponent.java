/*
 * Implements ActivityComponent by wiring ActivityModule and a parent ApplicationComponent
 * together. A caller gets a Builder, supplies both the module and the parent, then calls build().
 * The private constructor passes the builder to initialize(), which wraps the module's activity
 * and activity-context factories in memoizing providers and keeps the parent for
 * application-context lookups. Each inject(...) override forwards to a private helper that builds
 * a new presenter with its no-argument constructor and passes it to
 * BaseActivity_MembersInjector.injectMPresenter. Presenters are never shared between activities or
 * between inject calls, while the Activity and its Context are cached per component instance.
 */
package com.mitara.xiaoche.di.component;

import android.app.Activity;
import android.content.Context;

import com.mitara.xiaoche.base.BaseActivity_MembersInjector;
import com.mitara.xiaoche.di.moudule.ActivityModule;
import com.mitara.xiaoche.di.moudule.ActivityModule_ProvideActivityContextFactory;
import com.mitara.xiaoche.di.moudule.ActivityModule_ProvideActivityFactory;
import com.mitara.xiaoche.ui.activity.Carmodel.CarModelActivity;
import com.mitara.xiaoche.ui.activity.Carmodel.CarModelPresenter;
import com.mitara.xiaoche.ui.activity.carlist.CarListActivity;
import com.mitara.xiaoche.ui.activity.carlist.CarListPresenter;
import com.mitara.xiaoche.ui.helper.AddSalesActivity;
import com.mitara.xiaoche.ui.helper.AddSalesPresenter;
import com.mitara.xiaoche.ui.helper.HelperActivity;
import com.mitara.xiaoche.ui.helper.HelperPresenter;
import com.mitara.xiaoche.ui.home.HomeActivity;
import com.mitara.xiaoche.ui.home.HomePresenter;
import com.mitara.xiaoche.ui.login.forget.ForgetActivity;
import com.mitara.xiaoche.ui.login.forget.ForgetPresenter;
import com.mitara.xiaoche.ui.login.login.LoginActivity;
import com.mitara.xiaoche.ui.login.login.LoginPresenter;
import com.mitara.xiaoche.ui.login.regist.RegistActivity;
import com.mitara.xiaoche.ui.login.regist.RegistPresenter;
import com.mitara.xiaoche.ui.mine.changename.ChanegeNameActivity;
import com.mitara.xiaoche.ui.mine.changename.ChanegeNamePresenter;
import com.mitara.xiaoche.ui.mine.info.InfoActivity;
import com.mitara.xiaoche.ui.mine.info.InfoPresenter;
import com.mitara.xiaoche.ui.mine.lilv.ChangeLilvActivity;
import com.mitara.xiaoche.ui.mine.lilv.ChangeLilvPresenter;
import com.mitara.xiaoche.ui.mine.massage.MessageActivity;
import com.mitara.xiaoche.ui.mine.massage.MessageDetailsActivity;
import com.mitara.xiaoche.ui.mine.massage.MessagePresenter;
import com.mitara.xiaoche.ui.mine.pay.PayActivity;
import com.mitara.xiaoche.ui.mine.pay.PayPresenter;
import com.mitara.xiaoche.ui.order.addorder.AddOrderActivity;
import com.mitara.xiaoche.ui.order.addorder.AddOrderPresenter;
import com.mitara.xiaoche.ui.order.addorder2.AddOrderActivity2;
import com.mitara.xiaoche.ui.order.addorder2.AddOrderPresenter2;
import com.mitara.xiaoche.ui.order.finishorder.FinishOrderActivity;
import com.mitara.xiaoche.ui.order.finishorder.FinishOrderPresenter;
import com.mitara.xiaoche.ui.order.orderdetails.OrderDetailsActivity;
import com.mitara.xiaoche.ui.order.orderdetails.OrderDetailsPresenter;
import com.mitara.xiaoche.ui.order.paydeposit.OrderPayDepositActivity;
import com.mitara.xiaoche.ui.order.paydeposit.OrderPayDepositPresenter;
import com.mitara.xiaoche.ui.order.paymoney.OrderPayMoneyActivity;
import com.mitara.xiaoche.ui.order.paymoney.OrderPayMoneyPresenter;
import com.mitara.xiaoche.ui.order.paypurchase.OrderPayPurchaseActivity;
import com.mitara.xiaoche.ui.order.paypurchase.OrderPayPurchasePresenter;
import com.mitara.xiaoche.ui.other.changepsw.ChangePasswordActivity;
import com.mitara.xiaoche.ui.other.splash.SplashActivity;
import com.mitara.xiaoche.ui.other.splash.SplashPresenter;
import com.mitara.xiaoche.ui.stock.addstock.AddStockActivity;
import com.mitara.xiaoche.ui.stock.addstock.AddStockActivity2;
import com.mitara.xiaoche.ui.stock.addstock.AddStockPresenter;
import com.mitara.xiaoche.ui.stock.addtype.AddStockTypeActivity;
import com.mitara.xiaoche.ui.stock.addtype.AddStockTypePresenter;
import com.mitara.xiaoche.ui.stock.carmodel.CarModelStockActivity;
import com.mitara.xiaoche.ui.stock.carmodel.CarModelStockPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The cached Activity and activity Context belong to this instance alone; a second component built
 * from another builder calls the module's factories again.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Wrapped by DoubleCheck, so the first successful get() asks ActivityModule for the Context and
   * every later get() returns that same object.
   */
  private Provider<Context> provideActivityContextProvider;

  /**
   * Parent component; its only use here is getApplicationContext(), which asks it again on every
   * call instead of caching the result.
   */
  private ApplicationComponent applicationComponent;

  /**
   * Cached the same way as provideActivityContextProvider: once the module's Activity factory has
   * returned a value, every later get() returns that value.
   */
  private Provider<Activity> provideActivityProvider;

  /**
   * Private, so build() is the only way to create an instance, and build() has already checked
   * that both builder fields are non-null.
   */
  private DaggerActivityComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns an empty Builder; both activityModule(...) and applicationComponent(...) must be
   * called on it before build() succeeds.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Reads the builder once; the module is captured by the factories and the parent is copied into
   * a field, so later changes to the builder do not reach this component.
   */
  private void initialize(final Builder builder) {

    // DoubleCheck.provider turns the plain factory into a lazily initialised, thread-safe
    // single-value provider, which gives the PerActivity scope its once-per-component meaning.
    this.provideActivityContextProvider =
        DoubleCheck.provider(ActivityModule_ProvideActivityContextFactory.create(builder.activityModule));
    this.applicationComponent = builder.applicationComponent;
    // Same factory-then-cache pattern as the context provider above, applied to the Activity
    // binding.
    this.provideActivityProvider =
        DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(builder.activityModule));
  }

  @Override
  public Context getActivityContext() {
    return provideActivityContextProvider.get();
  }

  @Override
  public Context getApplicationContext() {
    // A null from the parent becomes a NullPointerException with this message instead of being
    // returned, because the interface method is not marked Nullable.
    return Preconditions.checkNotNull(
        applicationComponent.getApplication(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Activity getActivity() {
    return provideActivityProvider.get();
  }

  /**
   * Every inject override below only delegates to its private helper, and the activity that the
   * helper returns is discarded.
   */
  @Override
  public void inject(SplashActivity splashActivity) {
    injectSplashActivity(splashActivity);
  }

  @Override
  public void inject(LoginActivity loginActivity) {
    injectLoginActivity(loginActivity);
  }

  @Override
  public void inject(RegistActivity registActivity) {
    injectRegistActivity(registActivity);
  }

  @Override
  public void inject(HomeActivity homeActivity) {
    injectHomeActivity(homeActivity);
  }

  @Override
  public void inject(InfoActivity infoActivity) {
    injectInfoActivity(infoActivity);
  }

  @Override
  public void inject(MessageActivity messageActivity) {
    injectMessageActivity(messageActivity);
  }

  @Override
  public void inject(AddOrderActivity addOrderActivity) {
    injectAddOrderActivity(addOrderActivity);
  }

  @Override
  public void inject(ForgetActivity forgetActivity) {
    injectForgetActivity(forgetActivity);
  }

  @Override
  public void inject(CarListActivity carListActivity) {
    injectCarListActivity(carListActivity);
  }

  @Override
  public void inject(CarModelActivity carModelActivity) {
    injectCarModelActivity(carModelActivity);
  }

  @Override
  public void inject(AddStockTypeActivity addStockTypeActivity) {
    injectAddStockTypeActivity(addStockTypeActivity);
  }

  @Override
  public void inject(CarModelStockActivity carModelStockActivity) {
    injectCarModelStockActivity(carModelStockActivity);
  }

  @Override
  public void inject(AddStockActivity addStockActivity) {
    injectAddStockActivity(addStockActivity);
  }

  @Override
  public void inject(PayActivity payActivity) {
    injectPayActivity(payActivity);
  }

  @Override
  public void inject(ChangePasswordActivity changePasswordActivity) {
    injectChangePasswordActivity(changePasswordActivity);
  }

  @Override
  public void inject(ChanegeNameActivity chanegeNameActivity) {
    injectChanegeNameActivity(chanegeNameActivity);
  }

  @Override
  public void inject(MessageDetailsActivity messageDetailsActivity) {
    injectMessageDetailsActivity(messageDetailsActivity);
  }

  @Override
  public void inject(AddStockActivity2 addStockActivity2) {
    injectAddStockActivity2(addStockActivity2);
  }

  @Override
  public void inject(HelperActivity helperActivity) {
    injectHelperActivity(helperActivity);
  }

  @Override
  public void inject(AddSalesActivity addSalesActivity) {
    injectAddSalesActivity(addSalesActivity);
  }

  @Override
  public void inject(AddOrderActivity2 addOrderActivity2) {
    injectAddOrderActivity2(addOrderActivity2);
  }

  @Override
  public void inject(OrderDetailsActivity orderDetailsActivity) {
    injectOrderDetailsActivity(orderDetailsActivity);
  }

  @Override
  public void inject(OrderPayDepositActivity orderPayDepositActivity) {
    injectOrderPayDepositActivity(orderPayDepositActivity);
  }

  @Override
  public void inject(OrderPayPurchaseActivity orderPayPurchaseActivity) {
    injectOrderPayPurchaseActivity(orderPayPurchaseActivity);
  }

  @Override
  public void inject(OrderPayMoneyActivity orderPayMoneyActivity) {
    injectOrderPayMoneyActivity(orderPayMoneyActivity);
  }

  @Override
  public void inject(FinishOrderActivity finishOrderActivity) {
    injectFinishOrderActivity(finishOrderActivity);
  }

  @Override
  public void inject(ChangeLilvActivity changeLilvActivity) {
    injectChangeLilvActivity(changeLilvActivity);
  }

  /**
   * Each helper follows the same pattern: construct a fresh presenter with new, hand it to
   * injectMPresenter with the activity, then return the activity. For example, calling inject on
   * the same SplashActivity twice passes two different SplashPresenter objects.
   */
  private SplashActivity injectSplashActivity(SplashActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new SplashPresenter());
    return instance;
  }

  private LoginActivity injectLoginActivity(LoginActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new LoginPresenter());
    return instance;
  }

  private RegistActivity injectRegistActivity(RegistActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new RegistPresenter());
    return instance;
  }

  private HomeActivity injectHomeActivity(HomeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new HomePresenter());
    return instance;
  }

  private InfoActivity injectInfoActivity(InfoActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new InfoPresenter());
    return instance;
  }

  private MessageActivity injectMessageActivity(MessageActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new MessagePresenter());
    return instance;
  }

  private AddOrderActivity injectAddOrderActivity(AddOrderActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new AddOrderPresenter());
    return instance;
  }

  private ForgetActivity injectForgetActivity(ForgetActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new ForgetPresenter());
    return instance;
  }

  private CarListActivity injectCarListActivity(CarListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new CarListPresenter());
    return instance;
  }

  private CarModelActivity injectCarModelActivity(CarModelActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new CarModelPresenter());
    return instance;
  }

  private AddStockTypeActivity injectAddStockTypeActivity(AddStockTypeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new AddStockTypePresenter());
    return instance;
  }

  private CarModelStockActivity injectCarModelStockActivity(CarModelStockActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new CarModelStockPresenter());
    return instance;
  }

  private AddStockActivity injectAddStockActivity(AddStockActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new AddStockPresenter());
    return instance;
  }

  private PayActivity injectPayActivity(PayActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new PayPresenter());
    return instance;
  }

  /**
   * ChangePasswordActivity receives a ForgetPresenter, the same presenter type that
   * injectForgetActivity hands to ForgetActivity.
   */
  private ChangePasswordActivity injectChangePasswordActivity(ChangePasswordActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new ForgetPresenter());
    return instance;
  }

  private ChanegeNameActivity injectChanegeNameActivity(ChanegeNameActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new ChanegeNamePresenter());
    return instance;
  }

  /**
   * MessageDetailsActivity shares its presenter type with MessageActivity, but each call still
   * constructs its own MessagePresenter instance.
   */
  private MessageDetailsActivity injectMessageDetailsActivity(MessageDetailsActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new MessagePresenter());
    return instance;
  }

  /**
   * AddStockActivity2 likewise receives a new AddStockPresenter, the type that AddStockActivity
   * also receives.
   */
  private AddStockActivity2 injectAddStockActivity2(AddStockActivity2 instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new AddStockPresenter());
    return instance;
  }

  private HelperActivity injectHelperActivity(HelperActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new HelperPresenter());
    return instance;
  }

  private AddSalesActivity injectAddSalesActivity(AddSalesActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new AddSalesPresenter());
    return instance;
  }

  /**
   * AddOrderActivity2 uses AddOrderPresenter2, a presenter type separate from the
   * AddOrderPresenter given to AddOrderActivity.
   */
  private AddOrderActivity2 injectAddOrderActivity2(AddOrderActivity2 instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new AddOrderPresenter2());
    return instance;
  }

  private OrderDetailsActivity injectOrderDetailsActivity(OrderDetailsActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new OrderDetailsPresenter());
    return instance;
  }

  private OrderPayDepositActivity injectOrderPayDepositActivity(
      OrderPayDepositActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new OrderPayDepositPresenter());
    return instance;
  }

  private OrderPayPurchaseActivity injectOrderPayPurchaseActivity(
      OrderPayPurchaseActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new OrderPayPurchasePresenter());
    return instance;
  }

  private OrderPayMoneyActivity injectOrderPayMoneyActivity(OrderPayMoneyActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new OrderPayMoneyPresenter());
    return instance;
  }

  private FinishOrderActivity injectFinishOrderActivity(FinishOrderActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new FinishOrderPresenter());
    return instance;
  }

  private ChangeLilvActivity injectChangeLilvActivity(ChangeLilvActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new ChangeLilvPresenter());
    return instance;
  }

  /**
   * Collects the two required inputs; each setter returns the builder for chaining, and calling a
   * setter a second time replaces the earlier value.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * Fails early: a missing module or parent throws IllegalStateException naming the missing
     * type's canonical class name, so no half-wired component is ever created.
     */
    public ActivityComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerActivityComponent(this);
    }

    /**
     * Preconditions.checkNotNull rejects null here with a NullPointerException, so build() can
     * only find this field null when the setter was never called.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Same null rule as activityModule(...); the stored parent is the object that
     * getApplicationContext() later queries on every call.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
