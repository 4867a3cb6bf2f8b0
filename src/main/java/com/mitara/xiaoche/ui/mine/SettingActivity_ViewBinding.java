/*
 * Wires SettingActivity's views. Each annotated field is found in the source view, checked against
 * its type and assigned. The five clickable views get a debouncing listener that forwards to
 * onViewClicked. Those views are kept so that unbind can detach their listeners and null every
 * field. unbind may run only once per binding.
 */
package com.mitara.xiaoche.ui.mine;

import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mitara.xiaoche.R;
import com.mitara.xiaoche.base.BaseActivity_ViewBinding;

public class SettingActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Holds the bound activity until unbind; null marks a binding that has already been released.
   */
  private SettingActivity target;

  /**
   * Each of these is a view that received a click listener, kept only so unbind can remove that
   * listener.
   */
  private View reviseClickView;
  private View swishClickView;
  private View clearCacheClickView;
  private View privactyClickView;
  private View logoutClickView;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Searches from the window's decor view, so every id must exist somewhere in the activity's
    // view hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    // The base binding is set up before this class's fields, and unbind mirrors this by calling
    // super.unbind last.
    super(target, source);

    this.target = target;

    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    View view;
    // findRequiredView throws, with this description in its message, if the id is absent. A layout
    // missing a view therefore fails here at bind time rather than later with a null field.
    view = Utils.findRequiredView(source, R.id.rl_revise_psw, "field 'mRlRevisePsw' and method 'onViewClicked'");
    // castView throws with the field description if the found view is not a RelativeLayout.
    target.mRlRevisePsw = Utils.castView(view, R.id.rl_revise_psw, "field 'mRlRevisePsw'", RelativeLayout.class);
    reviseClickView = view;
    // DebouncingOnClickListener suppresses a rapid repeat click, so a double tap does not run
    // onViewClicked twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The switch gets a click listener too. Its tap reaches onViewClicked, which has no case for
    // it, so the saving is done by the checked-change listener set in SettingActivity.initView.
    view = Utils.findRequiredView(source, R.id.swish, "field 'mSwish' and method 'onViewClicked'");
    target.mSwish = Utils.castView(view, R.id.swish, "field 'mSwish'", Switch.class);
    swishClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_clear_cache, "field 'mRlClearCache' and method 'onViewClicked'");
    target.mRlClearCache = Utils.castView(view, R.id.rl_clear_cache, "field 'mRlClearCache'", RelativeLayout.class);
    clearCacheClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_privacty, "field 'mRlPrivacty' and method 'onViewClicked'");
    target.mRlPrivacty = Utils.castView(view, R.id.rl_privacty, "field 'mRlPrivacty'", RelativeLayout.class);
    privactyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The toolbar and, further down, the cache label are plain lookups with no listener, so no
    // view reference is kept for them.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.btn_logout, "field 'mBtnLogout' and method 'onViewClicked'");
    target.mBtnLogout = Utils.castView(view, R.id.btn_logout, "field 'mBtnLogout'", Button.class);
    logoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_cache = Utils.findRequiredViewAsType(source, R.id.tv_cache, "field 'tv_cache'", TextView.class);
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // A second unbind fails here instead of reaching the null view references below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding on to its view tree.
    target.mToolbarTitle = null;
    target.mRlRevisePsw = null;
    target.mSwish = null;
    target.mRlClearCache = null;
    target.mRlPrivacty = null;
    target.mToolbar = null;
    target.mBtnLogout = null;
    target.tv_cache = null;

    // Each listener captures target, so removing it breaks the link from the view back to the
    // activity.
    reviseClickView.setOnClickListener(null);
    reviseClickView = null;
    swishClickView.setOnClickListener(null);
    swishClickView = null;
    clearCacheClickView.setOnClickListener(null);
    clearCacheClickView = null;
    privactyClickView.setOnClickListener(null);
    privactyClickView = null;
    logoutClickView.setOnClickListener(null);
    logoutClickView = null;

    super.unbind();
  }
}
