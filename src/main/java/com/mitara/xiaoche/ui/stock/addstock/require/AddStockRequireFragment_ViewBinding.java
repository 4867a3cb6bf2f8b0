/*
 * Binds the fragment's eight views from its inflated layout and routes clicks on the four ll_ rows
 * to onViewClicked. The constructor looks each view up in source, casts it and stores it in the
 * target's fields, keeping each clickable row in a field so unbind can detach its listener. unbind
 * must run at most once: it clears the target fields and listeners, then runs the base unbind.
 */
package com.mitara.xiaoche.ui.stock.addstock.require;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mitara.xiaoche.R;
import com.mitara.xiaoche.base.BaseFragment_ViewBinding;

public class AddStockRequireFragment_ViewBinding extends BaseFragment_ViewBinding {
  private AddStockRequireFragment target;

  private View view2131296533;

  private View view2131296577;

  private View view2131296535;

  private View view2131296536;

  @UiThread
  public AddStockRequireFragment_ViewBinding(final AddStockRequireFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing from the layout or the view has another
    // type, so a layout change fails at bind time.
    target.mTvChegui = Utils.findRequiredViewAsType(source, R.id.tv_chegui, "field 'mTvChegui'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_chegui, "field 'mLlChegui' and method 'onViewClicked'");
    target.mLlChegui = Utils.castView(view, R.id.ll_chegui, "field 'mLlChegui'", LinearLayout.class);
    view2131296533 = view;
    // The debouncing listener drops rapid repeat taps, so one quick double tap launches at most
    // one picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvPingpai = Utils.findRequiredViewAsType(source, R.id.tv_pingpai, "field 'mTvPingpai'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_pingpai, "field 'mLlPingpai' and method 'onViewClicked'");
    target.mLlPingpai = Utils.castView(view, R.id.ll_pingpai, "field 'mLlPingpai'", LinearLayout.class);
    view2131296577 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvChexi = Utils.findRequiredViewAsType(source, R.id.tv_chexi, "field 'mTvChexi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_chexi, "field 'mLlChexi' and method 'onViewClicked'");
    target.mLlChexi = Utils.castView(view, R.id.ll_chexi, "field 'mLlChexi'", LinearLayout.class);
    view2131296535 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvChexing = Utils.findRequiredViewAsType(source, R.id.tv_chexing, "field 'mTvChexing'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_chexing, "field 'mLlChexing' and method 'onViewClicked'");
    target.mLlChexing = Utils.castView(view, R.id.ll_chexing, "field 'mLlChexing'", LinearLayout.class);
    view2131296536 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddStockRequireFragment target = this.target;
    // A second unbind throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvChegui = null;
    target.mLlChegui = null;
    target.mTvPingpai = null;
    target.mLlPingpai = null;
    target.mTvChexi = null;
    target.mLlChexi = null;
    target.mTvChexing = null;
    target.mLlChexing = null;

    // Detaching the listeners stops the rows from keeping the fragment reachable after unbind.
    view2131296533.setOnClickListener(null);
    view2131296533 = null;
    view2131296577.setOnClickListener(null);
    view2131296577 = null;
    view2131296535.setOnClickListener(null);
    view2131296535 = null;
    view2131296536.setOnClickListener(null);
    view2131296536 = null;

    // The base unbind runs last, after this class's own fields are cleared.
    super.unbind();
  }
}
