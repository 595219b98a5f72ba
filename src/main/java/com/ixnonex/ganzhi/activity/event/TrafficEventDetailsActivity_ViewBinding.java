/*
 * Binds three views of TrafficEventDetailsActivity: the constructor finds each by id in the source
 * view and assigns it to the activity's field, and unbind nulls them again before the base binding
 * clears its own.
 */
package com.ixnonex.ganzhi.activity.event;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.ixnonex.ganzhi.R;
import com.ixnonex.ganzhi.base.BaseActivity_ViewBinding;

public class TrafficEventDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
    private TrafficEventDetailsActivity target;

    public TrafficEventDetailsActivity_ViewBinding(TrafficEventDetailsActivity target) {
        // Uses the window's decor view as the source, so the lookups search the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    public TrafficEventDetailsActivity_ViewBinding(TrafficEventDetailsActivity target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type, so a
        // layout change fails here and not later.
        target.radioGroup = Utils.findRequiredViewAsType(source,
                R.id.traffic_event_detail_radio_group, "field 'radioGroup'", RadioGroup.class);

        target.recyclerViewProgress = Utils.findRequiredViewAsType(source,
                R.id.traffic_event_tab_detail_progress_recyclerview, "field 'recyclerViewProgress'", RecyclerView.class);

        target.tabDetailContain = Utils.findRequiredViewAsType(source,
                R.id.traffic_event_tab_detail_contain, "field 'tabDetailContain'", ScrollView.class);
    }

    @Override
    public void unbind() {
        TrafficEventDetailsActivity target = this.target;
        // this.target is cleared just below, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.radioGroup = null;
        target.recyclerViewProgress = null;
        target.tabDetailContain = null;
        super.unbind();
    }
}
