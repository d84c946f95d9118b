// Stand-in for MPAndroidChart's XAxis: the horizontal axis. LineChart draws a few evenly spaced labels
// at the bottom, with this axis's ValueFormatter and text size; the other settings are accepted and
// ignored.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

public class XAxis {

    public enum XAxisPosition {
        BOTTOM
    }

    private float textSize = 10f;
    private ValueFormatter valueFormatter;

    public void setDrawGridLines(boolean enabled) {
    }

    public void setPosition(XAxisPosition position) {
    }

    public void setGranularity(float granularity) {
    }

    // In dp.
    public void setTextSize(float size) {
        textSize = size;
    }

    public float getTextSize() {
        return textSize;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        valueFormatter = formatter;
    }

    public ValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    public void setAxisMinValue(float min) {
    }

    public void setXOffset(float offset) {
    }

    public void setYOffset(float offset) {
    }
}
