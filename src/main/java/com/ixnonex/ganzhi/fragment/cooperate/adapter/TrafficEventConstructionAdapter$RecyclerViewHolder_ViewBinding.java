/*
 * Fills and clears the ten TextView fields of a TrafficEventConstructionAdapter.RecyclerViewHolder
 * from an item view. The constructor looks up each field by its layout id inside source and keeps
 * the holder as target. unbind later sets every one of those fields back to null and drops target.
 * The two calls must therefore come in that order, and unbind may run only once.
 */
package com.ixnonex.ganzhi.fragment.cooperate.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnonex.ganzhi.R;

public class TrafficEventConstructionAdapter$RecyclerViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind and is null afterwards, which is how a second unbind is
   * detected.
   */
  private TrafficEventConstructionAdapter.RecyclerViewHolder target;

  public TrafficEventConstructionAdapter$RecyclerViewHolder_ViewBinding(
      TrafficEventConstructionAdapter.RecyclerViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails instead of returning null when the id is absent from source or
    // the view is not a TextView. The quoted field name only describes that failure.
    target.itemTrafficEventConstructionStatus = Utils.findRequiredViewAsType(source, R.id.traffic_event_construction_item_status, "field 'itemTrafficEventConstructionStatus'", TextView.class);
    target.itemTrafficEventConstructionType = Utils.findRequiredViewAsType(source, R.id.traffic_event_construction_item_type, "field 'itemTrafficEventConstructionType'", TextView.class);
    target.itemTrafficEventConstructionPlanStartDate = Utils.findRequiredViewAsType(source, R.id.traffic_event_construction_item_plan_start_date, "field 'itemTrafficEventConstructionPlanStartDate'", TextView.class);
    target.itemTrafficEventConstructionPlanEndDate = Utils.findRequiredViewAsType(source, R.id.traffic_event_construction_item_plan_end_date, "field 'itemTrafficEventConstructionPlanEndDate'", TextView.class);
    target.itemTrafficEventConstructionRoadSection = Utils.findRequiredViewAsType(source, R.id.traffic_event_construction_item_road_section, "field 'itemTrafficEventConstructionRoadSection'", TextView.class);
    target.itemTrafficEventConstructionRoadDirection = Utils.findRequiredViewAsType(source, R.id.traffic_event_construction_item_road_direction, "field 'itemTrafficEventConstructionRoadDirection'", TextView.class);
    target.itemTrafficEventConstructionPosition = Utils.findRequiredViewAsType(source, R.id.traffic_event_construction_item_position, "field 'itemTrafficEventConstructionPosition'", TextView.class);
    target.itemTrafficEventConstructionStake = Utils.findRequiredViewAsType(source, R.id.traffic_event_construction_item_stake, "field 'itemTrafficEventConstructionStake'", TextView.class);
    target.itemTrafficEventConstructionContain = Utils.findRequiredViewAsType(source, R.id.traffic_event_construction_item_contain, "field 'itemTrafficEventConstructionContain'", TextView.class);
    target.itemTrafficEventConstructionReportDate = Utils.findRequiredViewAsType(source, R.id.traffic_event_construction_item_report_date, "field 'itemTrafficEventConstructionReportDate'", TextView.class);
  }

  @Override
  public void unbind() {
    // The holder is copied to a local before target is nulled, so the field clearing below can
    // still reach it.
    TrafficEventConstructionAdapter.RecyclerViewHolder target = this.target;
    // A second unbind throws IllegalStateException rather than running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemTrafficEventConstructionStatus = null;
    target.itemTrafficEventConstructionType = null;
    target.itemTrafficEventConstructionPlanStartDate = null;
    target.itemTrafficEventConstructionPlanEndDate = null;
    target.itemTrafficEventConstructionRoadSection = null;
    target.itemTrafficEventConstructionRoadDirection = null;
    target.itemTrafficEventConstructionPosition = null;
    target.itemTrafficEventConstructionStake = null;
    target.itemTrafficEventConstructionContain = null;
    target.itemTrafficEventConstructionReportDate = null;
  }
}
