/*
 * Connects each view field of a TrafficEventDetailActivity to its layout view through
 * ButterKnife's Utils lookups, and wires the complete button to the activity's
 * onButtonCompleteClicked through a debouncing click listener. The constructor lets the base
 * binding run first and then fills this class's fields. unbind undoes the work in reverse: it
 * nulls each field, detaches the button listener, and then calls the base unbind. Because target
 * is cleared at the start of unbind, a second unbind call throws IllegalStateException.
 */
package com.ixnonex.ganzhi.activity.detail.event;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixnonex.ganzhi.R;
import com.ixnonex.ganzhi.base.BaseActivity_ViewBinding;

public class TrafficEventDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Set only between construction and unbind; a null value marks the binding as already cleared.
     */
    private TrafficEventDetailActivity target;

    /**
     * Kept apart from the activity's buttonDetailComplete field so unbind can still remove the
     * listener after that field has been nulled.
     */
    private View completeButtonView;

    public TrafficEventDetailActivity_ViewBinding(TrafficEventDetailActivity target) {
        // Uses the window's decor view as the root, so every lookup searches the whole activity
        // layout; the content view must already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public TrafficEventDetailActivity_ViewBinding(final TrafficEventDetailActivity target, View source) {
        // The base binding binds first, so its fields are ready before the fields below are looked
        // up.
        super(target, source);
        this.target = target;

        // findRequiredViewAsType throws if the id is not found under source or the view is not of
        // the given class; the quoted field name goes into that error message.
        target.layoutConstruction = Utils.findRequiredViewAsType(source, R.id.layout_traffic_event_detail_construction, "field 'layoutConstruction'", ConstraintLayout.class);
        target.layoutTrafficAccident = Utils.findRequiredViewAsType(source, R.id.layout_traffic_event_detail_traffic_accident, "field 'layoutTrafficAccident'", ConstraintLayout.class);
        target.layoutBasic = Utils.findRequiredViewAsType(source, R.id.layout_traffic_event_detail_basic, "field 'layoutBasic'", ConstraintLayout.class);
        target.layoutTrafficAccidentLevel = Utils.findRequiredViewAsType(source, R.id.layout_traffic_event_detail_traffic_accident_level, "field 'layoutTrafficAccidentLevel'", ConstraintLayout.class);
        target.layoutTakePhoto = Utils.findRequiredViewAsType(source, R.id.layout_traffic_event_detail_take_photo, "field 'layoutTakePhoto'", ConstraintLayout.class);
        target.textViewStatus = Utils.findRequiredViewAsType(source, R.id.text_view_traffic_event_detail_status, "field 'textViewStatus'", TextView.class);

        target.textViewConstructionReportType = Utils.findRequiredViewAsType(source, R.id.text_view_traffic_event_detail_construction_report_type, "field 'textViewConstructionReportType'", TextView.class);
        target.textViewConstructionType = Utils.findRequiredViewAsType(source, R.id.text_view_traffic_event_detail_construction_type, "field 'textViewConstructionType'", TextView.class);
        target.textViewConstructionPlanStartDate = Utils.findRequiredViewAsType(source, R.id.text_view_traffic_event_detail_construction_plan_start_date, "field 'textViewConstructionPlanStartDate'", TextView.class);
        target.textViewConstructionPlanEndDate = Utils.findRequiredViewAsType(source, R.id.text_view_traffic_event_detail_construction_plan_end_date, "field 'textViewConstructionPlanEndDate'", TextView.class);
        target.textViewConstructionRealStartDate = Utils.findRequiredViewAsType(source, R.id.text_view_traffic_event_detail_construction_real_start_date, "field 'textViewConstructionRealStartDate'", TextView.class);
        target.textViewConstructionRealEndDate = Utils.findRequiredViewAsType(source, R.id.text_view_traffic_event_detail_construction_real_end_date, "field 'textViewConstructionRealEndDate'", TextView.class);

        target.textViewTrafficAccidentDate = Utils.findRequiredViewAsType(source, R.id.text_view_traffic_event_detail_traffic_accident_date, "field 'textViewTrafficAccidentDate'", TextView.class);
        target.textViewHappenedDate = Utils.findRequiredViewAsType(source, R.id.text_view_traffic_event_detail_happened_date, "field 'textViewHappenedDate'", TextView.class);
        target.textViewTrafficAccidentReporterPhone = Utils.findRequiredViewAsType(source, R.id.text_view_traffic_event_detail_traffic_accident_reporter_phone, "field 'textViewTrafficAccidentReporterPhone'", TextView.class);

        target.textViewRoadSection = Utils.findRequiredViewAsType(source, R.id.text_view_traffic_event_detail_road_section, "field 'textViewRoadSection'", TextView.class);
        target.textViewRoadDirection = Utils.findRequiredViewAsType(source, R.id.text_view_traffic_event_detail_road_direction, "field 'textViewRoadDirection'", TextView.class);
        target.textViewTrafficEventStake = Utils.findRequiredViewAsType(source, R.id.text_view_traffic_event_detail_stoke, "field 'textViewTrafficEventStake'", TextView.class);
        target.textViewTrafficEventPosition = Utils.findRequiredViewAsType(source, R.id.text_view_traffic_event_detail_position, "field 'textViewTrafficEventPosition'", TextView.class);
        target.textViewTrafficEventTrafficAccidentLevel = Utils.findRequiredViewAsType(source, R.id.text_view_traffic_event_detail_traffic_accident_level, "field 'textViewTrafficEventTrafficAccidentLevel'", TextView.class);
        target.textViewDetailContain = Utils.findRequiredViewAsType(source, R.id.text_view_traffic_event_detail_contain, "field 'textViewDetailContain'", TextView.class);
        target.textViewDetailDescribe = Utils.findRequiredViewAsType(source, R.id.text_view_traffic_event_detail_describe, "field 'textViewDetailDescribe'", TextView.class);
        target.recyclerViewScenePhoto = Utils.findRequiredViewAsType(source, R.id.recycler_view_traffic_event_detail_photo, "field 'recyclerViewScenePhoto'", RecyclerView.class);
        target.textViewDetailPerson = Utils.findRequiredViewAsType(source, R.id.text_view_traffic_event_detail_person, "field 'textViewDetailPerson'", TextView.class);
        target.textViewDetailCompany = Utils.findRequiredViewAsType(source, R.id.text_view_traffic_event_detail_company, "field 'textViewDetailCompany'", TextView.class);
        target.textViewDetailSubmitDate = Utils.findRequiredViewAsType(source, R.id.text_view_traffic_event_detail_submit_date, "field 'textViewDetailSubmitDate'", TextView.class);

        // The view is found untyped once so the same instance serves both the typed field and the
        // click listener; the description names both uses for any error message.
        View view = Utils.findRequiredView(source, R.id.button_traffic_event_detail_complete, "field 'buttonDetailComplete' and method 'onButtonCompleteClicked'");
        // castView throws if the view found for this id is not a Button.
        target.buttonDetailComplete = Utils.castView(view, R.id.button_traffic_event_detail_complete, "field 'buttonDetailComplete'", Button.class);
        completeButtonView = view;
        // DebouncingOnClickListener ignores further clicks until it re-enables itself, so a fast
        // double tap does not normally run onButtonCompleteClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onButtonCompleteClicked();
            }
        });
    }

    @Override
    public void unbind() {
        // Copied to a local so the field can be cleared before the activity's fields are nulled.
        TrafficEventDetailActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing this first is what makes a repeated unbind fail at the check above.
        this.target = null;

        // Dropping these references lets the views be released while the activity object itself
        // may still be alive.
        target.layoutConstruction = null;
        target.layoutTrafficAccident = null;
        target.layoutBasic = null;
        target.layoutTrafficAccidentLevel = null;
        target.layoutTakePhoto = null;
        target.textViewStatus = null;
        target.textViewConstructionReportType = null;
        target.textViewConstructionType = null;
        target.textViewConstructionPlanStartDate = null;
        target.textViewConstructionPlanEndDate = null;
        target.textViewConstructionRealStartDate = null;
        target.textViewConstructionRealEndDate = null;
        target.textViewTrafficAccidentDate = null;
        target.textViewHappenedDate = null;
        target.textViewTrafficAccidentReporterPhone = null;
        target.textViewRoadSection = null;
        target.textViewRoadDirection = null;
        target.textViewTrafficEventStake = null;
        target.textViewTrafficEventPosition = null;
        target.textViewTrafficEventTrafficAccidentLevel = null;
        target.textViewDetailContain = null;
        target.textViewDetailDescribe = null;
        target.recyclerViewScenePhoto = null;
        target.textViewDetailPerson = null;
        target.textViewDetailCompany = null;
        target.textViewDetailSubmitDate = null;
        target.buttonDetailComplete = null;

        // The anonymous listener holds the activity, so removing it from the view breaks that
        // reference.
        completeButtonView.setOnClickListener(null);
        completeButtonView = null;

        // The base binding is cleared last, the reverse of the constructor's order.
        super.unbind();
    }
}
