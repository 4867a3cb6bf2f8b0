// Stand-in for MPAndroidChart 3.0.x: Highlight, a selected value. The app only names the type
// (listener parameter, highlightValues(null)), so it carries nothing.
package com.github.mikephil.charting.highlight;

public class Highlight {
}
