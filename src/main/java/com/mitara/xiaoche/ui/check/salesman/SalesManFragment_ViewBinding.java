/*
 * Binds the fragment's @BindView fields to views found in the inflated layout and sends clicks on
 * the time row, the sales row and the order button to onViewClicked. The constructor must run
 * after the layout is inflated, and unbind must follow before the fragment's views go away. The
 * three clickable views are kept in fields so unbind can remove their listeners, and target is set
 * to null so a second unbind fails.
 */
package com.mitara.xiaoche.ui.check.salesman;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mitara.xiaoche.R;
import com.mitara.xiaoche.base.BaseFragment_ViewBinding;

public class SalesManFragment_ViewBinding extends BaseFragment_ViewBinding {
  private SalesManFragment target;

  /**
   * The time row, kept only so unbind can clear its click listener; the next two fields hold the
   * sales row and the order button.
   */
  private View view2131296586;

  private View view2131296581;

  private View view2131296943;

  @UiThread
  public SalesManFragment_ViewBinding(final SalesManFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView fails with an exception when the id is missing, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.ll_time, "field 'mLlTime' and method 'onViewClicked'");
    target.mLlTime = Utils.castView(view, R.id.ll_time, "field 'mLlTime'", LinearLayout.class);
    view2131296586 = view;
    // A DebouncingOnClickListener ignores a click that follows another too closely, so a fast
    // double tap opens only one menu or order screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sales, "field 'mLlSales' and method 'onViewClicked'");
    target.mLlSales = Utils.castView(view, R.id.ll_sales, "field 'mLlSales'", LinearLayout.class);
    view2131296581 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These views have no click handling, so each is found and cast to its type in a single call.
    target.mTvSelecttime = Utils.findRequiredViewAsType(source, R.id.tv_selecttime, "field 'mTvSelecttime'", TextView.class);
    target.mTvSelectSale = Utils.findRequiredViewAsType(source, R.id.tv_select_sale, "field 'mTvSelectSale'", TextView.class);
    target.mRefreshlayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'mRefreshlayout'", SwipeRefreshLayout.class);
    target.mAllcount = Utils.findRequiredViewAsType(source, R.id.allcount, "field 'mAllcount'", TextView.class);
    target.mPercent = Utils.findRequiredViewAsType(source, R.id.percent, "field 'mPercent'", TextView.class);
    target.mNotcanclecount = Utils.findRequiredViewAsType(source, R.id.notcanclecount, "field 'mNotcanclecount'", TextView.class);
    target.mSumfinalPrice = Utils.findRequiredViewAsType(source, R.id.sumfinalPrice, "field 'mSumfinalPrice'", TextView.class);
    target.mAvgfinalPrice = Utils.findRequiredViewAsType(source, R.id.avgfinalPrice, "field 'mAvgfinalPrice'", TextView.class);
    target.mSumprofitPrice = Utils.findRequiredViewAsType(source, R.id.sumprofitPrice, "field 'mSumprofitPrice'", TextView.class);
    target.mAvgprofitPrice = Utils.findRequiredViewAsType(source, R.id.avgprofitPrice, "field 'mAvgprofitPrice'", TextView.class);
    target.mMaxPrice = Utils.findRequiredViewAsType(source, R.id.maxPrice, "field 'mMaxPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_order, "field 'mTvOrder' and method 'onViewClicked'");
    target.mTvOrder = Utils.castView(view, R.id.tv_order, "field 'mTvOrder'", TextView.class);
    view2131296943 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mBrandName = Utils.findRequiredViewAsType(source, R.id.brandName, "field 'mBrandName'", TextView.class);
  }

  @Override
  public void unbind() {
    SalesManFragment target = this.target;
    // A null target means unbind already ran; throwing here stops the listeners from being cleared
    // twice on null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlTime = null;
    target.mLlSales = null;
    target.mTvSelecttime = null;
    target.mTvSelectSale = null;
    target.mRefreshlayout = null;
    target.mAllcount = null;
    target.mPercent = null;
    target.mNotcanclecount = null;
    target.mSumfinalPrice = null;
    target.mAvgfinalPrice = null;
    target.mSumprofitPrice = null;
    target.mAvgprofitPrice = null;
    target.mMaxPrice = null;
    target.mTvOrder = null;
    target.mBrandName = null;

    // Clearing the listeners drops the references they hold to the fragment.
    view2131296586.setOnClickListener(null);
    view2131296586 = null;
    view2131296581.setOnClickListener(null);
    view2131296581 = null;
    view2131296943.setOnClickListener(null);
    view2131296943 = null;

    super.unbind();
  }
}
