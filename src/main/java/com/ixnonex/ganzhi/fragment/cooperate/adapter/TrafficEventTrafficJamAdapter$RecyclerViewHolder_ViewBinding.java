/*
 * Finds the eight TextViews of one traffic jam row in its item view, assigns them to the holder,
 * and on unbind sets them back to null. Lookup happens entirely in the constructor, before the
 * adapter binds any bean, and each instance can be unbound once.
 */
package com.ixnonex.ganzhi.fragment.cooperate.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnonex.ganzhi.R;

public class TrafficEventTrafficJamAdapter$RecyclerViewHolder_ViewBinding implements Unbinder {
    /**
     * Non-null between construction and the first unbind; unbind uses null here as its
     * already-cleared marker.
     */
    private TrafficEventTrafficJamAdapter.RecyclerViewHolder target;

    @UiThread
    public TrafficEventTrafficJamAdapter$RecyclerViewHolder_ViewBinding(TrafficEventTrafficJamAdapter.RecyclerViewHolder target, View source) {
        this.target = target;

        // If an id is missing from the inflated layout or names a view that is not a TextView, the
        // lookup throws with the quoted field name in its message.
        target.itemTrafficEventTrafficJamStatus = Utils.findRequiredViewAsType(source, R.id.traffic_event_traffic_jam_item_status, "field 'itemTrafficEventTrafficJamStatus'", TextView.class);
        target.itemTrafficEventTrafficJamDate = Utils.findRequiredViewAsType(source, R.id.traffic_event_traffic_jam_item_date, "field 'itemTrafficEventTrafficJamDate'", TextView.class);
        target.itemTrafficEventTrafficJamRoadSection = Utils.findRequiredViewAsType(source, R.id.traffic_event_traffic_jam_item_road_section, "field 'itemTrafficEventTrafficJamRoadSection'", TextView.class);
        target.itemTrafficEventTrafficJamRoadDirection = Utils.findRequiredViewAsType(source, R.id.traffic_event_traffic_jam_item_road_direction, "field 'itemTrafficEventTrafficJamRoadDirection'", TextView.class);
        target.itemTrafficEventTrafficJamPosition = Utils.findRequiredViewAsType(source, R.id.traffic_event_traffic_jam_item_position, "field 'itemTrafficEventTrafficJamPosition'", TextView.class);
        target.itemTrafficEventTrafficJamStake = Utils.findRequiredViewAsType(source, R.id.traffic_event_traffic_jam_item_stake, "field 'itemTrafficEventTrafficJamStake'", TextView.class);
        target.itemTrafficEventTrafficJamContain = Utils.findRequiredViewAsType(source, R.id.traffic_event_traffic_jam_item_contain, "field 'itemTrafficEventTrafficJamContain'", TextView.class);
        target.itemTrafficEventTrafficJamReportDate = Utils.findRequiredViewAsType(source, R.id.traffic_event_traffic_jam_item_report_date, "field 'itemTrafficEventTrafficJamReportDate'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TrafficEventTrafficJamAdapter.RecyclerViewHolder target = this.target;
        // Calling unbind twice reaches this throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing every field stops the holder referring to the row's views.
        target.itemTrafficEventTrafficJamStatus = null;
        target.itemTrafficEventTrafficJamDate = null;
        target.itemTrafficEventTrafficJamRoadSection = null;
        target.itemTrafficEventTrafficJamRoadDirection = null;
        target.itemTrafficEventTrafficJamPosition = null;
        target.itemTrafficEventTrafficJamStake = null;
        target.itemTrafficEventTrafficJamContain = null;
        target.itemTrafficEventTrafficJamReportDate = null;
    }
}
