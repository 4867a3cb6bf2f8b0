/*
 * Declares a fragment-scoped Dagger component that relies on ApplicationComponent for
 * application-level bindings and on FragmentModule for activity-level ones. It exposes the two
 * contexts, told apart by ContextLife qualifiers, together with the activity. It also lists one
 * inject method per fragment type that receives a presenter. A new fragment needs its own inject
 * overload here before it can be injected through this component.
 */
package com.mitara.xiaoche.di.component;

import android.app.Activity;
import android.content.Context;

import com.mitara.xiaoche.di.moudule.FragmentModule;
import com.mitara.xiaoche.di.scope.ContextLife;
import com.mitara.xiaoche.di.scope.PerFragment;
import com.mitara.xiaoche.ui.check.check.CheckFragment;
import com.mitara.xiaoche.ui.check.general.GeneralFragment;
import com.mitara.xiaoche.ui.check.monthreport.MonthFragment;
import com.mitara.xiaoche.ui.check.record.RecordFragment;
import com.mitara.xiaoche.ui.check.salesman.SalesManFragment;
import com.mitara.xiaoche.ui.check.statistics.StatisticsFragment;
import com.mitara.xiaoche.ui.check.yearreport.YearFragment;
import com.mitara.xiaoche.ui.helper.HelperFragment;
import com.mitara.xiaoche.ui.mine.mine.MineFragment;
import com.mitara.xiaoche.ui.order.addorder.info.AddOrderInfoFragment;
import com.mitara.xiaoche.ui.order.addorder.pay.AddOrderPayFragment;
import com.mitara.xiaoche.ui.order.addorder.require.AddOrderRequireFragment;
import com.mitara.xiaoche.ui.order.order.OrderFragment;
import com.mitara.xiaoche.ui.order.order2.OrderFragment2;
import com.mitara.xiaoche.ui.stock.addstock.info.AddStockInfoFragment;
import com.mitara.xiaoche.ui.stock.addstock.require.AddStockRequireFragment;
import com.mitara.xiaoche.ui.stock.nostock.StockNoFragment;
import com.mitara.xiaoche.ui.stock.stock.StockFragment;
import com.mitara.xiaoche.ui.stock.stocklist.StockListFragment;

import dagger.Component;

/**
 * Fragment-scoped component that depends on ApplicationComponent and injects presenters into fragments.
 */
@PerFragment
@Component(dependencies = ApplicationComponent.class, modules = FragmentModule.class)
public interface FragmentComponent {

    /**
     * The qualifier separates this Context from the application one below; without it, Dagger
     * would see two bindings of the same Context type.
     */
    @ContextLife("Activity")
    Context getActivityContext();

    @ContextLife("Application")
    Context getApplicationContext();

    /**
     * Unqualified, because it is the only Activity binding exposed by this component.
     */
    Activity getActivity();

    /**
     * Injection is matched by the argument's static type, so each fragment type that receives a
     * presenter needs its own overload.
     */
    void inject(CheckFragment checkFragment);

    void inject(GeneralFragment generalFragment);

    void inject(MonthFragment monthFragment);

    void inject(RecordFragment recordFragment);

    void inject(SalesManFragment salesManFragment);

    void inject(StatisticsFragment statisticsFragment);

    void inject(YearFragment yearFragment);

    void inject(HelperFragment helperFragment);

    void inject(MineFragment mineFragment);

    void inject(AddOrderInfoFragment addOrderInfoFragment);

    void inject(AddOrderPayFragment addOrderPayFragment);

    void inject(AddOrderRequireFragment addOrderRequireFragment);

    void inject(OrderFragment orderFragment);

    void inject(OrderFragment2 orderFragment2);
    void inject(AddStockInfoFragment addStockInfoFragment);

    void inject(AddStockRequireFragment addStockRequireFragment);

    void inject(StockNoFragment stockNoFragment);

    void inject(StockFragment stockFragment);

    void inject(StockListFragment stockListFragment);

}
