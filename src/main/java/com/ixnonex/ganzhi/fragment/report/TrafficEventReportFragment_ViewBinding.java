/*
 * Connects the traffic event report fragment to its layout. The constructor looks up each view by
 * id inside the source view, stores most of them in the fragment's fields, and attaches listeners
 * that forward tab check changes and clicks to the fragment's handler methods. The tab radio
 * buttons report through onTabMenuClick with the new checked state. The picker text views, the
 * report date, and the reset and upload buttons call no-argument handlers. unbind must be called
 * once, when the fragment's views go away; it clears the fragment's fields and detaches every
 * listener so the views no longer hold the fragment.
 */
package com.ixnonex.ganzhi.fragment.report;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixnonex.ganzhi.R;
import com.ixnonex.ganzhi.view.GridRadioGroup;
import com.ixnonex.ganzhi.view.SpinnerTextView;

/**
 * Implements ButterKnife's Unbinder, so the fragment can keep this object and release all bindings
 * through one call.
 */
public class TrafficEventReportFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared first thing in unbind, so a null value here means the
     * bindings were already released.
     */
    private TrafficEventReportFragment target;

    /**
     * Every view that gets a listener is also kept here, apart from the fragment's fields, so
     * unbind can detach each listener. For the three later tab buttons and the reset and upload
     * buttons, these are the only references, because the fragment gets no field for them.
     */
    private View viewTabConstruction;
    private View viewConstructionReportType;
    private View viewConstructionType;
    private View viewConstructionPlanStartDate;
    private View viewConstructionPlanEndDate;
    private View viewConstructionRealStartDate;
    private View viewConstructionRealEndDate;
    private View viewTrafficAccidentDate;
    private View viewHappenedDate;
    private View viewRoadSection;
    private View viewRoadDirection;
    private View viewReportDate;
    private View viewTabTrafficAccident;
    private View viewTabThrowingMaterials;
    private View viewTabTrafficJam;
    private View viewReset;
    private View viewUpload;

    /**
     * source must already contain every id looked up below. The findRequiredView variants throw
     * IllegalStateException, naming the field or method, when an id is absent; the cast variants
     * also throw when the view has a different type. A layout change therefore fails here rather
     * than later with a null field.
     */
    public TrafficEventReportFragment_ViewBinding(final TrafficEventReportFragment target, View source) {
        this.target = target;

        // Reused as a scratch reference for each view that needs a listener, whether or not it
        // also gets a fragment field.
        View view;
        target.layoutConstruction = Utils.findRequiredViewAsType(source, R.id.layout_traffic_event_report_construction, "field 'layoutConstruction'", ConstraintLayout.class);
        target.layoutTrafficAccident = Utils.findRequiredViewAsType(source, R.id.layout_traffic_event_report_traffic_accident, "field 'layoutTrafficAccident'", ConstraintLayout.class);
        target.layoutBasic = Utils.findRequiredViewAsType(source, R.id.layout_traffic_event_report_basic, "field 'layoutBasic'", ConstraintLayout.class);
        target.layoutTrafficAccidentLevel = Utils.findRequiredViewAsType(source, R.id.layout_traffic_event_report_traffic_accident_level, "field 'layoutTrafficAccidentLevel'", ConstraintLayout.class);
        target.layoutEndStake = Utils.findRequiredViewAsType(source, R.id.layout_end_stake, "field 'layoutEndStake'", LinearLayout.class);
        target.layoutTakePhoto = Utils.findRequiredViewAsType(source, R.id.layout_traffic_event_report_take_photo, "field 'layoutTakePhoto'", ConstraintLayout.class);
        // Looked up untyped first because this one view gets a typed fragment field, a private
        // reference and a check listener. The message names both the field and the handler, so a
        // missing id points at both.
        view = Utils.findRequiredView(source, R.id.radio_button_traffic_event_report_tab_construction, "field 'tabConstruction' and method 'onTabMenuClick'");
        target.tabConstruction = Utils.castView(view, R.id.radio_button_traffic_event_report_tab_construction, "field 'tabConstruction'", RadioButton.class);
        viewTabConstruction = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                target.onTabMenuClick(buttonView,isChecked);
            }
        });
        target.nestedScrollViewContain = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view_traffic_event_report_tab_contain, "field 'nestedScrollViewContain'", NestedScrollView.class);
        view = Utils.findRequiredView(source, R.id.spinner_text_view_traffic_event_report_construction_report_type, "field 'spinnerTextViewConstructionReportType' and method 'onSpinnerTextViewConstructionReportTypeClicked'");
        target.spinnerTextViewConstructionReportType = Utils.castView(view, R.id.spinner_text_view_traffic_event_report_construction_report_type, "field 'spinnerTextViewConstructionReportType'", SpinnerTextView.class);
        viewConstructionReportType = view;
        // DebouncingOnClickListener ignores a click that comes while an earlier debounced click is
        // still being handled, and its enabled flag is shared by all such listeners. A fast double
        // tap therefore reaches onSpinnerTextViewConstructionReportTypeClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onSpinnerTextViewConstructionReportTypeClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.spinner_text_view_traffic_event_report_construction_type, "field 'spinnerTextViewConstructionType' and method 'onSpinnerTextViewConstructionTypeClicked'");
        target.spinnerTextViewConstructionType = Utils.castView(view, R.id.spinner_text_view_traffic_event_report_construction_type, "field 'spinnerTextViewConstructionType'", SpinnerTextView.class);
        viewConstructionType = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onSpinnerTextViewConstructionTypeClicked();
            }
        });
        // The four construction date pickers repeat the same pattern. Each one forwards to its own
        // no-argument handler and does not pass the clicked view on, so each handler has to know
        // its own field.
        view = Utils.findRequiredView(source, R.id.spinner_text_view_traffic_event_report_construction_plan_start_date, "field 'spinnerTextViewConstructionPlanStartDate' and method 'onSpinnerTextViewConstructionPlanStartDateClicked'");
        target.spinnerTextViewConstructionPlanStartDate = Utils.castView(view, R.id.spinner_text_view_traffic_event_report_construction_plan_start_date, "field 'spinnerTextViewConstructionPlanStartDate'", SpinnerTextView.class);
        viewConstructionPlanStartDate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onSpinnerTextViewConstructionPlanStartDateClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.spinner_text_view_traffic_event_report_construction_plan_end_date, "field 'spinnerTextViewConstructionPlanEndDate' and method 'onSpinnerTextViewConstructionPlanEndDateClicked'");
        target.spinnerTextViewConstructionPlanEndDate = Utils.castView(view, R.id.spinner_text_view_traffic_event_report_construction_plan_end_date, "field 'spinnerTextViewConstructionPlanEndDate'", SpinnerTextView.class);
        viewConstructionPlanEndDate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onSpinnerTextViewConstructionPlanEndDateClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.spinner_text_view_traffic_event_report_construction_real_start_date, "field 'spinnerTextViewConstructionRealStartDate' and method 'onSpinnerTextViewConstructionRealStartDateClicked'");
        target.spinnerTextViewConstructionRealStartDate = Utils.castView(view, R.id.spinner_text_view_traffic_event_report_construction_real_start_date, "field 'spinnerTextViewConstructionRealStartDate'", SpinnerTextView.class);
        viewConstructionRealStartDate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onSpinnerTextViewConstructionRealStartDateClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.spinner_text_view_traffic_event_report_construction_real_end_date, "field 'spinnerTextViewConstructionRealEndDate' and method 'onSpinnerTextViewConstructionRealEndDateClicked'");
        target.spinnerTextViewConstructionRealEndDate = Utils.castView(view, R.id.spinner_text_view_traffic_event_report_construction_real_end_date, "field 'spinnerTextViewConstructionRealEndDate'", SpinnerTextView.class);
        viewConstructionRealEndDate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onSpinnerTextViewConstructionRealEndDateClicked();
            }
        });
        // The accident date and happened date pickers are wired like the construction dates, each
        // with a separate debounced handler.
        view = Utils.findRequiredView(source, R.id.spinner_text_view_traffic_event_report_traffic_accident_date, "field 'spinnerTextViewTrafficAccidentDate' and method 'onSpinnerTextViewTrafficAccidentDateClicked'");
        target.spinnerTextViewTrafficAccidentDate = Utils.castView(view, R.id.spinner_text_view_traffic_event_report_traffic_accident_date, "field 'spinnerTextViewTrafficAccidentDate'", SpinnerTextView.class);
        viewTrafficAccidentDate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onSpinnerTextViewTrafficAccidentDateClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.spinner_text_view_traffic_event_report_happened_date, "field 'spinnerTextViewHappenedDate' and method 'onSpinnerTextViewHappenedDateClicked'");
        target.spinnerTextViewHappenedDate = Utils.castView(view, R.id.spinner_text_view_traffic_event_report_happened_date, "field 'spinnerTextViewHappenedDate'", SpinnerTextView.class);
        viewHappenedDate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onSpinnerTextViewHappenedDateClicked();
            }
        });
        // The reporter phone input is bound as a plain field with no listener attached here.
        target.editTextTrafficAccidentReporterPhone = Utils.findRequiredViewAsType(source, R.id.edit_text_traffic_event_report_traffic_accident_reporter_phone, "field 'editTextTrafficAccidentReporterPhone'", EditText.class);
        // The road section and road direction pickers each get a field, a private reference for
        // unbind, and a debounced click handler.
        view = Utils.findRequiredView(source, R.id.spinner_text_view_traffic_event_report_road_section, "field 'spinnerTextViewRoadSection' and method 'onSpinnerTextViewRoadSectionClicked'");
        target.spinnerTextViewRoadSection = Utils.castView(view, R.id.spinner_text_view_traffic_event_report_road_section, "field 'spinnerTextViewRoadSection'", SpinnerTextView.class);
        viewRoadSection = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onSpinnerTextViewRoadSectionClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.spinner_text_view_traffic_event_report_road_direction, "field 'spinnerTextViewRoadDirection' and method 'onSpinnerTextViewRoadDirectionClicked'");
        target.spinnerTextViewRoadDirection = Utils.castView(view, R.id.spinner_text_view_traffic_event_report_road_direction, "field 'spinnerTextViewRoadDirection'", SpinnerTextView.class);
        viewRoadDirection = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onSpinnerTextViewRoadDirectionClicked();
            }
        });
        // The stake range label and the start and end stake inputs, each split into separate K and
        // M edit texts, are bound as fields only; no text listener is attached here.
        target.textViewRoadStakeRange = Utils.findRequiredViewAsType(source, R.id.text_view_traffic_event_report_stake_range, "field 'textViewRoadStakeRange'", TextView.class);
        target.editTextTrafficEventReportStartStockK = Utils.findRequiredViewAsType(source, R.id.edit_text_traffic_event_report_start_stock_k, "field 'editTextTrafficEventReportStartStockK'", EditText.class);
        target.editTextTrafficEventReportStartStockM = Utils.findRequiredViewAsType(source, R.id.edit_text_traffic_event_report_start_stock_m, "field 'editTextTrafficEventReportStartStockM'", EditText.class);
        target.editTextTrafficEventReportEndStockK = Utils.findRequiredViewAsType(source, R.id.edit_text_traffic_event_report_end_stock_k, "field 'editTextTrafficEventReportEndStockK'", EditText.class);
        target.editTextTrafficEventReportEndStockM = Utils.findRequiredViewAsType(source, R.id.edit_text_traffic_event_report_end_stock_m, "field 'editTextTrafficEventReportEndStockM'", EditText.class);
        // The position and accident level grid radio groups are bound as fields only; this class
        // sets no selection listener on them.
        target.gridRadioGroupTrafficEventPosition = Utils.findRequiredViewAsType(source, R.id.grid_radio_group_traffic_event_report_position, "field 'gridRadioGroupTrafficEventPosition'", GridRadioGroup.class);
        target.gridRadioGroupTrafficEventTrafficAccidentLevel = Utils.findRequiredViewAsType(source, R.id.grid_radio_group_traffic_event_report_traffic_accident_level, "field 'gridRadioGroupTrafficEventTrafficAccidentLevel'", GridRadioGroup.class);
        target.editTextReportContain = Utils.findRequiredViewAsType(source, R.id.edit_text_traffic_event_report_contain, "field 'editTextReportContain'", EditText.class);
        target.editTextReportDescribe = Utils.findRequiredViewAsType(source, R.id.edit_text_traffic_event_report_describe, "field 'editTextReportDescribe'", EditText.class);
        // The photo list, the reporter, the company text and the description inputs are plain
        // fields. Only the report date text view below also gets a click handler.
        target.recyclerViewScenePhoto = Utils.findRequiredViewAsType(source, R.id.recycler_view_traffic_event_report_photo, "field 'recyclerViewScenePhoto'", RecyclerView.class);
        target.textViewReportPerson = Utils.findRequiredViewAsType(source, R.id.text_view_traffic_event_report_person, "field 'textViewReportPerson'", TextView.class);
        target.textViewReportCompany = Utils.findRequiredViewAsType(source, R.id.text_view_traffic_event_report_company, "field 'textViewReportCompany'", TextView.class);
        // The report date text view is both a fragment field and a debounced click target, so it
        // needs the untyped lookup, the cast and a private reference.
        view = Utils.findRequiredView(source, R.id.text_view_traffic_event_report_date, "field 'textViewReportDate' and method 'onTextViewReportDateClicked'");
        target.textViewReportDate = Utils.castView(view, R.id.text_view_traffic_event_report_date, "field 'textViewReportDate'", TextView.class);
        viewReportDate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onTextViewReportDateClicked();
            }
        });
        // This tab and the next two get only a listener. Their description strings name no field,
        // and no fragment field is assigned, so the handler's buttonView argument is the
        // fragment's way to tell which of the four tabs changed.
        view = Utils.findRequiredView(source, R.id.radio_button_traffic_event_report_tab_traffic_accident, "method 'onTabMenuClick'");
        viewTabTrafficAccident = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                target.onTabMenuClick(buttonView,isChecked);
            }
        });
        view = Utils.findRequiredView(source, R.id.radio_button_traffic_event_report_tab_throwing_materials, "method 'onTabMenuClick'");
        viewTabThrowingMaterials = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                target.onTabMenuClick(buttonView,isChecked);
            }
        });
        // The last tab follows the same pattern. All four tabs share onTabMenuClick, so adding a
        // tab means adding a lookup and listener here and a matching release in unbind.
        view = Utils.findRequiredView(source, R.id.radio_button_traffic_event_report_tab_traffic_jam, "method 'onTabMenuClick'");
        viewTabTrafficJam = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                target.onTabMenuClick(buttonView,isChecked);
            }
        });
        // Reset has no fragment field; only its debounced click handler is wired, and the private
        // reference exists solely so unbind can remove it.
        view = Utils.findRequiredView(source, R.id.button_traffic_event_report_reset, "method 'onResetButtonClicked'");
        viewReset = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onResetButtonClicked();
            }
        });
        // Upload is debounced like every other click here, so a quick double tap calls
        // onReportButtonClicked only once in that burst.
        view = Utils.findRequiredView(source, R.id.button_traffic_event_report_upload, "method 'onReportButtonClicked'");
        viewUpload = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onReportButtonClicked();
            }
        });
    }

    /**
     * Releases everything the constructor set up. It must run once, after which the fragment's
     * bound fields are null.
     */
    @Override
    public void unbind() {
        // Copied into a local before the field is nulled, so the fragment's fields can still be
        // cleared after this object stops referring to it.
        TrafficEventReportFragment target = this.target;
        // A second call fails here because the first call already nulled target, so callers must
        // unbind exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these stops the fragment from keeping views alive after its view hierarchy is
        // gone. Fragment code that runs after unbind has to expect every one of these fields to be
        // null.
        target.layoutConstruction = null;
        target.layoutTrafficAccident = null;
        target.layoutBasic = null;
        target.layoutTrafficAccidentLevel = null;
        target.layoutEndStake = null;
        target.layoutTakePhoto = null;
        target.tabConstruction = null;
        target.nestedScrollViewContain = null;
        target.spinnerTextViewConstructionReportType = null;
        target.spinnerTextViewConstructionType = null;
        target.spinnerTextViewConstructionPlanStartDate = null;
        target.spinnerTextViewConstructionPlanEndDate = null;
        target.spinnerTextViewConstructionRealStartDate = null;
        target.spinnerTextViewConstructionRealEndDate = null;
        target.spinnerTextViewTrafficAccidentDate = null;
        target.spinnerTextViewHappenedDate = null;
        target.editTextTrafficAccidentReporterPhone = null;
        target.spinnerTextViewRoadSection = null;
        target.spinnerTextViewRoadDirection = null;
        target.textViewRoadStakeRange = null;
        target.editTextTrafficEventReportStartStockK = null;
        target.editTextTrafficEventReportStartStockM = null;
        target.editTextTrafficEventReportEndStockK = null;
        target.editTextTrafficEventReportEndStockM = null;
        target.gridRadioGroupTrafficEventPosition = null;
        target.gridRadioGroupTrafficEventTrafficAccidentLevel = null;
        target.editTextReportContain = null;
        target.editTextReportDescribe = null;
        target.recyclerViewScenePhoto = null;
        target.textViewReportPerson = null;
        target.textViewReportCompany = null;
        target.textViewReportDate = null;

        ((CompoundButton) viewTabConstruction).setOnCheckedChangeListener(null);
        viewTabConstruction = null;
        viewConstructionReportType.setOnClickListener(null);
        viewConstructionReportType = null;
        viewConstructionType.setOnClickListener(null);
        viewConstructionType = null;
        viewConstructionPlanStartDate.setOnClickListener(null);
        viewConstructionPlanStartDate = null;
        viewConstructionPlanEndDate.setOnClickListener(null);
        viewConstructionPlanEndDate = null;
        viewConstructionRealStartDate.setOnClickListener(null);
        viewConstructionRealStartDate = null;
        viewConstructionRealEndDate.setOnClickListener(null);
        viewConstructionRealEndDate = null;
        viewTrafficAccidentDate.setOnClickListener(null);
        viewTrafficAccidentDate = null;
        viewHappenedDate.setOnClickListener(null);
        viewHappenedDate = null;
        viewRoadSection.setOnClickListener(null);
        viewRoadSection = null;
        viewRoadDirection.setOnClickListener(null);
        viewRoadDirection = null;
        viewReportDate.setOnClickListener(null);
        viewReportDate = null;
        ((CompoundButton) viewTabTrafficAccident).setOnCheckedChangeListener(null);
        viewTabTrafficAccident = null;
        ((CompoundButton) viewTabThrowingMaterials).setOnCheckedChangeListener(null);
        viewTabThrowingMaterials = null;
        ((CompoundButton) viewTabTrafficJam).setOnCheckedChangeListener(null);
        viewTabTrafficJam = null;
        // Reset and upload are released last. After this, every private view reference is null and
        // no listener set by this class remains attached.
        viewReset.setOnClickListener(null);
        viewReset = null;
        viewUpload.setOnClickListener(null);
        viewUpload = null;
    }
}
