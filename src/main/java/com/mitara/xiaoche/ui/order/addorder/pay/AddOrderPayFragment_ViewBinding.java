/*
 * Binds AddOrderPayFragment's views with ButterKnife. The constructor looks up each id in the
 * source view, casts it to the field's type and assigns it, and gives four ids click listeners
 * that forward to onViewClicked. unbind reverses this by clearing every field and listener, then
 * calls the base binding's unbind. A lookup throws when an id is missing or has the wrong type, so
 * the layout must contain every id listed.
 */
package com.mitara.xiaoche.ui.order.addorder.pay;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mitara.xiaoche.R;
import com.mitara.xiaoche.base.BaseFragment_ViewBinding;

public class AddOrderPayFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Set to null in unbind, which is how a second unbind is detected.
   */
  private AddOrderPayFragment target;

  /**
   * The four clickable views are kept in these fields so that unbind can remove their listeners.
   */
  private View view2131296890;

  private View view2131296817;

  private View view2131296585;

  private View view2131296869;

  @UiThread
  public AddOrderPayFragment_ViewBinding(final AddOrderPayFragment target, View source) {
    super(target, source);
    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is absent. The message names both
    // the field and the click method bound to the view.
    view = Utils.findRequiredView(source, R.id.tv_chaifen, "field 'mTvChaifen' and method 'onViewClicked'");
    target.mTvChaifen = Utils.castView(view, R.id.tv_chaifen, "field 'mTvChaifen'", TextView.class);
    view2131296890 = view;
    // DebouncingOnClickListener drops further clicks until the main thread has run again after a
    // handled one, so a fast double tap triggers onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_allprice, "field 'mTvAllprice' and method 'onViewClicked'");
    target.mTvAllprice = Utils.castView(view, R.id.tv_allprice, "field 'mTvAllprice'", TextView.class);
    view2131296869 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType combines lookup and cast for fields that have no click method.
    target.mPriceChengben = Utils.findRequiredViewAsType(source, R.id.price_chengben, "field 'mPriceChengben'", EditText.class);
    target.mPriceDingjin = Utils.findRequiredViewAsType(source, R.id.price_dingjin, "field 'mPriceDingjin'", EditText.class);
    // mSwish gets a click listener here as well as the change listener the fragment sets in
    // initView. The click goes to onViewClicked, which has no case for it.
    view = Utils.findRequiredView(source, R.id.swish, "field 'mSwish' and method 'onViewClicked'");
    target.mSwish = Utils.castView(view, R.id.swish, "field 'mSwish'", Switch.class);
    view2131296817 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.swish_dingjin = Utils.findRequiredViewAsType(source, R.id.swish_dingjin, "field 'swish_dingjin'", Switch.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_tiche_time, "field 'mLlTicheTime' and method 'onViewClicked'");
    target.mLlTicheTime = Utils.castView(view, R.id.ll_tiche_time, "field 'mLlTicheTime'", LinearLayout.class);
    view2131296585 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlPutong = Utils.findRequiredViewAsType(source, R.id.ll_putong, "field 'mLlPutong'", LinearLayout.class);
    target.mPriceDaiShou = Utils.findRequiredViewAsType(source, R.id.price_daishou, "field 'mPriceDaiShou'", EditText.class);
    target.mPriceChuoheZhichu = Utils.findRequiredViewAsType(source, R.id.price_chuohe_zhichu, "field 'mPriceChuoheZhichu'", EditText.class);
    target.mLlChuohe = Utils.findRequiredViewAsType(source, R.id.ll_chuohe, "field 'mLlChuohe'", LinearLayout.class);
    target.mViewPutong = Utils.findRequiredViewAsType(source, R.id.view_putong, "field 'mViewPutong'", LinearLayout.class);
    target.mSwish2 = Utils.findRequiredViewAsType(source, R.id.swish2, "field 'mSwish2'", Switch.class);
    target.mViewChuohe = Utils.findRequiredViewAsType(source, R.id.view_chuohe, "field 'mViewChuohe'", LinearLayout.class);
    target.mViewAllprice = Utils.findRequiredViewAsType(source, R.id.view_allprice, "field 'mViewAllprice'", LinearLayout.class);
    // The line fields are plain View, so no cast is needed.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.line3 = Utils.findRequiredView(source, R.id.line3, "field 'line3'");
    target.line4 = Utils.findRequiredView(source, R.id.line4, "field 'line4'");
    target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvChejialirun = Utils.findRequiredViewAsType(source, R.id.tv_chejialirun, "field 'mTvChejialirun'", TextView.class);
    target.mLlChejialirun = Utils.findRequiredViewAsType(source, R.id.ll_chejialirun, "field 'mLlChejialirun'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Throws if called a second time. Otherwise it clears target first, then each view field, then
    // detaches and drops the four click listeners before the base unbind.
    AddOrderPayFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvChaifen = null;
    target.mTvAllprice = null;
    target.mPriceChengben = null;
    target.mPriceDingjin = null;
    target.mSwish = null;
    target.swish_dingjin = null;
    target.mTvTime = null;
    target.mLlTicheTime = null;
    target.mLlPutong = null;
    target.mPriceDaiShou = null;
    target.mPriceChuoheZhichu = null;
    target.mLlChuohe = null;
    target.mViewPutong = null;
    target.mSwish2 = null;
    target.mViewChuohe = null;
    target.mViewAllprice = null;
    target.line = null;
    target.line3 = null;
    target.line4 = null;
    target.line1 = null;
    target.mTvPrice = null;
    target.mTvChejialirun = null;
    target.mLlChejialirun = null;

    // Clearing the listener removes the view's reference to the anonymous listener, which holds
    // target.
    view2131296890.setOnClickListener(null);
    view2131296890 = null;
    view2131296869.setOnClickListener(null);
    view2131296869 = null;
    view2131296817.setOnClickListener(null);
    view2131296817 = null;
    view2131296585.setOnClickListener(null);
    view2131296585 = null;

    super.unbind();
  }
}
