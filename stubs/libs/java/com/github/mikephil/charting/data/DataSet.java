// Stand-in for MPAndroidChart (com.github.mikephil.charting): the entries of one series with their style.
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.Typeface;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

public abstract class DataSet<T extends Entry> implements IDataSet<T> {
    public enum Rounding { UP, DOWN, CLOSEST }

    private final String label;
    private List<T> entries;
    private int color = Color.rgb(140, 234, 255), valueTextColor;
    private float valueTextSize;
    private boolean drawValues = true, drawIcons = true;
    private IAxisValueFormatter valueFormatter;
    private Typeface valueTypeface;
    private YAxis.AxisDependency axisDependency = YAxis.AxisDependency.LEFT;

    public DataSet(List<T> entries, String label) {
        // A null list is kept, so getEntryCount throws later; the library replaces a null list
        // with an empty one.
        this.entries = entries;
        this.label = label;
    }

    public void setEntries(List<T> entries) { this.entries = entries; }
    public void setValues(List<T> values) { setEntries(values); }
    @Override public String getLabel() { return label; }
    @Override public int getEntryCount() { return entries.size(); }
    @Override public T getEntryForIndex(int index) { return entries.get(index); }

    @Override
    public T getEntryForXValue(float xValue, float closestToY) {
        return getEntryForXValue(xValue, closestToY, Rounding.CLOSEST);
    }

    /** DOWN takes only entries at or below xValue, UP at or above; if there are none, the nearest. */
    @Override
    public T getEntryForXValue(float xValue, float closestToY, Rounding rounding) {
        // Scans every entry, so entries in any order work; the library binary-searches and expects
        // entries sorted by x.
        T best = null;
        for (T e : entries) {
            if (rounding == Rounding.DOWN && e.getX() > xValue || rounding == Rounding.UP && e.getX() < xValue) continue;
            float d = Math.abs(e.getX() - xValue), bd = best == null ? 0 : Math.abs(best.getX() - xValue);
            if (best == null || d < bd || d == bd && !Float.isNaN(closestToY)
                    && Math.abs(e.getY() - closestToY) < Math.abs(best.getY() - closestToY)) best = e;
        }
        return best != null || rounding == Rounding.CLOSEST ? best : getEntryForXValue(xValue, closestToY, Rounding.CLOSEST);
    }

    @Override
    public List<T> getEntriesForXValue(float xValue) {
        List<T> found = new ArrayList<>();
        for (T e : entries) if (e.getX() == xValue) found.add(e);
        return found;
    }

    @Override public int getColor() { return color; }
    public void setColor(int color) { this.color = color; }
    public void setAxisDependency(YAxis.AxisDependency dependency) { axisDependency = dependency; }
    public void setDrawIcons(boolean enabled) { drawIcons = enabled; }
    @Override public void setDrawValues(boolean enabled) { drawValues = enabled; }
    @Override public void setValueTextColor(int color) { valueTextColor = color; }
    @Override public void setValueTextSize(float size) { valueTextSize = size; }
    @Override public void setValueFormatter(IAxisValueFormatter formatter) { valueFormatter = formatter; }
    @Override public void setValueTypeface(Typeface typeface) { valueTypeface = typeface; }
}
