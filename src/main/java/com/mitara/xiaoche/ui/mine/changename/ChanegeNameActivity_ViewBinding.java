/*
 * Binds ChanegeNameActivity's back row, save text and name field from the source view. The back
 * row and the save text get debouncing listeners that send their taps to onViewClicked. Those two
 * views are kept so unbind can remove their listeners, null every field and then run super.unbind
 * last.
 */
package com.mitara.xiaoche.ui.mine.changename;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mitara.xiaoche.R;
import com.mitara.xiaoche.base.BaseActivity_ViewBinding;

public class ChanegeNameActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ChanegeNameActivity target;

  private View backClickView;
  private View saveClickView;

  @UiThread
  public ChanegeNameActivity_ViewBinding(ChanegeNameActivity target) {
    // Uses the decor view as the search root, so all three ids must be inside the activity's
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChanegeNameActivity_ViewBinding(final ChanegeNameActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Throws with this description if rl_back is missing from the layout. The same holds for
    // tv_save and et_name below.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'mRlBack' and method 'onViewClicked'");
    target.mRlBack = Utils.castView(view, R.id.rl_back, "field 'mRlBack'", RelativeLayout.class);
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'mTvSave' and method 'onViewClicked'");
    target.mTvSave = Utils.castView(view, R.id.tv_save, "field 'mTvSave'", TextView.class);
    saveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The name field has no listener, so no reference to it is kept.
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
  }

  @Override
  public void unbind() {
    ChanegeNameActivity target = this.target;
    // target also serves as the bound flag; a repeat unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlBack = null;
    target.mTvSave = null;
    target.mEtName = null;

    // Removing the listeners drops their captured reference to the activity.
    backClickView.setOnClickListener(null);
    backClickView = null;
    saveClickView.setOnClickListener(null);
    saveClickView = null;

    super.unbind();
  }
}
