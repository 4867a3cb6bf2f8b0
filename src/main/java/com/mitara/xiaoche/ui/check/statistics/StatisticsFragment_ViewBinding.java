/*
 * Connects StatisticsFragment to its layout. The constructor looks up each view by id, casts it
 * and stores it in the fragment's fields, and it wires the calendar icon and the three tiles to
 * onViewClicked. unbind reverses this by clearing the fields and the click listeners, and it may
 * run only once per binding. Every lookup is required, so the constructor must run on a source
 * view that already contains all these ids.
 */
package com.mitara.xiaoche.ui.check.statistics;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.haibin.calendarview.CalendarView;
import com.mitara.xiaoche.R;
import com.mitara.xiaoche.base.BaseFragment_ViewBinding;

public class StatisticsFragment_ViewBinding extends BaseFragment_ViewBinding {
    /**
     * Held until unbind and null afterwards, which is how a second unbind is detected.
     */
    private StatisticsFragment target;

    /**
     * The four clickable views are kept so unbind can remove their listeners after the fragment's
     * fields are cleared.
     */
    private View view2131296497;
    private View view2131296588;
    private View view2131296550;
    private View view2131296538;

    @UiThread
    public StatisticsFragment_ViewBinding(final StatisticsFragment target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException naming the quoted field when the id
        // is absent or the view has another type.
        target.mCalendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'mCalendarView'", CalendarView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
        // For clickable views the lookup and the cast are split, so the same view object both
        // fills the field and receives a listener; the message names the handler method too.
        view = Utils.findRequiredView(source, R.id.iv_rili, "field 'mIvRili' and method 'onViewClicked'");
        target.mIvRili = Utils.castView(view, R.id.iv_rili, "field 'mIvRili'", ImageView.class);
        view2131296497 = view;
        // DebouncingOnClickListener ignores taps that arrive before the main thread has moved past
        // the current one, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvCountYx = Utils.findRequiredViewAsType(source, R.id.tv_count_yx, "field 'mTvCountYx'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_yx, "field 'mLlYx' and method 'onViewClicked'");
        target.mLlYx = Utils.castView(view, R.id.ll_yx, "field 'mLlYx'", LinearLayout.class);
        view2131296588 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvCountDj = Utils.findRequiredViewAsType(source, R.id.tv_count_dj, "field 'mTvCountDj'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_dj, "field 'mLlDj' and method 'onViewClicked'");
        target.mLlDj = Utils.castView(view, R.id.ll_dj, "field 'mLlDj'", LinearLayout.class);
        view2131296550 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvCountCj = Utils.findRequiredViewAsType(source, R.id.tv_count_cj, "field 'mTvCountCj'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_cj, "field 'mLlCj' and method 'onViewClicked'");
        target.mLlCj = Utils.castView(view, R.id.ll_cj, "field 'mLlCj'", LinearLayout.class);
        view2131296538 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mIvYx = Utils.findRequiredViewAsType(source, R.id.iv_yx, "field 'mIvYx'", ImageView.class);
        target.mIvDj = Utils.findRequiredViewAsType(source, R.id.iv_dj, "field 'mIvDj'", ImageView.class);
        target.mIvCj = Utils.findRequiredViewAsType(source, R.id.iv_cj, "field 'mIvCj'", ImageView.class);
        target.mTvYx = Utils.findRequiredViewAsType(source, R.id.tv_yx, "field 'mTvYx'", TextView.class);
        target.mTvDj = Utils.findRequiredViewAsType(source, R.id.tv_dj, "field 'mTvDj'", TextView.class);
        target.mTvCj = Utils.findRequiredViewAsType(source, R.id.tv_cj, "field 'mTvCj'", TextView.class);
        target.mRefreshlayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'mRefreshlayout'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        StatisticsFragment target = this.target;
        // Guards against a second unbind, because target is cleared on the next line.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the fragment from holding on to views after they are released.
        target.mCalendarView = null;
        target.mRecyclerView = null;
        target.mTime = null;
        target.mIvRili = null;
        target.mTvCountYx = null;
        target.mLlYx = null;
        target.mTvCountDj = null;
        target.mLlDj = null;
        target.mTvCountCj = null;
        target.mLlCj = null;
        target.mIvYx = null;
        target.mIvDj = null;
        target.mIvCj = null;
        target.mTvYx = null;
        target.mTvDj = null;
        target.mTvCj = null;
        target.mRefreshlayout = null;

        // Removing the listeners drops the views' references to the fragment through the anonymous
        // click handlers.
        view2131296497.setOnClickListener(null);
        view2131296497 = null;
        view2131296588.setOnClickListener(null);
        view2131296588 = null;
        view2131296550.setOnClickListener(null);
        view2131296550 = null;
        view2131296538.setOnClickListener(null);
        view2131296538 = null;

        // The base binding is cleared last, after this class's own fields.
        super.unbind();
    }
}
