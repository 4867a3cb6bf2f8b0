/*
 * Binds InfoActivity's annotated fields to views found under a source view and sends clicks on the
 * seven row layouts to onViewClicked. The constructor looks up each id and casts it to the field's
 * type. For clickable rows it also keeps the view in a field and installs a debounced listener.
 * unbind reverses all of this: it clears every field and listener, and it may run only once per
 * binding.
 */
package com.mitara.xiaoche.ui.mine.info;

import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mitara.xiaoche.R;
import com.mitara.xiaoche.base.BaseActivity_ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public class InfoActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * unbind clears this; a null target marks the binding as already released.
   */
  private InfoActivity target;

  /**
   * Each of the seven view fields holds one clickable row, so unbind can detach its listener after
   * the activity's own fields are nulled.
   */
  private View view2131296566;

  private View view2131296582;

  private View view2131296576;

  private View view2131296584;

  private View view2131296555;

  private View view2131296583;

  private View view2131296559;

  @UiThread
  public InfoActivity_ViewBinding(InfoActivity target) {
    // Uses the window's decor view as the lookup root, so ids anywhere in the activity's layout
    // are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InfoActivity_ViewBinding(final InfoActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // A required lookup fails with an error naming the field when the id is absent or the view has
    // another type.
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    // The description names both the field and the click method, because one lookup serves both
    // bindings.
    view = Utils.findRequiredView(source, R.id.ll_name, "field 'mLlName' and method 'onViewClicked'");
    target.mLlName = Utils.castView(view, R.id.ll_name, "field 'mLlName'", LinearLayout.class);
    view2131296566 = view;
    // DebouncingOnClickListener ignores clicks that come in quick succession after one it has
    // passed on, so a double tap does not open two screens or dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mSex = Utils.findRequiredViewAsType(source, R.id.sex, "field 'mSex'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_sex, "field 'mLlSex' and method 'onViewClicked'");
    target.mLlSex = Utils.castView(view, R.id.ll_sex, "field 'mLlSex'", LinearLayout.class);
    view2131296582 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'mPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_phone, "field 'mLlPhone' and method 'onViewClicked'");
    target.mLlPhone = Utils.castView(view, R.id.ll_phone, "field 'mLlPhone'", LinearLayout.class);
    view2131296576 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mStorename = Utils.findRequiredViewAsType(source, R.id.storename, "field 'mStorename'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_storename, "field 'mLlStorename' and method 'onViewClicked'");
    target.mLlStorename = Utils.castView(view, R.id.ll_storename, "field 'mLlStorename'", LinearLayout.class);
    view2131296584 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mStoreaddress = Utils.findRequiredViewAsType(source, R.id.storeaddress, "field 'mStoreaddress'", TextView.class);
    // mStoreaddress and mIvRightGo are bound only as fields, with no click listener of their own.
    target.mIvRightGo = Utils.findRequiredViewAsType(source, R.id.iv_right_go, "field 'mIvRightGo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_storeaddress, "field 'mLlStoreaddress' and method 'onViewClicked'");
    target.mLlStoreaddress = Utils.castView(view, R.id.ll_storeaddress, "field 'mLlStoreaddress'", LinearLayout.class);
    view2131296583 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mIvImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mIvImage'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_image, "field 'mLlImage' and method 'onViewClicked'");
    target.mLlImage = Utils.castView(view, R.id.ll_image, "field 'mLlImage'", LinearLayout.class);
    view2131296555 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The toolbar title, order view and lilv text are bound as fields only.
    target.mToolbarOrder = Utils.findRequiredViewAsType(source, R.id.toolbar_order, "field 'mToolbarOrder'", TextView.class);
    target.mLilv = Utils.findRequiredViewAsType(source, R.id.lilv, "field 'mLilv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_lilv, "field 'mLlLilv' and method 'onViewClicked'");
    target.mLlLilv = Utils.castView(view, R.id.ll_lilv, "field 'mLlLilv'", LinearLayout.class);
    view2131296559 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    InfoActivity target = this.target;
    // A second unbind throws instead of nulling an activity that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so the check above catches any later call.
    this.target = null;

    target.mToolbarTitle = null;
    target.mToolbar = null;
    target.mName = null;
    target.mLlName = null;
    target.mSex = null;
    target.mLlSex = null;
    target.mPhone = null;
    target.mLlPhone = null;
    target.mStorename = null;
    target.mLlStorename = null;
    target.mStoreaddress = null;
    target.mIvRightGo = null;
    target.mLlStoreaddress = null;
    target.mIvImage = null;
    target.mLlImage = null;
    target.mToolbarOrder = null;
    target.mLilv = null;
    target.mLlLilv = null;

    // Listeners are removed through the stored views because the activity fields were already
    // nulled above.
    view2131296566.setOnClickListener(null);
    view2131296566 = null;
    view2131296582.setOnClickListener(null);
    view2131296582 = null;
    view2131296576.setOnClickListener(null);
    view2131296576 = null;
    view2131296584.setOnClickListener(null);
    view2131296584 = null;
    view2131296583.setOnClickListener(null);
    view2131296583 = null;
    view2131296555.setOnClickListener(null);
    view2131296555 = null;
    view2131296559.setOnClickListener(null);
    view2131296559 = null;

    // The base binding is released last, after this class's own fields.
    super.unbind();
  }
}
