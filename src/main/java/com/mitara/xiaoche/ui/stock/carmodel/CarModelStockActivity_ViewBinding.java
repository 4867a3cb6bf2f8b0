/*
 * ButterKnife binding for the stock activity. The constructor first lets the base binding run,
 * then fills each @BindView field from the given view tree, and it routes clicks on the delete row
 * and the filter row to onViewClicked. unbind undoes this: it nulls the fields, removes both click
 * listeners and then calls the base unbind.
 */
package com.mitara.xiaoche.ui.stock.carmodel;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mitara.xiaoche.R;
import com.mitara.xiaoche.base.BaseActivity_ViewBinding;
import com.mitara.xiaoche.weight.MoveView;

public class CarModelStockActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CarModelStockActivity target;

  private View llDeleteView;

  private View llOpenselectView;

  @UiThread
  public CarModelStockActivity_ViewBinding(CarModelStockActivity target) {
    // With no root given, the window's decor view is used as the tree that is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarModelStockActivity_ViewBinding(final CarModelStockActivity target, View source) {
    // The base binding runs first, so the fields declared in BaseActivity are filled before the
    // ones below.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has a different type, and
    // names the field in its message.
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mToolbarOrder = Utils.findRequiredViewAsType(source, R.id.toolbar_order, "field 'mToolbarOrder'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mIvCarimage = Utils.findRequiredViewAsType(source, R.id.iv_carimage, "field 'mIvCarimage'", ImageView.class);
    target.mTvCarinfo = Utils.findRequiredViewAsType(source, R.id.tv_carinfo, "field 'mTvCarinfo'", TextView.class);
    target.mTvStockKeyong = Utils.findRequiredViewAsType(source, R.id.tv_stock_keyong, "field 'mTvStockKeyong'", TextView.class);
    target.mTvStockNum = Utils.findRequiredViewAsType(source, R.id.tv_stock_num, "field 'mTvStockNum'", TextView.class);
    // Both clickable rows are found, cast and then kept in a field of their own so that unbind can
    // remove the listener later.
    view = Utils.findRequiredView(source, R.id.ll_delete, "field 'mLlDelete' and method 'onViewClicked'");
    target.mLlDelete = Utils.castView(view, R.id.ll_delete, "field 'mLlDelete'", LinearLayout.class);
    llDeleteView = view;
    // DebouncingOnClickListener ignores more clicks until a reset posted to the main thread has
    // run, so a double tap gives one onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvSelecttime = Utils.findRequiredViewAsType(source, R.id.tv_selecttime, "field 'mTvSelecttime'", TextView.class);
    target.mIvOpen = Utils.findRequiredViewAsType(source, R.id.iv_open, "field 'mIvOpen'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_openselect, "field 'mLlOpenselect' and method 'onViewClicked'");
    target.mLlOpenselect = Utils.castView(view, R.id.ll_openselect, "field 'mLlOpenselect'", LinearLayout.class);
    llOpenselectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerview'", RecyclerView.class);
    target.mRefreshlayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'mRefreshlayout'", SwipeRefreshLayout.class);
    target.moveview = Utils.findRequiredViewAsType(source, R.id.moveview, "field 'moveview'", MoveView.class);
    // mLine and mTvNodata are plain View fields, so no cast is needed.
    target.mLine = Utils.findRequiredView(source, R.id.line, "field 'mLine'");
    target.mTvNodata = Utils.findRequiredView(source, R.id.tv_nodata, "field 'mTvNodata'");
  }

  @Override
  public void unbind() {
    CarModelStockActivity target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a call that fails partway through still cannot
    // bind again.
    this.target = null;

    target.mToolbarTitle = null;
    target.mToolbarOrder = null;
    target.mToolbar = null;
    target.mIvCarimage = null;
    target.mTvCarinfo = null;
    target.mTvStockKeyong = null;
    target.mTvStockNum = null;
    target.mLlDelete = null;
    target.mTvSelecttime = null;
    target.mIvOpen = null;
    target.mLlOpenselect = null;
    target.mRecyclerview = null;
    target.mRefreshlayout = null;
    target.moveview = null;
    target.mLine = null;
    target.mTvNodata = null;

    // The listeners are removed so the views no longer keep a reference to the activity through
    // the click callbacks.
    llDeleteView.setOnClickListener(null);
    llDeleteView = null;
    llOpenselectView.setOnClickListener(null);
    llOpenselectView = null;

    super.unbind();
  }
}
