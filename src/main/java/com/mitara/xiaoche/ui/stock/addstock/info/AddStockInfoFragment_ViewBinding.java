/*
 * Binds the fragment's views from the inflated layout and wires their clicks, then undoes this on
 * unbind. The constructor finds each required view by id and casts it to the field's type. The
 * three clickable views send taps through debouncing listeners to onViewClicked and are kept in
 * fields so unbind can detach those listeners. unbind nulls the fragment's view fields, removes
 * the listeners, then calls the base unbind.
 */
package com.mitara.xiaoche.ui.stock.addstock.info;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mitara.xiaoche.R;
import com.mitara.xiaoche.base.BaseFragment_ViewBinding;

public class AddStockInfoFragment_ViewBinding extends BaseFragment_ViewBinding {
  private AddStockInfoFragment target;

  /**
   * One field per clickable view, held only so unbind can remove its listener.
   */
  private View view2131296878;

  private View view2131296957;

  private View view2131296865;

  @UiThread
  public AddStockInfoFragment_ViewBinding(final AddStockInfoFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mEtWaiguang = Utils.findRequiredViewAsType(source, R.id.et_waiguang, "field 'mEtWaiguang'", EditText.class);
    target.mEtNeishi = Utils.findRequiredViewAsType(source, R.id.et_neishi, "field 'mEtNeishi'", EditText.class);
    target.mEtPeizhi = Utils.findRequiredViewAsType(source, R.id.et_peizhi, "field 'mEtPeizhi'", EditText.class);
    // The untyped lookup comes first because this view needs both the field assignment and a click
    // listener; the cast follows separately.
    view = Utils.findRequiredView(source, R.id.tv_caifen, "field 'mTvCaifen' and method 'onViewClicked'");
    target.mTvCaifen = Utils.castView(view, R.id.tv_caifen, "field 'mTvCaifen'", LinearLayout.class);
    view2131296878 = view;
    // A debouncing listener keeps rapid repeated taps from reaching onViewClicked as separate
    // clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_price_all, "field 'mTvPriceAll' and method 'onViewClicked'");
    target.mTvPriceAll = Utils.castView(view, R.id.tv_price_all, "field 'mTvPriceAll'", TextView.class);
    view2131296957 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_feiyong, "field 'mTvAddFeiyong' and method 'onViewClicked'");
    target.mTvAddFeiyong = Utils.castView(view, R.id.tv_add_feiyong, "field 'mTvAddFeiyong'", TextView.class);
    view2131296865 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlFeiyong = Utils.findRequiredViewAsType(source, R.id.ll_feiyong, "field 'mLlFeiyong'", LinearLayout.class);
    target.mSwish = Utils.findRequiredViewAsType(source, R.id.swish, "field 'mSwish'", Switch.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    AddStockInfoFragment target = this.target;
    // A second unbind fails here, since the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtWaiguang = null;
    target.mEtNeishi = null;
    target.mEtPeizhi = null;
    target.mTvCaifen = null;
    target.mTvPriceAll = null;
    target.mTvAddFeiyong = null;
    target.mLlFeiyong = null;
    target.mSwish = null;
    target.mTvPrice = null;

    view2131296878.setOnClickListener(null);
    view2131296878 = null;
    view2131296957.setOnClickListener(null);
    view2131296957 = null;
    view2131296865.setOnClickListener(null);
    view2131296865 = null;

    super.unbind();
  }
}
