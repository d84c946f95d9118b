// Stand-in for MPAndroidChart's YAxis: the left or right vertical axis. LineChart scales each data set
// to the min..max of the data sets on its own axis; the axis settings are accepted and ignored.
package com.github.mikephil.charting.components;

public class YAxis {

    public enum AxisDependency {
        LEFT, RIGHT
    }

    public void setDrawGridLines(boolean enabled) {
    }

    public void setDrawAxisLine(boolean enabled) {
    }

    public void setEnabled(boolean enabled) {
    }
}
