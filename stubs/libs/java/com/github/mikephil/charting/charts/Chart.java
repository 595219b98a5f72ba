// Stand-in for MPAndroidChart (com.github.mikephil.charting): base of the charts. Draws the bars and lines of its data over the
// x range (axis minimum/maximum, else the data's) and the left axis' y range from 0 (or its minimum)
// plus spaceTop. A touch selects the entry nearest in x, tells the listener and shows the marker.
// Axis labels, grid, legend and description are not drawn.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.Fill;

import java.util.List;

public abstract class Chart<T extends ChartData<?>> extends View {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(), axisRight = new YAxis();
    private final Legend legend = new Legend();
    private final Description description = new Description();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF content = new RectF();
    private final float density = getResources().getDisplayMetrics().density;
    private T data;
    private MarkerView marker;
    private OnChartValueSelectedListener listener;
    private String noDataText = "No chart data available.";
    private boolean pinchZoom, drawBarShadow, drawGridBackground;
    private Entry selected;
    private Highlight highlight;
    private float xMin, xMax, yMin, yMax;

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(12 * density);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public T getData() { return data; }

    public void setData(T data) {
        this.data = data;
        selected = null;
        invalidate();
    }

    public void clear() { setData(null); }

    public void notifyDataSetChanged() {
        if (data != null) data.notifyDataChanged();
    }

    public void setNoDataText(String text) { noDataText = text; }
    public void setOnChartValueSelectedListener(OnChartValueSelectedListener l) { listener = l; }
    public void setMarker(MarkerView marker) { this.marker = marker; }
    public XAxis getXAxis() { return xAxis; }
    public YAxis getAxisLeft() { return axisLeft; }
    public YAxis getAxisRight() { return axisRight; }
    public Legend getLegend() { return legend; }
    public Description getDescription() { return description; }
    /**
     * These three flags are only stored: this stub neither zooms nor draws bar shadows or a grid
     * background, unlike the library, which does when they are on.
     */
    public void setPinchZoom(boolean enabled) { pinchZoom = enabled; }
    public void setDrawBarShadow(boolean enabled) { drawBarShadow = enabled; }
    public void setDrawGridBackground(boolean enabled) { drawGridBackground = enabled; }

    @Override
    protected void onDraw(Canvas canvas) {
        if (data == null) {
            paint.setColor(Color.rgb(247, 189, 51));
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        BarData bars = data instanceof BarData ? (BarData) data
                : data instanceof CombinedData ? ((CombinedData) data).getBarData() : null;
        float pad = bars == null ? 0 : bars.getBarWidth() / 2;
        xMin = or(xAxis.getAxisMinimum(), data.getXMin() - pad);
        xMax = or(xAxis.getAxisMaximum(), data.getXMax() + pad);
        yMin = or(axisLeft.getAxisMinimum(), Math.min(0, data.getYMin()));
        yMax = or(axisLeft.getAxisMaximum(), yMin + (data.getYMax() - yMin) * (1 + axisLeft.getSpaceTop() / 100));
        if (!(xMax > xMin)) xMax = xMin + 1;
        if (!(yMax > yMin)) yMax = yMin + 1;
        content.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        for (IDataSet<? extends Entry> set : data.getDataSets()) {
            paint.setColor(set.getColor());
            if (set instanceof IBarDataSet) drawBars(canvas, (IBarDataSet) set, bars.getBarWidth());
            else if (set instanceof ILineDataSet) drawLine(canvas, (ILineDataSet) set);
        }
        if (marker != null && selected != null) {
            marker.refreshContent(selected, highlight);
            marker.draw(canvas, px(selected.getX()), py(selected.getY()));
        }
    }

    private static float or(float value, float fallback) {
        return Float.isNaN(value) ? fallback : value;
    }

    private float px(float x) { return content.left + (x - xMin) / (xMax - xMin) * content.width(); }
    private float py(float y) { return content.bottom - (y - yMin) / (yMax - yMin) * content.height(); }

    private void drawBars(Canvas c, IBarDataSet set, float barWidth) {
        List<Fill> fills = set.getFills();
        for (int i = 0; i < set.getEntryCount(); i++) {
            BarEntry e = set.getEntryForIndex(i);
            float l = px(e.getX() - barWidth / 2), r = px(e.getX() + barWidth / 2);
            float t = py(Math.max(e.getY(), 0)), b = py(Math.min(e.getY(), 0));
            if (fills == null || fills.isEmpty()) c.drawRect(l, t, r, b, paint);
            else fills.get(i % fills.size()).fillRect(c, paint, l, t, r, b);
        }
    }

    private void drawLine(Canvas c, ILineDataSet set) {
        Path path = new Path();
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry e = set.getEntryForIndex(i);
            float x = px(e.getX()), y = py(e.getY());
            if (i == 0) {
                path.moveTo(x, y);
            } else if (set.getMode() == LineDataSet.Mode.CUBIC_BEZIER) {
                Entry p = set.getEntryForIndex(i - 1);
                float mid = (px(p.getX()) + x) / 2;
                path.cubicTo(mid, py(p.getY()), mid, y, x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(set.getLineWidth() * density);
        c.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(set.getCircleColor());
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry e = set.getEntryForIndex(i);
            c.drawCircle(px(e.getX()), py(e.getY()), set.getCircleRadius() * density, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (data == null) return false;
        // Selection follows down and move events, and touching the selected entry again keeps it
        // selected, whereas a tap in the library clears a highlight that is tapped again.
        if (ev.getAction() != MotionEvent.ACTION_DOWN && ev.getAction() != MotionEvent.ACTION_MOVE) return true;
        float x = xMin + (ev.getX() - content.left) / content.width() * (xMax - xMin);
        selected = null;
        List<? extends IDataSet<? extends Entry>> sets = data.getDataSets();
        for (int i = 0; i < sets.size(); i++) {
            Entry e = sets.get(i).getEntryForXValue(x, Float.NaN);
            // Only the x distance decides here, and on a tie the earlier data set wins; the
            // library also weighs the touch's pixel distance in y between sets.
            if (e != null && (selected == null || Math.abs(e.getX() - x) < Math.abs(selected.getX() - x))) {
                selected = e;
                highlight = new Highlight(e.getX(), e.getY(), i);
            }
        }
        if (listener != null) {
            if (selected == null) listener.onNothingSelected();
            else listener.onValueSelected(selected, highlight);
        }
        invalidate();
        return true;
    }
}
