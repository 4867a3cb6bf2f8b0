/*
 * Binds AddStockActivity2's tab layout, pager and submit view from a root view and sends debounced
 * submit clicks to onViewClicked, and unbind undoes all of it. The one-argument constructor uses
 * the activity's decor view as that root.
 */
package com.mitara.xiaoche.ui.stock.addstock;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mitara.xiaoche.R;
import com.mitara.xiaoche.base.BaseActivity_ViewBinding;

public class AddStockActivity2_ViewBinding extends BaseActivity_ViewBinding {
  private AddStockActivity2 target;

  private View view2131296811;

  @UiThread
  public AddStockActivity2_ViewBinding(AddStockActivity2 target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddStockActivity2_ViewBinding(final AddStockActivity2 target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The findRequired calls throw when an id is absent from the layout, so the binding fails at
    // once.
    target.mTablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTablayout'", TabLayout.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = view;
    view2131296811 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AddStockActivity2 target = this.target;
    // A second unbind throws; otherwise the fields are cleared and the listener leaves the stored
    // view, which then no longer references the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTablayout = null;
    target.mViewpager = null;
    target.submit = null;

    view2131296811.setOnClickListener(null);
    view2131296811 = null;

    super.unbind();
  }
}
