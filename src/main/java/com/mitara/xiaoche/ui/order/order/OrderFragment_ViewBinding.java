/*
 * Connects OrderFragment's view fields to the inflated layout and clears them again. The
 * constructor lets the base binding run first, then looks up each id in the source view. Each
 * lookup is required, so a missing id or a view of the wrong type stops binding with an exception
 * that names the field. unbind works only once and throws IllegalStateException on a second call.
 * It nulls every field it set and only then lets the base class unbind.
 */
package com.mitara.xiaoche.ui.order.order;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.mitara.xiaoche.R;
import com.mitara.xiaoche.base.BaseFragment_ViewBinding;
import com.mitara.xiaoche.weight.MoveView;

public class OrderFragment_ViewBinding extends BaseFragment_ViewBinding {
  private OrderFragment target;

  @UiThread
  public OrderFragment_ViewBinding(OrderFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mTablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTablayout'", TabLayout.class);
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerview'", RecyclerView.class);
    target.mMoveview = Utils.findRequiredViewAsType(source, R.id.moveview, "field 'mMoveview'", MoveView.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ViewPager.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    // tv_nodata is bound as a plain View because the fragment only changes its visibility.
    target.mTvNodata = Utils.findRequiredView(source, R.id.tv_nodata, "field 'mTvNodata'");
  }

  @Override
  public void unbind() {
    OrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later call to unbind takes the exception
    // path above.
    this.target = null;

    target.mTablayout = null;
    target.mRecyclerview = null;
    target.mMoveview = null;
    target.mViewpager = null;
    target.mRefreshLayout = null;
    target.mTvNodata = null;

    super.unbind();
  }
}
