/*
 * Connects CarRulsActivity to its layout for Butter Knife. The constructor finds the three text
 * views by id, stores them in the activity's fields and gives each a debouncing click listener
 * that calls onViewClicked. unbind undoes all of this. The one-argument constructor searches the
 * window's decor view, so the content view must already be set. The view references are kept here
 * so unbind can detach their listeners.
 */
package com.mitara.xiaoche.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mitara.xiaoche.R;
import com.mitara.xiaoche.base.BaseActivity_ViewBinding;

public class CarRulsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CarRulsActivity target;

  private View viewCarrules1;

  private View viewCarrules2;

  private View viewCarrules3;

  @UiThread
  public CarRulsActivity_ViewBinding(CarRulsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarRulsActivity_ViewBinding(final CarRulsActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout; the description text is what
    // its error message names.
    view = Utils.findRequiredView(source, R.id.tv_carrules1, "field 'mTvCarrules1' and method 'onViewClicked'");
    target.mTvCarrules1 = Utils.castView(view, R.id.tv_carrules1, "field 'mTvCarrules1'", TextView.class);
    viewCarrules1 = view;
    // DebouncingOnClickListener ignores further clicks until its re-enable runs on a later
    // main-thread pass, so a rapid double tap calls onViewClicked once and opens one
    // CarListActivity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_carrules2, "field 'mTvCarrules2' and method 'onViewClicked'");
    target.mTvCarrules2 = Utils.castView(view, R.id.tv_carrules2, "field 'mTvCarrules2'", TextView.class);
    viewCarrules2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_carrules3, "field 'mTvCarrules3' and method 'onViewClicked'");
    target.mTvCarrules3 = Utils.castView(view, R.id.tv_carrules3, "field 'mTvCarrules3'", TextView.class);
    viewCarrules3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    CarRulsActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCarrules1 = null;
    target.mTvCarrules2 = null;
    target.mTvCarrules3 = null;

    viewCarrules1.setOnClickListener(null);
    viewCarrules1 = null;
    viewCarrules2.setOnClickListener(null);
    viewCarrules2 = null;
    viewCarrules3.setOnClickListener(null);
    viewCarrules3 = null;

    super.unbind();
  }
}
