/*
 * Popup marker for a CombinedChart that lists, at the highlighted x, the value of each line data
 * set and then each bar data set as "label: value" lines. The title is the x value run through the
 * given axis formatter. Line sets report the entry nearest in x, while bar sets are listed only
 * when they hold an entry at exactly that x. The marker is drawn centred above the touched point.
 */
package com.ixnonex.ganzhi.mpcharts.custom;

import android.content.Context;
import android.widget.TextView;

import com.ixnonex.ganzhi.R;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.MPPointF;

import java.text.DecimalFormat;
import java.util.List;

public class CombinedChartMarkerView extends MarkerView {

    private final TextView tvTitle;
    private final TextView tvContent;
    private final IAxisValueFormatter xAxisValueFormatter;

    private final DecimalFormat format;
    private final CombinedChart chart;

    public CombinedChartMarkerView(Context context, IAxisValueFormatter xAxisValueFormatter, CombinedChart chart) {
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
        // Both line data and bar data are read unconditionally, so the chart must hold both kinds.
        LineData lineData = chart.getLineData();
        BarData barData = chart.getBarData();

        // build values for LineDataSets
        List<ILineDataSet> lineDataSets = lineData.getDataSets();
        for (ILineDataSet iLineDataSet : lineDataSets) {
            // Closest-x lookup: a line set with no point at this x still reports its nearest
            // point.
            Entry ee = iLineDataSet.getEntryForXValue(iValue, Float.NaN);
            if (ee != null) {
                // The cast truncates toward zero, so 7.8 shows as 7.
                stringBuilder.append(iLineDataSet.getLabel()).append(": ").append((int)ee.getY()).append("\n");
            }
        }

        // build values for BarDataSets
        List<IBarDataSet> barDataSets = barData.getDataSets();
        for (IDataSet<?> iDataSet : barDataSets) {
            // A bar set with no entry at exactly this x is skipped; later bar sets still show.
            if (iDataSet.getEntriesForXValue(iValue).isEmpty()) {
                continue;
            }
            // An exact match was already confirmed, so the DOWN rounding only chooses among
            // entries at this x.
            Entry ee = iDataSet.getEntryForXValue(iValue, Float.NaN, DataSet.Rounding.DOWN);
            if (ee != null) {
                stringBuilder.append(iDataSet.getLabel()).append(": ").append((int)ee.getY()).append("\n");
            }
        }

        // The axis argument is null, so the formatter must work without it.
        tvTitle.setText(xAxisValueFormatter.getFormattedValue(iValue, null));
        tvContent.setText(stringBuilder.toString());
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // Shifts left by half the width and up by the full height; a 160x60 marker is drawn at
        // (-80, -60) from the point.
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }
}
