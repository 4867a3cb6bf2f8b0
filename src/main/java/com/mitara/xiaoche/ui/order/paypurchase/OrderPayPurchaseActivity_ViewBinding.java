/*
 * Connects the activity's fields to the views in its layout and routes three taps to
 * onViewClicked. The constructor looks up each view by id in the source view and casts it to the
 * field's type, failing at once if any view is missing. It also gives submit and the two date
 * icons a debounced click listener, and keeps those three views so unbind can detach the
 * listeners. unbind reverses it all: it clears the target reference, nulls every field, removes
 * the listeners and then lets the base class clear its own bindings.
 */
package com.mitara.xiaoche.ui.order.paypurchase;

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

public class OrderPayPurchaseActivity_ViewBinding extends BaseActivity_ViewBinding {
  private OrderPayPurchaseActivity target;

  /**
   * Kept only so unbind can reach these views after the target's fields have been nulled.
   */
  private View mSubmitView;
  private View mIvPurchaseTimeView;
  private View mIvExpectedTimeView;

  @UiThread
  public OrderPayPurchaseActivity_ViewBinding(OrderPayPurchaseActivity target) {
    // The decor view is the root of the activity's whole window, so every id in the layout can be
    // found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderPayPurchaseActivity_ViewBinding(final OrderPayPurchaseActivity target, View source) {
    // The base binder runs first and fills the fields that belong to the base activity.
    super(target, source);

    this.target = target;

    View view;
    // Butter Knife throws IllegalStateException, quoting this description, when the id is absent
    // or the view is not of the named class, so a layout change that drops or retypes a view fails
    // here.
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
    // The lookup and the cast are split so the raw view can also be kept for unbind; the
    // description names both the field and the method because this one view serves both.
    view = Utils.findRequiredView(source, R.id.submit, "field 'mSubmit' and method 'onViewClicked'");
    target.mSubmit = Utils.castView(view, R.id.submit, "field 'mSubmit'", TextView.class);
    mSubmitView = view;
    // The debouncing listener ignores a click that arrives while an earlier one is still being
    // handled, so a double tap on submit reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mPurchasePrice = Utils.findRequiredViewAsType(source, R.id.purchasePrice, "field 'mPurchasePrice'", EditText.class);
    target.mPinancingPrice = Utils.findRequiredViewAsType(source, R.id.pinancingPrice, "field 'mPinancingPrice'", EditText.class);
    target.mPinancingRate = Utils.findRequiredViewAsType(source, R.id.pinancingRate, "field 'mPinancingRate'", EditText.class);
    target.mAdvancePrice = Utils.findRequiredViewAsType(source, R.id.advancePrice, "field 'mAdvancePrice'", TextView.class);
    target.mAdvanceRate = Utils.findRequiredViewAsType(source, R.id.advanceRate, "field 'mAdvanceRate'", EditText.class);
    target.mOtherPrice = Utils.findRequiredViewAsType(source, R.id.otherPrice, "field 'mOtherPrice'", EditText.class);
    target.mPurchaseTime = Utils.findRequiredViewAsType(source, R.id.purchaseTime, "field 'mPurchaseTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_purchaseTime, "field 'mIvPurchaseTime' and method 'onViewClicked'");
    target.mIvPurchaseTime = Utils.castView(view, R.id.iv_purchaseTime, "field 'mIvPurchaseTime'", ImageView.class);
    mIvPurchaseTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mExpectedTime = Utils.findRequiredViewAsType(source, R.id.expectedTime, "field 'mExpectedTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_expectedTime, "field 'mIvExpectedTime' and method 'onViewClicked'");
    target.mIvExpectedTime = Utils.castView(view, R.id.iv_expectedTime, "field 'mIvExpectedTime'", ImageView.class);
    mIvExpectedTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    OrderPayPurchaseActivity target = this.target;
    // A second unbind fails instead of acting on fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so this binder keeps no reference to the activity after
    // unbind.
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
    target.mSubmit = null;
    target.mPurchasePrice = null;
    target.mPinancingPrice = null;
    target.mPinancingRate = null;
    target.mAdvancePrice = null;
    target.mAdvanceRate = null;
    target.mOtherPrice = null;
    target.mPurchaseTime = null;
    target.mIvPurchaseTime = null;
    target.mExpectedTime = null;
    target.mIvExpectedTime = null;

    // Each removed listener captures the activity as target, so detaching it stops the views from
    // holding the activity.
    mSubmitView.setOnClickListener(null);
    mSubmitView = null;
    mIvPurchaseTimeView.setOnClickListener(null);
    mIvPurchaseTimeView = null;
    mIvExpectedTimeView.setOnClickListener(null);
    mIvExpectedTimeView = null;

    // The base binder is cleared last, the reverse of the order in the constructor.
    super.unbind();
  }
}
