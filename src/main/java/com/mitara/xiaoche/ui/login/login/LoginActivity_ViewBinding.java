/*
 * Connects LoginActivity's annotated fields to views in the layout and sends clicks on five of
 * them to onViewClicked. The constructor finds each view under the source, casts it to the field's
 * type, and keeps each clickable view in its own field. unbind later clears the activity's fields,
 * removes those listeners and drops the references. It may run only once; a second call throws.
 */
package com.mitara.xiaoche.ui.login.login;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mitara.xiaoche.R;
import com.mitara.xiaoche.base.BaseActivity_ViewBinding;

public class LoginActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private LoginActivity target;

  /**
   * Each of these five fields holds one clickable view, so unbind can remove its listener without
   * looking it up again.
   */
  private View view2131296916;

  private View view2131296926;

  private View view2131296973;

  private View view2131296478;

  private View view2131296492;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Without an explicit root, views are searched for under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The required lookup fails when the view is absent or of another type; the description names
    // the field in that error.
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    target.mTvPassword = Utils.findRequiredViewAsType(source, R.id.tv_password, "field 'mTvPassword'", EditText.class);
    // A clickable view is first found as a plain View, so the same reference can be cast into the
    // field, kept, and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_forget, "field 'mTvForget' and method 'onViewClicked'");
    target.mTvForget = Utils.castView(view, R.id.tv_forget, "field 'mTvForget'", TextView.class);
    view2131296916 = view;
    // The debouncing listener ignores a click that arrives right after another, so one tap does
    // not start two actions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'mTvLogin' and method 'onViewClicked'");
    target.mTvLogin = Utils.castView(view, R.id.tv_login, "field 'mTvLogin'", Button.class);
    view2131296926 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_regist, "field 'mTvRegist' and method 'onViewClicked'");
    target.mTvRegist = Utils.castView(view, R.id.tv_regist, "field 'mTvRegist'", TextView.class);
    view2131296973 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'mIvDelete' and method 'onViewClicked'");
    target.mIvDelete = Utils.castView(view, R.id.iv_delete, "field 'mIvDelete'", ImageView.class);
    view2131296478 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_psw_open, "field 'mIvPswOpen' and method 'onViewClicked'");
    target.mIvPswOpen = Utils.castView(view, R.id.iv_psw_open, "field 'mIvPswOpen'", ImageView.class);
    view2131296492 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // Guards against a repeat call after the target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtPhone = null;
    target.mTvPassword = null;
    target.mTvForget = null;
    target.mTvLogin = null;
    target.mTvRegist = null;
    target.mIvDelete = null;
    target.mIvPswOpen = null;

    // Listeners are removed so the views no longer hold references back to the activity.
    view2131296916.setOnClickListener(null);
    view2131296916 = null;
    view2131296926.setOnClickListener(null);
    view2131296926 = null;
    view2131296973.setOnClickListener(null);
    view2131296973 = null;
    view2131296478.setOnClickListener(null);
    view2131296478 = null;
    view2131296492.setOnClickListener(null);
    view2131296492 = null;

    // The base class's bindings are released after this class's own.
    super.unbind();
  }
}
