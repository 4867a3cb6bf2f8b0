/*
 * Connects PayActivity's fields to the views in its layout and routes clicks to it. The
 * constructor looks up each view by id, casts it to the field's type and stores it on the
 * activity. For the four plan tiles and the pay button, it also attaches a debouncing listener
 * that forwards the click to onViewClicked. Those clickable views are kept in fields so unbind can
 * detach their listeners. unbind nulls every bound field and may run only once.
 */
package com.mitara.xiaoche.ui.mine.pay;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mitara.xiaoche.R;
import com.mitara.xiaoche.base.BaseActivity_ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public class PayActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PayActivity target;

  private View pay1ClickView;

  private View pay3ClickView;

  private View pay6ClickView;

  private View pay12ClickView;

  private View payClickView;

  @UiThread
  public PayActivity_ViewBinding(PayActivity target) {
    // Uses the window's decor view as the search root, so the lookups only succeed once the
    // activity's layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayActivity_ViewBinding(final PayActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type, and the
    // quoted field name appears in the message.
    target.mIvImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mIvImage'", CircleImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvPayState = Utils.findRequiredViewAsType(source, R.id.tv_pay_state, "field 'mTvPayState'", TextView.class);
    // Clickable views are found untyped first and then cast, so the same view object is stored on
    // the activity and kept here for removing its listener.
    view = Utils.findRequiredView(source, R.id.ll_pay1, "field 'mLlPay1' and method 'onViewClicked'");
    target.mLlPay1 = Utils.castView(view, R.id.ll_pay1, "field 'mLlPay1'", LinearLayout.class);
    pay1ClickView = view;
    // The debouncing listener drops a second click that arrives before the first one has been
    // handled, which keeps a double tap from firing twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pay3, "field 'mLlPay3' and method 'onViewClicked'");
    target.mLlPay3 = Utils.castView(view, R.id.ll_pay3, "field 'mLlPay3'", LinearLayout.class);
    pay3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pay6, "field 'mLlPay6' and method 'onViewClicked'");
    target.mLlPay6 = Utils.castView(view, R.id.ll_pay6, "field 'mLlPay6'", LinearLayout.class);
    pay6ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pay12, "field 'mLlPay12' and method 'onViewClicked'");
    target.mLlPay12 = Utils.castView(view, R.id.ll_pay12, "field 'mLlPay12'", LinearLayout.class);
    pay12ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlPayWeixin = Utils.findRequiredViewAsType(source, R.id.ll_pay_weixin, "field 'mLlPayWeixin'", LinearLayout.class);
    target.mTvHowmuch = Utils.findRequiredViewAsType(source, R.id.tv_howmuch, "field 'mTvHowmuch'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pay, "field 'mPay' and method 'onViewClicked'");
    target.mPay = Utils.castView(view, R.id.pay, "field 'mPay'", TextView.class);
    payClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvPeriod = Utils.findRequiredViewAsType(source, R.id.tv_period, "field 'mTvPeriod'", TextView.class);
  }

  @Override
  public void unbind() {
    PayActivity target = this.target;
    // A second unbind throws, because target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvImage = null;
    target.mTvName = null;
    target.mTvPayState = null;
    target.mLlPay1 = null;
    target.mLlPay3 = null;
    target.mLlPay6 = null;
    target.mLlPay12 = null;
    target.mLlPayWeixin = null;
    target.mTvHowmuch = null;
    target.mPay = null;
    target.mTvPeriod = null;

    // Removing the listeners drops the anonymous classes that still refer to the activity.
    pay1ClickView.setOnClickListener(null);
    pay1ClickView = null;
    pay3ClickView.setOnClickListener(null);
    pay3ClickView = null;
    pay6ClickView.setOnClickListener(null);
    pay6ClickView = null;
    pay12ClickView.setOnClickListener(null);
    pay12ClickView = null;
    payClickView.setOnClickListener(null);
    payClickView = null;

    // The base class's bindings are cleared last, after this class's own fields.
    super.unbind();
  }
}
