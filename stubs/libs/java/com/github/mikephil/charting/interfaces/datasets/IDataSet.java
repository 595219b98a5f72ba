// Stand-in for MPAndroidChart (com.github.mikephil.charting): a labelled series of entries.
package com.github.mikephil.charting.interfaces.datasets;

import android.graphics.Typeface;

import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.List;

public interface IDataSet<T extends Entry> {
    String getLabel();
    int getColor();
    int getEntryCount();
    T getEntryForIndex(int index);
    /** The entry whose x is nearest; among equal x the nearest y, unless y is NaN. */
    T getEntryForXValue(float xValue, float closestToY);
    T getEntryForXValue(float xValue, float closestToY, DataSet.Rounding rounding);
    List<T> getEntriesForXValue(float xValue);
    void setDrawValues(boolean enabled);
    void setValueTextColor(int color);
    void setValueTextSize(float size);
    void setValueFormatter(IAxisValueFormatter formatter);
    void setValueTypeface(Typeface typeface);
}
