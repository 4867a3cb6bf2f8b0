// Stand-in for MPAndroidChart 3.0.x: PieChart. Draws one slice per entry in the data set's
// colours, with the entry label and the value (as a percentage when percent values are on), an
// optional hole and centre text. Rotation, drag and tap highlighting are only stored.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.text.DecimalFormat;

/**
 * Draws slices in two passes, first every arc scaled by mPhaseY and then the hole, labels and
 * values on top, each slice's share being its absolute value over the sum of absolute values; a
 * zero total or no room draws nothing.
 */
public class PieChart extends Chart<PieData> {
    private boolean mUsePercentValues;
    private float mExtraLeft, mExtraTop, mExtraRight, mExtraBottom;
    private float mDragDecelerationFrictionCoef;
    private int mHoleColor = Color.WHITE;
    private int mTransparentCircleColor = Color.WHITE;
    private int mTransparentCircleAlpha = 100;
    private float mHoleRadius = 50f;
    private float mTransparentCircleRadius = 55f;
    private boolean mDrawCenterText = true;
    private String mCenterText = "";
    private float mCenterTextSize;
    private int mCenterTextColor = Color.BLACK;
    private int mEntryLabelColor = Color.WHITE;
    private float mEntryLabelTextSize;
    private float mRotationAngle = 270f;
    private boolean mDrawEntryLabels = true;
    private boolean mRotationEnabled = true;
    private boolean mHighlightPerTapEnabled = true;
    private boolean mDrawHole = true;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final DecimalFormat mValueFormat = new DecimalFormat("###,###,##0.0");

    public PieChart(Context context) {
        this(context, null);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        mCenterTextSize = dp(12);
        mEntryLabelTextSize = dp(10);
    }

    public void setUsePercentValues(boolean enabled) {
        mUsePercentValues = enabled;
    }

    public void setExtraOffsets(float left, float top, float right, float bottom) {
        mExtraLeft = dp(left);
        mExtraTop = dp(top);
        mExtraRight = dp(right);
        mExtraBottom = dp(bottom);
    }

    public void setDragDecelerationFrictionCoef(float coef) {
        mDragDecelerationFrictionCoef = coef;
    }

    public void setHoleColor(int color) {
        mHoleColor = color;
    }

    public void setTransparentCircleColor(int color) {
        mTransparentCircleColor = color;
    }

    public void setTransparentCircleAlpha(int alpha) {
        mTransparentCircleAlpha = alpha;
    }

    /** Percent of the pie's radius. */
    public void setHoleRadius(float percent) {
        mHoleRadius = percent;
    }

    /** Percent of the pie's radius. */
    public void setTransparentCircleRadius(float percent) {
        mTransparentCircleRadius = percent;
    }

    public void setDrawCenterText(boolean enabled) {
        mDrawCenterText = enabled;
    }

    public void setCenterText(String text) {
        mCenterText = text;
    }

    /** In dp. */
    public void setCenterTextSize(float size) {
        mCenterTextSize = dp(size);
    }

    public void setCenterTextColor(int color) {
        mCenterTextColor = color;
    }

    public void setEntryLabelColor(int color) {
        mEntryLabelColor = color;
    }

    /** In dp. */
    public void setEntryLabelTextSize(float size) {
        mEntryLabelTextSize = dp(size);
    }

    /** Degrees clockwise from three o'clock where the first slice starts. */
    public void setRotationAngle(float angle) {
        mRotationAngle = angle;
    }

    public void setDrawEntryLabels(boolean enabled) {
        mDrawEntryLabels = enabled;
    }

    public void setRotationEnabled(boolean enabled) {
        mRotationEnabled = enabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        mHighlightPerTapEnabled = enabled;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        mDrawHole = enabled;
    }

    @Override
    protected boolean isEmpty() {
        return mData.getDataSetCount() == 0 || mData.getDataSet().getValues().isEmpty();
    }

    @Override
    protected void drawChart(Canvas canvas) {
        PieDataSet set = mData.getDataSet();
        float total = 0f;
        for (PieEntry e : set.getValues()) {
            total += Math.abs(e.getValue());
        }
        if (total == 0f) {
            return;
        }
        float left = getPaddingLeft() + mExtraLeft, top = getPaddingTop() + mExtraTop;
        float right = getWidth() - getPaddingRight() - mExtraRight, bottom = getHeight() - getPaddingBottom() - mExtraBottom;
        float radius = Math.min(right - left, bottom - top) / 2f;
        if (radius <= 0) {
            return;
        }
        float cx = (left + right) / 2f, cy = (top + bottom) / 2f;
        RectF oval = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);
        float valueSize = mData.getValueTextSize() > 0 ? mData.getValueTextSize() : dp(9);

        float angle = mRotationAngle;
        mPaint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < set.getValues().size(); i++) {
            float sweep = Math.abs(set.getValues().get(i).getValue()) / total * 360f * mPhaseY;
            mPaint.setColor(set.getColor(i));
            canvas.drawArc(oval, angle, sweep, true, mPaint);
            angle += sweep;
        }
        if (mDrawHole) {
            mPaint.setColor(mTransparentCircleColor);
            mPaint.setAlpha(mTransparentCircleAlpha);
            canvas.drawCircle(cx, cy, radius * mTransparentCircleRadius / 100f, mPaint);
            mPaint.setColor(mHoleColor);
            canvas.drawCircle(cx, cy, radius * mHoleRadius / 100f, mPaint);
        }

        // Labels and values in a second pass, so no slice covers them.
        angle = mRotationAngle;
        mPaint.setTextAlign(Paint.Align.CENTER);
        for (PieEntry e : set.getValues()) {
            float sweep = Math.abs(e.getValue()) / total * 360f * mPhaseY;
            double mid = Math.toRadians(angle + sweep / 2f);
            float textRadius = mDrawHole ? radius * (1f + mHoleRadius / 100f) / 2f : radius * 0.65f;
            float tx = cx + (float) Math.cos(mid) * textRadius;
            float ty = cy + (float) Math.sin(mid) * textRadius;
            if (mDrawEntryLabels && e.getLabel() != null) {
                mPaint.setColor(mEntryLabelColor);
                mPaint.setTextSize(mEntryLabelTextSize);
                canvas.drawText(e.getLabel(), tx, ty, mPaint);
                ty += valueSize + dp(2);
            }
            if (mData.isDrawValuesEnabled()) {
                float value = mUsePercentValues ? Math.abs(e.getValue()) / total * 100f : e.getValue();
                String text = mData.getValueFormatter() != null
                        ? mData.getValueFormatter().getFormattedValue(value, e)
                        : mValueFormat.format(value);
                mPaint.setColor(mData.getValueTextColor());
                mPaint.setTextSize(valueSize);
                canvas.drawText(text, tx, ty, mPaint);
            }
            angle += sweep;
        }
        if (mDrawCenterText && mCenterText != null && !mCenterText.isEmpty()) {
            mPaint.setColor(mCenterTextColor);
            mPaint.setTextSize(mCenterTextSize);
            mPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(mCenterText, cx, cy + mCenterTextSize / 3f, mPaint);
        }
    }
}
