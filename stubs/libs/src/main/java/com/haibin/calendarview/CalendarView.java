// Stand-in for com.haibin.calendarview (CalendarView 3.x): CalendarView. Shows one month (title
// with ‹ › to page, week header, 6×7 day grid), highlights today and the selected day, draws one
// dot per scheme under marked days, and reports selections: a tap on a day gives
// onCalendarSelect(day, true); paging to another month selects its first day (today in the
// current month) and gives onCalendarSelect(day, false).
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

public class CalendarView extends View {

    /**
     * This view never calls onCalendarOutOfRange because it has no date range, whereas the library
     * calls it when a day outside its range is tapped.
     */
    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};
    private static final int SELECT_COLOR = 0xFF0B7B82;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector mGestureDetector;
    private final float mDensity;
    private OnCalendarSelectListener mListener;
    private Map<String, Calendar> mSchemes = new HashMap<>();
    private int mYear;
    private int mMonth;
    private Calendar mSelected;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDensity = getResources().getDisplayMetrics().density;
        java.util.Calendar now = java.util.Calendar.getInstance();
        mYear = now.get(java.util.Calendar.YEAR);
        mMonth = now.get(java.util.Calendar.MONTH) + 1;
        mSelected = today();
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                onTap(e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (Math.abs(velocityX) > Math.abs(velocityY)) {
                    changeMonth(velocityX < 0 ? 1 : -1);
                    return true;
                }
                return false;
            }
        });
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        mListener = listener;
    }

    /** Replaces the marks; keys are each day's toString(). */
    public void setSchemeDate(Map<String, Calendar> schemes) {
        mSchemes = schemes == null ? new HashMap<String, Calendar>() : schemes;
        invalidate();
    }

    private static Calendar day(int year, int month, int day) {
        Calendar c = new Calendar();
        c.setYear(year);
        c.setMonth(month);
        c.setDay(day);
        return c;
    }

    private static Calendar today() {
        java.util.Calendar now = java.util.Calendar.getInstance();
        return day(now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1,
                now.get(java.util.Calendar.DAY_OF_MONTH));
    }

    private float titleHeight() {
        return 44 * mDensity;
    }

    private float weekHeight() {
        return 28 * mDensity;
    }

    private float rowHeight() {
        return (getHeight() - titleHeight() - weekHeight()) / 6f;
    }

    /** Column (0 = Sunday) of the month's first day, and the month's length. */
    private int[] monthLayout() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(mYear, mMonth - 1, 1);
        return new int[]{c.get(java.util.Calendar.DAY_OF_WEEK) - 1, c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH)};
    }

    private void changeMonth(int delta) {
        mMonth += delta;
        if (mMonth > 12) {
            mMonth = 1;
            mYear++;
        } else if (mMonth < 1) {
            mMonth = 12;
            mYear--;
        }
        Calendar today = today();
        mSelected = today.getYear() == mYear && today.getMonth() == mMonth ? today : day(mYear, mMonth, 1);
        invalidate();
        if (mListener != null) {
            mListener.onCalendarSelect(mSelected, false);
        }
    }

    private void onTap(float x, float y) {
        if (y < titleHeight()) {
            if (x < getWidth() / 4f) {
                changeMonth(-1);
            } else if (x > getWidth() * 3 / 4f) {
                changeMonth(1);
            }
            return;
        }
        if (y < titleHeight() + weekHeight()) {
            return;
        }
        int col = (int) (x / (getWidth() / 7f));
        int row = (int) ((y - titleHeight() - weekHeight()) / rowHeight());
        int[] layout = monthLayout();
        int dayOfMonth = row * 7 + col - layout[0] + 1;
        // Taps on blank cells are ignored, whereas the library's default grid also shows days of
        // the adjacent months, and tapping one of those selects it and moves to its month.
        if (col < 0 || col > 6 || dayOfMonth < 1 || dayOfMonth > layout[1]) {
            return;
        }
        mSelected = day(mYear, mMonth, dayOfMonth);
        invalidate();
        if (mListener != null) {
            mListener.onCalendarSelect(mSelected, true);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return mGestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = (int) (titleHeight() + weekHeight() + 6 * 46 * mDensity);
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cell = getWidth() / 7f;
        float rowHeight = rowHeight();
        mPaint.setTextAlign(Paint.Align.CENTER);

        mPaint.setColor(Color.DKGRAY);
        mPaint.setTextSize(16 * mDensity);
        float titleY = titleHeight() / 2f + 6 * mDensity;
        // Draws its own year and month title with paging arrows, whereas the library's view draws
        // no such title, only the week bar and month pages.
        canvas.drawText(mYear + "年" + mMonth + "月", getWidth() / 2f, titleY, mPaint);
        canvas.drawText("‹", getWidth() / 8f, titleY, mPaint);
        canvas.drawText("›", getWidth() * 7 / 8f, titleY, mPaint);

        mPaint.setTextSize(12 * mDensity);
        mPaint.setColor(Color.GRAY);
        for (int i = 0; i < 7; i++) {
            canvas.drawText(WEEK[i], cell * i + cell / 2f, titleHeight() + weekHeight() / 2f + 4 * mDensity, mPaint);
        }

        Calendar today = today();
        int[] layout = monthLayout();
        float dot = 2.5f * mDensity;
        for (int d = 1; d <= layout[1]; d++) {
            int index = layout[0] + d - 1;
            float cx = cell * (index % 7) + cell / 2f;
            float top = titleHeight() + weekHeight() + rowHeight * (index / 7);
            float cy = top + rowHeight * 0.42f;
            Calendar c = day(mYear, mMonth, d);
            boolean selected = c.equals(mSelected);
            if (selected) {
                mPaint.setColor(SELECT_COLOR);
                canvas.drawCircle(cx, cy, Math.min(cell, rowHeight) * 0.36f, mPaint);
            }
            mPaint.setTextSize(14 * mDensity);
            mPaint.setColor(selected ? Color.WHITE : c.equals(today) ? Color.RED : Color.BLACK);
            canvas.drawText(String.valueOf(d), cx, cy + 5 * mDensity, mPaint);

            Calendar marked = mSchemes.get(c.toString());
            if (marked != null && !marked.getSchemes().isEmpty()) {
                int n = marked.getSchemes().size();
                float y = top + rowHeight * 0.86f;
                for (int i = 0; i < n; i++) {
                    mPaint.setColor(marked.getSchemes().get(i).getColor());
                    canvas.drawCircle(cx + (i - (n - 1) / 2f) * dot * 3f, y, dot, mPaint);
                }
            }
        }
    }
}
