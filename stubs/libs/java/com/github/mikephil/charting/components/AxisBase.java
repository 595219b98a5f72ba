// Stand-in for MPAndroidChart (com.github.mikephil.charting): an axis; a fixed minimum or maximum (NaN when unset) bounds what the chart shows.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

public abstract class AxisBase extends ComponentBase {
    private float axisMinimum = Float.NaN, axisMaximum = Float.NaN, granularity;
    private boolean drawGridLines = true;
    private IAxisValueFormatter valueFormatter;

    public float getAxisMinimum() { return axisMinimum; }
    public void setAxisMinimum(float min) { axisMinimum = min; }
    public float getAxisMaximum() { return axisMaximum; }
    public void setAxisMaximum(float max) { axisMaximum = max; }
    public void setGranularity(float granularity) { this.granularity = granularity; }
    public void setDrawGridLines(boolean enabled) { drawGridLines = enabled; }
    public void setValueFormatter(IAxisValueFormatter formatter) { valueFormatter = formatter; }
}
