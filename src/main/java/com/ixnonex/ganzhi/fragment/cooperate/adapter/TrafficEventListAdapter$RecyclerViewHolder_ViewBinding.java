/*
 * Connects the six TextViews of a traffic event row holder to the views inside an inflated row,
 * and later releases them. The constructor finds each view by id in source and writes it straight
 * into the matching holder field. unbind nulls those fields and the stored target, so each binding
 * can be released only once.
 */
package com.ixnonex.ganzhi.fragment.cooperate.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnonex.ganzhi.R;

public class TrafficEventListAdapter$RecyclerViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private TrafficEventListAdapter.RecyclerViewHolder target;

  @UiThread
  public TrafficEventListAdapter$RecyclerViewHolder_ViewBinding(
      TrafficEventListAdapter.RecyclerViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field, if the id is missing from source or
    // the view is not a TextView. The row layout must therefore contain all six ids.
    target.itemTrafficEventType = Utils.findRequiredViewAsType(source, R.id.traffic_event_item_type, "field 'itemTrafficEventType'", TextView.class);
    target.itemTrafficEventStatus = Utils.findRequiredViewAsType(source, R.id.traffic_event_item_status, "field 'itemTrafficEventStatus'", TextView.class);
    target.itemTrafficEventNumber = Utils.findRequiredViewAsType(source, R.id.traffic_event_item_number, "field 'itemTrafficEventNumber'", TextView.class);
    target.itemTrafficEventPosition = Utils.findRequiredViewAsType(source, R.id.traffic_event_item_position, "field 'itemTrafficEventPosition'", TextView.class);
    target.itemTrafficEventEffect = Utils.findRequiredViewAsType(source, R.id.traffic_event_item_effect, "field 'itemTrafficEventEffect'", TextView.class);
    target.itemTrafficEventDate = Utils.findRequiredViewAsType(source, R.id.traffic_event_item_date, "field 'itemTrafficEventDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrafficEventListAdapter.RecyclerViewHolder target = this.target;
    // Clearing target before the fields means a repeated unbind throws IllegalStateException
    // instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemTrafficEventType = null;
    target.itemTrafficEventStatus = null;
    target.itemTrafficEventNumber = null;
    target.itemTrafficEventPosition = null;
    target.itemTrafficEventEffect = null;
    target.itemTrafficEventDate = null;
  }
}
