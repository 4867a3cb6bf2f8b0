/*
 * Connects OrderPayDepositActivity's annotated fields to views in its layout and routes clicks to
 * onViewClicked. The constructor looks up each id under the source view, casts it to the field's
 * type and stores it on the activity. The three clickable views are also kept here, so unbind can
 * remove their listeners after the activity's fields are cleared. unbind nulls every field,
 * detaches the listeners and then runs the base unbind; it works only once per binding.
 */
package com.mitara.xiaoche.ui.order.paydeposit;

import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mitara.xiaoche.R;
import com.mitara.xiaoche.base.BaseActivity_ViewBinding;

public class OrderPayDepositActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null while bound; unbind uses it to detect a second call.
   */
  private OrderPayDepositActivity target;

  /**
   * These views are kept apart from the activity's fields because those fields are nulled before
   * the listeners are removed.
   */
  private View viewEtDeposit;

  private View viewIvSelecttime;

  private View viewSubmit;

  @UiThread
  public OrderPayDepositActivity_ViewBinding(OrderPayDepositActivity target) {
    // Uses the window's decor view as the root, so ids are searched in the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderPayDepositActivity_ViewBinding(final OrderPayDepositActivity target, View source) {
    // The base class binds its own part first.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mToolbarOrder = Utils.findRequiredViewAsType(source, R.id.toolbar_order, "field 'mToolbarOrder'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
    target.mTvOrdernum = Utils.findRequiredViewAsType(source, R.id.tv_ordernum, "field 'mTvOrdernum'", TextView.class);
    target.mTvSale = Utils.findRequiredViewAsType(source, R.id.tv_sale, "field 'mTvSale'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvCar = Utils.findRequiredViewAsType(source, R.id.tv_car, "field 'mTvCar'", TextView.class);
    target.mTvCarmodel = Utils.findRequiredViewAsType(source, R.id.tv_carmodel, "field 'mTvCarmodel'", TextView.class);
    target.mTvWaiguang = Utils.findRequiredViewAsType(source, R.id.tv_waiguang, "field 'mTvWaiguang'", TextView.class);
    target.mTvNeishi = Utils.findRequiredViewAsType(source, R.id.tv_neishi, "field 'mTvNeishi'", TextView.class);
    target.tv_baojia = Utils.findRequiredViewAsType(source, R.id.tv_baojia, "field 'tv_baojia'", TextView.class);
    target.mTvDingjin = Utils.findRequiredViewAsType(source, R.id.tv_dingjin, "field 'mTvDingjin'", TextView.class);
    // Clickable views are found once and then cast, so the same View object gets both the field
    // and the listener.
    view = Utils.findRequiredView(source, R.id.et_deposit, "field 'mEtDeposit' and method 'onViewClicked'");
    target.mEtDeposit = Utils.castView(view, R.id.et_deposit, "field 'mEtDeposit'", EditText.class);
    viewEtDeposit = view;
    // DebouncingOnClickListener ignores further clicks until the main thread's next pass, so a
    // double tap fired in the same pass reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvSelecttime = Utils.findRequiredViewAsType(source, R.id.tv_selecttime, "field 'mTvSelecttime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_selecttime, "field 'mIvSelecttime' and method 'onViewClicked'");
    target.mIvSelecttime = Utils.castView(view, R.id.iv_selecttime, "field 'mIvSelecttime'", ImageView.class);
    viewIvSelecttime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit, "field 'mSubmit' and method 'onViewClicked'");
    target.mSubmit = Utils.castView(view, R.id.submit, "field 'mSubmit'", TextView.class);
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderPayDepositActivity target = this.target;
    // A second unbind throws instead of clearing fields twice.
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
    target.mTvCarmodel = null;
    target.mTvWaiguang = null;
    target.mTvNeishi = null;
    target.tv_baojia = null;
    target.mTvDingjin = null;
    target.mEtDeposit = null;
    target.mTvSelecttime = null;
    target.mIvSelecttime = null;
    target.mSubmit = null;

    // The listeners are removed so the views no longer reference the activity through them.
    viewEtDeposit.setOnClickListener(null);
    viewEtDeposit = null;
    viewIvSelecttime.setOnClickListener(null);
    viewIvSelecttime = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;

    // The base unbind runs last, after this class's fields are cleared.
    super.unbind();
  }
}
