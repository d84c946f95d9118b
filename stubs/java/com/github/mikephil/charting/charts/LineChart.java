// Stand-in for MPAndroidChart's LineChart: a View that keeps the LineData it is given and draws each
// data set as a polyline in its colour, scaled to the min..max of the data sets on the same (left or
// right) axis, with a few x labels from the XAxis's ValueFormatter along the bottom. Touch, drag and
// zoom settings are accepted and ignored.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

/**
 * Draws a straight polyline for each data set, plus five x labels, with fixed 40 dp side margins
 * and a 10 dp top margin. When every x value is the same, the x span is widened by 1, and an axis
 * whose y values are all equal draws its sets along the bottom. Unlike MPAndroidChart, it draws no
 * legend, y-axis labels, grid, point circles or description. setData only keeps the reference,
 * where the library also computes the axis ranges. Nothing is drawn for null data or data with no
 * entries.
 */
public class LineChart extends View {

    private static final int LABEL_COUNT = 5;

    private final Description description = new Description();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LineData data;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Description getDescription() {
        return description;
    }

    public void setTouchEnabled(boolean enabled) {
    }

    public void setDragEnabled(boolean enabled) {
    }

    public void setScaleEnabled(boolean enabled) {
    }

    public void setPinchZoom(boolean enabled) {
    }

    public void setDrawGridBackground(boolean enabled) {
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setData(LineData data) {
        this.data = data;
    }

    public LineData getData() {
        return data;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null) {
            return;
        }
        // x range over all sets; y range per axis: [0] left, [1] right, each as {min, max}.
        float xMin = Float.MAX_VALUE;
        float xMax = -Float.MAX_VALUE;
        float[][] yRange = {{Float.MAX_VALUE, -Float.MAX_VALUE}, {Float.MAX_VALUE, -Float.MAX_VALUE}};
        for (int i = 0; i < data.getDataSetCount(); i++) {
            ILineDataSet set = data.getDataSetByIndex(i);
            float[] range = yRange[set.getAxisDependency() == YAxis.AxisDependency.RIGHT ? 1 : 0];
            for (int j = 0; j < set.getEntryCount(); j++) {
                Entry e = set.getEntryForIndex(j);
                xMin = Math.min(xMin, e.getX());
                xMax = Math.max(xMax, e.getX());
                range[0] = Math.min(range[0], e.getY());
                range[1] = Math.max(range[1], e.getY());
            }
        }
        if (xMin > xMax) {
            return;
        }
        if (xMax == xMin) {
            xMax = xMin + 1;
        }

        float density = getResources().getDisplayMetrics().density;
        float textSize = xAxis.getTextSize() * density;
        float left = 40 * density;
        float right = getWidth() - 40 * density;
        float top = 10 * density;
        float bottom = getHeight() - textSize - 10 * density;

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(density);
        for (int i = 0; i < data.getDataSetCount(); i++) {
            ILineDataSet set = data.getDataSetByIndex(i);
            float[] range = yRange[set.getAxisDependency() == YAxis.AxisDependency.RIGHT ? 1 : 0];
            float ySpan = range[1] > range[0] ? range[1] - range[0] : 1;
            Path path = new Path();
            for (int j = 0; j < set.getEntryCount(); j++) {
                Entry e = set.getEntryForIndex(j);
                float px = left + (e.getX() - xMin) / (xMax - xMin) * (right - left);
                float py = bottom - (e.getY() - range[0]) / ySpan * (bottom - top);
                if (j == 0) {
                    path.moveTo(px, py);
                } else {
                    path.lineTo(px, py);
                }
            }
            paint.setColor(set.getColor());
            canvas.drawPath(path, paint);
        }

        ValueFormatter formatter = xAxis.getValueFormatter();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0xff666666);
        paint.setTextSize(textSize);
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < LABEL_COUNT; i++) {
            float x = xMin + (xMax - xMin) * i / (LABEL_COUNT - 1);
            String label = formatter != null ? formatter.getFormattedValue(x) : String.valueOf(x);
            float px = left + (right - left) * i / (LABEL_COUNT - 1);
            canvas.drawText(label, px, getHeight() - 5 * density, paint);
        }
    }
}
