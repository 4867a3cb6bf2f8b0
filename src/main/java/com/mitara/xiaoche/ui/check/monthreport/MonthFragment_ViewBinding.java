/*
 * Connects a MonthFragment to the views of its inflated layout and later disconnects them. The
 * constructor looks up each view by id, checks its type and writes it into the fragment's fields.
 * It also puts a debounced click listener on the period selector that forwards to onViewClicked.
 * unbind reverses this: it nulls every field, removes the listener, then lets the base binding
 * release its part. A binding can be unbound only once.
 */
package com.mitara.xiaoche.ui.check.monthreport;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.mitara.xiaoche.R;
import com.mitara.xiaoche.base.BaseFragment_ViewBinding;

public class MonthFragment_ViewBinding extends BaseFragment_ViewBinding {
  private MonthFragment target;

  /**
   * Kept apart from the fragment's field so unbind can still remove the click listener after that
   * field has been nulled.
   */
  private View mLlOpenselectView;

  @UiThread
  public MonthFragment_ViewBinding(final MonthFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws if the id is missing from source or the view is not
    // of the given class. The quoted text names the field in that error.
    target.mTvSelecttime = Utils.findRequiredViewAsType(source, R.id.tv_selecttime, "field 'mTvSelecttime'", TextView.class);
    target.mIvOpen = Utils.findRequiredViewAsType(source, R.id.iv_open, "field 'mIvOpen'", ImageView.class);
    // The selector is fetched untyped because the same view is both a field and the click source.
    // It is cast separately for the field.
    view = Utils.findRequiredView(source, R.id.ll_openselect, "field 'mLlOpenselect' and method 'onViewClicked'");
    target.mLlOpenselect = Utils.castView(view, R.id.ll_openselect, "field 'mLlOpenselect'", LinearLayout.class);
    mLlOpenselectView = view;
    // The debouncing listener ignores further clicks until a posted reset has run, so a fast
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvCarnum = Utils.findRequiredViewAsType(source, R.id.tv_carnum, "field 'mTvCarnum'", TextView.class);
    target.mTvAllprice = Utils.findRequiredViewAsType(source, R.id.tv_allprice, "field 'mTvAllprice'", TextView.class);
    target.mTvPriceAll = Utils.findRequiredViewAsType(source, R.id.tv_price_all, "field 'mTvPriceAll'", TextView.class);
    target.mTvPriceCar = Utils.findRequiredViewAsType(source, R.id.tv_price_car, "field 'mTvPriceCar'", TextView.class);
    target.mTvPriceZhuanhuang = Utils.findRequiredViewAsType(source, R.id.tv_price_zhuanhuang, "field 'mTvPriceZhuanhuang'", TextView.class);
    target.mTvPriceBaoxian = Utils.findRequiredViewAsType(source, R.id.tv_price_baoxian, "field 'mTvPriceBaoxian'", TextView.class);
    target.mTvPriceDaikuang = Utils.findRequiredViewAsType(source, R.id.tv_price_daikuang, "field 'mTvPriceDaikuang'", TextView.class);
    target.mTvPriceOther = Utils.findRequiredViewAsType(source, R.id.tv_price_other, "field 'mTvPriceOther'", TextView.class);
    target.mPiechart = Utils.findRequiredViewAsType(source, R.id.item_adapter_piechart, "field 'mPiechart'", PieChart.class);
    target.mTvAllLirun = Utils.findRequiredViewAsType(source, R.id.tv_all_lirun, "field 'mTvAllLirun'", TextView.class);
    target.mTvZhinengShouyi = Utils.findRequiredViewAsType(source, R.id.tv_zhineng_shouyi, "field 'mTvZhinengShouyi'", TextView.class);
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerview'", RecyclerView.class);
    target.mRefreshlayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'mRefreshlayout'", SwipeRefreshLayout.class);
    target.mHorizontalBarChart = Utils.findRequiredViewAsType(source, R.id.horizontalBarChart, "field 'mHorizontalBarChart'", HorizontalBarChart.class);
  }

  @Override
  public void unbind() {
    MonthFragment target = this.target;
    // target is cleared before the fields, so a second unbind fails here and does not touch a
    // half-cleared fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvSelecttime = null;
    target.mIvOpen = null;
    target.mLlOpenselect = null;
    target.mTvCarnum = null;
    target.mTvAllprice = null;
    target.mTvPriceAll = null;
    target.mTvPriceCar = null;
    target.mTvPriceZhuanhuang = null;
    target.mTvPriceBaoxian = null;
    target.mTvPriceDaikuang = null;
    target.mTvPriceOther = null;
    target.mPiechart = null;
    target.mTvAllLirun = null;
    target.mTvZhinengShouyi = null;
    target.mRecyclerview = null;
    target.mRefreshlayout = null;
    target.mHorizontalBarChart = null;

    // Removing the listener drops the anonymous class's reference to the fragment, which the view
    // would otherwise keep.
    mLlOpenselectView.setOnClickListener(null);
    mLlOpenselectView = null;

    // Base-class bindings are released last, the reverse of the constructor's order.
    super.unbind();
  }
}
