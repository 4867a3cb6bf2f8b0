// Stand-in for MPAndroidChart 3.0.x: PieDataSet. Slice spacing and value-line settings are
// kept; the stand-in PieChart draws plain slices.
package com.github.mikephil.charting.data;

import java.util.List;

public class PieDataSet extends DataSet<PieEntry> {

    public enum ValuePosition { OUTSIDE_SLICE }

    private float mSliceSpace;
    private float mSelectionShift;
    private float mValueLinePart1OffsetPercentage;
    private float mValueLinePart1Length;
    private float mValueLinePart2Length;
    private ValuePosition mXValuePosition;
    private ValuePosition mYValuePosition;

    public PieDataSet(List<PieEntry> values, String label) {
        super(values, label);
    }

    public void setSliceSpace(float space) {
        // Stored as given, whereas MPAndroidChart clamps it to 0..20 dp and converts it to pixels.
        mSliceSpace = space;
    }

    public void setSelectionShift(float shift) {
        // Kept raw, whereas MPAndroidChart converts it from dp to pixels.
        mSelectionShift = shift;
    }

    public void setValueLinePart1OffsetPercentage(float value) {
        mValueLinePart1OffsetPercentage = value;
    }

    public void setValueLinePart1Length(float value) {
        mValueLinePart1Length = value;
    }

    public void setValueLinePart2Length(float value) {
        mValueLinePart2Length = value;
    }

    public void setXValuePosition(ValuePosition position) {
        mXValuePosition = position;
    }

    public void setYValuePosition(ValuePosition position) {
        mYValuePosition = position;
    }
}
