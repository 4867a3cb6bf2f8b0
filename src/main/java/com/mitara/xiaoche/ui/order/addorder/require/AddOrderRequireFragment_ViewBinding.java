/*
 * Wires the fragment layout's views into an AddOrderRequireFragment and later releases them. The
 * constructor looks up each view by id under the source view and stores it in the fragment's
 * field. For the four ll_ rows and tv_binding it also installs a debouncing click listener that
 * forwards to the fragment's onViewClicked, and keeps its own reference to each of those views.
 * unbind may run only once after construction: it clears the fragment fields, detaches the
 * listeners through the kept references, then calls the base unbind.
 */
package com.mitara.xiaoche.ui.order.addorder.require;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mitara.xiaoche.R;
import com.mitara.xiaoche.base.BaseFragment_ViewBinding;

public class AddOrderRequireFragment_ViewBinding extends BaseFragment_ViewBinding {
    /**
     * Bound fragment; unbind sets it to null, which is how a second unbind call is detected.
     */
    private AddOrderRequireFragment target;

    /**
     * Kept only so unbind can detach the listener, because the fragment's own field for the same
     * view is already null by then.
     */
    private View cheguiClickView;
    private View pingpaiClickView;
    private View chexiClickView;
    private View chexingClickView;
    private View bindingClickView;

    @UiThread
    public AddOrderRequireFragment_ViewBinding(AddOrderRequireFragment target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException, with the quoted description in the
        // message, when the id is missing under the source or the view has another type. A layout
        // change that drops or retypes one of these views fails here, not later with a null field.
        target.mTvChegui = Utils.findRequiredViewAsType(source, R.id.tv_chegui, "field 'mTvChegui'", TextView.class);
        // Fetched once as a plain View because it plays two roles: it is cast into the
        // LinearLayout field and it is the click source.
        view = Utils.findRequiredView(source, R.id.ll_chegui, "field 'mLlChegui' and method 'onViewClicked'");
        target.mLlChegui = Utils.castView(view, R.id.ll_chegui, "field 'mLlChegui'", LinearLayout.class);
        cheguiClickView = view;
        // The debouncing listener ignores rapid repeat clicks, so a fast double tap reaches
        // onViewClicked once. Every bound row shares the same handler, which tells them apart by
        // the clicked view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvPingpai = Utils.findRequiredViewAsType(source, R.id.tv_pingpai, "field 'mTvPingpai'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_pingpai, "field 'mLlPingpai' and method 'onViewClicked'");
        target.mLlPingpai = Utils.castView(view, R.id.ll_pingpai, "field 'mLlPingpai'", LinearLayout.class);
        pingpaiClickView = view;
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
        // The two edit texts get no listener, so unbind has no click view to clear for them.
        target.mEtWaiguang = Utils.findRequiredViewAsType(source, R.id.et_waiguang, "field 'mEtWaiguang'", EditText.class);
        target.mEtNeishi = Utils.findRequiredViewAsType(source, R.id.et_neishi, "field 'mEtNeishi'", EditText.class);
        // tv_binding is bound as a TextView but, like the rows, sends its clicks to onViewClicked.
        view = Utils.findRequiredView(source, R.id.tv_binding, "field 'mTVBinding' and method 'onViewClicked'");
        target.mTVBinding = Utils.castView(view, R.id.tv_binding, "field 'mTVBinding'", TextView.class);
        bindingClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AddOrderRequireFragment target = this.target;
        // Target is cleared before any field is touched, so a repeated call stops at this null
        // check instead of running on already cleared state.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvChegui = null;
        target.mLlChegui = null;
        target.mTvPingpai = null;
        target.mLlPingpai = null;
        target.mTvChexi = null;
        target.mLlChexi = null;
        target.mTvChexing = null;
        target.mLlChexing = null;
        target.mEtWaiguang = null;
        target.mEtNeishi = null;
        target.mTVBinding = null;

        // Listeners are removed through the kept views because the fragment's fields were just
        // nulled. Without this step the views would keep listeners that still reference the
        // fragment.
        cheguiClickView.setOnClickListener(null);
        cheguiClickView = null;
        pingpaiClickView.setOnClickListener(null);
        pingpaiClickView = null;
        chexiClickView.setOnClickListener(null);
        chexiClickView = null;
        chexingClickView.setOnClickListener(null);
        chexingClickView = null;
        bindingClickView.setOnClickListener(null);
        bindingClickView = null;

        // Base cleanup runs last, after this class has released its own fields and listeners.
        super.unbind();
    }
}
