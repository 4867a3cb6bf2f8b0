/*
 * Connects a StockFragment to its layout. The constructor finds the tab layout, the pager and the
 * MoveView by id and stores them in the fragment's fields, and unbind clears those fields before
 * calling the base class's unbind.
 */
package com.mitara.xiaoche.ui.stock.stock;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import com.mitara.xiaoche.R;
import com.mitara.xiaoche.base.BaseFragment_ViewBinding;
import com.mitara.xiaoche.weight.MoveView;

public class StockFragment_ViewBinding extends BaseFragment_ViewBinding {
  private StockFragment target;

  @UiThread
  public StockFragment_ViewBinding(StockFragment target, View source) {
    super(target, source);
    this.target = target;

    target.mTablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTablayout'", TabLayout.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ViewPager.class);
    // Any missing view, or one of the wrong type, makes the lookup throw with the field's name.
    target.mMoveview = Utils.findRequiredViewAsType(source, R.id.moveview, "field 'mMoveview'", MoveView.class);
  }

  @Override
  public void unbind() {
    StockFragment target = this.target;
    // Calling unbind twice fails here, because the target reference is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTablayout = null;
    target.mViewpager = null;
    target.mMoveview = null;

    super.unbind();
  }
}
