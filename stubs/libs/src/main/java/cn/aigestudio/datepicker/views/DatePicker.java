// Stand-in for cn.aigestudio.datepicker: DatePicker. Draws a month (title bar with ‹ › to page,
// week row, day grid) in the DPTManager theme's colours, read at draw time; in SINGLE mode a tap
// on a day hands back "year-month-day" without zero padding (e.g. "2018-7-5").
package cn.aigestudio.datepicker.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.Calendar;

import cn.aigestudio.datepicker.bizs.themes.DPTManager;
import cn.aigestudio.datepicker.bizs.themes.DPTheme;
import cn.aigestudio.datepicker.cons.DPMode;

public class DatePicker extends View {

    public interface OnDatePickedListener {
        void onDatePicked(String date);
    }

    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mDensity;
    private int mYear;
    private int mMonth;
    private boolean mTodayDisplay = true;
    private DPMode mMode;
    private OnDatePickedListener mListener;
    /** Day of the shown month under the finger, 0 for none. */
    private int mPressedDay;

    public DatePicker(Context context) {
        this(context, null);
    }

    public DatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDensity = getResources().getDisplayMetrics().density;
        Calendar now = Calendar.getInstance();
        mYear = now.get(Calendar.YEAR);
        mMonth = now.get(Calendar.MONTH) + 1;
    }

    /** month is 1..12. */
    public void setDate(int year, int month) {
        mYear = year;
        mMonth = month;
        invalidate();
    }

    public void setTodayDisplay(boolean display) {
        mTodayDisplay = display;
        invalidate();
    }

    public void setMode(DPMode mode) {
        mMode = mode;
    }

    public void setOnDatePickedListener(OnDatePickedListener listener) {
        mListener = listener;
    }

    private float titleHeight() {
        return 48 * mDensity;
    }

    private float weekHeight() {
        return 30 * mDensity;
    }

    private float rowHeight() {
        return (getHeight() - titleHeight() - weekHeight()) / 6f;
    }

    /** Column (0 = Sunday) of the month's first day, and the month's length. */
    private int[] monthLayout() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(mYear, mMonth - 1, 1);
        return new int[]{c.get(Calendar.DAY_OF_WEEK) - 1, c.getActualMaximum(Calendar.DAY_OF_MONTH)};
    }

    /** Day of the shown month at (x, y), or 0. */
    private int dayAt(float x, float y) {
        if (y < titleHeight() + weekHeight()) {
            return 0;
        }
        int col = (int) (x / (getWidth() / 7f));
        int row = (int) ((y - titleHeight() - weekHeight()) / rowHeight());
        int[] layout = monthLayout();
        int day = row * 7 + col - layout[0] + 1;
        return col >= 0 && col <= 6 && day >= 1 && day <= layout[1] ? day : 0;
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
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mPressedDay = dayAt(event.getX(), event.getY());
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                int day = dayAt(event.getX(), event.getY());
                boolean pressed = day != 0 && day == mPressedDay;
                mPressedDay = 0;
                invalidate();
                // In this stub, months page by tapping the left or right quarter of the title bar,
                // whereas the library's month view pages by swiping.
                if (event.getY() < titleHeight()) {
                    if (event.getX() < getWidth() / 4f) {
                        changeMonth(-1);
                    } else if (event.getX() > getWidth() * 3 / 4f) {
                        changeMonth(1);
                    }
                } else if (pressed && mMode == DPMode.SINGLE && mListener != null) {
                    mListener.onDatePicked(mYear + "-" + mMonth + "-" + day);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                mPressedDay = 0;
                invalidate();
                return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = (int) (titleHeight() + weekHeight() + 6 * 44 * mDensity);
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        DPTheme theme = DPTManager.getInstance().getTheme();
        float cell = getWidth() / 7f;
        float rowHeight = rowHeight();
        canvas.drawColor(theme.colorBG());
        mPaint.setTextAlign(Paint.Align.CENTER);

        mPaint.setColor(theme.colorTitleBG());
        canvas.drawRect(0, 0, getWidth(), titleHeight(), mPaint);
        mPaint.setColor(theme.colorTitle());
        mPaint.setTextSize(17 * mDensity);
        float titleY = titleHeight() / 2f + 6 * mDensity;
        canvas.drawText(mYear + "年" + mMonth + "月", getWidth() / 2f, titleY, mPaint);
        canvas.drawText("‹", getWidth() / 8f, titleY, mPaint);
        canvas.drawText("›", getWidth() * 7 / 8f, titleY, mPaint);

        mPaint.setTextSize(13 * mDensity);
        for (int i = 0; i < 7; i++) {
            mPaint.setColor(i == 0 || i == 6 ? theme.colorWeekend() : theme.colorG());
            canvas.drawText(WEEK[i], cell * i + cell / 2f, titleHeight() + weekHeight() / 2f + 5 * mDensity, mPaint);
        }

        Calendar now = Calendar.getInstance();
        boolean thisMonth = now.get(Calendar.YEAR) == mYear && now.get(Calendar.MONTH) + 1 == mMonth;
        int[] layout = monthLayout();
        mPaint.setTextSize(15 * mDensity);
        for (int d = 1; d <= layout[1]; d++) {
            int index = layout[0] + d - 1;
            int col = index % 7;
            float cx = cell * col + cell / 2f;
            float cy = titleHeight() + weekHeight() + rowHeight * (index / 7) + rowHeight / 2f;
            float radius = Math.min(cell, rowHeight) * 0.4f;
            if (mTodayDisplay && thisMonth && d == now.get(Calendar.DAY_OF_MONTH)) {
                mPaint.setColor(theme.colorToday());
                canvas.drawCircle(cx, cy, radius, mPaint);
            }
            if (d == mPressedDay) {
                mPaint.setColor(theme.colorBGCircle());
                canvas.drawCircle(cx, cy, radius, mPaint);
            }
            mPaint.setColor(col == 0 || col == 6 ? theme.colorWeekend() : theme.colorG());
            canvas.drawText(String.valueOf(d), cx, cy + 5 * mDensity, mPaint);
        }
    }
}
