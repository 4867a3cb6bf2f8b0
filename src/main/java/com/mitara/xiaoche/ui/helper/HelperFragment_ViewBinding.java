/*
 * Connects HelperFragment to its layout. The constructor finds the four required views, stores
 * them in the fragment's fields and routes clicks on the three rows to onViewClicked, keeping its
 * own references to those rows. unbind reverses this by clearing the fragment's fields and the
 * click listeners, and it may run only once per binding.
 */
package com.mitara.xiaoche.ui.helper;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mitara.xiaoche.R;
import com.mitara.xiaoche.base.BaseFragment_ViewBinding;

public class HelperFragment_ViewBinding extends BaseFragment_ViewBinding {
  private HelperFragment target;

  private View guanliView;

  private View jinrongView;

  private View keyuanView;

  @UiThread
  public HelperFragment_ViewBinding(final HelperFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws with the quoted description if the id is missing from the layout;
    // mLlGuanli is typed View, so it needs no cast, unlike the two LinearLayout rows below.
    view = Utils.findRequiredView(source, R.id.ll_guanli, "field 'mLlGuanli' and method 'onViewClicked'");
    target.mLlGuanli = view;
    guanliView = view;
    // The debouncing listener ignores clicks that arrive before its previous click has been
    // cleared on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mTv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'mTv1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_jinrong, "field 'mLlJinrong' and method 'onViewClicked'");
    target.mLlJinrong = Utils.castView(view, R.id.ll_jinrong, "field 'mLlJinrong'", LinearLayout.class);
    jinrongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_keyuan, "field 'mLlKeyuan' and method 'onViewClicked'");
    target.mLlKeyuan = Utils.castView(view, R.id.ll_keyuan, "field 'mLlKeyuan'", LinearLayout.class);
    keyuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    HelperFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlGuanli = null;
    target.mTv1 = null;
    target.mLlJinrong = null;
    target.mLlKeyuan = null;

    // Removing the listeners drops the anonymous classes that hold the fragment as target.
    guanliView.setOnClickListener(null);
    guanliView = null;
    jinrongView.setOnClickListener(null);
    jinrongView = null;
    keyuanView.setOnClickListener(null);
    keyuanView = null;

    super.unbind();
  }
}
