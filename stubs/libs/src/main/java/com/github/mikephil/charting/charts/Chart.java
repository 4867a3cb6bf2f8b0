// Stand-in for MPAndroidChart 3.0.x: Chart, the base view. It holds the data, the no-data text,
// description and legend, and the animation phases the subclasses draw with.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

/**
 * Base view for the chart stubs: onDraw shows the no-data text when data is null or the subclass's
 * isEmpty() says so, otherwise calls drawChart and then the description at bottom right, while
 * animateY and animateXY run mPhaseY and mPhaseX from 0 to 1.
 */
public abstract class Chart<T extends ChartData<?>> extends View {
    protected T mData;
    protected String mNoDataText = "No chart data available.";
    protected final Description mDescription = new Description();
    protected final Legend mLegend = new Legend();
    protected OnChartValueSelectedListener mSelectionListener;
    /** Share of each bar or slice drawn, 0..1, driven by the animations. */
    protected float mPhaseX = 1f;
    protected float mPhaseY = 1f;
    protected final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator mAnimatorX;
    private ValueAnimator mAnimatorY;

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDescription.setTextSize(dp(8));
    }

    protected float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    public void setData(T data) {
        mData = data;
        invalidate();
    }

    public T getData() {
        return mData;
    }

    public void setNoDataText(String text) {
        mNoDataText = text;
        invalidate();
    }

    public Description getDescription() {
        return mDescription;
    }

    /**
     * The legend's settings are kept but this stub never draws it, unlike MPAndroidChart, which
     * draws an enabled legend beside the chart.
     */
    public Legend getLegend() {
        return mLegend;
    }

    /**
     * The listener is only stored: this stub has no touch handling and never calls it, unlike
     * MPAndroidChart, which calls it when a value is tapped.
     */
    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        mSelectionListener = listener;
    }

    /** Nothing is highlighted by the stand-in; this just redraws. */
    public void highlightValues(Highlight[] highs) {
        invalidate();
    }

    public void notifyDataSetChanged() {
        invalidate();
    }

    public void animateY(int durationMillis, Easing.EasingOption easing) {
        if (mAnimatorY != null) {
            mAnimatorY.cancel();
        }
        mAnimatorY = ValueAnimator.ofFloat(0f, 1f);
        mAnimatorY.setDuration(durationMillis);
        mAnimatorY.setInterpolator(easing);
        mAnimatorY.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mPhaseY = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        mPhaseY = 0f;
        mAnimatorY.start();
    }

    public void animateXY(int durationMillisX, int durationMillisY) {
        if (mAnimatorX != null) {
            mAnimatorX.cancel();
        }
        mAnimatorX = ValueAnimator.ofFloat(0f, 1f);
        mAnimatorX.setDuration(durationMillisX);
        mAnimatorX.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mPhaseX = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        mPhaseX = 0f;
        mAnimatorX.start();
        animateY(durationMillisY, null);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mAnimatorX != null) {
            mAnimatorX.end();
        }
        if (mAnimatorY != null) {
            mAnimatorY.end();
        }
    }

    /** True when there is nothing to draw, so the no-data text is shown instead. */
    protected abstract boolean isEmpty();

    protected abstract void drawChart(Canvas canvas);

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null || isEmpty()) {
            mTextPaint.setColor(Color.rgb(247, 189, 51));
            mTextPaint.setTextSize(dp(12));
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mTextPaint);
            return;
        }
        drawChart(canvas);
        if (mDescription.isEnabled() && mDescription.getText() != null) {
            mTextPaint.setColor(mDescription.getTextColor());
            mTextPaint.setTextSize(mDescription.getTextSize());
            mTextPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(mDescription.getText(), getWidth() - getPaddingRight() - dp(5),
                    getHeight() - getPaddingBottom() - dp(5), mTextPaint);
        }
    }
}
