/*
 * Declares the activity-scoped Dagger component: it depends on ApplicationComponent, takes its own
 * bindings from ActivityModule, and exposes the activity Context, the application Context and the
 * Activity itself. The inject methods let each screen ask a built component to fill its injectable
 * fields. A component has to be built with both the module and the parent before any of these
 * methods can be called.
 */
package com.mitara.xiaoche.di.component;

import android.app.Activity;
import android.content.Context;

import com.mitara.xiaoche.di.moudule.ActivityModule;
import com.mitara.xiaoche.di.scope.ContextLife;
import com.mitara.xiaoche.di.scope.PerActivity;
import com.mitara.xiaoche.ui.activity.Carmodel.CarModelActivity;
import com.mitara.xiaoche.ui.activity.carlist.CarListActivity;
import com.mitara.xiaoche.ui.helper.AddSalesActivity;
import com.mitara.xiaoche.ui.helper.HelperActivity;
import com.mitara.xiaoche.ui.home.HomeActivity;
import com.mitara.xiaoche.ui.login.forget.ForgetActivity;
import com.mitara.xiaoche.ui.login.login.LoginActivity;
import com.mitara.xiaoche.ui.login.regist.RegistActivity;
import com.mitara.xiaoche.ui.mine.changename.ChanegeNameActivity;
import com.mitara.xiaoche.ui.mine.info.InfoActivity;
import com.mitara.xiaoche.ui.mine.lilv.ChangeLilvActivity;
import com.mitara.xiaoche.ui.mine.massage.MessageActivity;
import com.mitara.xiaoche.ui.mine.massage.MessageDetailsActivity;
import com.mitara.xiaoche.ui.mine.pay.PayActivity;
import com.mitara.xiaoche.ui.order.addorder.AddOrderActivity;
import com.mitara.xiaoche.ui.order.addorder2.AddOrderActivity2;
import com.mitara.xiaoche.ui.order.finishorder.FinishOrderActivity;
import com.mitara.xiaoche.ui.order.orderdetails.OrderDetailsActivity;
import com.mitara.xiaoche.ui.order.paydeposit.OrderPayDepositActivity;
import com.mitara.xiaoche.ui.order.paymoney.OrderPayMoneyActivity;
import com.mitara.xiaoche.ui.order.paypurchase.OrderPayPurchaseActivity;
import com.mitara.xiaoche.ui.other.changepsw.ChangePasswordActivity;
import com.mitara.xiaoche.ui.other.splash.SplashActivity;
import com.mitara.xiaoche.ui.stock.addstock.AddStockActivity;
import com.mitara.xiaoche.ui.stock.addstock.AddStockActivity2;
import com.mitara.xiaoche.ui.stock.addtype.AddStockTypeActivity;
import com.mitara.xiaoche.ui.stock.carmodel.CarModelStockActivity;

import dagger.Component;

/**
 * Scoped bindings from ActivityModule are created once per component instance, so building one
 * component per activity gives each activity its own Activity and Context objects.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class,modules = ActivityModule.class)
public interface ActivityComponent {

    /**
     * Two Context bindings coexist in this component, and the ContextLife qualifier value is the
     * only thing that tells them apart, so a request has to carry the matching qualifier.
     */
    @ContextLife("Activity")
    Context getActivityContext();//获取Activity的Context

    /**
     * Served by the parent's getApplication() rather than by ActivityModule, because a component
     * dependency exposes only the parent's provision methods.
     */
    @ContextLife("Application")
    Context getApplicationContext();  //获取Application的Context

    /**
     * Unqualified, unlike the two Context methods, because there is only one Activity binding to
     * choose from.
     */
    Activity getActivity();

    /**
     * Dagger injects members by the declared parameter type, so each concrete activity needs its
     * own method; passing a subclass to a supertype's method would fill only the supertype's
     * fields.
     */
    void inject(CarModelActivity carModelActivity);

    void inject(CarListActivity carListActivity);

    void inject(AddSalesActivity addSalesActivity);

    void inject(HelperActivity helperActivity);

    void inject(HomeActivity homeActivity);

    void inject(ForgetActivity forgetActivity);

    void inject(LoginActivity loginActivity);

    void inject(RegistActivity registActivity);

    void inject(ChanegeNameActivity chanegeNameActivity);

    void inject(InfoActivity infoActivity);

    void inject(ChangeLilvActivity changeLilvActivity);

    void inject(MessageActivity messageActivity);

    void inject(MessageDetailsActivity messageDetailsActivity);

    void inject(PayActivity payActivity);

    void inject(AddOrderActivity addOrderActivity);

    void inject(AddOrderActivity2 addOrderActivity2);

    void inject(FinishOrderActivity finishOrderActivity);

    void inject(OrderDetailsActivity orderDetailsActivity);

    void inject(OrderPayDepositActivity orderPayDepositActivity);

    void inject(OrderPayMoneyActivity orderPayMoneyActivity);

    void inject(OrderPayPurchaseActivity orderPayPurchaseActivity);

    void inject(ChangePasswordActivity changePasswordActivity);

    void inject(SplashActivity splashActivity);

    void inject(AddStockActivity2 addStockActivity2);

    void inject(AddStockActivity addStockActivity);

    void inject(AddStockTypeActivity addStockTypeActivity);

    void inject(CarModelStockActivity carModelStockActivity);
}
