/*
 * Draws a filled circle with a white plus and lets the user drag it around inside its parent,
 * telling a tap from a drag by the platform touch slop. onTouchEvent records raw screen positions
 * on down and switches into drag mode once the finger strays past the slop on either axis. From
 * then on it moves the view by each step's delta through moveBy, which clamps it to the parent's
 * bounds. A release without a drag calls performClick, which runs the forwarding listener the
 * constructor installs and so reaches the OnClickListen, if one is set.
 */
package com.mitara.xiaoche.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.mitara.xiaoche.R;

/**
 * Round "+" button that can be dragged inside its parent. A touch that does not move past the
 * touch slop counts as a click and reaches the listener set with setOnClickListen.
 */
public class MoveView extends View {
    private final Paint mCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mPlusPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mTouchSlop;
    private float mDownRawX, mDownRawY;
    private float mLastRawX, mLastRawY;
    private boolean isDrag = false;
    private OnClickListen mOnClickListen;

    public MoveView(Context context) {
        this(context, null);
    }

    public MoveView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MoveView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The slop is in pixels for this screen's density, the same unit as the raw touch
        // coordinates it is compared with.
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mCirclePaint.setColor(context.getResources().getColor(R.color.maincolor));
        mPlusPaint.setColor(Color.WHITE);
        mPlusPaint.setStrokeCap(Paint.Cap.ROUND);
        setClickable(true);
        // Registered on super so that clicks reach mOnClickListen; calling setOnClickListener on
        // this view from outside would replace this forwarding listener, and OnClickListen would
        // then not be called.
        super.setOnClickListener(v -> {
            if (mOnClickListen != null) {
                mOnClickListen.onClick(v);
            }
        });
    }

    public void setOnClickListen(OnClickListen onClickListen) {
        mOnClickListen = onClickListen;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Example: a 100 by 80 view gives a radius of 40, plus arms of 20 and a stroke width of
        // about 6.7, so the plus scales with the circle.
        float radius = Math.min(cx, cy);
        canvas.drawCircle(cx, cy, radius, mCirclePaint);
        float arm = radius / 2f;
        mPlusPaint.setStrokeWidth(radius / 6f);
        canvas.drawLine(cx - arm, cy, cx + arm, cy, mPlusPaint);
        canvas.drawLine(cx, cy - arm, cx, cy + arm, mPlusPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates are used because the view itself moves under the finger;
                // positions relative to the view would shift with every setX and setY.
                mDownRawX = mLastRawX = event.getRawX();
                mDownRawY = mLastRawY = event.getRawY();
                isDrag = false;
                // Returning true on down is what makes the view receive the move and up events
                // that follow.
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!isDrag && (Math.abs(event.getRawX() - mDownRawX) > mTouchSlop
                        || Math.abs(event.getRawY() - mDownRawY) > mTouchSlop)) {
                    isDrag = true;
                }
                if (isDrag) {
                    moveBy(event.getRawX() - mLastRawX, event.getRawY() - mLastRawY);
                }
                // The last position is updated even before dragging starts, so distance covered
                // inside the slop is dropped: with a slop of 8, moves to 5 and then 10 pixels
                // start the drag with a step of only 5.
                mLastRawX = event.getRawX();
                mLastRawY = event.getRawY();
                return true;
            case MotionEvent.ACTION_UP:
                if (!isDrag) {
                    performClick();
                }
                return true;
            // A cancelled gesture is consumed without a click.
            case MotionEvent.ACTION_CANCEL:
                return true;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Moves the view, keeping it fully inside its parent.
     */
    private void moveBy(float dx, float dy) {
        float x = getX() + dx;
        float y = getY() + dy;
        if (getParent() instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) getParent();
            // If the parent is narrower than the view, the upper bound is negative and the max
            // pins x at 0.
            x = Math.max(0, Math.min(x, parent.getWidth() - getWidth()));
            y = Math.max(0, Math.min(y, parent.getHeight() - getHeight()));
        }
        setX(x);
        setY(y);
    }

    public interface OnClickListen {
        void onClick(View view);
    }
}
