/*
 * Connects the eight TextViews of a thrown-materials row holder to the views inside an inflated
 * row, and releases them again. The constructor finds each view by id in source and writes it into
 * the matching holder field. unbind nulls those fields and the stored target. The binding is
 * single-use: once unbind has run, another call throws.
 */
package com.ixnonex.ganzhi.fragment.cooperate.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnonex.ganzhi.R;

public class TrafficEventThrowingMaterialsAdapter$RecyclerViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept so unbind knows which holder to clear. Null marks the bindings as already released.
   */
  private TrafficEventThrowingMaterialsAdapter.RecyclerViewHolder target;

  @UiThread
  public TrafficEventThrowingMaterialsAdapter$RecyclerViewHolder_ViewBinding(
      TrafficEventThrowingMaterialsAdapter.RecyclerViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not a TextView. The quoted
    // field name appears in that error, and the row layout must define all eight ids.
    target.itemTrafficEventThrowingMaterialsStatus = Utils.findRequiredViewAsType(source, R.id.traffic_event_throwing_materials_item_status, "field 'itemTrafficEventThrowingMaterialsStatus'", TextView.class);
    target.itemTrafficEventThrowingMaterialsDate = Utils.findRequiredViewAsType(source, R.id.traffic_event_throwing_materials_item_date, "field 'itemTrafficEventThrowingMaterialsDate'", TextView.class);
    target.itemTrafficEventThrowingMaterialsRoadSection = Utils.findRequiredViewAsType(source, R.id.traffic_event_throwing_materials_item_road_section, "field 'itemTrafficEventThrowingMaterialsRoadSection'", TextView.class);
    target.itemTrafficEventThrowingMaterialsRoadDirection = Utils.findRequiredViewAsType(source, R.id.traffic_event_throwing_materials_item_road_direction, "field 'itemTrafficEventThrowingMaterialsRoadDirection'", TextView.class);
    target.itemTrafficEventThrowingMaterialsPosition = Utils.findRequiredViewAsType(source, R.id.traffic_event_throwing_materials_item_position, "field 'itemTrafficEventThrowingMaterialsPosition'", TextView.class);
    target.itemTrafficEventThrowingMaterialsStake = Utils.findRequiredViewAsType(source, R.id.traffic_event_throwing_materials_item_stake, "field 'itemTrafficEventThrowingMaterialsStake'", TextView.class);
    target.itemTrafficEventThrowingMaterialsContain = Utils.findRequiredViewAsType(source, R.id.traffic_event_throwing_materials_item_contain, "field 'itemTrafficEventThrowingMaterialsContain'", TextView.class);
    // Lookups run in order, so a failure on any earlier id stops the constructor before later
    // fields, including this one, are set.
    target.itemTrafficEventThrowingMaterialsReportDate = Utils.findRequiredViewAsType(source, R.id.traffic_event_throwing_materials_item_report_date, "field 'itemTrafficEventThrowingMaterialsReportDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrafficEventThrowingMaterialsAdapter.RecyclerViewHolder target = this.target;
    // A second call finds target null and throws IllegalStateException rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the row's views once they are released.
    target.itemTrafficEventThrowingMaterialsStatus = null;
    target.itemTrafficEventThrowingMaterialsDate = null;
    target.itemTrafficEventThrowingMaterialsRoadSection = null;
    target.itemTrafficEventThrowingMaterialsRoadDirection = null;
    target.itemTrafficEventThrowingMaterialsPosition = null;
    target.itemTrafficEventThrowingMaterialsStake = null;
    target.itemTrafficEventThrowingMaterialsContain = null;
    target.itemTrafficEventThrowingMaterialsReportDate = null;
  }
}
