// Stand-in for MPAndroidChart (com.github.mikephil.charting): a chart of lines and bars together.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.LineData;

public class CombinedChart extends Chart<CombinedData> {
    public CombinedChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineData getLineData() { return getData() == null ? null : getData().getLineData(); }
    public BarData getBarData() { return getData() == null ? null : getData().getBarData(); }
}
