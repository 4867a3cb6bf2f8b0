/*
 * Butter Knife binding that fills the activity's annotated view fields from its layout after the
 * base class binds its own, and nulls them again on unbind. Each lookup fails with the quoted
 * field name if the id is missing or holds another view type.
 */
package com.mitara.xiaoche.ui.other.changepsw;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.mitara.xiaoche.R;
import com.mitara.xiaoche.base.BaseActivity_ViewBinding;

public class ChangePasswordActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ChangePasswordActivity target;

  @UiThread
  public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target) {
    // With no explicit root given, views are looked up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", EditText.class);
    target.mEtCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'mEtCode'", EditText.class);
    target.mTvSendcode = Utils.findRequiredViewAsType(source, R.id.tv_sendcode, "field 'mTvSendcode'", TextView.class);
    target.mEtPsw = Utils.findRequiredViewAsType(source, R.id.et_psw, "field 'mEtPsw'", EditText.class);
    target.mEtPsw2 = Utils.findRequiredViewAsType(source, R.id.et_psw2, "field 'mEtPsw2'", EditText.class);
    target.mBtnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
  }

  @Override
  public void unbind() {
    ChangePasswordActivity target = this.target;
    // Clearing target before the fields makes a second unbind throw instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvPhone = null;
    target.mEtCode = null;
    target.mTvSendcode = null;
    target.mEtPsw = null;
    target.mEtPsw2 = null;
    target.mBtnSubmit = null;

    // Base bindings are released last, mirroring the constructor, which makes them first.
    super.unbind();
  }
}
