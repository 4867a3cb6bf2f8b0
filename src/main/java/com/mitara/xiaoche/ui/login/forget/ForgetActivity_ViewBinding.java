/*
 * Connects the activity's view fields to the views with matching ids in its layout, then releases
 * them. Construction runs the base binding first, then looks up each of the thirteen fields.
 * unbind reverses this, clearing this class's fields before the base class clears its own.
 */
package com.mitara.xiaoche.ui.login.forget;

import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.mitara.xiaoche.R;
import com.mitara.xiaoche.base.BaseActivity_ViewBinding;

public class ForgetActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ForgetActivity target;

  @UiThread
  public ForgetActivity_ViewBinding(ForgetActivity target) {
    // With no explicit root, lookups search the activity window's decor view, which holds the
    // whole inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetActivity_ViewBinding(ForgetActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each required lookup throws, naming the quoted field, when the id is missing or the view is
    // of another type.
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvPhoneCode = Utils.findRequiredViewAsType(source, R.id.tv_phone_code, "field 'mTvPhoneCode'", TextView.class);
    target.mEtForgetPhone = Utils.findRequiredViewAsType(source, R.id.et_forget_phone, "field 'mEtForgetPhone'", EditText.class);
    // The divider lines are bound as plain View, so no type check applies to them.
    target.mLine1 = Utils.findRequiredView(source, R.id.line1, "field 'mLine1'");
    target.mEtForgetPsw = Utils.findRequiredViewAsType(source, R.id.et_forget_psw, "field 'mEtForgetPsw'", EditText.class);
    target.mLine2 = Utils.findRequiredView(source, R.id.line2, "field 'mLine2'");
    target.mSubmit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'mSubmit'", TextView.class);
    target.mForgetSendcode = Utils.findRequiredViewAsType(source, R.id.forget_sendcode, "field 'mForgetSendcode'", TextView.class);
    target.mTvSendphone = Utils.findRequiredViewAsType(source, R.id.tv_sendphone, "field 'mTvSendphone'", TextView.class);
    target.mIvOpen = Utils.findRequiredViewAsType(source, R.id.iv_open, "field 'mIvOpen'", ImageView.class);
    target.mIvOpen2 = Utils.findRequiredViewAsType(source, R.id.iv_open2, "field 'mIvOpen2'", ImageView.class);
    target.mLlForgetPsw = Utils.findRequiredViewAsType(source, R.id.ll_forget_psw, "field 'mLlForgetPsw'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ForgetActivity target = this.target;
    // target also marks whether binding is active: a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarTitle = null;
    target.mToolbar = null;
    target.mTvPhoneCode = null;
    target.mEtForgetPhone = null;
    target.mLine1 = null;
    target.mEtForgetPsw = null;
    target.mLine2 = null;
    target.mSubmit = null;
    target.mForgetSendcode = null;
    target.mTvSendphone = null;
    target.mIvOpen = null;
    target.mIvOpen2 = null;
    target.mLlForgetPsw = null;

    // The base binding is cleared last, the reverse of the constructor's order.
    super.unbind();
  }
}
