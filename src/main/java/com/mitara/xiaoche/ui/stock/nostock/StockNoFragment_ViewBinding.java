/*
 * Connects a StockNoFragment to its layout. The constructor looks up the recycler, the refresh
 * layout and the no-data view by id and writes them into the fragment's fields, and unbind clears
 * them again before running the base class's own unbind.
 */
package com.mitara.xiaoche.ui.stock.nostock;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.mitara.xiaoche.R;
import com.mitara.xiaoche.base.BaseFragment_ViewBinding;

public class StockNoFragment_ViewBinding extends BaseFragment_ViewBinding {
  private StockNoFragment target;

  @UiThread
  public StockNoFragment_ViewBinding(StockNoFragment target, View source) {
    super(target, source);
    this.target = target;

    // A missing view, or one of another type, makes the lookup throw with the field's name.
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerview'", RecyclerView.class);
    target.mRefreshlayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'mRefreshlayout'", SwipeRefreshLayout.class);
    target.mTvNodata = Utils.findRequiredView(source, R.id.tv_nodata, "field 'mTvNodata'");
  }

  @Override
  public void unbind() {
    StockNoFragment target = this.target;
    // A second unbind fails here, because the target was already dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerview = null;
    target.mRefreshlayout = null;
    target.mTvNodata = null;

    super.unbind();
  }
}
