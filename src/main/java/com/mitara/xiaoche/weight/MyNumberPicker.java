/*
 * Subclasses the platform NumberPicker without adding behaviour: each constructor passes its
 * arguments straight to the matching superclass constructor, so layouts can inflate it by this
 * class name.
 */
package com.mitara.xiaoche.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

/**
 * The wheel used by LocationDialog (ids dialog_city_picker0 to 2 in dialog_location).
 */
public class MyNumberPicker extends NumberPicker {

    public MyNumberPicker(Context context) {
        super(context);
    }

    public MyNumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyNumberPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
