// Stand-in for MPAndroidChart (com.github.mikephil.charting): a series of bars.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.Fill;

import java.util.List;

public class BarDataSet extends DataSet<BarEntry> implements IBarDataSet {
    private List<Fill> fills;

    public BarDataSet(List<BarEntry> entries, String label) {
        super(entries, label);
    }

    /** Bar i is filled with fills[i % size] instead of the colour. */
    public void setFills(List<Fill> fills) { this.fills = fills; }
    @Override public List<Fill> getFills() { return fills; }
}
