/*
 * Binds the fragment's view fields to views in the inflated layout and sends clicks on the three
 * count rows to onViewClicked. The constructor runs on the UI thread after the base binding. It
 * looks up every required view and keeps the three clickable rows so that unbind can remove their
 * listeners. unbind clears all of this, then the base binding.
 */
package com.mitara.xiaoche.ui.check.general;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mitara.xiaoche.R;
import com.mitara.xiaoche.base.BaseFragment_ViewBinding;

public class GeneralFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private GeneralFragment target;

  /**
   * The clickable rows are kept only so unbind can remove their listeners.
   */
  private View viewDaigenjin;

  private View viewDaicaigou;

  private View viewDaiwanjie;

  @UiThread
  public GeneralFragment_ViewBinding(final GeneralFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is missing or the view has the
    // wrong type. The quoted text names the field in that message.
    target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
    target.mTvDetials = Utils.findRequiredViewAsType(source, R.id.tv_detials, "field 'mTvDetials'", TextView.class);
    target.mTvMaichu = Utils.findRequiredViewAsType(source, R.id.tv_maichu, "field 'mTvMaichu'", TextView.class);
    target.mTvAllprice = Utils.findRequiredViewAsType(source, R.id.tv_allprice, "field 'mTvAllprice'", TextView.class);
    target.mRefreshlayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'mRefreshlayout'", SwipeRefreshLayout.class);
    // One lookup serves both the typed field and the click listener.
    view = Utils.findRequiredView(source, R.id.ll_daigenjin, "field 'mLlDaigenjin' and method 'onViewClicked'");
    target.mLlDaigenjin = Utils.castView(view, R.id.ll_daigenjin, "field 'mLlDaigenjin'", LinearLayout.class);
    viewDaigenjin = view;
    // The debouncing listener drops clicks that arrive before the previous click is re-enabled on
    // the next frame, so one quick double tap can't switch tabs twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_daicaigou, "field 'mLlDaicaigou' and method 'onViewClicked'");
    target.mLlDaicaigou = Utils.castView(view, R.id.ll_daicaigou, "field 'mLlDaicaigou'", LinearLayout.class);
    viewDaicaigou = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_daiwanjie, "field 'mLlDaiwanjie' and method 'onViewClicked'");
    target.mLlDaiwanjie = Utils.castView(view, R.id.ll_daiwanjie, "field 'mLlDaiwanjie'", LinearLayout.class);
    viewDaiwanjie = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvGenjin = Utils.findRequiredViewAsType(source, R.id.tv_genjin, "field 'mTvGenjin'", TextView.class);
    target.mTvCaigou = Utils.findRequiredViewAsType(source, R.id.tv_caigou, "field 'mTvCaigou'", TextView.class);
    target.mTvWanjie = Utils.findRequiredViewAsType(source, R.id.tv_wanjie, "field 'mTvWanjie'", TextView.class);
  }

  @Override
  public void unbind() {
    GeneralFragment target = this.target;
    // A second unbind fails at once instead of silently clearing null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the fragment's references to the views, so the view tree can be
    // freed.
    target.mTime = null;
    target.mTvDetials = null;
    target.mTvMaichu = null;
    target.mTvAllprice = null;
    target.mRefreshlayout = null;
    target.mLlDaigenjin = null;
    target.mLlDaicaigou = null;
    target.mLlDaiwanjie = null;
    target.mTvGenjin = null;
    target.mTvCaigou = null;
    target.mTvWanjie = null;

    // Listeners are removed before the references are dropped, so the rows stop calling into the
    // fragment.
    viewDaigenjin.setOnClickListener(null);
    viewDaigenjin = null;
    viewDaicaigou.setOnClickListener(null);
    viewDaicaigou = null;
    viewDaiwanjie.setOnClickListener(null);
    viewDaiwanjie = null;

    // Base fields are cleared last, after this class's own.
    super.unbind();
  }
}
