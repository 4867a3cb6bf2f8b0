// Stand-in for MPAndroidChart 3.0.x: HorizontalBarChart. Draws each entry as a horizontal bar
// from 0 to its value (x = 0 at the bottom), the category labels from the x-axis formatter on the
// left, the value axis with grid lines along the top, and each bar's value at its end.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.text.DecimalFormat;
import java.util.List;

/**
 * Works out the bar layout from the data on each draw: entry x values set the vertical range,
 * widened by half a bar width at each end; values run from the custom axis minimum or zero, with
 * ten percent headroom; mPhaseX limits how many bars are drawn and mPhaseY how long they are.
 */
public class HorizontalBarChart extends Chart<BarData> {
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    /**
     * The right axis is never drawn by this stub, unlike MPAndroidChart, which draws it along the
     * bottom of a horizontal bar chart.
     */
    private final YAxis mAxisRight = new YAxis();
    private int mGridBackgroundColor = Color.rgb(240, 240, 240);
    private boolean mDrawGridBackground;
    private boolean mPinchZoom;
    private boolean mDrawBarShadow;
    private boolean mDrawValueAboveBar = true;
    private boolean mFitBars;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final DecimalFormat mValueFormat = new DecimalFormat("###,###,##0.0");

    public HorizontalBarChart(Context context) {
        this(context, null);
    }

    public HorizontalBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        mXAxis.setTextSize(dp(10));
        mAxisLeft.setTextSize(dp(10));
        mAxisRight.setTextSize(dp(10));
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public void setGridBackgroundColor(int color) {
        mGridBackgroundColor = color;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    /**
     * Only stored: this stub has no touch handling, so there is no zooming, unlike MPAndroidChart.
     */
    public void setPinchZoom(boolean enabled) {
        mPinchZoom = enabled;
    }

    /**
     * Bar shadows, value placement and fit-bars are only stored and never change the drawing here,
     * unlike MPAndroidChart, where they add a shadow behind each bar, move the value inside the
     * bar, or widen the x range.
     */
    public void setDrawBarShadow(boolean enabled) {
        mDrawBarShadow = enabled;
    }

    public void setDrawValueAboveBar(boolean enabled) {
        mDrawValueAboveBar = enabled;
    }

    public void setFitBars(boolean enabled) {
        mFitBars = enabled;
    }

    @Override
    protected boolean isEmpty() {
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            if (!mData.getDataSetByIndex(i).getValues().isEmpty()) {
                return false;
            }
        }
        return true;
    }

    @Override
    protected void drawChart(Canvas canvas) {
        float barWidth = mData.getBarWidth();
        float xMin = Float.MAX_VALUE, xMax = -Float.MAX_VALUE;
        float yMin = 0f, yMax = 0f;
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            for (BarEntry e : mData.getDataSetByIndex(i).getValues()) {
                xMin = Math.min(xMin, e.getX());
                xMax = Math.max(xMax, e.getX());
                yMin = Math.min(yMin, e.getY());
                yMax = Math.max(yMax, e.getY());
            }
        }
        xMin -= barWidth / 2f;
        xMax += barWidth / 2f;
        if (mAxisLeft.isAxisMinCustom()) {
            yMin = mAxisLeft.getAxisMinimum();
        }
        if (yMax <= yMin) {
            yMax = yMin + 1f;
        }
        yMax += (yMax - yMin) * 0.1f; // room for the value text past the longest bar

        // Category labels, one per entry, through the app's formatter.
        mPaint.setTextSize(mXAxis.getTextSize());
        float labelWidth = 0f;
        if (mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()) {
            for (int i = 0; i < mData.getDataSetCount(); i++) {
                for (BarEntry e : mData.getDataSetByIndex(i).getValues()) {
                    labelWidth = Math.max(labelWidth, mPaint.measureText(xLabel(e.getX())));
                }
            }
        }
        mPaint.setTextSize(mAxisLeft.getTextSize());
        float topLabels = mAxisLeft.isEnabled() && mAxisLeft.isDrawLabelsEnabled() ? mPaint.getTextSize() + dp(4) : 0f;
        float bottomText = mDescription.isEnabled() ? mDescription.getTextSize() + dp(8) : dp(4);

        RectF content = new RectF(getPaddingLeft() + labelWidth + dp(8), getPaddingTop() + topLabels + dp(4),
                getWidth() - getPaddingRight() - dp(12), getHeight() - getPaddingBottom() - bottomText);
        if (content.width() <= 0 || content.height() <= 0) {
            return;
        }
        if (mDrawGridBackground) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(mGridBackgroundColor);
            canvas.drawRect(content, mPaint);
        }

        float pxPerY = content.width() / (yMax - yMin);
        float pxPerX = content.height() / (xMax - xMin);

        // Value axis: grid lines and labels at round steps.
        if (mAxisLeft.isEnabled()) {
            float step = niceStep((yMax - yMin) / 5f);
            DecimalFormat axisFormat = new DecimalFormat(step >= 1f ? "###,###,##0" : "###,###,##0.##");
            mPaint.setStrokeWidth(dp(0.5f));
            mPaint.setTextAlign(Paint.Align.CENTER);
            for (float v = (float) Math.ceil(yMin / step) * step; v <= yMax; v += step) {
                float px = content.left + (v - yMin) * pxPerY;
                if (mAxisLeft.isDrawGridLinesEnabled()) {
                    mPaint.setColor(Color.LTGRAY);
                    canvas.drawLine(px, content.top, px, content.bottom, mPaint);
                }
                if (mAxisLeft.isDrawLabelsEnabled()) {
                    mPaint.setColor(mAxisLeft.getTextColor());
                    canvas.drawText(axisFormat.format(v), px, content.top - dp(4), mPaint);
                }
            }
            if (mAxisLeft.isDrawAxisLineEnabled()) {
                mPaint.setColor(Color.GRAY);
                canvas.drawLine(content.left, content.top, content.right, content.top, mPaint);
            }
        }
        if (mXAxis.isEnabled() && mXAxis.isDrawAxisLineEnabled()) {
            mPaint.setColor(Color.GRAY);
            mPaint.setStrokeWidth(dp(1));
            canvas.drawLine(content.left, content.top, content.left, content.bottom, mPaint);
        }

        float zeroPx = content.left + (Math.max(0f, yMin) - yMin) * pxPerY;
        float valueSize = mData.getValueTextSize() > 0 ? mData.getValueTextSize() : dp(9);
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            IBarDataSet set = mData.getDataSetByIndex(i);
            List<BarEntry> values = set.getValues();
            int shown = (int) Math.ceil(values.size() * mPhaseX);
            for (int j = 0; j < shown; j++) {
                BarEntry e = values.get(j);
                float centerY = content.bottom - (e.getX() - xMin) * pxPerX;
                float half = barWidth * pxPerX / 2f;
                float endPx = zeroPx + e.getY() * mPhaseY * pxPerY;
                endPx = Math.max(content.left, Math.min(content.right, endPx));

                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(set.getColor());
                canvas.drawRect(Math.min(zeroPx, endPx), centerY - half, Math.max(zeroPx, endPx), centerY + half, mPaint);

                if (mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()) {
                    mPaint.setColor(mXAxis.getTextColor());
                    mPaint.setTextSize(mXAxis.getTextSize());
                    mPaint.setTextAlign(Paint.Align.RIGHT);
                    canvas.drawText(xLabel(e.getX()), content.left - dp(4), centerY + mPaint.getTextSize() / 3f, mPaint);
                }
                if (mData.isDrawValuesEnabled()) {
                    String text = mData.getValueFormatter() != null
                            ? mData.getValueFormatter().getFormattedValue(e.getY(), e)
                            : mValueFormat.format(e.getY());
                    mPaint.setColor(mData.getValueTextColor());
                    mPaint.setTextSize(valueSize);
                    boolean negative = e.getY() < 0;
                    mPaint.setTextAlign(negative ? Paint.Align.RIGHT : Paint.Align.LEFT);
                    canvas.drawText(text, endPx + (negative ? -dp(3) : dp(3)), centerY + valueSize / 3f, mPaint);
                }
            }
        }
    }

    private String xLabel(float x) {
        return mXAxis.getValueFormatter() != null
                ? mXAxis.getValueFormatter().getFormattedValue(x, mXAxis)
                : String.valueOf((int) x);
    }

    /** 1, 2 or 5 times a power of ten, at least raw. */
    private static float niceStep(float raw) {
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        double fraction = raw / magnitude;
        double nice = fraction <= 1 ? 1 : fraction <= 2 ? 2 : fraction <= 5 ? 5 : 10;
        return (float) (nice * magnitude);
    }
}
