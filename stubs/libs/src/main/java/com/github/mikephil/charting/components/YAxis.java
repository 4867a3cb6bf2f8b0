// Stand-in for MPAndroidChart 3.0.x: YAxis, the value axis.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    private boolean mCustomAxisMin;
    private float mAxisMinimum;

    public void setAxisMinimum(float min) {
        mCustomAxisMin = true;
        mAxisMinimum = min;
    }

    public boolean isAxisMinCustom() {
        return mCustomAxisMin;
    }

    /**
     * Gives 0 unless set, whereas MPAndroidChart returns the minimum it computed from the data.
     */
    public float getAxisMinimum() {
        return mAxisMinimum;
    }
}
