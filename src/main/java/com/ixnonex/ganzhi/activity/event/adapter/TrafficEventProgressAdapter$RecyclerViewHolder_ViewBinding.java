/*
 * Binds the five views of one progress row onto a RecyclerViewHolder's fields by resource id, and
 * unbind clears them again. ButterKnife.bind in the holder's constructor creates this class.
 */
package com.ixnonex.ganzhi.activity.event.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnonex.ganzhi.R;

public class TrafficEventProgressAdapter$RecyclerViewHolder_ViewBinding implements Unbinder {
  private TrafficEventProgressAdapter.RecyclerViewHolder target;

  public TrafficEventProgressAdapter$RecyclerViewHolder_ViewBinding(
      TrafficEventProgressAdapter.RecyclerViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from source or the
    // view is not the expected type, so the row layout must contain all five ids.
    target.itemNodeIcon = Utils.findRequiredViewAsType(source, R.id.traffic_event_detail_progress_item_node_icon, "field 'itemNodeIcon'", ImageView.class);
    target.itemNodeLine = Utils.findRequiredViewAsType(source, R.id.traffic_event_detail_progress_item_node_line, "field 'itemNodeLine'", ImageView.class);
    target.itemNodeName = Utils.findRequiredViewAsType(source, R.id.traffic_event_detail_progress_item_node_name, "field 'itemNodeName'", TextView.class);
    target.itemNodeDate = Utils.findRequiredViewAsType(source, R.id.traffic_event_detail_progress_item_node_date, "field 'itemNodeDate'", TextView.class);
    target.itemNodeDsc = Utils.findRequiredViewAsType(source, R.id.traffic_event_detail_progress_item_node_dsc, "field 'itemNodeDsc'", TextView.class);
  }

  @Override
  public void unbind() {
    TrafficEventProgressAdapter.RecyclerViewHolder target = this.target;
    // A second unbind throws instead of being silently ignored. target is cleared first so the
    // holder's views can be released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemNodeIcon = null;
    target.itemNodeLine = null;
    target.itemNodeName = null;
    target.itemNodeDate = null;
    target.itemNodeDsc = null;
  }
}
