/*
 * Connects OrderPayMoneyActivity's annotated view fields to the views in its layout, wires the two
 * click targets to onViewClicked, and undoes both in unbind. Each lookup goes through
 * ButterKnife's Utils, which throws when the id is missing or the view has another type, and the
 * quoted field text names the field in that error. The two views that take clicks are kept in
 * fields so unbind can detach their listeners.
 */
package com.mitara.xiaoche.ui.order.paymoney;

import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mitara.xiaoche.R;
import com.mitara.xiaoche.base.BaseActivity_ViewBinding;

public class OrderPayMoneyActivity_ViewBinding extends BaseActivity_ViewBinding {
    private OrderPayMoneyActivity target;

    /**
     * Kept only so unbind can remove the click listeners from these two views.
     */
    private View ivSelectorView;
    private View submitView;

    @UiThread
    public OrderPayMoneyActivity_ViewBinding(OrderPayMoneyActivity target) {
        // With no root given, lookups start from the window's decor view, so the activity's
        // content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderPayMoneyActivity_ViewBinding(final OrderPayMoneyActivity target, View source) {
        // The base binding runs first and binds whatever views BaseActivity declares.
        super(target, source);

        this.target = target;

        target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
        target.mToolbarOrder = Utils.findRequiredViewAsType(source, R.id.toolbar_order, "field 'mToolbarOrder'", TextView.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
        target.mTvOrdernum = Utils.findRequiredViewAsType(source, R.id.tv_ordernum, "field 'mTvOrdernum'", TextView.class);
        target.mTvSale = Utils.findRequiredViewAsType(source, R.id.tv_sale, "field 'mTvSale'", TextView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvCar = Utils.findRequiredViewAsType(source, R.id.tv_car, "field 'mTvCar'", TextView.class);
        target.mTvCarmodel = Utils.findRequiredViewAsType(source, R.id.tv_carmodel, "field 'mTvCarmodel'", TextView.class);
        target.mTvWaiguang = Utils.findRequiredViewAsType(source, R.id.tv_waiguang, "field 'mTvWaiguang'", TextView.class);
        target.mTvNeishi = Utils.findRequiredViewAsType(source, R.id.tv_neishi, "field 'mTvNeishi'", TextView.class);
        target.mTvBaojia = Utils.findRequiredViewAsType(source, R.id.tv_baojia, "field 'mTvBaojia'", TextView.class);
        target.mTvDingjin = Utils.findRequiredViewAsType(source, R.id.tv_dingjin, "field 'mTvDingjin'", TextView.class);
        View view;
        // Found as a plain View and then cast, because the same view serves both the field and the
        // click method.
        view = Utils.findRequiredView(source, R.id.iv_selector, "field 'mIvSelector' and method 'onViewClicked'");
        target.mIvSelector = Utils.castView(view, R.id.iv_selector, "field 'mIvSelector'", ImageView.class);
        ivSelectorView = view;
        // DebouncingOnClickListener drops a click that comes right after another one, so a fast
        // double tap on submit starts only one request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Both listeners call the same method, which picks the action from the view id.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.submit, "field 'mSubmit' and method 'onViewClicked'");
        target.mSubmit = Utils.castView(view, R.id.submit, "field 'mSubmit'", TextView.class);
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mEtBaoxian = Utils.findRequiredViewAsType(source, R.id.et_baoxian, "field 'mEtBaoxian'", EditText.class);
        target.mEtDaikuan = Utils.findRequiredViewAsType(source, R.id.et_daikuan, "field 'mEtDaikuan'", EditText.class);
        target.mEtZhuanghuang = Utils.findRequiredViewAsType(source, R.id.et_zhuanghuang, "field 'mEtZhuanghuang'", EditText.class);
        target.mEtOther = Utils.findRequiredViewAsType(source, R.id.et_other, "field 'mEtOther'", EditText.class);
        target.mJiaocheTime = Utils.findRequiredViewAsType(source, R.id.jiaoche_time, "field 'mJiaocheTime'", TextView.class);
    }

    @Override
    public void unbind() {
        OrderPayMoneyActivity target = this.target;
        // A second unbind throws, since target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind fail at the check above.
        this.target = null;

        // Nulling the fields lets the activity drop its views after it is destroyed.
        target.mToolbarTitle = null;
        target.mToolbarOrder = null;
        target.mToolbar = null;
        target.mTime = null;
        target.mTvOrdernum = null;
        target.mTvSale = null;
        target.mTvName = null;
        target.mTvCar = null;
        target.mTvCarmodel = null;
        target.mTvWaiguang = null;
        target.mTvNeishi = null;
        target.mTvBaojia = null;
        target.mTvDingjin = null;
        target.mIvSelector = null;
        target.mSubmit = null;
        target.mEtBaoxian = null;
        target.mEtDaikuan = null;
        target.mEtZhuanghuang = null;
        target.mEtOther = null;
        target.mJiaocheTime = null;

        // Removing the listeners drops the views' references to the activity through the anonymous
        // listener classes.
        ivSelectorView.setOnClickListener(null);
        ivSelectorView = null;
        submitView.setOnClickListener(null);
        submitView = null;

        // The base binding is undone last, after this class's own bindings are cleared.
        super.unbind();
    }
}
