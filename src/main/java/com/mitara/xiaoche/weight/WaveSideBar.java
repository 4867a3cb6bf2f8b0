/*
 * Draws the 26 letters A to Z in equal horizontal bands down its height and maps the vertical
 * position of a touch to one band. Down and move events pick the band under the finger, highlight
 * it and notify the listener only when the band changes. Up and cancel clear the highlight, so no
 * letter is coloured between gestures.
 */
package com.mitara.xiaoche.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.mitara.xiaoche.R;

/**
 * Vertical A to Z index bar. Touching or sliding over a letter reports it once per change of
 * letter; the letters match the brand list's py values.
 */
public class WaveSideBar extends View {
    private static final String[] INDEX_ITEMS = {"A", "B", "C", "D", "E", "F", "G", "H", "I",
            "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mTextColor;
    private int mSelectColor;
    /**
     * -1 means no letter is selected; onDraw then colours every letter with mTextColor.
     */
    private int mCurrentIndex = -1;
    private OnSelectIndexItemListener mOnSelectIndexItemListener;

    public WaveSideBar(Context context) {
        this(context, null);
    }

    public WaveSideBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaveSideBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTextColor = context.getResources().getColor(R.color.gray_999);
        mSelectColor = context.getResources().getColor(R.color.maincolor);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
                context.getResources().getDisplayMetrics()));
    }

    public void setOnSelectIndexItemListener(OnSelectIndexItemListener onSelectIndexItemListener) {
        mOnSelectIndexItemListener = onSelectIndexItemListener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float itemHeight = (float) getHeight() / INDEX_ITEMS.length;
        float x = getWidth() / 2f;
        Paint.FontMetrics metrics = mTextPaint.getFontMetrics();
        // Centres each letter in its band: top is negative and bottom positive, so with a band of
        // 26 px, top -11 and bottom 3, the baseline sits (26 - 3 + 11) / 2 = 17 px below the
        // band's top.
        float baselineOffset = (itemHeight - metrics.bottom - metrics.top) / 2f;
        for (int i = 0; i < INDEX_ITEMS.length; i++) {
            mTextPaint.setColor(i == mCurrentIndex ? mSelectColor : mTextColor);
            canvas.drawText(INDEX_ITEMS[i], x, itemHeight * i + baselineOffset, mTextPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Example: on a 260 px bar each band is 10 px high, so y = 55 gives 5.5, truncated
                // to 5, which is "F".
                int index = (int) (event.getY() / getHeight() * INDEX_ITEMS.length);
                // A finger dragged above or below the bar still maps to A or Z instead of an index
                // out of range.
                index = Math.max(0, Math.min(index, INDEX_ITEMS.length - 1));
                if (index != mCurrentIndex) {
                    mCurrentIndex = index;
                    invalidate();
                    if (mOnSelectIndexItemListener != null) {
                        mOnSelectIndexItemListener.onSelectIndexItem(INDEX_ITEMS[index]);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Resetting to -1 means the next touch reports its letter even when it is the same
                // letter as last time.
                mCurrentIndex = -1;
                invalidate();
                return true;
        }
        return super.onTouchEvent(event);
    }

    public interface OnSelectIndexItemListener {
        void onSelectIndexItem(String index);
    }
}
