/*
 * Connects a RecordFragment to its layout's views and disconnects them again. The constructor
 * binds each field by id and type, and puts a debounced click listener on the period selector that
 * calls onViewClicked. unbind nulls the fields, removes that listener and then lets the base
 * binding release its part. A second unbind throws.
 */
package com.mitara.xiaoche.ui.check.record;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mitara.xiaoche.R;
import com.mitara.xiaoche.base.BaseFragment_ViewBinding;

public class RecordFragment_ViewBinding extends BaseFragment_ViewBinding {
  private RecordFragment target;

  /**
   * Held apart from the fragment's field so the listener can still be removed after that field is
   * nulled.
   */
  private View mLlOpenselectView;

  @UiThread
  public RecordFragment_ViewBinding(final RecordFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mTvSelecttime = Utils.findRequiredViewAsType(source, R.id.tv_selecttime, "field 'mTvSelecttime'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.mIvOpen = Utils.findRequiredViewAsType(source, R.id.iv_open, "field 'mIvOpen'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_openselect, "field 'mLlOpenselect' and method 'onViewClicked'");
    target.mLlOpenselect = Utils.castView(view, R.id.ll_openselect, "field 'mLlOpenselect'", LinearLayout.class);
    mLlOpenselectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRefreshlayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'mRefreshlayout'", SwipeRefreshLayout.class);
    // No type check is made here because the field is a plain View.
    target.mTvNodata = Utils.findRequiredView(source, R.id.tv_nodata, "field 'mTvNodata'");
  }

  @Override
  public void unbind() {
    RecordFragment target = this.target;
    // Clearing target first makes a repeated unbind fail at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvSelecttime = null;
    target.recyclerview = null;
    target.mIvOpen = null;
    target.mLlOpenselect = null;
    target.mRefreshlayout = null;
    target.mTvNodata = null;

    mLlOpenselectView.setOnClickListener(null);
    mLlOpenselectView = null;

    super.unbind();
  }
}
