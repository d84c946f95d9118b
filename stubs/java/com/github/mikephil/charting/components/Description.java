// Stand-in for MPAndroidChart's Description: the chart's description text. This stand-in never draws
// one, so there is nothing to switch off.
package com.github.mikephil.charting.components;

public class Description {

    public void setEnabled(boolean enabled) {
    }
}
