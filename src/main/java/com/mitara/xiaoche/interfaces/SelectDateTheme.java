/*
 * Supplies the calendar picker library's DPTheme with this app's colours: some are looked up from
 * app resources through the stored Context each time they are asked for, the rest are fixed ARGB
 * constants. The Context passed in must be non-null, or every resource-backed colour call fails.
 */
package com.mitara.xiaoche.interfaces;

import android.content.Context;

import cn.aigestudio.datepicker.bizs.themes.DPTheme;

import com.mitara.xiaoche.R;

public class SelectDateTheme extends DPTheme {
    Context mContext;
    public SelectDateTheme(Context context){
        mContext=context;
    }
    @Override
    public int colorBG() {
        return mContext.getResources().getColor(R.color.white);
    }

    @Override
    public int colorTitleBG() {
        return mContext.getResources().getColor(R.color.maincolor);
    }

    @Override
    public int colorToday() {
        return mContext.getResources().getColor(R.color.blue4);
    }

    @Override
    public int colorWeekend() {
        return mContext.getResources().getColor(R.color.maincolor);
    }

    @Override
    public int colorBGCircle() {
        // Fixed values are ARGB ints whose top byte is alpha, so 0x44 (68 of 255) draws the black
        // circle at roughly 27% opacity.
        return 0x44000000;
    }

    @Override
    public int colorF() {
        return 0xEEC08AA4;
    }

    @Override
    public int colorG() {
        return 0xEE333333;
    }

    @Override
    public int colorHoliday() {
        return 0x80FED6D6;
    }

    @Override
    public int colorTitle() {
        return 0xEEFFFFFF;
    }
}
