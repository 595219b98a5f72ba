// Stand-in for MPAndroidChart (com.github.mikephil.charting): a series drawn as a line with a circle at each entry.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineDataSet extends DataSet<Entry> implements ILineDataSet {
    public enum Mode { LINEAR, CUBIC_BEZIER }

    private Mode mode = Mode.LINEAR;
    private float lineWidth = 1f, circleRadius = 4f;
    private int circleColor = getColor(), fillAlpha, fillColor, highLightColor;
    /**
     * Only stored: the chart draws solid circles, whereas the library draws a hole in each circle
     * while this is on.
     */
    private boolean drawCircleHole = true;

    public LineDataSet(List<Entry> entries, String label) {
        super(entries, label);
    }

    @Override public Mode getMode() { return mode; }
    public void setMode(Mode mode) { this.mode = mode; }
    @Override public float getLineWidth() { return lineWidth; }
    public void setLineWidth(float widthDp) { lineWidth = widthDp; }
    @Override public float getCircleRadius() { return circleRadius; }
    public void setCircleRadius(float radiusDp) { circleRadius = radiusDp; }
    @Override public int getCircleColor() { return circleColor; }
    public void setCircleColor(int color) { circleColor = color; }
    public void setFillAlpha(int alpha) { fillAlpha = alpha; }
    public void setFillColor(int color) { fillColor = color; }
    public void setHighLightColor(int color) { highLightColor = color; }
    public void setDrawCircleHole(boolean enabled) { drawCircleHole = enabled; }
}
