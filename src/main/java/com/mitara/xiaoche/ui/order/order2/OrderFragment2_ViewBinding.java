/*
 * Connects OrderFragment2's view fields to the views of its inflated layout by resource id, and
 * clears them again on unbind. The constructor runs the base binding first and then fills six
 * fields; unbind nulls the same six before passing on to the base.
 */
package com.mitara.xiaoche.ui.order.order2;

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

public class OrderFragment2_ViewBinding extends BaseFragment_ViewBinding {
    private OrderFragment2 target;

    @UiThread
    public OrderFragment2_ViewBinding(OrderFragment2 target, View source) {
        super(target, source);

        this.target = target;

        // A missing id, or a view of another type, fails here with an exception naming the field
        // instead of failing later at first use.
        target.mTablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTablayout'", TabLayout.class);
        target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerview'", RecyclerView.class);
        target.mMoveview = Utils.findRequiredViewAsType(source, R.id.moveview, "field 'mMoveview'", MoveView.class);
        target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ViewPager.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
        // Bound as a plain View, so no type check applies to this field.
        target.mTvNodata = Utils.findRequiredView(source, R.id.tv_nodata, "field 'mTvNodata'");
    }

    @Override
    public void unbind() {
        OrderFragment2 target = this.target;
        // Clearing target first makes a second unbind fail instead of repeating the work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
