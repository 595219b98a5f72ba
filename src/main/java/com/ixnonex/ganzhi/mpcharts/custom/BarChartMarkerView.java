/*
 * Popup marker for a BarChart that, when a bar is highlighted, lists every bar data set's value at
 * that x as "label: value" lines. The x value, passed through the given axis formatter, is the
 * title. The marker is drawn centred above the touched point.
 */
package com.ixnonex.ganzhi.mpcharts.custom;

import android.content.Context;
import android.widget.TextView;

import com.ixnonex.ganzhi.R;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.MPPointF;

import java.text.DecimalFormat;
import java.util.List;

public class BarChartMarkerView extends MarkerView {

    private final TextView tvTitle;
    private final TextView tvContent;
    private final IAxisValueFormatter xAxisValueFormatter;

    private final DecimalFormat format;
    private final BarChart chart;

    public BarChartMarkerView(Context context, IAxisValueFormatter xAxisValueFormatter, BarChart chart) {
        super(context, R.layout.custom_marker_view);

        this.xAxisValueFormatter = xAxisValueFormatter;
        this.chart = chart;

        tvTitle = findViewById(R.id.tvTitle);
        tvContent = findViewById(R.id.tvContent);
        format = new DecimalFormat("###");
    }

    // callbacks everytime the MarkerView is redrawn, can be used to update the
    // content (user-interface)
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        float iValue = e.getX();

        StringBuilder stringBuilder = new StringBuilder();
        List<IBarDataSet> iDataSets = chart.getBarData().getDataSets();
        for (IBarDataSet iBarDataSet : iDataSets) {
            // Passing NaN for y with no rounding mode picks the entry closest in x, so a set
            // without a bar at this x may show its neighbour's value.
            Entry ee = iBarDataSet.getEntryForXValue(iValue, Float.NaN);
            if (ee != null) {
                // The cast drops the fraction: 12.9 is shown as 12.
                stringBuilder.append(iBarDataSet.getLabel()).append(": ").append((int)ee.getY()).append("\n");
            }
        }

        // The formatter is called with a null axis, so it must not use that argument.
        tvTitle.setText(xAxisValueFormatter.getFormattedValue(iValue, null));
        tvContent.setText(stringBuilder.toString());
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // For a 200x80 marker this gives (-100, -80): centred horizontally and sitting just above
        // the point.
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }
}
