/*
 * Connects AddStockTypeActivity's annotated fields to views found under a root view and routes
 * clicks on the four selection rows and the submit button to onViewClicked. The constructor looks
 * up and casts each view and keeps the clickable ones, so that unbind can later remove their
 * listeners and clear every field. Binding happens once per target, and unbind may run only once.
 */
package com.mitara.xiaoche.ui.stock.addtype;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mitara.xiaoche.R;
import com.mitara.xiaoche.base.BaseActivity_ViewBinding;

public class AddStockTypeActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set in the constructor and cleared in unbind; null marks bindings that have already been
   * released.
   */
  private AddStockTypeActivity target;

  /**
   * Each of these five fields holds one clickable view, so that unbind can remove its listener.
   */
  private View view2131296526;

  private View view2131296525;

  private View view2131296527;

  private View view2131296528;

  private View view2131296811;

  @UiThread
  public AddStockTypeActivity_ViewBinding(AddStockTypeActivity target) {
    // Uses the window's decor view as the root, so the whole window's view tree is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddStockTypeActivity_ViewBinding(final AddStockTypeActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is absent or the view has another type; the string
    // names the field in that failure.
    target.mTvSpecs = Utils.findRequiredViewAsType(source, R.id.tv_specs, "field 'mTvSpecs'", TextView.class);
    // For clickable rows the view is found first and then cast, so a single lookup serves both the
    // field and the listener.
    view = Utils.findRequiredView(source, R.id.ll_addstock_type_specs, "field 'mLlAddstockTypeSpecs' and method 'onViewClicked'");
    target.mLlAddstockTypeSpecs = Utils.castView(view, R.id.ll_addstock_type_specs, "field 'mLlAddstockTypeSpecs'", LinearLayout.class);
    view2131296526 = view;
    // DebouncingOnClickListener filters rapid repeat clicks. Each row forwards the clicked view
    // itself, so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mTvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'mTvBrand'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_addstock_type_brand, "field 'mLlAddstockTypeBrand' and method 'onViewClicked'");
    target.mLlAddstockTypeBrand = Utils.castView(view, R.id.ll_addstock_type_brand, "field 'mLlAddstockTypeBrand'", LinearLayout.class);
    view2131296525 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mTvSystem = Utils.findRequiredViewAsType(source, R.id.tv_system, "field 'mTvSystem'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_addstock_type_system, "field 'mLlAddstockTypeSystem' and method 'onViewClicked'");
    target.mLlAddstockTypeSystem = Utils.castView(view, R.id.ll_addstock_type_system, "field 'mLlAddstockTypeSystem'", LinearLayout.class);
    view2131296527 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_addstock_type_type, "field 'mLlAddstockTypeType' and method 'onViewClicked'");
    target.mLlAddstockTypeType = Utils.castView(view, R.id.ll_addstock_type_type, "field 'mLlAddstockTypeType'", LinearLayout.class);
    view2131296528 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The submit view is bound the same way as the rows but cast to TextView.
    view = Utils.findRequiredView(source, R.id.submit, "field 'mSubmit' and method 'onViewClicked'");
    target.mSubmit = Utils.castView(view, R.id.submit, "field 'mSubmit'", TextView.class);
    view2131296811 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    AddStockTypeActivity target = this.target;
    // A second unbind finds target null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvSpecs = null;
    target.mLlAddstockTypeSpecs = null;
    target.mTvBrand = null;
    target.mLlAddstockTypeBrand = null;
    target.mTvSystem = null;
    target.mLlAddstockTypeSystem = null;
    target.mTvType = null;
    target.mLlAddstockTypeType = null;
    target.mSubmit = null;

    // Removing the listeners breaks the link from these views to the activity, which each
    // anonymous listener captured through target.
    view2131296526.setOnClickListener(null);
    view2131296526 = null;
    view2131296525.setOnClickListener(null);
    view2131296525 = null;
    view2131296527.setOnClickListener(null);
    view2131296527 = null;
    view2131296528.setOnClickListener(null);
    view2131296528 = null;
    view2131296811.setOnClickListener(null);
    view2131296811 = null;

    // The base class releases its own bindings last.
    super.unbind();
  }
}
