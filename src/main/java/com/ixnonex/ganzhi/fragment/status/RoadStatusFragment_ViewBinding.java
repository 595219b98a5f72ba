/*
 * Binds RoadStatusFragment's chart and list fields to the views with matching ids inside the given
 * root view, and sets them back to null on unbind. findRequiredViewAsType throws when a view is
 * missing or has a different type.
 */
package com.ixnonex.ganzhi.fragment.status;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnonex.ganzhi.R;
import com.github.mikephil.charting.charts.BarChart;

public class RoadStatusFragment_ViewBinding implements Unbinder {
  private RoadStatusFragment target;

  public RoadStatusFragment_ViewBinding(RoadStatusFragment target, View source) {
    this.target = target;

    target.barChartFlow = Utils.findRequiredViewAsType(source, R.id.data_show_type_bar_chart, "field 'barChartFlow'", BarChart.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.flow_recycler_view_danger, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RoadStatusFragment target = this.target;
    // A second unbind throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barChartFlow = null;
    target.recyclerView = null;
  }
}
