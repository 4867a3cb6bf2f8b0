// Stand-in for MPAndroidChart 3.0.x: DataSet, a labelled list of entries with colours.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

public abstract class DataSet<E extends Entry> {
    protected List<E> mValues;
    protected String mLabel;
    protected List<Integer> mColors = new ArrayList<>();
    protected int mHighLightColor = Color.BLACK;
    protected boolean mDrawIcons = true;

    /**
     * Unlike MPAndroidChart, which also computes the entries' minimum and maximum x and y here,
     * this stub only stores the list.
     */
    public DataSet(List<E> values, String label) {
        mValues = values == null ? new ArrayList<E>() : values;
        mLabel = label;
        mColors.add(Color.rgb(140, 234, 255));
    }

    public List<E> getValues() {
        return mValues;
    }

    public void setValues(List<E> values) {
        mValues = values == null ? new ArrayList<E>() : values;
    }

    public String getLabel() {
        return mLabel;
    }

    public void setColors(List<Integer> colors) {
        mColors = colors;
    }

    public int getColor() {
        return mColors.get(0);
    }

    public int getColor(int index) {
        return mColors.get(index % mColors.size());
    }

    public void setHighLightColor(int color) {
        mHighLightColor = color;
    }

    public void setDrawIcons(boolean enabled) {
        mDrawIcons = enabled;
    }
}
