// Stand-in for MPAndroidChart (com.github.mikephil.charting): a y axis; spaceTop is the headroom above the largest value in percent of the range.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    public enum AxisDependency { LEFT, RIGHT }

    private float spaceTop = 10f;

    public float getSpaceTop() { return spaceTop; }
    public void setSpaceTop(float percent) { spaceTop = percent; }
}
