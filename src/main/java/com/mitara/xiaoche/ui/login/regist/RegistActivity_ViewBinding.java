/*
 * Connects RegistActivity's annotated view fields to the views in its layout and clears them
 * again. The constructor runs the base binding first, then looks up each ID in the source view and
 * casts the result to the field's type. unbind sets every field here to null, then lets the base
 * class clear its own bindings. A binding can be unbound only once.
 */
package com.mitara.xiaoche.ui.login.regist;

import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.mitara.xiaoche.R;
import com.mitara.xiaoche.base.BaseActivity_ViewBinding;

public class RegistActivity_ViewBinding extends BaseActivity_ViewBinding {
    private RegistActivity target;

    @UiThread
    public RegistActivity_ViewBinding(RegistActivity target) {
        // With no source view given, lookups search the whole window through its decor view, so
        // the content layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RegistActivity_ViewBinding(RegistActivity target, View source) {
        // The base binding runs first, before any field here is assigned.
        super(target, source);
        this.target = target;

        // Each lookup fails with an error naming the quoted field if the ID is absent or the view
        // has a different type. A layout change that drops or retypes one of these views therefore
        // fails here.
        target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mRegistEtHpone = Utils.
                findRequiredViewAsType(source, R.id.regist_et_hpone, "field 'mRegistEtHpone'",
                        EditText.class);
        target.mRegistEtCode = Utils.
                findRequiredViewAsType(source, R.id.regist_et_code, "field 'mRegistEtCode'",
                        EditText.class);
        target.mRegistTvSendcode = Utils.
                findRequiredViewAsType(source, R.id.regist_tv_sendcode, "field 'mRegistTvSendcode'",
                        TextView.class);
        target.mRegistEtPsw = Utils.
                findRequiredViewAsType(source, R.id.regist_et_psw, "field 'mRegistEtPsw'",
                        EditText.class);
        target.mRegistEtPsw2 = Utils.findRequiredViewAsType(source, R.id.regist_et_psw2, "field 'mRegistEtPsw2'", EditText.class);
        target.mRegistEtStore = Utils.findRequiredViewAsType(source, R.id.regist_et_store, "field 'mRegistEtStore'", EditText.class);
        target.mRegistEtLocation = Utils.
                findRequiredViewAsType(source, R.id.regist_et_location, "field 'mRegistEtLocation'",
                        EditText.class);
        target.mRegistEtName = Utils.
                findRequiredViewAsType(source, R.id.regist_et_name, "field 'mRegistEtName'",
                        EditText.class);

        target.mRegistEtRegist = Utils.
                findRequiredViewAsType(source, R.id.regist_et_regist, "field 'mRegistEtRegist'",
                        TextView.class);

        target.mLlLocation = Utils.
                findRequiredViewAsType(source, R.id.ll_location, "field 'mLlLocation'",
                        LinearLayout.class);

        target.baselayout = Utils.
                findRequiredViewAsType(source, R.id.baselayout, "field 'baselayout'",
                        LinearLayout.class);

        target.mTvAddress = Utils.
                findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'",
                        TextView.class);


        target.mRbSexMan = Utils.findRequiredViewAsType(source, R.id.rb_sex_man, "field 'mRbSexMan'", RadioButton.class);
        target.mRbSexWoman = Utils.findRequiredViewAsType(source, R.id.rb_sex_woman, "field 'mRbSexWoman'", RadioButton.class);
        target.mRgSex = Utils.findRequiredViewAsType(source, R.id.rg_sex, "field 'mRgSex'", RadioGroup.class);
        target.mIvOpen = Utils.findRequiredViewAsType(source, R.id.iv_open, "field 'mIvOpen'", ImageView.class);
        target.mIvOpen2 = Utils.findRequiredViewAsType(source, R.id.iv_open2, "field 'mIvOpen2'", ImageView.class);

    }

    @Override
    public void unbind() {
        RegistActivity target = this.target;
        // A second call throws, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields marks the binding as used even if a later step fails.
        this.target = null;

        target.mToolbarTitle = null;
        target.mToolbar = null;

        target.mRegistEtHpone = null;
        target.mRegistEtCode = null;
        target.mRegistTvSendcode = null;
        target.mRegistEtPsw = null;
        target.mRegistEtPsw2 = null;

        target.mRegistEtStore = null;
        target.mRegistEtLocation = null;
        target.mRegistEtName = null;
        target.mRegistEtRegist = null;
        target.mLlLocation = null;

        target.baselayout = null;

        target.mTvAddress = null;

        target.mRbSexMan = null;
        target.mRbSexWoman = null;
        target.mRgSex = null;
        target.mIvOpen = null;
        target.mIvOpen2 = null;

        // The base class clears its own bindings last, after this class's fields.
        super.unbind();
    }
}
