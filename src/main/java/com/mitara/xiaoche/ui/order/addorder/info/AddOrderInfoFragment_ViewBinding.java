/*
 * Wires the fragment's layout to its fields. The constructor looks up each view by id and assigns
 * it to the matching field. It gives each of the three type rows a debouncing click listener that
 * forwards to onViewClicked, and keeps those row views so their listeners can be detached later.
 * unbind clears every field and listener and then the base binding; a second call throws.
 */
package com.mitara.xiaoche.ui.order.addorder.info;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mitara.xiaoche.R;
import com.mitara.xiaoche.base.BaseFragment_ViewBinding;

public class AddOrderInfoFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private AddOrderInfoFragment target;

  /**
   * Held only so unbind can remove this row's click listener.
   */
  private View putongView;

  private View chuoheView;

  private View putong2View;

  @UiThread
  public AddOrderInfoFragment_ViewBinding(final AddOrderInfoFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup throws if source lacks the id or the view has another type, and the
    // error message names the field.
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
    target.mRbSexMan = Utils.findRequiredViewAsType(source, R.id.rb_sex_man, "field 'mRbSexMan'", RadioButton.class);
    target.mRbSexWoman = Utils.findRequiredViewAsType(source, R.id.rb_sex_woman, "field 'mRbSexWoman'", RadioButton.class);
    target.mRgSex = Utils.findRequiredViewAsType(source, R.id.rg_sex, "field 'mRgSex'", RadioGroup.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    target.mIvPutongSelector = Utils.findRequiredViewAsType(source, R.id.iv_putong_selector, "field 'mIvPutongSelector'", ImageView.class);
    // Row views are fetched untyped first because the same view both fills a field and gets the
    // click listener; the description names both for error messages.
    view = Utils.findRequiredView(source, R.id.ll_putong, "field 'mLlPutong' and method 'onViewClicked'");
    target.mLlPutong = Utils.castView(view, R.id.ll_putong, "field 'mLlPutong'", LinearLayout.class);
    putongView = view;
    // The debouncing listener ignores further clicks until the main thread has handled the current
    // one, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvChuoheSelector = Utils.findRequiredViewAsType(source, R.id.iv_chuohe_selector, "field 'mIvChuoheSelector'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_chuohe, "field 'mLlChuohe' and method 'onViewClicked'");
    target.mLlChuohe = Utils.castView(view, R.id.ll_chuohe, "field 'mLlChuohe'", LinearLayout.class);
    chuoheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvPutongSelector2 = Utils.findRequiredViewAsType(source, R.id.iv_putong_selector2, "field 'mIvPutongSelector2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_putong2, "field 'mLlPutong2' and method 'onViewClicked'");
    target.mLlPutong2 = Utils.castView(view, R.id.ll_putong2, "field 'mLlPutong2'", LinearLayout.class);
    putong2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddOrderInfoFragment target = this.target;
    // A second call fails fast instead of silently clearing already-null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtName = null;
    target.mRbSexMan = null;
    target.mRbSexWoman = null;
    target.mRgSex = null;
    target.mEtPhone = null;
    target.mIvPutongSelector = null;
    target.mLlPutong = null;
    target.mIvChuoheSelector = null;
    target.mLlChuohe = null;
    target.mIvPutongSelector2 = null;
    target.mLlPutong2 = null;

    // The anonymous listeners capture the fragment, so removing them stops the row views from
    // keeping it reachable.
    putongView.setOnClickListener(null);
    putongView = null;
    chuoheView.setOnClickListener(null);
    chuoheView = null;
    putong2View.setOnClickListener(null);
    putong2View = null;

    // The base class's bindings are cleared last, after this class's own fields and listeners.
    super.unbind();
  }
}
