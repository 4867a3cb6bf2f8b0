/*
 * Shows a month calendar in single-pick mode, opened on the current month, and hands the picked
 * day to a listener. The listener comes from the constructor or the setter and is read only when a
 * day is picked. If no listener is set, picking does nothing and the dialog stays open.
 */
package com.mitara.xiaoche.weight;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import cn.aigestudio.datepicker.bizs.themes.DPTManager;
import cn.aigestudio.datepicker.cons.DPMode;
import cn.aigestudio.datepicker.views.DatePicker;

import com.mitara.xiaoche.R;
import com.mitara.xiaoche.interfaces.SelectDateTheme;

import java.util.Calendar;

/**
 * 日历选择弹窗
 */
public class SelectDateDialog extends AlertDialog {
    Context mContext;
    private DatePicker mPicker;
    SelectDateLinsener mSelectDateLinsener;

    public SelectDateDialog(Context context, SelectDateLinsener linsener) {
        super(context);
        mContext = context;
        mSelectDateLinsener = linsener;
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_date_select);
        mPicker = findViewById(R.id.datepicker);
        // The theme goes into the library's shared DPTManager instance, so it affects that manager
        // globally rather than only this dialog.
        DPTManager.getInstance().initCalendar(new SelectDateTheme(mContext));

        Calendar currentCalendar = Calendar.getInstance();

        // Calendar.MONTH is zero-based while the picker takes 1–12, so the code adds one; in
        // March, get returns 2 and 3 is passed.
        mPicker.setDate(currentCalendar.get(Calendar.YEAR), currentCalendar.get(Calendar.MONTH) + 1);
        mPicker.setTodayDisplay(true);
        mPicker.setMode(DPMode.SINGLE);

        mPicker.setOnDatePickedListener(new DatePicker.OnDatePickedListener() {
            @Override
            public void onDatePicked(String date) {
                // dismiss is inside this check, so without a listener the pick is ignored and the
                // dialog is not closed.
                if (mSelectDateLinsener != null) {
                    mSelectDateLinsener.select(SelectDateDialog.this, date);
                    dismiss();
                }
            }
        });
    }

    /**
     * The listener can be replaced even after the dialog is shown, because it is read at pick
     * time.
     */
    public void setSelectDateLinsener(SelectDateLinsener mSelectDateLinsener) {
        this.mSelectDateLinsener = mSelectDateLinsener;
    }

    public interface SelectDateLinsener {
        void select(Dialog dialog, String date);

    }
}
