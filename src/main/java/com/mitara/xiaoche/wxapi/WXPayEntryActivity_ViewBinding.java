/*
 * Connects WXPayEntryActivity's annotated fields and its OK click handler to views in the
 * activity's layout. The one-argument constructor uses the window's decor view as the root. The
 * two-argument constructor looks up each id, casts it to the field's type, and attaches a click
 * listener to tv_ok that calls onViewClicked. unbind reverses this and may be called only once.
 */
package com.mitara.xiaoche.wxapi;

import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mitara.xiaoche.R;
import com.mitara.xiaoche.base.BaseActivity_ViewBinding;

public class WXPayEntryActivity_ViewBinding extends BaseActivity_ViewBinding {
  private WXPayEntryActivity target;

  private View tvOkView;

  @UiThread
  public WXPayEntryActivity_ViewBinding(WXPayEntryActivity target) {
    // Searching from the decor view covers the whole window, so every bound id in the activity's
    // layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WXPayEntryActivity_ViewBinding(final WXPayEntryActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each required lookup throws, naming the field, if the id is absent or the view is of another
    // type.
    target.mRlDuigou = Utils.findRequiredViewAsType(source, R.id.rl_duigou, "field 'mRlDuigou'", RelativeLayout.class);
    target.mRlCha = Utils.findRequiredViewAsType(source, R.id.rl_cha, "field 'mRlCha'", RelativeLayout.class);
    target.mTvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'mTvText'", TextView.class);
    View view;
    // tv_ok is fetched as a plain View because it both fills a field and receives a listener; that
    // reference is kept in tvOkView for unbind.
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'mTvOk' and method 'onViewClicked'");
    target.mTvOk = Utils.castView(view, R.id.tv_ok, "field 'mTvOk'", TextView.class);
    tvOkView = view;
    // The debouncing listener drops clicks that arrive too close together, so a quick double tap
    // calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mToolbarOrder = Utils.findRequiredViewAsType(source, R.id.toolbar_order, "field 'mToolbarOrder'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    WXPayEntryActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlDuigou = null;
    target.mRlCha = null;
    target.mTvText = null;
    target.mTvOk = null;
    target.mToolbarTitle = null;
    target.mToolbarOrder = null;
    target.mToolbar = null;

    // Detaching the listener stops the view's anonymous listener from keeping a reference to the
    // activity after unbinding.
    tvOkView.setOnClickListener(null);
    tvOkView = null;

    super.unbind();
  }
}
