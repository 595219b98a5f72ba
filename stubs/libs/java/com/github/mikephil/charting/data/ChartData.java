// Stand-in for MPAndroidChart (com.github.mikephil.charting): the data sets of a chart and the extent of their entries.
package com.github.mikephil.charting.data;

import android.graphics.Typeface;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ChartData<T extends IDataSet<? extends Entry>> {
    protected final List<T> dataSets;
    private float xMin, xMax, yMin, yMax;

    @SafeVarargs
    public ChartData(T... dataSets) {
        this(new ArrayList<>(Arrays.asList(dataSets)));
    }

    public ChartData(List<T> dataSets) {
        this.dataSets = dataSets;
        notifyDataChanged();
    }

    /** Recomputes the extent; call after entries change. */
    public void notifyDataChanged() {
        xMin = yMin = Float.MAX_VALUE;
        xMax = yMax = -Float.MAX_VALUE;
        for (T set : dataSets) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                xMin = Math.min(xMin, e.getX());
                xMax = Math.max(xMax, e.getX());
                yMin = Math.min(yMin, e.getY());
                yMax = Math.max(yMax, e.getY());
            }
        }
    }

    public List<T> getDataSets() { return dataSets; }
    public int getDataSetCount() { return dataSets.size(); }
    public T getDataSetByIndex(int index) { return dataSets.get(index); }

    /**
     * A null set is added here and makes the recompute throw, whereas the library ignores a null
     * set.
     */
    public void addDataSet(T set) {
        dataSets.add(set);
        notifyDataChanged();
    }

    public float getXMin() { return xMin; }
    public float getXMax() { return xMax; }
    public float getYMin() { return yMin; }
    public float getYMax() { return yMax; }

    public void setDrawValues(boolean enabled) { for (T s : dataSets) s.setDrawValues(enabled); }
    public void setValueTextColor(int color) { for (T s : dataSets) s.setValueTextColor(color); }
    public void setValueTextSize(float size) { for (T s : dataSets) s.setValueTextSize(size); }
    public void setValueFormatter(IAxisValueFormatter f) { for (T s : dataSets) s.setValueFormatter(f); }
    public void setValueTypeface(Typeface t) { for (T s : dataSets) s.setValueTypeface(t); }
}
