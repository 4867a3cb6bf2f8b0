/*
 * Looks up the fragment's three views by id in the given root view and stores them in its
 * @BindView fields, then clears them again on unbind. The base binding runs first in the
 * constructor and last in unbind.
 */
package com.mitara.xiaoche.ui.stock.stocklist;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.mitara.xiaoche.R;
import com.mitara.xiaoche.base.BaseFragment_ViewBinding;

public class StockListFragment_ViewBinding extends BaseFragment_ViewBinding {

    private StockListFragment target;

    @UiThread
    public StockListFragment_ViewBinding(StockListFragment target, View source) {
        super(target, source);
        this.target = target;

        // The findRequired lookups throw if a view id is absent from the layout or, for the first
        // two, has the wrong type.
        target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerview'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
        target.mTvNodata = Utils.findRequiredView(source, R.id.tv_nodata, "field 'mTvNodata'");

    }

    @Override
    public void unbind() {
        StockListFragment target = this.target;
        // unbind may run only once; target is nulled next, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerview = null;
        target.mRefreshLayout = null;
        target.mTvNodata = null;

        super.unbind();
    }
}
