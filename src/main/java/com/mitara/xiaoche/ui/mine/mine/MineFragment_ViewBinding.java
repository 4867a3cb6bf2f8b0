/*
 * Binds MineFragment's layout views into its fields and wires its click handler, following Butter
 * Knife's generated binding pattern. The constructor looks up each view by id in the inflated
 * source and throws if a view is missing or has the wrong type. Seven clickable views get a
 * debouncing listener that forwards to onViewClicked, and those seven are also kept in private
 * fields. unbind clears every bound field on the fragment, detaches those seven listeners and then
 * lets the base class clean up. It may run only once.
 */
package com.mitara.xiaoche.ui.mine.mine;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mitara.xiaoche.R;
import com.mitara.xiaoche.base.BaseFragment_ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public class MineFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Kept so unbind can clear the fragment's fields; setting it to null marks the bindings as
   * cleared.
   */
  private MineFragment target;

  /**
   * The clickable views are held only so unbind can remove their listeners later.
   */
  private View ivImageView;
  private View tvBianjiView;
  private View llMineGoumaijiluView;
  private View llMineXufeiView;
  private View llMineKefuView;
  private View llMineSettingView;
  private View llMineMsgView;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    // The base binding runs first and binds the views declared by BaseFragment before this class
    // binds the fragment's own.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is absent. The description names the field and the method
    // so the error message points at the right member.
    view = Utils.findRequiredView(source, R.id.iv_image, "field 'mIvImage' and method 'onViewClicked'");
    target.mIvImage = Utils.castView(view, R.id.iv_image, "field 'mIvImage'", CircleImageView.class);
    ivImageView = view;
    // The debouncing listener ignores further clicks until the main thread re-enables it, so a
    // quick double tap on a row starts one screen, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View v) {
        target.onViewClicked(v);
      }
    });
    // Views without a click handler use findRequiredViewAsType, which does the lookup and the type
    // check in one call and keeps no extra reference.
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'mTvLevel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_bianji, "field 'mTvBianji' and method 'onViewClicked'");
    target.mTvBianji = Utils.castView(view, R.id.tv_bianji, "field 'mTvBianji'", TextView.class);
    tvBianjiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'mTvSex'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    target.mTvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'mTvStoreName'", TextView.class);
    target.mTvStoreAddress = Utils.findRequiredViewAsType(source, R.id.tv_store_address, "field 'mTvStoreAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_mine_goumaijilu, "field 'mLlMineGoumaijilu' and method 'onViewClicked'");
    target.mLlMineGoumaijilu = Utils.castView(view, R.id.ll_mine_goumaijilu, "field 'mLlMineGoumaijilu'", LinearLayout.class);
    llMineGoumaijiluView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_xufei, "field 'mLlMineXufei' and method 'onViewClicked'");
    target.mLlMineXufei = Utils.castView(view, R.id.ll_mine_xufei, "field 'mLlMineXufei'", LinearLayout.class);
    llMineXufeiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_kefu, "field 'mLlMineKefu' and method 'onViewClicked'");
    target.mLlMineKefu = Utils.castView(view, R.id.ll_mine_kefu, "field 'mLlMineKefu'", LinearLayout.class);
    llMineKefuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_setting, "field 'mLlMineSetting' and method 'onViewClicked'");
    target.mLlMineSetting = Utils.castView(view, R.id.ll_mine_setting, "field 'mLlMineSetting'", LinearLayout.class);
    llMineSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View v) {
        target.onViewClicked(v);
      }
    });
    // The message badge is bound here but is not shown or hidden by any code in the fragment.
    target.mIvHasmsg = Utils.findRequiredViewAsType(source, R.id.iv_hasmsg, "field 'mIvHasmsg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_mine_msg, "field 'mLlMineMsg' and method 'onViewClicked'");
    target.mLlMineMsg = Utils.castView(view, R.id.ll_mine_msg, "field 'mLlMineMsg'", RelativeLayout.class);
    llMineMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View v) {
        target.onViewClicked(v);
      }
    });
    // Bound last but before any click can arrive, so setMemberdata can set the renewal label
    // safely once data returns.
    target.mTvXufei = Utils.findRequiredViewAsType(source, R.id.tv_xufei, "field 'mTvXufei'", TextView.class);
  }

  @Override
  public void unbind() {
    MineFragment target = this.target;
    // A second unbind finds target already null and throws instead of touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the fragment's fields, so the binding stops pointing at the
    // fragment even while cleanup continues.
    this.target = null;

    // The fragment's fields are nulled so that it holds no views after its view hierarchy is gone.
    target.mIvImage = null;
    target.mTvName = null;
    target.mTvLevel = null;
    target.mTvBianji = null;
    target.mTvSex = null;
    target.mTvPhone = null;
    target.mTvStoreName = null;
    target.mTvStoreAddress = null;
    target.mLlMineGoumaijilu = null;
    target.mLlMineXufei = null;
    target.mLlMineKefu = null;
    target.mLlMineSetting = null;
    target.mIvHasmsg = null;
    target.mLlMineMsg = null;
    target.mTvXufei = null;

    // Each listener is an anonymous class that captures target, so it is removed to keep the views
    // from holding the fragment.
    ivImageView.setOnClickListener(null);
    ivImageView = null;
    tvBianjiView.setOnClickListener(null);
    tvBianjiView = null;
    llMineGoumaijiluView.setOnClickListener(null);
    llMineGoumaijiluView = null;
    llMineXufeiView.setOnClickListener(null);
    llMineXufeiView = null;
    llMineKefuView.setOnClickListener(null);
    llMineKefuView = null;
    llMineSettingView.setOnClickListener(null);
    llMineSettingView = null;
    llMineMsgView.setOnClickListener(null);
    llMineMsgView = null;

    // The base cleanup runs last, after this class has released everything it bound.
    super.unbind();
  }
}
