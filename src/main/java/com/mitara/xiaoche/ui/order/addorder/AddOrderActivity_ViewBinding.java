/*
 * Connects the activity's tab layout, pager and submit view to its fields and routes submit clicks
 * to onViewClicked. The one-argument constructor binds against the window's decor view. unbind
 * detaches the listener and nulls the fields; a second call throws.
 */
package com.mitara.xiaoche.ui.order.addorder;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mitara.xiaoche.R;
import com.mitara.xiaoche.base.BaseActivity_ViewBinding;

public class AddOrderActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AddOrderActivity target;

  private View view2131296811;

  @UiThread
  public AddOrderActivity_ViewBinding(AddOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddOrderActivity_ViewBinding(final AddOrderActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mTablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTablayout'", TabLayout.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ViewPager.class);
    View view;
    // Throws if the layout lacks the view; the message names both the field and the click method
    // that need it.
    view = Utils.findRequiredView(source, R.id.submit, "field 'mSubmit' and method 'onViewClicked'");
    target.mSubmit = Utils.castView(view, R.id.submit, "field 'mSubmit'", TextView.class);
    // Kept so unbind can remove the click listener from this exact view.
    view2131296811 = view;
    // ButterKnife's debouncing listener ignores a click that arrives before the previous one has
    // been handled, limiting duplicate submits from fast taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AddOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later unbind call hits the exception above.
    this.target = null;

    target.mTablayout = null;
    target.mViewpager = null;
    target.mSubmit = null;

    view2131296811.setOnClickListener(null);
    view2131296811 = null;

    super.unbind();
  }
}
