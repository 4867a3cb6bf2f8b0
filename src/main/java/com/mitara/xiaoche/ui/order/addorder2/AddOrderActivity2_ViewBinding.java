/*
 * Binds the new-order layout's views to AddOrderActivity2 fields and later releases them. The
 * one-argument constructor uses the window's decor view as the search root. The main constructor
 * then looks up each id and fills the activity's fields. For ll_sales, ll_brand, ll_chexi,
 * ll_chexing and submit it installs a debouncing listener that forwards to onViewClicked and keeps
 * the view. unbind may run only once: it nulls the fields, detaches those five listeners, then
 * calls the base unbind.
 */
package com.mitara.xiaoche.ui.order.addorder2;

import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mitara.xiaoche.R;
import com.mitara.xiaoche.base.BaseActivity_ViewBinding;

public class AddOrderActivity2_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Bound activity; null after unbind, which is how a repeated unbind is caught.
     */
    private AddOrderActivity2 target;

    /**
     * Kept so unbind can remove listeners after the activity's fields for these views are cleared.
     */
    private View salesClickView;
    private View brandClickView;
    private View chexiClickView;
    private View chexingClickView;
    private View submitClickView;

    @UiThread
    public AddOrderActivity2_ViewBinding(AddOrderActivity2 target) {
        // The decor view is the window's root, so every id in the content layout is found under
        // it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddOrderActivity2_ViewBinding(AddOrderActivity2 target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // A missing or wrongly typed view throws IllegalStateException naming the quoted field, so
        // the layout must contain every one of these ids.
        target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
        target.mToolbarOrder = Utils.findRequiredViewAsType(source, R.id.toolbar_order, "field 'mToolbarOrder'", TextView.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        // Fetched as a plain View because it is both the cast field and the click source.
        view = Utils.findRequiredView(source, R.id.ll_sales, "field 'mLlSales' and method 'onViewClicked'");
        target.mLlSales = Utils.castView(view, R.id.ll_sales, "field 'mLlSales'", LinearLayout.class);
        salesClickView = view;
        // Debounced listener: rapid repeat taps reach onViewClicked once, and the activity
        // switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
        target.mTvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'mTvBrand'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_brand, "field 'mLlBrand' and method 'onViewClicked'");
        target.mLlBrand = Utils.castView(view, R.id.ll_brand, "field 'mLlBrand'", LinearLayout.class);
        brandClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvChexi = Utils.findRequiredViewAsType(source, R.id.tv_chexi, "field 'mTvChexi'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_chexi, "field 'mLlChexi' and method 'onViewClicked'");
        target.mLlChexi = Utils.castView(view, R.id.ll_chexi, "field 'mLlChexi'", LinearLayout.class);
        chexiClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvChexing = Utils.findRequiredViewAsType(source, R.id.tv_chexing, "field 'mTvChexing'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_chexing, "field 'mLlChexing' and method 'onViewClicked'");
        target.mLlChexing = Utils.castView(view, R.id.ll_chexing, "field 'mLlChexing'", LinearLayout.class);
        chexingClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mEtWaiguang = Utils.findRequiredViewAsType(source, R.id.et_waiguang, "field 'mEtWaiguang'", EditText.class);
        // tv_neishi is bound as an EditText to match the field's type; binding fails if the layout
        // puts another view type under that id.
        target.mTvNeishi = Utils.findRequiredViewAsType(source, R.id.tv_neishi, "field 'mTvNeishi'", EditText.class);
        // tv_sale gets no listener; the activity uses it only as the label and the popup anchor.
        target.mTvSale = Utils.findRequiredViewAsType(source, R.id.tv_sale, "field 'mTvSale'", TextView.class);
        view = Utils.findRequiredView(source, R.id.submit, "field 'mSubmit' and method 'onViewClicked'");
        target.mSubmit = Utils.castView(view, R.id.submit, "field 'mSubmit'", TextView.class);
        submitClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AddOrderActivity2 target = this.target;
        // Target is cleared before any field, so a second call throws at this check instead of
        // running on cleared state.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbarTitle = null;
        target.mToolbarOrder = null;
        target.mToolbar = null;
        target.mLlSales = null;
        target.mEtName = null;
        target.mTvBrand = null;
        target.mLlBrand = null;
        target.mTvChexi = null;
        target.mLlChexi = null;
        target.mTvChexing = null;
        target.mLlChexing = null;
        target.mEtWaiguang = null;
        target.mTvNeishi = null;
        target.mTvSale = null;
        target.mSubmit = null;

        // Listeners are removed through the kept views, because the activity fields that held the
        // same views were nulled above.
        salesClickView.setOnClickListener(null);
        salesClickView = null;
        brandClickView.setOnClickListener(null);
        brandClickView = null;
        chexiClickView.setOnClickListener(null);
        chexiClickView = null;
        chexingClickView.setOnClickListener(null);
        chexingClickView = null;
        submitClickView.setOnClickListener(null);
        submitClickView = null;

        // Base cleanup runs last, after this class has released its own fields and listeners.
        super.unbind();
    }
}
