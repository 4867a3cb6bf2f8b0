/*
 * Binds the list and side bar views of CarListActivity to its fields and clears them again on
 * unbind, after running the base activity binding.
 */
package com.mitara.xiaoche.ui.activity.carlist;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.mitara.xiaoche.R;
import com.mitara.xiaoche.base.BaseActivity_ViewBinding;
import com.mitara.xiaoche.weight.WaveSideBar;

public class CarListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CarListActivity target;

  @UiThread
  public CarListActivity_ViewBinding(CarListActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarListActivity_ViewBinding(CarListActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view is not of the stated type.
    // The quoted field name appears in that message.
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerview'", RecyclerView.class);
    target.mSidebar = Utils.findRequiredViewAsType(source, R.id.sidebar, "field 'mSidebar'", WaveSideBar.class);
  }

  @Override
  public void unbind() {
    CarListActivity target = this.target;
    // A second unbind call fails here because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerview = null;
    target.mSidebar = null;

    super.unbind();
  }
}
