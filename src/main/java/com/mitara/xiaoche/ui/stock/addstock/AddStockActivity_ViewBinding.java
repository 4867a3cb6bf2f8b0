/*
 * Binds the twelve view fields of AddStockActivity from a root view and attaches debounced click
 * listeners to the fee, cost and submit views. All three call onViewClicked with the clicked view,
 * so the switch on its id picks the action. unbind clears the fields and detaches those listeners
 * before calling super.unbind. The one-argument constructor binds against the activity's decor
 * view.
 */
package com.mitara.xiaoche.ui.stock.addstock;

import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mitara.xiaoche.R;
import com.mitara.xiaoche.base.BaseActivity_ViewBinding;

public class AddStockActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AddStockActivity target;

  /**
   * Each clickable view is kept in its own field so that unbind can remove the listener it was
   * given.
   */
  private View view2131296865;

  private View view2131296878;

  private View view2131296811;

  @UiThread
  public AddStockActivity_ViewBinding(AddStockActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddStockActivity_ViewBinding(final AddStockActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each findRequired call throws when its id is absent from the layout, naming the field in the
    // message.
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mToolbarOrder = Utils.findRequiredViewAsType(source, R.id.toolbar_order, "field 'mToolbarOrder'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mEtWaiguang = Utils.findRequiredViewAsType(source, R.id.et_waiguang, "field 'mEtWaiguang'", EditText.class);
    // The view is looked up once, cast to TextView for the field, and reused for the listener.
    view = Utils.findRequiredView(source, R.id.tv_add_feiyong, "field 'mTvAdd' and method 'onViewClicked'");
    target.mTvAdd = Utils.castView(view, R.id.tv_add_feiyong, "field 'mTvAdd'", TextView.class);
    view2131296865 = view;
    // DebouncingOnClickListener debounces repeated clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtNeishi = Utils.findRequiredViewAsType(source, R.id.et_neishi, "field 'mEtNeishi'", EditText.class);
    target.mEtPeizhi = Utils.findRequiredViewAsType(source, R.id.et_peizhi, "field 'mEtPeizhi'", EditText.class);
    // tv_caifen is bound as a plain View, so no cast is done for it.
    view = Utils.findRequiredView(source, R.id.tv_caifen, "field 'mTvCaifen' and method 'onViewClicked'");
    target.mTvCaifen = view;
    view2131296878 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvAllPrice = Utils.findRequiredViewAsType(source, R.id.tv_price_all, "field 'mTvAllPrice'", TextView.class);
    target.mLlFeiyong = Utils.findRequiredViewAsType(source, R.id.ll_feiyong, "field 'mLlFeiyong'", LinearLayout.class);
    target.mSwish = Utils.findRequiredViewAsType(source, R.id.swish, "field 'mSwish'", Switch.class);
    view = Utils.findRequiredView(source, R.id.submit, "field 'mSubmit' and method 'onViewClicked'");
    target.mSubmit = Utils.castView(view, R.id.submit, "field 'mSubmit'", TextView.class);
    view2131296811 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddStockActivity target = this.target;
    // Unbinding twice throws IllegalStateException; the first call nulls target before anything
    // else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarTitle = null;
    target.mToolbarOrder = null;
    target.mToolbar = null;
    target.mEtWaiguang = null;
    target.mTvAdd = null;
    target.mEtNeishi = null;
    target.mEtPeizhi = null;
    target.mTvCaifen = null;
    target.mTvAllPrice = null;
    target.mLlFeiyong = null;
    target.mSwish = null;
    target.mSubmit = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so after unbind
    // the views no longer reference it.
    view2131296865.setOnClickListener(null);
    view2131296865 = null;
    view2131296878.setOnClickListener(null);
    view2131296878 = null;
    view2131296811.setOnClickListener(null);
    view2131296811 = null;

    super.unbind();
  }
}
