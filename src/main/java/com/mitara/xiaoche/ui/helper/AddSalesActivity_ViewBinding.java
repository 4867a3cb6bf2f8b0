/*
 * Binds AddSalesActivity's annotated view fields and its click handler to the views under a root
 * view. The constructor finds each required view by id and assigns it to the target's field. It
 * attaches a debouncing listener to the submit and delete views, and each listener forwards to
 * onViewClicked. The target and those two views are kept so that unbind can later null every
 * field, remove both listeners and then let the base binding clear its own. A second unbind call
 * throws.
 */
package com.mitara.xiaoche.ui.helper;

import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mitara.xiaoche.R;
import com.mitara.xiaoche.base.BaseActivity_ViewBinding;

public class AddSalesActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AddSalesActivity target;

  private View submitView;

  private View deleteView;

  @UiThread
  public AddSalesActivity_ViewBinding(AddSalesActivity target) {
    // With only the activity given, its window's decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddSalesActivity_ViewBinding(final AddSalesActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType fails when an id is missing or has the wrong type; the quoted text
    // names the field in that error.
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mToolbarOrder = Utils.findRequiredViewAsType(source, R.id.toolbar_order, "field 'mToolbarOrder'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    target.mRbSexMan = Utils.findRequiredViewAsType(source, R.id.rb_sex_man, "field 'mRbSexMan'", RadioButton.class);
    target.mRbSexWoman = Utils.findRequiredViewAsType(source, R.id.rb_sex_woman, "field 'mRbSexWoman'", RadioButton.class);
    target.mRgSex = Utils.findRequiredViewAsType(source, R.id.rg_sex, "field 'mRgSex'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'onViewClicked'");
    target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    // Kept so that unbind can remove this listener; clearing the target's field alone would leave
    // the listener attached.
    submitView = view;
    // The debouncing listener filters out rapid repeat clicks, so one tap leads to a single
    // onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'mTvDelete' and method 'onViewClicked'");
    target.mTvDelete = Utils.castView(view, R.id.tv_delete, "field 'mTvDelete'", TextView.class);
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddSalesActivity target = this.target;
    // Nulling target first makes a second unbind fail here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarTitle = null;
    target.mToolbarOrder = null;
    target.mToolbar = null;
    target.mEtName = null;
    target.mEtPhone = null;
    target.mRbSexMan = null;
    target.mRbSexWoman = null;
    target.mRgSex = null;
    target.mTvSubmit = null;
    target.mTvDelete = null;

    submitView.setOnClickListener(null);
    submitView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;

    // The base binding is cleared last, after this class's own fields and listeners.
    super.unbind();
  }
}
