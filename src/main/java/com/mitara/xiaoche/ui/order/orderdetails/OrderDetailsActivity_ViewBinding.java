/*
 * Butter Knife binding that looks up each annotated view of the order details screen in the given
 * root view, stores it in the activity's field, and routes clicks on the add row and the submit
 * button to onViewClicked. unbind reverses this by clearing every field and both listeners, then
 * letting the base binding clean up its own part. The one-argument constructor uses the window's
 * decor view as the root, so the layout must already be set.
 */
package com.mitara.xiaoche.ui.order.orderdetails;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mitara.xiaoche.R;
import com.mitara.xiaoche.base.BaseActivity_ViewBinding;

public class OrderDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private OrderDetailsActivity target;

  /**
   * Kept so unbind can detach the click listeners from the same views.
   */
  private View addClickView;

  private View submitClickView;

  @UiThread
  public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailsActivity_ViewBinding(final OrderDetailsActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type, and
    // the error names the quoted field.
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mToolbarOrder = Utils.findRequiredViewAsType(source, R.id.toolbar_order, "field 'mToolbarOrder'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
    target.mTvOrdernum = Utils.findRequiredViewAsType(source, R.id.tv_ordernum, "field 'mTvOrdernum'", TextView.class);
    target.mTvSale = Utils.findRequiredViewAsType(source, R.id.tv_sale, "field 'mTvSale'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvCar = Utils.findRequiredViewAsType(source, R.id.tv_car, "field 'mTvCar'", TextView.class);
    target.mTvWaiguang = Utils.findRequiredViewAsType(source, R.id.tv_waiguang, "field 'mTvWaiguang'", TextView.class);
    target.mTvNeishi = Utils.findRequiredViewAsType(source, R.id.tv_neishi, "field 'mTvNeishi'", TextView.class);
    target.mTvBaojia = Utils.findRequiredViewAsType(source, R.id.tv_baojia, "field 'mTvBaojia'", TextView.class);
    target.mTvDingjin = Utils.findRequiredViewAsType(source, R.id.tv_dingjin, "field 'mTvDingjin'", TextView.class);
    addClickView = Utils.findRequiredView(source, R.id.ll_add, "field 'mLlAdd' and method 'onViewClicked'");
    target.mLlAdd = Utils.castView(addClickView, R.id.ll_add, "field 'mLlAdd'", LinearLayout.class);
    // The debouncing listener ignores clicks that come too quickly after one being handled, so a
    // fast double tap does not open two dialogs or start the next screen twice.
    addClickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    submitClickView = Utils.findRequiredView(source, R.id.submit, "field 'mSubmit' and method 'onViewClicked'");
    target.mSubmit = Utils.castView(submitClickView, R.id.submit, "field 'mSubmit'", TextView.class);
    submitClickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvCarmodel = Utils.findRequiredViewAsType(source, R.id.tv_carmodel, "field 'mTvCarmodel'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderDetailsActivity target = this.target;
    // A second unbind call fails here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarTitle = null;
    target.mToolbarOrder = null;
    target.mToolbar = null;
    target.mTime = null;
    target.mTvOrdernum = null;
    target.mTvSale = null;
    target.mTvName = null;
    target.mTvCar = null;
    target.mTvWaiguang = null;
    target.mTvNeishi = null;
    target.mTvBaojia = null;
    target.mTvDingjin = null;
    target.mLlAdd = null;
    target.mRecyclerView = null;
    target.mSubmit = null;
    target.mTvCarmodel = null;

    // Listeners are removed so the views no longer reach the activity through the click callbacks.
    addClickView.setOnClickListener(null);
    addClickView = null;
    submitClickView.setOnClickListener(null);
    submitClickView = null;

    // Base cleanup runs last, after this class's own fields are cleared.
    super.unbind();
  }
}
