/*
 * Wires PrivactyActivity's mText to its view and later clears it. The base binding is set up
 * before this field and torn down after it.
 */
package com.mitara.xiaoche.ui.mine;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.mitara.xiaoche.R;
import com.mitara.xiaoche.base.BaseActivity_ViewBinding;

public class PrivactyActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PrivactyActivity target;

  @UiThread
  public PrivactyActivity_ViewBinding(PrivactyActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrivactyActivity_ViewBinding(PrivactyActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mText = Utils.findRequiredViewAsType(source, R.id.text, "field 'mText'", TextView.class);
  }

  @Override
  public void unbind() {
    PrivactyActivity target = this.target;
    // Nulling target first makes a second unbind throw instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mText = null;

    super.unbind();
  }
}
