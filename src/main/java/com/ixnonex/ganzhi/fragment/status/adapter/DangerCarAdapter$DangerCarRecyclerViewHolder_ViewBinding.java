/*
 * Fills the five TextView fields of a DangerCarAdapter row holder from the row view by id, and
 * nulls them on unbind. ButterKnife.bind in the holder's constructor finds this class by its name
 * and runs it. Each lookup throws if the row layout lacks the id or the view found there is not a
 * TextView.
 */
package com.ixnonex.ganzhi.fragment.status.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnonex.ganzhi.R;

public class DangerCarAdapter$DangerCarRecyclerViewHolder_ViewBinding implements Unbinder {
  private DangerCarAdapter.DangerCarRecyclerViewHolder target;

  public DangerCarAdapter$DangerCarRecyclerViewHolder_ViewBinding(
      DangerCarAdapter.DangerCarRecyclerViewHolder target, View source) {
    this.target = target;

    target.itemService = Utils.findRequiredViewAsType(source, R.id.flow_danger_car_item_service, "field 'itemService'", TextView.class);
    target.itemCarType = Utils.findRequiredViewAsType(source, R.id.flow_danger_car_item_type, "field 'itemCarType'", TextView.class);
    target.itemCarNumber = Utils.findRequiredViewAsType(source, R.id.flow_danger_car_item_number, "field 'itemCarNumber'", TextView.class);
    target.itemStopStartTime = Utils.findRequiredViewAsType(source, R.id.flow_danger_car_item_stop_start_time, "field 'itemStopStartTime'", TextView.class);
    // This id lacks the "stop" part of the field name. It has to match the @BindView id on
    // itemStopLastTime in DangerCarAdapter.
    target.itemStopLastTime = Utils.findRequiredViewAsType(source, R.id.flow_danger_car_item_last_time, "field 'itemStopLastTime'", TextView.class);
  }

  @Override
  public void unbind() {
    DangerCarAdapter.DangerCarRecyclerViewHolder target = this.target;
    // Calling unbind twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemService = null;
    target.itemCarType = null;
    target.itemCarNumber = null;
    target.itemStopStartTime = null;
    target.itemStopLastTime = null;
  }
}
