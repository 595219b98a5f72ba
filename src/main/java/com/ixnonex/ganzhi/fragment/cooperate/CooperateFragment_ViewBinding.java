/*
 * Connects CooperateFragment's view fields to views found under the given root and routes their
 * events to fragment methods: the four type radio buttons to onTrafficEventTypeChanged, and clicks
 * on the two date texts and the status spinner to their handlers. Each view that gets a listener
 * is also kept in a field here so that unbind can detach it. unbind nulls the fragment's view
 * fields and these references, and a second call throws because target is already null.
 */
package com.ixnonex.ganzhi.fragment.cooperate;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixnonex.ganzhi.R;
import com.ixnonex.ganzhi.view.SpinnerTextView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class CooperateFragment_ViewBinding implements Unbinder {
	/**
	 * Set in the constructor and cleared by unbind; null marks the bindings as released.
	 */
	private CooperateFragment target;
	/**
	 * Views that received listeners, held only so unbind can remove those listeners.
	 */
	private View view7f090083;
	private View view7f0901ee;
	private View view7f0901ed;
	private View view7f0901b0;
	private View view7f090080;
	private View view7f090082;

	public CooperateFragment_ViewBinding(final CooperateFragment target, View source) {
		this.target = target;

		View view;
		// findRequiredView and findRequiredViewAsType fail with the quoted description when the id
		// is missing under source, so a layout mismatch shows up at bind time.
		target.radioGroupTrafficEventType = Utils.findRequiredViewAsType(source, R.id.cooperate_radio_group_traffic_event_type, "field 'radioGroupTrafficEventType'", RadioGroup.class);
		// This button is both a field and an event source, so it is looked up once, cast for the
		// field and given a checked-change listener.
		view = Utils.findRequiredView(source, R.id.cooperate_radio_traffic_event_type_traffic_accident, "field 'radioButtonTrafficAccident' and method 'onTrafficEventTypeChanged'");
		target.radioButtonTrafficAccident = Utils.castView(view, R.id.cooperate_radio_traffic_event_type_traffic_accident, "field 'radioButtonTrafficAccident'", RadioButton.class);
		view7f090083 = view;
		((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton p0, boolean p1) {
				// Passes the button and its new state; the fragment method itself filters on
				// isChecked.
				target.onTrafficEventTypeChanged(p0, p1);
			}
		});
		view = Utils.findRequiredView(source, R.id.text_view_cooperate_start_date, "field 'textViewCooperateStartDate' and method 'onStartDateClicked'");
		target.textViewCooperateStartDate = Utils.castView(view, R.id.text_view_cooperate_start_date, "field 'textViewCooperateStartDate'", TextView.class);
		view7f0901ee = view;
		// DebouncingOnClickListener ignores a click that comes right after another, so a quick
		// double tap opens only one date picker.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onStartDateClicked();
			}
		});
		view = Utils.findRequiredView(source, R.id.text_view_cooperate_end_date, "field 'textViewCooperateEndDate' and method 'onEndDateClicked'");
		target.textViewCooperateEndDate = Utils.castView(view, R.id.text_view_cooperate_end_date, "field 'textViewCooperateEndDate'", TextView.class);
		view7f0901ed = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onEndDateClicked();
			}
		});
		view = Utils.findRequiredView(source, R.id.spinner_text_view_cooperate_traffic_event_status, "field 'spinnerTextViewCooperateTrafficEventStatus' and method 'onTrafficEventStatusClicked'");
		target.spinnerTextViewCooperateTrafficEventStatus = Utils.castView(view, R.id.spinner_text_view_cooperate_traffic_event_status, "field 'spinnerTextViewCooperateTrafficEventStatus'", SpinnerTextView.class);
		view7f0901b0 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onTrafficEventStatusClicked();
			}
		});
		// These views get no listeners, so only the field is set and nothing needs detaching
		// later.
		target.cooperateButtonQuery = Utils.findRequiredViewAsType(source, R.id.cooperate_query, "field 'cooperateButtonQuery'", TextView.class);
		target.cooperateEditTextQuery = Utils.findRequiredViewAsType(source, R.id.cooperate_et_query, "field 'cooperateEditTextQuery'", EditText.class);
		target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout_cooperate, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
		target.swipeRecyclerView = Utils.findRequiredViewAsType(source, R.id.swipe_recycler_view_cooperate, "field 'swipeRecyclerView'", SwipeRecyclerView.class);
		// The other three type buttons have no fields; they are looked up only to attach the same
		// checked-change handler.
		view = Utils.findRequiredView(source, R.id.cooperate_radio_traffic_event_type_construction, "method 'onTrafficEventTypeChanged'");
		view7f090080 = view;
		((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton p0, boolean p1) {
				target.onTrafficEventTypeChanged(p0, p1);
			}
		});
		view = Utils.findRequiredView(source, R.id.cooperate_radio_traffic_event_type_obstacle, "method 'onTrafficEventTypeChanged'");
		view7f090082 = view;
		((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton p0, boolean p1) {
				target.onTrafficEventTypeChanged(p0, p1);
			}
		});
		view = Utils.findRequiredView(source, R.id.cooperate_radio_traffic_event_type_large_flow, "method 'onTrafficEventTypeChanged'");
		// This reference is declared after the constructor but is a field like the others and is
		// cleared in unbind.
		view7f090081 = view;
		((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton p0, boolean p1) {
				target.onTrafficEventTypeChanged(p0, p1);
			}
		});
	}

	private View view7f090081;

	@Override
	public void unbind() {
		CooperateFragment target = this.target;
		// Guards against a second unbind.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Cleared first so that the guard trips on any later call.
		this.target = null;

		target.radioGroupTrafficEventType = null;
		target.radioButtonTrafficAccident = null;
		target.textViewCooperateStartDate = null;
		target.textViewCooperateEndDate = null;
		target.spinnerTextViewCooperateTrafficEventStatus = null;
		target.cooperateButtonQuery = null;
		target.cooperateEditTextQuery = null;
		target.swipeRefreshLayout = null;
		target.swipeRecyclerView = null;

		((CompoundButton) view7f090083).setOnCheckedChangeListener(null);
		view7f090083 = null;
		// Each listener is removed before its reference is dropped, so the views no longer call
		// into the fragment.
		view7f0901ee.setOnClickListener(null);
		view7f0901ee = null;
		view7f0901ed.setOnClickListener(null);
		view7f0901ed = null;
		view7f0901b0.setOnClickListener(null);
		view7f0901b0 = null;
		((CompoundButton) view7f090080).setOnCheckedChangeListener(null);
		view7f090080 = null;
		((CompoundButton) view7f090082).setOnCheckedChangeListener(null);
		view7f090082 = null;
		((CompoundButton) view7f090081).setOnCheckedChangeListener(null);
		view7f090081 = null;
	}
}
