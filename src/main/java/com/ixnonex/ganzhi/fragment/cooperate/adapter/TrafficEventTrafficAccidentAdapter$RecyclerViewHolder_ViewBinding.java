/*
 * Looks up the eight TextViews of one accident list row inside its inflated item view, stores them
 * in the holder's fields, and clears those fields again on unbind. The constructor does every
 * lookup at once, so the holder is fully populated before the adapter binds any data, and each
 * instance can be unbound only once.
 */
package com.ixnonex.ganzhi.fragment.cooperate.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnonex.ganzhi.R;

public class TrafficEventTrafficAccidentAdapter$RecyclerViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields are written here; the first unbind sets it to null, which is how a
     * repeated unbind is detected.
     */
    private TrafficEventTrafficAccidentAdapter.RecyclerViewHolder target;

    @UiThread
    public TrafficEventTrafficAccidentAdapter$RecyclerViewHolder_ViewBinding(TrafficEventTrafficAccidentAdapter.RecyclerViewHolder target, View source) {
        this.target = target;

        // Each lookup throws with the quoted field name in its message if the layout lacks the id
        // or the view is not a TextView, so dropping or retyping one of these ids in the row
        // layout breaks row creation.
        target.itemTrafficEventTrafficAccidentStatus = Utils.findRequiredViewAsType(source, R.id.traffic_event_traffic_accident_item_status, "field 'itemTrafficEventTrafficAccidentStatus'", TextView.class);
        target.itemTrafficEventTrafficAccidentDate = Utils.findRequiredViewAsType(source, R.id.traffic_event_traffic_accident_item_date, "field 'itemTrafficEventTrafficAccidentDate'", TextView.class);
        target.itemTrafficEventTrafficAccidentRoadSection = Utils.findRequiredViewAsType(source, R.id.traffic_event_traffic_accident_item_road_section, "field 'itemTrafficEventTrafficAccidentRoadSection'", TextView.class);
        target.itemTrafficEventTrafficAccidentRoadDirection = Utils.findRequiredViewAsType(source, R.id.traffic_event_traffic_accident_item_road_direction, "field 'itemTrafficEventTrafficAccidentRoadDirection'", TextView.class);
        target.itemTrafficEventTrafficAccidentPosition = Utils.findRequiredViewAsType(source, R.id.traffic_event_traffic_accident_item_position, "field 'itemTrafficEventTrafficAccidentPosition'", TextView.class);
        target.itemTrafficEventTrafficAccidentStake = Utils.findRequiredViewAsType(source, R.id.traffic_event_traffic_accident_item_stake, "field 'itemTrafficEventTrafficAccidentStake'", TextView.class);
        target.itemTrafficEventTrafficAccidentContain = Utils.findRequiredViewAsType(source, R.id.traffic_event_traffic_accident_item_contain, "field 'itemTrafficEventTrafficAccidentContain'", TextView.class);
        target.itemTrafficEventTrafficAccidentReportDate = Utils.findRequiredViewAsType(source, R.id.traffic_event_traffic_accident_item_report_date, "field 'itemTrafficEventTrafficAccidentReportDate'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TrafficEventTrafficAccidentAdapter.RecyclerViewHolder target = this.target;
        // A second call finds null here and throws rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the holder's references to the row's views.
        target.itemTrafficEventTrafficAccidentStatus = null;
        target.itemTrafficEventTrafficAccidentDate = null;
        target.itemTrafficEventTrafficAccidentRoadSection = null;
        target.itemTrafficEventTrafficAccidentRoadDirection = null;
        target.itemTrafficEventTrafficAccidentPosition = null;
        target.itemTrafficEventTrafficAccidentStake = null;
        target.itemTrafficEventTrafficAccidentContain = null;
        target.itemTrafficEventTrafficAccidentReportDate = null;
    }
}
