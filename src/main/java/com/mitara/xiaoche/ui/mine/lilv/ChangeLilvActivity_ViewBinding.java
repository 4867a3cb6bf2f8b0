/*
 * Connects a ChangeLilvActivity to its views. The constructor looks up the two input fields and
 * the submit view by id and stores them in the activity's fields. Clicks on the submit view are
 * routed to onViewClicked. unbind reverses this, clearing the fields and the listener before the
 * base class unbinds.
 */
package com.mitara.xiaoche.ui.mine.lilv;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mitara.xiaoche.R;
import com.mitara.xiaoche.base.BaseActivity_ViewBinding;

public class ChangeLilvActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ChangeLilvActivity target;

  private View tvSubmitView;

  @UiThread
  public ChangeLilvActivity_ViewBinding(ChangeLilvActivity target) {
    // With no view given, lookups search the activity window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeLilvActivity_ViewBinding(final ChangeLilvActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mEtYh = Utils.findRequiredViewAsType(source, R.id.et_yh, "field 'mEtYh'", EditText.class);
    target.mEtRz = Utils.findRequiredViewAsType(source, R.id.et_rz, "field 'mEtRz'", EditText.class);
    View view;
    // The same view serves as both the field and the click source, so it is kept in tvSubmitView
    // for unbind to detach its listener.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'onViewClicked'");
    target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    tvSubmitView = view;
    // The debouncing listener ignores a click that comes right after one it already handled, which
    // limits repeated submits from fast taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ChangeLilvActivity target = this.target;
    // A second unbind call fails here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtYh = null;
    target.mEtRz = null;
    target.mTvSubmit = null;

    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;

    super.unbind();
  }
}
