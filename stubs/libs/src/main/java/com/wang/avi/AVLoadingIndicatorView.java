// Stand-in for AVLoadingIndicatorView (com.wang.avi): a loading indicator of three pulsing balls.
// show() makes it visible and starts the animation, hide() stops it and makes it GONE.
package com.wang.avi;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

public class AVLoadingIndicatorView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator mAnimator;
    /** 0..1 through one pulse cycle. */
    private float mPhase;

    public AVLoadingIndicatorView(Context context) {
        this(context, null);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The attrs go only to View, so indicatorName and indicatorColor are ignored and the balls
        // are always gray; the library reads both attributes, with white as its default color.
        mPaint.setColor(0xFF888888);
    }

    public void show() {
        setVisibility(VISIBLE);
        startAnimation();
    }

    public void hide() {
        stopAnimation();
        setVisibility(GONE);
    }

    private void startAnimation() {
        if (mAnimator != null && mAnimator.isStarted()) {
            return;
        }
        mAnimator = ValueAnimator.ofFloat(0f, 1f);
        mAnimator.setDuration(750);
        mAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mAnimator.setInterpolator(new LinearInterpolator());
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mPhase = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        mAnimator.start();
    }

    private void stopAnimation() {
        if (mAnimator != null) {
            mAnimator.cancel();
            mAnimator = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAnimation();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (45 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float spacing = getWidth() / 12f;
        float maxRadius = Math.min((getWidth() - 4 * spacing) / 6f, getHeight() / 2f);
        float cy = getHeight() / 2f;
        for (int i = 0; i < 3; i++) {
            // Each ball lags the one before it by a third of the cycle.
            float t = (mPhase + 1f - i / 3f) % 1f;
            float scale = 0.3f + 0.7f * Math.abs(1f - 2f * t);
            float cx = spacing + maxRadius + i * (2 * maxRadius + spacing);
            canvas.drawCircle(cx, cy, maxRadius * scale, mPaint);
        }
    }
}
