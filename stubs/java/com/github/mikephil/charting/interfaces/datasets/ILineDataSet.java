// Stand-in for MPAndroidChart's ILineDataSet: what LineData and LineChart read from a line's data set.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;

public interface ILineDataSet {

    String getLabel();

    int getEntryCount();

    Entry getEntryForIndex(int index);

    int getColor();

    YAxis.AxisDependency getAxisDependency();
}
