/*
 * Popup marker for a LineChart that, on highlight, lists each line data set's value at the
 * highlighted x as "label: value" lines. The title is the x value run through the given axis
 * formatter. The marker is placed centred above the touched point.
 */
package com.ixnonex.ganzhi.mpcharts.custom;

import android.content.Context;
import android.widget.TextView;

import com.ixnonex.ganzhi.R;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.MPPointF;

import java.text.DecimalFormat;
import java.util.List;

public class LineChartMarkerView extends MarkerView {

    private final TextView tvTitle;
    private final TextView tvContent;
    private final IAxisValueFormatter xAxisValueFormatter;

    private final DecimalFormat format;
    private final LineChart lineChart;

    public LineChartMarkerView(Context context, IAxisValueFormatter xAxisValueFormatter, LineChart lineChart) {
        super(context, R.layout.custom_marker_view);

        this.xAxisValueFormatter = xAxisValueFormatter;
        this.lineChart = lineChart;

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
        List<ILineDataSet> iDataSets = lineChart.getLineData().getDataSets();
        for (ILineDataSet iLineDataSet : iDataSets) {
            // NaN for y with the default rounding picks the entry nearest in x, so a set lacking
            // this exact x shows its closest point.
            Entry ee = iLineDataSet.getEntryForXValue(iValue, Float.NaN);
            if (ee != null) {
                // The value is cast to int, so 3.6 appears as 3. Sets with no entry at all are
                // left out.
                stringBuilder.append(iLineDataSet.getLabel()).append(": ").append((int)ee.getY()).append("\n");
            }
        }

        // The formatter receives a null axis, so it must not depend on that argument.
        tvTitle.setText(xAxisValueFormatter.getFormattedValue(iValue, null));


        tvContent.setText(stringBuilder.toString());
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // A 120x50 marker gives (-60, -50), so it is centred horizontally and sits right above the
        // point.
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }
}
