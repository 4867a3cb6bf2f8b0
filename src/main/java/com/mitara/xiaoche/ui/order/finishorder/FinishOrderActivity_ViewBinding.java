/*
 * Binds FinishOrderActivity's views with ButterKnife. The constructors look up each required view
 * by id in the source view and assign it to the matching activity field, and unbind clears those
 * fields again. The one-argument constructor uses the window's decor view as the source, so the
 * content view must already be set. unbind works once; a second call throws.
 */
package com.mitara.xiaoche.ui.order.finishorder;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.mitara.xiaoche.R;
import com.mitara.xiaoche.base.BaseActivity_ViewBinding;

public class FinishOrderActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Held until unbind. Setting it to null afterwards marks the bindings as cleared.
   */
  private FinishOrderActivity target;

  @UiThread
  public FinishOrderActivity_ViewBinding(FinishOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FinishOrderActivity_ViewBinding(FinishOrderActivity target, View source) {
    // The base-class views are bound before this class's own fields.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view is not a TextView. The quoted
    // field name appears in that error message.
    target.mTvOrdernum = Utils.findRequiredViewAsType(source, R.id.tv_ordernum, "field 'mTvOrdernum'", TextView.class);
    target.mTvSale = Utils.findRequiredViewAsType(source, R.id.tv_sale, "field 'mTvSale'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvCar = Utils.findRequiredViewAsType(source, R.id.tv_car, "field 'mTvCar'", TextView.class);
    target.mTvColorout = Utils.findRequiredViewAsType(source, R.id.tv_colorout, "field 'mTvColorout'", TextView.class);
    target.mTvColorin = Utils.findRequiredViewAsType(source, R.id.tv_colorin, "field 'mTvColorin'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mPriceFinal = Utils.findRequiredViewAsType(source, R.id.price_final, "field 'mPriceFinal'", TextView.class);
    target.mPriceDeposit = Utils.findRequiredViewAsType(source, R.id.price_deposit, "field 'mPriceDeposit'", TextView.class);
    target.mPriceInsure = Utils.findRequiredViewAsType(source, R.id.price_insure, "field 'mPriceInsure'", TextView.class);
    target.mPriceLoan = Utils.findRequiredViewAsType(source, R.id.price_loan, "field 'mPriceLoan'", TextView.class);
    target.mPriceMount = Utils.findRequiredViewAsType(source, R.id.price_mount, "field 'mPriceMount'", TextView.class);
    target.mPickTime = Utils.findRequiredViewAsType(source, R.id.pickTime, "field 'mPickTime'", TextView.class);
  }

  @Override
  public void unbind() {
    FinishOrderActivity target = this.target;
    // This guard turns a second unbind into an IllegalStateException instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvOrdernum = null;
    target.mTvSale = null;
    target.mTvName = null;
    target.mTvCar = null;
    target.mTvColorout = null;
    target.mTvColorin = null;
    target.mRecyclerView = null;
    target.mPriceFinal = null;
    target.mPriceDeposit = null;
    target.mPriceInsure = null;
    target.mPriceLoan = null;
    target.mPriceMount = null;
    target.mPickTime = null;

    // Base bindings are cleared last, the reverse of the constructor, which binds them first.
    super.unbind();
  }
}
