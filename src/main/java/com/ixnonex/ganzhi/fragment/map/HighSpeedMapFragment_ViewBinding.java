/*
 * Connects a map fragment's view fields and handler methods to the views inside one inflated
 * layout, and later undoes that connection. The constructor looks up each view by resource id
 * under a root view, casts it to the type the fragment declares and stores it straight into the
 * fragment. It then attaches click or checked-change listeners that forward to the fragment's
 * methods. The views that carry listeners are also kept in this object's own fields, so they can
 * be detached later. unbind is meant to run once, after the constructor; it clears both the
 * fragment's fields and those listeners, and a second call throws.
 */
package com.ixnonex.ganzhi.fragment.map;

import android.view.SurfaceView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixnonex.ganzhi.R;
import com.ixnonex.ganzhi.view.GridRadioGroupChecked;
import com.ixnonex.ganzhi.view.SpinnerTextView;
import com.amap.api.maps.TextureMapView;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.charts.LineChart;

/**
 * Implements Butter Knife's Unbinder so the fragment can keep this object and call unbind when its
 * view is torn down. Because it assigns the fragment's fields directly from this package, none of
 * those fields can be private, and each must keep the exact type used in its cast below.
 */
public class HighSpeedMapFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being filled in. It is set in the constructor and set to null by unbind, and that
   * null is what unbind checks to reject a second call.
   */
  private HighSpeedMapFragment target;

  /**
   * Each of the twenty fields from here on holds a view that gets a listener in the constructor,
   * so unbind can remove that listener again. Views without a handler are not kept here, because
   * nulling the fragment's own field is all unbind needs to do for them.
   */
  private View checkBoxRealTimeView;
  private View videoFullScreenView;
  private View videoCloseView;
  private View tollStationPopupWindowCloseView;
  private View serviceRegionPopupWindowCloseView;
  private View dangerousCarPopupWindowCloseView;
  private View queryRoadSectionView;
  private View queryCameraView;
  private View mapQueryView;
  private View mapDataView;
  /**
   * The spinner that selects a road section inside the data popup; it is kept separately from the
   * query popup's road section spinner because the two carry different listeners.
   */
  private View dataRoadSectionSelectView;
  /**
   * The two data popup tab buttons are kept in separate fields even though both forward to one
   * handler, because each has its own listener instance that must be removed on its own.
   */
  private View dataTabTotalView;
  private View dataTabRoadSectionView;
  /**
   * The close views from here to the last field are bound only for their click methods; the
   * fragment has no field for them, so these fields are the only references this class holds to
   * them.
   */
  private View dataPopupWindowCloseView;
  private View queryPopupWindowCloseView;
  private View etcGantryPopupWindowCloseView;
  private View constructionPopupWindowCloseView;
  private View trafficAccidentPopupWindowCloseView;
  private View throwingMaterialsPopupWindowCloseView;
  private View trafficJamPopupWindowCloseView;

  /**
   * Binds every view under source into target in layout order. A missing id or a view of the wrong
   * class throws an IllegalStateException right here, naming the field or method from the
   * description string. A layout edit that drops or retypes one of these ids therefore fails at
   * binding time, not later as a null dereference. target is final because the anonymous listeners
   * below capture it.
   */
  public HighSpeedMapFragment_ViewBinding(final HighSpeedMapFragment target, View source) {
    // Kept only so unbind can reach the fragment later; the listeners use the captured parameter,
    // not this field, so they keep working until they are removed.
    this.target = target;

    // findRequiredViewAsType does the lookup and the cast in one step; the quoted text is used
    // only to build the error message when the view is absent or is another class.
    target.aMapView = Utils.findRequiredViewAsType(source, R.id.high_speed_map, "field 'aMapView'", TextureMapView.class);
    target.gridRadioGroupMap = Utils.findRequiredViewAsType(source, R.id.grid_radio_group_checked_high_speed_map, "field 'gridRadioGroupMap'", GridRadioGroupChecked.class);
    // Scratch variable reused for every view that also gets a handler, so one lookup yields the
    // raw view to keep in a field, the cast view for the fragment and the view to attach a
    // listener to.
    View view;
    // For views with a handler the lookup and cast are split: the lookup's description names both
    // the field and the method, so a missing view reports both, while the cast's description names
    // only the field.
    view = Utils.findRequiredView(source, R.id.check_box_map_real_time, "field 'checkBoxRealTime' and method 'onRealTimeCheckedChanged'");
    target.checkBoxRealTime = Utils.castView(view, R.id.check_box_map_real_time, "field 'checkBoxRealTime'", CheckBox.class);
    // Kept so unbind can clear the checked-change listener; the cast just below relies on this
    // view being a CompoundButton.
    checkBoxRealTimeView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Runs on every change of checked state, including changes made in code through
        // setChecked, and is not debounced, so the fragment sees each toggle with the new state in
        // isChecked.
        target.onRealTimeCheckedChanged(buttonView, isChecked);
      }
    });
    // These four map mode radio buttons get no listener here; only the fragment's fields are set,
    // so unbind simply nulls them.
    target.radioButtonRoad = Utils.findRequiredViewAsType(source, R.id.radio_button_high_speed_map_road, "field 'radioButtonRoad'", RadioButton.class);
    target.radioButtonGantry = Utils.findRequiredViewAsType(source, R.id.radio_button_high_speed_map_gantry, "field 'radioButtonGantry'", RadioButton.class);
    target.radioButtonDangerousCar = Utils.findRequiredViewAsType(source, R.id.radio_button_high_speed_map_dangerous_car, "field 'radioButtonDangerousCar'", RadioButton.class);
    target.radioButtonTruck = Utils.findRequiredViewAsType(source, R.id.radio_button_high_speed_map_truck, "field 'radioButtonTruck'", RadioButton.class);
    // Video area: the container, the surface the video draws on and its progress bar are plain
    // fields, while the full-screen and close buttons below also get click handlers.
    target.layoutVideo = Utils.findRequiredViewAsType(source, R.id.layout_video, "field 'layoutVideo'", FrameLayout.class);
    target.surfaceView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'surfaceView'", SurfaceView.class);
    target.videoProgressBar = Utils.findRequiredViewAsType(source, R.id.video_progress_bar, "field 'videoProgressBar'", ProgressBar.class);
    // Same split lookup and cast as for the real-time check box, this time for an image button
    // with a click handler.
    view = Utils.findRequiredView(source, R.id.video_full_screen, "field 'videoFullScreen' and method 'onFullScreenClicked'");
    target.videoFullScreen = Utils.castView(view, R.id.video_full_screen, "field 'videoFullScreen'", ImageView.class);
    videoFullScreenView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous debounced click has
    // been re-enabled by a post to the main thread. In Butter Knife that flag is shared by all
    // such listeners, so two quick taps, even on different bound views, fire only the first
    // handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // No view argument is passed on; the handler has to find any state it needs on the
        // fragment itself.
        target.onFullScreenClicked();
      }
    });
    // The exit-full-screen image is bound only as a field; unlike the full-screen button, it gets
    // no click handler from this class.
    target.videoExitFullScreen = Utils.findRequiredViewAsType(source, R.id.video_exit_full_screen, "field 'videoExitFullScreen'", ImageView.class);
    // Close button of the video area, bound as both a field and a debounced click handler.
    view = Utils.findRequiredView(source, R.id.video_close, "field 'videoClose' and method 'onVideoCloseClicked'");
    target.videoClose = Utils.castView(view, R.id.video_close, "field 'videoClose'", ImageView.class);
    videoCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onVideoCloseClicked();
      }
    });
    // Toll station popup: its root layout, the name text, and a close text that is both a field
    // and a click target; the status, direction, flow and video views that follow are plain
    // fields.
    target.layoutTollStationPopupWindow = Utils.findRequiredViewAsType(source, R.id.layout_toll_station_popup_window, "field 'layoutTollStationPopupWindow'", LinearLayout.class);
    target.textViewTollStationPopupWindowStationName = Utils.findRequiredViewAsType(source, R.id.text_view_toll_station_popup_window_station_name, "field 'textViewTollStationPopupWindowStationName'", TextView.class);
    // The close text is stored in a field of its own and also kept here so its listener can be
    // removed on unbind.
    view = Utils.findRequiredView(source, R.id.text_view_toll_station_popup_window_close, "field 'textViewTollStationPopupWindowClose' and method 'onTollStationPopupWindowCloseClicked'");
    target.textViewTollStationPopupWindowClose = Utils.castView(view, R.id.text_view_toll_station_popup_window_close, "field 'textViewTollStationPopupWindowClose'", TextView.class);
    tollStationPopupWindowCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onTollStationPopupWindowCloseClicked();
      }
    });
    target.textViewTollStationPopupWindowRoadSection = Utils.findRequiredViewAsType(source, R.id.text_view_toll_station_popup_window_road_section, "field 'textViewTollStationPopupWindowRoadSection'", TextView.class);
    target.textViewTollStationPopupWindowStationStatus = Utils.findRequiredViewAsType(source, R.id.text_view_toll_station_popup_window_station_status, "field 'textViewTollStationPopupWindowStationStatus'", TextView.class);
    target.textViewTollStationPopupWindowRoadDirectionUp = Utils.findRequiredViewAsType(source, R.id.text_view_toll_station_popup_window_road_direction_up, "field 'textViewTollStationPopupWindowRoadDirectionUp'", TextView.class);
    target.textViewTollStationPopupWindowRoadDirectionDown = Utils.findRequiredViewAsType(source, R.id.text_view_toll_station_popup_window_road_direction_down, "field 'textViewTollStationPopupWindowRoadDirectionDown'", TextView.class);
    target.textViewTollStationPopupWindowFlowIn = Utils.findRequiredViewAsType(source, R.id.text_view_toll_station_popup_window_flow_in, "field 'textViewTollStationPopupWindowFlowIn'", TextView.class);
    target.textViewTollStationPopupWindowFlowOutEtc = Utils.findRequiredViewAsType(source, R.id.text_view_toll_station_popup_window_flow_out_etc, "field 'textViewTollStationPopupWindowFlowOutEtc'", TextView.class);
    target.textViewTollStationPopupWindowFlowOutMtc = Utils.findRequiredViewAsType(source, R.id.text_view_toll_station_popup_window_flow_out_mtc, "field 'textViewTollStationPopupWindowFlowOutMtc'", TextView.class);
    // Only the RecyclerView itself is bound; this class sets no adapter or layout manager, so the
    // fragment has to supply them before the list can show anything.
    target.recyclerViewTollStationPopupWindowVideo = Utils.findRequiredViewAsType(source, R.id.recycler_view_toll_station_popup_window_video, "field 'recyclerViewTollStationPopupWindowVideo'", RecyclerView.class);
    // Service region popup, bound the same way as the toll station popup: root layout, name, close
    // text with a handler, then plain fields.
    target.layoutServiceRegionPopupWindow = Utils.findRequiredViewAsType(source, R.id.layout_service_region_popup_window, "field 'layoutServiceRegionPopupWindow'", LinearLayout.class);
    target.textViewServiceRegionPopupWindowServiceName = Utils.findRequiredViewAsType(source, R.id.text_view_service_region_popup_window_service_name, "field 'textViewServiceRegionPopupWindowServiceName'", TextView.class);
    // Service region close text: bound as a field and a debounced click handler, and kept so
    // unbind can clear it.
    view = Utils.findRequiredView(source, R.id.text_view_service_region_popup_window_close, "field 'textViewServiceRegionPopupWindowClose' and method 'onServiceRegionPopupWindowCloseClicked'");
    target.textViewServiceRegionPopupWindowClose = Utils.castView(view, R.id.text_view_service_region_popup_window_close, "field 'textViewServiceRegionPopupWindowClose'", TextView.class);
    serviceRegionPopupWindowCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onServiceRegionPopupWindowCloseClicked();
      }
    });
    target.textViewServiceRegionPopupWindowRoadSection = Utils.findRequiredViewAsType(source, R.id.text_view_service_region_popup_window_road_section, "field 'textViewServiceRegionPopupWindowRoadSection'", TextView.class);
    target.textViewServiceRegionPopupWindowServiceStatus = Utils.findRequiredViewAsType(source, R.id.text_view_service_region_popup_window_service_status, "field 'textViewServiceRegionPopupWindowServiceStatus'", TextView.class);
    // The up and down direction radio buttons are plain fields; no checked-change listener is
    // attached to them here.
    target.radioButtonServiceRegionPopupWindowDirectionUp = Utils.findRequiredViewAsType(source, R.id.radio_button_service_region_popup_window_direction_up, "field 'radioButtonServiceRegionPopupWindowDirectionUp'", RadioButton.class);
    target.radioButtonServiceRegionPopupWindowDirectionDown = Utils.findRequiredViewAsType(source, R.id.radio_button_service_region_popup_window_direction_down, "field 'radioButtonServiceRegionPopupWindowDirectionDown'", RadioButton.class);
    target.recyclerViewServiceRegionPopupWindowServiceFacilities = Utils.findRequiredViewAsType(source, R.id.recycler_view_service_region_popup_window_service_facilities, "field 'recyclerViewServiceRegionPopupWindowServiceFacilities'", RecyclerView.class);
    target.recyclerViewServiceRegionPopupWindowVideo = Utils.findRequiredViewAsType(source, R.id.recycler_view_service_region_popup_window_video, "field 'recyclerViewServiceRegionPopupWindowVideo'", RecyclerView.class);
    // ETC gantry popup. Its close text is bound much further down, only as a click target, so the
    // fragment has no field for it.
    target.layoutEtcGantryPopupWindow = Utils.findRequiredViewAsType(source, R.id.layout_etc_gantry_popup_window, "field 'layoutEtcGantryPopupWindow'", LinearLayout.class);
    target.textViewEtcGantryPopupWindowGantryName = Utils.findRequiredViewAsType(source, R.id.text_view_etc_gantry_popup_window_gantry_name, "field 'textViewEtcGantryPopupWindowGantryName'", TextView.class);
    target.textViewEtcGantryPopupWindowGantryNumber = Utils.findRequiredViewAsType(source, R.id.text_view_etc_gantry_popup_window_gantry_number, "field 'textViewEtcGantryPopupWindowGantryNumber'", TextView.class);
    target.textViewEtcGantryPopupWindowGantryType = Utils.findRequiredViewAsType(source, R.id.text_view_etc_gantry_popup_window_gantry_type, "field 'textViewEtcGantryPopupWindowGantryType'", TextView.class);
    target.textViewEtcGantryPopupWindowGantryStake = Utils.findRequiredViewAsType(source, R.id.text_view_etc_gantry_popup_window_gantry_stake, "field 'textViewEtcGantryPopupWindowGantryStake'", TextView.class);
    target.textViewEtcGantryPopupWindowGantryFlow = Utils.findRequiredViewAsType(source, R.id.text_view_etc_gantry_popup_window_gantry_flow, "field 'textViewEtcGantryPopupWindowGantryFlow'", TextView.class);
    target.recyclerViewEtcGantryPopupWindowVideo = Utils.findRequiredViewAsType(source, R.id.recycler_view_etc_gantry_popup_window_video, "field 'recyclerViewEtcGantryPopupWindowVideo'", RecyclerView.class);
    // Data layout for the car popup; it is distinct from the dangerous car popup layout and its
    // own data layout bound below.
    target.layoutCarPopupWindowData = Utils.findRequiredViewAsType(source, R.id.layout_car_popup_window_data, "field 'layoutCarPopupWindowData'", LinearLayout.class);
    target.layoutDangerousCarPopupWindow = Utils.findRequiredViewAsType(source, R.id.layout_dangerous_car_popup_window, "field 'layoutDangerousCarPopupWindow'", LinearLayout.class);
    target.textViewDangerousCarPopupWindowCarName = Utils.findRequiredViewAsType(source, R.id.text_view_dangerous_car_popup_window_car_name, "field 'textViewDangerousCarPopupWindowCarName'", TextView.class);
    // Dangerous car popup close text: a field, a debounced click handler, and a kept reference for
    // unbind.
    view = Utils.findRequiredView(source, R.id.text_view_dangerous_car_popup_window_close, "field 'textViewDangerousCarPopupWindowClose' and method 'onDangerousCarPopupWindowCloseClicked'");
    target.textViewDangerousCarPopupWindowClose = Utils.castView(view, R.id.text_view_dangerous_car_popup_window_close, "field 'textViewDangerousCarPopupWindowClose'", TextView.class);
    dangerousCarPopupWindowCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onDangerousCarPopupWindowCloseClicked();
      }
    });
    target.textViewDangerousCarPopupWindowCarNumber = Utils.findRequiredViewAsType(source, R.id.text_view_dangerous_car_popup_window_car_number, "field 'textViewDangerousCarPopupWindowCarNumber'", TextView.class);
    target.textViewDangerousCarPopupWindowDate = Utils.findRequiredViewAsType(source, R.id.text_view_dangerous_car_popup_window_date, "field 'textViewDangerousCarPopupWindowDate'", TextView.class);
    // Data section inside the dangerous car popup, with city and road text fields; the truck
    // popup's data section below has the same shape.
    target.layoutDangerousCarPopupWindowData = Utils.findRequiredViewAsType(source, R.id.layout_dangerous_car_popup_window_data, "field 'layoutDangerousCarPopupWindowData'", LinearLayout.class);
    target.textViewDangerousCarPopupWindowDataCity = Utils.findRequiredViewAsType(source, R.id.text_view_dangerous_car_popup_window_data_city, "field 'textViewDangerousCarPopupWindowDataCity'", TextView.class);
    target.textViewDangerousCarPopupWindowDataRoad = Utils.findRequiredViewAsType(source, R.id.text_view_dangerous_car_popup_window_data_road, "field 'textViewDangerousCarPopupWindowDataRoad'", TextView.class);
    // Truck popup data layout plus its city and road texts; none of these get a listener here.
    target.layoutTruckPopupWindowData = Utils.findRequiredViewAsType(source, R.id.layout_truck_popup_window_data, "field 'layoutTruckPopupWindowData'", LinearLayout.class);
    target.textViewTruckPopupWindowDataCity = Utils.findRequiredViewAsType(source, R.id.text_view_truck_popup_window_data_city, "field 'textViewTruckPopupWindowDataCity'", TextView.class);
    target.textViewTruckPopupWindowDataRoad = Utils.findRequiredViewAsType(source, R.id.text_view_truck_popup_window_data_road, "field 'textViewTruckPopupWindowDataRoad'", TextView.class);
    // Traffic event popups come in four layouts, one each for construction, traffic accident,
    // throwing materials and traffic jam. Each has its own texts, and its close view is bound
    // later only as a click target.
    target.layoutTrafficEventPopupWindowConstruction = Utils.findRequiredViewAsType(source, R.id.layout_traffic_event_popup_window_construction, "field 'layoutTrafficEventPopupWindowConstruction'", LinearLayout.class);
    target.textViewTrafficEventPopupWindowConstructionRoadSection = Utils.findRequiredViewAsType(source, R.id.text_view_traffic_event_popup_window_construction_road_section, "field 'textViewTrafficEventPopupWindowConstructionRoadSection'", TextView.class);
    target.textViewTrafficEventPopupWindowConstructionType = Utils.findRequiredViewAsType(source, R.id.text_view_traffic_event_popup_window_construction_type, "field 'textViewTrafficEventPopupWindowConstructionType'", TextView.class);
    target.textViewTrafficEventPopupWindowConstructionPlanStartDate = Utils.findRequiredViewAsType(source, R.id.text_view_traffic_event_popup_window_construction_plan_start_date, "field 'textViewTrafficEventPopupWindowConstructionPlanStartDate'", TextView.class);
    target.textViewTrafficEventPopupWindowConstructionPlanEndDate = Utils.findRequiredViewAsType(source, R.id.text_view_traffic_event_popup_window_construction_plan_end_date, "field 'textViewTrafficEventPopupWindowConstructionPlanEndDate'", TextView.class);
    target.textViewTrafficEventPopupWindowConstructionPosition = Utils.findRequiredViewAsType(source, R.id.text_view_traffic_event_popup_window_construction_position, "field 'textViewTrafficEventPopupWindowConstructionPosition'", TextView.class);
    // Traffic accident event layout: road section, date, position and level texts, all plain
    // fields.
    target.layoutTrafficEventPopupWindowTrafficAccident = Utils.findRequiredViewAsType(source, R.id.layout_traffic_event_popup_window_traffic_accident, "field 'layoutTrafficEventPopupWindowTrafficAccident'", LinearLayout.class);
    target.textViewTrafficEventPopupWindowTrafficAccidentRoadSection = Utils.findRequiredViewAsType(source, R.id.text_view_traffic_event_popup_window_traffic_accident_road_section, "field 'textViewTrafficEventPopupWindowTrafficAccidentRoadSection'", TextView.class);
    target.textViewTrafficEventPopupWindowTrafficAccidentDate = Utils.findRequiredViewAsType(source, R.id.text_view_traffic_event_popup_window_traffic_accident_date, "field 'textViewTrafficEventPopupWindowTrafficAccidentDate'", TextView.class);
    target.textViewTrafficEventPopupWindowTrafficAccidentPosition = Utils.findRequiredViewAsType(source, R.id.text_view_traffic_event_popup_window_traffic_accident_position, "field 'textViewTrafficEventPopupWindowTrafficAccidentPosition'", TextView.class);
    target.textViewTrafficEventPopupWindowTrafficAccidentLevel = Utils.findRequiredViewAsType(source, R.id.text_view_traffic_event_popup_window_traffic_accident_level, "field 'textViewTrafficEventPopupWindowTrafficAccidentLevel'", TextView.class);
    // Throwing materials event layout: road section, happened date and position texts.
    target.layoutTrafficEventPopupWindowThrowingMaterials = Utils.findRequiredViewAsType(source, R.id.layout_traffic_event_popup_window_throwing_materials, "field 'layoutTrafficEventPopupWindowThrowingMaterials'", LinearLayout.class);
    target.textViewTrafficEventPopupWindowThrowingMaterialsRoadSection = Utils.findRequiredViewAsType(source, R.id.text_view_traffic_event_popup_window_throwing_materials_road_section, "field 'textViewTrafficEventPopupWindowThrowingMaterialsRoadSection'", TextView.class);
    target.textViewTrafficEventPopupWindowThrowingMaterialsHappenedDate = Utils.findRequiredViewAsType(source, R.id.text_view_traffic_event_popup_window_throwing_materials_happened_date, "field 'textViewTrafficEventPopupWindowThrowingMaterialsHappenedDate'", TextView.class);
    target.textViewTrafficEventPopupWindowThrowingMaterialsPosition = Utils.findRequiredViewAsType(source, R.id.text_view_traffic_event_popup_window_throwing_materials_position, "field 'textViewTrafficEventPopupWindowThrowingMaterialsPosition'", TextView.class);
    // Traffic jam event layout: road section, happened date and position texts.
    target.layoutTrafficEventPopupWindowTrafficJam = Utils.findRequiredViewAsType(source, R.id.layout_traffic_event_popup_window_traffic_jam, "field 'layoutTrafficEventPopupWindowTrafficJam'", LinearLayout.class);
    target.textViewTrafficEventPopupWindowTrafficJamRoadSection = Utils.findRequiredViewAsType(source, R.id.text_view_traffic_event_popup_window_traffic_jam_road_section, "field 'textViewTrafficEventPopupWindowTrafficJamRoadSection'", TextView.class);
    target.textViewTrafficEventPopupWindowTrafficJamHappenedDate = Utils.findRequiredViewAsType(source, R.id.text_view_traffic_event_popup_window_traffic_jam_happened_date, "field 'textViewTrafficEventPopupWindowTrafficJamHappenedDate'", TextView.class);
    target.textViewTrafficEventPopupWindowTrafficJamPosition = Utils.findRequiredViewAsType(source, R.id.text_view_traffic_event_popup_window_traffic_jam_position, "field 'textViewTrafficEventPopupWindowTrafficJamPosition'", TextView.class);
    // Query popup: root layout, a road section spinner and a camera spinner that both react to
    // clicks, and a position name text in between.
    target.layoutQueryPopupWindow = Utils.findRequiredViewAsType(source, R.id.layout_query_popup_window, "field 'layoutQueryPopupWindow'", LinearLayout.class);
    // The spinner is cast to the app's own SpinnerTextView, so the layout must use that class at
    // this id or the cast fails while binding.
    view = Utils.findRequiredView(source, R.id.spinner_text_view_query_popup_window_road_section, "field 'spinnerTextViewQueryPopupWindowRoadSection' and method 'onQueryRoadSectionClicked'");
    target.spinnerTextViewQueryPopupWindowRoadSection = Utils.castView(view, R.id.spinner_text_view_query_popup_window_road_section, "field 'spinnerTextViewQueryPopupWindowRoadSection'", SpinnerTextView.class);
    queryRoadSectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onQueryRoadSectionClicked();
      }
    });
    target.textViewQueryPopupWindowPositionName = Utils.findRequiredViewAsType(source, R.id.text_view_query_popup_window_position_name, "field 'textViewQueryPopupWindowPositionName'", TextView.class);
    // Camera spinner of the query popup, wired the same way as the road section spinner above it.
    view = Utils.findRequiredView(source, R.id.spinner_text_view_query_popup_window_camera, "field 'spinnerTextViewQueryPopupWindowCamera' and method 'onQueryCameraClicked'");
    target.spinnerTextViewQueryPopupWindowCamera = Utils.castView(view, R.id.spinner_text_view_query_popup_window_camera, "field 'spinnerTextViewQueryPopupWindowCamera'", SpinnerTextView.class);
    queryCameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onQueryCameraClicked();
      }
    });
    // Map query image button: a field plus a debounced click handler.
    view = Utils.findRequiredView(source, R.id.image_view_map_query, "field 'imageViewMapQuery' and method 'onMapQueryClicked'");
    target.imageViewMapQuery = Utils.castView(view, R.id.image_view_map_query, "field 'imageViewMapQuery'", ImageView.class);
    mapQueryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onMapQueryClicked();
      }
    });
    // Data popup: a root layout with a total view and a road section view that the two tab buttons
    // further down switch between, followed by count and flow text fields.
    target.layoutDataPopupWindow = Utils.findRequiredViewAsType(source, R.id.layout_data_popup_window, "field 'layoutDataPopupWindow'", LinearLayout.class);
    target.layoutDataPopupWindowTotal = Utils.findRequiredViewAsType(source, R.id.layout_data_popup_window_total, "field 'layoutDataPopupWindowTotal'", LinearLayout.class);
    target.layoutDataPopupWindowRoadSection = Utils.findRequiredViewAsType(source, R.id.layout_data_popup_window_road_section, "field 'layoutDataPopupWindowRoadSection'", LinearLayout.class);
    target.textViewDataPopupWindowGantryNormal = Utils.findRequiredViewAsType(source, R.id.text_view_data_popup_window_gantry_normal, "field 'textViewDataPopupWindowGantryNormal'", TextView.class);
    target.textViewDataPopupWindowGantryAbnormal = Utils.findRequiredViewAsType(source, R.id.text_view_data_popup_window_gantry_abnormal, "field 'textViewDataPopupWindowGantryAbnormal'", TextView.class);
    target.textViewDataPopupWindowStationIn = Utils.findRequiredViewAsType(source, R.id.text_view_data_popup_window_station_in, "field 'textViewDataPopupWindowStationIn'", TextView.class);
    target.textViewDataPopupWindowStationOut = Utils.findRequiredViewAsType(source, R.id.text_view_data_popup_window_station_out, "field 'textViewDataPopupWindowStationOut'", TextView.class);
    target.textViewDataPopupWindowStationEtc = Utils.findRequiredViewAsType(source, R.id.text_view_data_popup_window_station_etc, "field 'textViewDataPopupWindowStationEtc'", TextView.class);
    target.textViewDataPopupWindowStationMtc = Utils.findRequiredViewAsType(source, R.id.text_view_data_popup_window_station_mtc, "field 'textViewDataPopupWindowStationMtc'", TextView.class);
    target.textViewDataPopupWindowCountTrafficAccident = Utils.findRequiredViewAsType(source, R.id.text_view_data_popup_window_count_traffic_accident, "field 'textViewDataPopupWindowCountTrafficAccident'", TextView.class);
    target.textViewDataPopupWindowCountThrowingMaterials = Utils.findRequiredViewAsType(source, R.id.text_view_data_popup_window_count_throwing_materials, "field 'textViewDataPopupWindowCountThrowingMaterials'", TextView.class);
    target.textViewDataPopupWindowCountTrafficJam = Utils.findRequiredViewAsType(source, R.id.text_view_data_popup_window_count_traffic_jam, "field 'textViewDataPopupWindowCountTrafficJam'", TextView.class);
    target.textViewDataPopupWindowCountConstruction = Utils.findRequiredViewAsType(source, R.id.text_view_data_popup_window_count_construction, "field 'textViewDataPopupWindowCountConstruction'", TextView.class);
    // Map data image button: a field plus a debounced click handler.
    view = Utils.findRequiredView(source, R.id.image_view_map_data, "field 'imageViewMapData' and method 'onDataClicked'");
    target.imageViewMapData = Utils.castView(view, R.id.image_view_map_data, "field 'imageViewMapData'", ImageView.class);
    mapDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onDataClicked();
      }
    });
    // Road section selector inside the data popup; like the query spinners it must be a
    // SpinnerTextView and reacts to debounced clicks.
    view = Utils.findRequiredView(source, R.id.spinner_text_view_data_popup_window_road_section_select, "field 'spinnerTextViewDataPopupWindowRoadSectionSelect' and method 'onDataPopupWindowRoadSectionSelectClicked'");
    target.spinnerTextViewDataPopupWindowRoadSectionSelect = Utils.castView(view, R.id.spinner_text_view_data_popup_window_road_section_select, "field 'spinnerTextViewDataPopupWindowRoadSectionSelect'", SpinnerTextView.class);
    dataRoadSectionSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onDataPopupWindowRoadSectionSelectClicked();
      }
    });
    target.textViewDataPopupWindowRoadSectionGantryFlowTotal = Utils.findRequiredViewAsType(source, R.id.text_view_data_popup_window_road_section_gantry_flow_total, "field 'textViewDataPopupWindowRoadSectionGantryFlowTotal'", TextView.class);
    target.textViewDataPopupWindowRoadSectionStationFlowTotal = Utils.findRequiredViewAsType(source, R.id.text_view_data_popup_window_road_section_station_flow_total, "field 'textViewDataPopupWindowRoadSectionStationFlowTotal'", TextView.class);
    // Chart views are plain fields; this class attaches no data or listeners to them, and each id
    // must map to the chart class named in its cast.
    target.mBarChartFlowAllRoad = Utils.findRequiredViewAsType(source, R.id.bar_chart_data_popup_window_road_section_road, "field 'mBarChartFlowAllRoad'", BarChart.class);
    target.mCombinedChartFlowRealTime = Utils.findRequiredViewAsType(source, R.id.combined_chart_data_popup_window_road_section_flow_real_time, "field 'mCombinedChartFlowRealTime'", CombinedChart.class);
    target.mLineChartFlowTollStation = Utils.findRequiredViewAsType(source, R.id.line_chart_data_popup_window_road_section_toll_station, "field 'mLineChartFlowTollStation'", LineChart.class);
    target.mBarChartFlowGantry = Utils.findRequiredViewAsType(source, R.id.bar_chart_data_popup_window_road_section_gantry, "field 'mBarChartFlowGantry'", BarChart.class);
    // Only a method is bound here, with no fragment field, so the description names just the
    // method. The raw view is cast to CompoundButton to attach the listener, so a layout change
    // that puts a non-compound view at this id throws a ClassCastException.
    view = Utils.findRequiredView(source, R.id.radio_button_data_popup_window_tab_total, "method 'onDataPopupWindowTabChanged'");
    dataTabTotalView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Both tab buttons share this handler, so it must tell them apart by buttonView. If
        // checking one tab unchecks the other, it runs twice per switch, once with isChecked false
        // and once with true.
        target.onDataPopupWindowTabChanged(buttonView, isChecked);
      }
    });
    // Second tab button of the data popup, routed to the same handler as the first.
    view = Utils.findRequiredView(source, R.id.radio_button_data_popup_window_tab_road_section, "method 'onDataPopupWindowTabChanged'");
    dataTabRoadSectionView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onDataPopupWindowTabChanged(buttonView, isChecked);
      }
    });
    // From here on, each close view is bound only for its click method, with no fragment field;
    // the only reference left to each is its field in this class.
    view = Utils.findRequiredView(source, R.id.text_view_data_popup_window_close, "method 'onDataPopupWindowCloseClicked'");
    dataPopupWindowCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onDataPopupWindowCloseClicked();
      }
    });
    // Query popup close view, routed to onMapQueryCloseClicked.
    view = Utils.findRequiredView(source, R.id.text_view_query_popup_window_close, "method 'onMapQueryCloseClicked'");
    queryPopupWindowCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onMapQueryCloseClicked();
      }
    });
    // ETC gantry popup close view; the popup's other views were bound earlier as fields.
    view = Utils.findRequiredView(source, R.id.text_view_etc_gantry_popup_window_close, "method 'onEtcGantryPopupWindowCloseClicked'");
    etcGantryPopupWindowCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onEtcGantryPopupWindowCloseClicked();
      }
    });
    // Close view for the construction event popup.
    view = Utils.findRequiredView(source, R.id.text_view_traffic_event_popup_window_construction_close, "method 'onConstructionPopupWindowCloseClicked'");
    constructionPopupWindowCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onConstructionPopupWindowCloseClicked();
      }
    });
    // Close view for the traffic accident event popup.
    view = Utils.findRequiredView(source, R.id.text_view_traffic_event_popup_window_traffic_accident_close, "method 'onTrafficAccidentPopupWindowCloseClicked'");
    trafficAccidentPopupWindowCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onTrafficAccidentPopupWindowCloseClicked();
      }
    });
    // Close view for the throwing materials event popup.
    view = Utils.findRequiredView(source, R.id.text_view_traffic_event_popup_window_throwing_materials_close, "method 'onThrowingMaterialsPopupWindowCloseClicked'");
    throwingMaterialsPopupWindowCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onThrowingMaterialsPopupWindowCloseClicked();
      }
    });
    // Close view for the traffic jam event popup, the last binding; every listener view is now
    // stored in its field for unbind.
    view = Utils.findRequiredView(source, R.id.text_view_traffic_event_popup_window_traffic_jam_close, "method 'onTrafficJamPopupWindowCloseClicked'");
    trafficJamPopupWindowCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onTrafficJamPopupWindowCloseClicked();
      }
    });
  }

  /**
   * Releases the binding in two passes. It first nulls every field the constructor set on the
   * fragment, then detaches and drops each of the twenty views that carry a listener. Fragment
   * code that reads any of these fields after this call gets null.
   */
  @Override
  public void unbind() {
    // Copied to a local because the field is cleared on the next lines, while the rest of the
    // method still needs the fragment.
    HighSpeedMapFragment target = this.target;
    // A second unbind, or an unbind after the constructor failed to finish, throws instead of
    // running the clearing steps again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so the guard above already trips for any later call.
    this.target = null;

    // Nulling these fields drops the fragment's references to the view tree, so the views can be
    // collected while the fragment instance itself lives on.
    target.aMapView = null;
    target.gridRadioGroupMap = null;
    target.checkBoxRealTime = null;
    target.radioButtonRoad = null;
    target.radioButtonGantry = null;
    target.radioButtonDangerousCar = null;
    target.radioButtonTruck = null;
    target.layoutVideo = null;
    target.surfaceView = null;
    target.videoProgressBar = null;
    target.videoFullScreen = null;
    target.videoExitFullScreen = null;
    target.videoClose = null;
    target.layoutTollStationPopupWindow = null;
    target.textViewTollStationPopupWindowStationName = null;
    target.textViewTollStationPopupWindowClose = null;
    target.textViewTollStationPopupWindowRoadSection = null;
    target.textViewTollStationPopupWindowStationStatus = null;
    target.textViewTollStationPopupWindowRoadDirectionUp = null;
    target.textViewTollStationPopupWindowRoadDirectionDown = null;
    target.textViewTollStationPopupWindowFlowIn = null;
    target.textViewTollStationPopupWindowFlowOutEtc = null;
    target.textViewTollStationPopupWindowFlowOutMtc = null;
    target.recyclerViewTollStationPopupWindowVideo = null;
    target.layoutServiceRegionPopupWindow = null;
    target.textViewServiceRegionPopupWindowServiceName = null;
    target.textViewServiceRegionPopupWindowClose = null;
    target.textViewServiceRegionPopupWindowRoadSection = null;
    target.textViewServiceRegionPopupWindowServiceStatus = null;
    target.radioButtonServiceRegionPopupWindowDirectionUp = null;
    target.radioButtonServiceRegionPopupWindowDirectionDown = null;
    target.recyclerViewServiceRegionPopupWindowServiceFacilities = null;
    target.recyclerViewServiceRegionPopupWindowVideo = null;
    target.layoutEtcGantryPopupWindow = null;
    target.textViewEtcGantryPopupWindowGantryName = null;
    target.textViewEtcGantryPopupWindowGantryNumber = null;
    target.textViewEtcGantryPopupWindowGantryType = null;
    target.textViewEtcGantryPopupWindowGantryStake = null;
    target.textViewEtcGantryPopupWindowGantryFlow = null;
    target.recyclerViewEtcGantryPopupWindowVideo = null;
    target.layoutCarPopupWindowData = null;
    target.layoutDangerousCarPopupWindow = null;
    target.textViewDangerousCarPopupWindowCarName = null;
    target.textViewDangerousCarPopupWindowClose = null;
    target.textViewDangerousCarPopupWindowCarNumber = null;
    target.textViewDangerousCarPopupWindowDate = null;
    target.layoutDangerousCarPopupWindowData = null;
    target.textViewDangerousCarPopupWindowDataCity = null;
    target.textViewDangerousCarPopupWindowDataRoad = null;
    target.layoutTruckPopupWindowData = null;
    target.textViewTruckPopupWindowDataCity = null;
    target.textViewTruckPopupWindowDataRoad = null;
    target.layoutTrafficEventPopupWindowConstruction = null;
    target.textViewTrafficEventPopupWindowConstructionRoadSection = null;
    target.textViewTrafficEventPopupWindowConstructionType = null;
    target.textViewTrafficEventPopupWindowConstructionPlanStartDate = null;
    target.textViewTrafficEventPopupWindowConstructionPlanEndDate = null;
    target.textViewTrafficEventPopupWindowConstructionPosition = null;
    target.layoutTrafficEventPopupWindowTrafficAccident = null;
    target.textViewTrafficEventPopupWindowTrafficAccidentRoadSection = null;
    target.textViewTrafficEventPopupWindowTrafficAccidentDate = null;
    target.textViewTrafficEventPopupWindowTrafficAccidentPosition = null;
    target.textViewTrafficEventPopupWindowTrafficAccidentLevel = null;
    target.layoutTrafficEventPopupWindowThrowingMaterials = null;
    target.textViewTrafficEventPopupWindowThrowingMaterialsRoadSection = null;
    target.textViewTrafficEventPopupWindowThrowingMaterialsHappenedDate = null;
    target.textViewTrafficEventPopupWindowThrowingMaterialsPosition = null;
    target.layoutTrafficEventPopupWindowTrafficJam = null;
    target.textViewTrafficEventPopupWindowTrafficJamRoadSection = null;
    target.textViewTrafficEventPopupWindowTrafficJamHappenedDate = null;
    target.textViewTrafficEventPopupWindowTrafficJamPosition = null;
    target.layoutQueryPopupWindow = null;
    target.spinnerTextViewQueryPopupWindowRoadSection = null;
    target.textViewQueryPopupWindowPositionName = null;
    target.spinnerTextViewQueryPopupWindowCamera = null;
    target.imageViewMapQuery = null;
    target.layoutDataPopupWindow = null;
    target.layoutDataPopupWindowTotal = null;
    target.layoutDataPopupWindowRoadSection = null;
    target.textViewDataPopupWindowGantryNormal = null;
    target.textViewDataPopupWindowGantryAbnormal = null;
    target.textViewDataPopupWindowStationIn = null;
    target.textViewDataPopupWindowStationOut = null;
    target.textViewDataPopupWindowStationEtc = null;
    target.textViewDataPopupWindowStationMtc = null;
    target.textViewDataPopupWindowCountTrafficAccident = null;
    target.textViewDataPopupWindowCountThrowingMaterials = null;
    target.textViewDataPopupWindowCountTrafficJam = null;
    target.textViewDataPopupWindowCountConstruction = null;
    target.imageViewMapData = null;
    target.spinnerTextViewDataPopupWindowRoadSectionSelect = null;
    target.textViewDataPopupWindowRoadSectionGantryFlowTotal = null;
    target.textViewDataPopupWindowRoadSectionStationFlowTotal = null;
    target.mBarChartFlowAllRoad = null;
    target.mCombinedChartFlowRealTime = null;
    target.mLineChartFlowTollStation = null;
    target.mBarChartFlowGantry = null;

    ((CompoundButton) checkBoxRealTimeView).setOnCheckedChangeListener(null);
    // Each held view first loses its listener and only then is released. Without that, the
    // anonymous listeners, which capture the fragment, would keep it reachable from the views and
    // could still call its handlers after unbind.
    checkBoxRealTimeView = null;
    // Click views are cleared with setOnClickListener(null); only the three compound buttons use
    // the checked-change form.
    videoFullScreenView.setOnClickListener(null);
    videoFullScreenView = null;
    videoCloseView.setOnClickListener(null);
    videoCloseView = null;
    tollStationPopupWindowCloseView.setOnClickListener(null);
    tollStationPopupWindowCloseView = null;
    serviceRegionPopupWindowCloseView.setOnClickListener(null);
    serviceRegionPopupWindowCloseView = null;
    dangerousCarPopupWindowCloseView.setOnClickListener(null);
    dangerousCarPopupWindowCloseView = null;
    queryRoadSectionView.setOnClickListener(null);
    queryRoadSectionView = null;
    queryCameraView.setOnClickListener(null);
    queryCameraView = null;
    mapQueryView.setOnClickListener(null);
    mapQueryView = null;
    mapDataView.setOnClickListener(null);
    mapDataView = null;
    dataRoadSectionSelectView.setOnClickListener(null);
    dataRoadSectionSelectView = null;
    ((CompoundButton) dataTabTotalView).setOnCheckedChangeListener(null);
    // Like the real-time check box, the two tab buttons need the cast to CompoundButton to clear
    // their checked-change listeners.
    dataTabTotalView = null;
    ((CompoundButton) dataTabRoadSectionView).setOnCheckedChangeListener(null);
    dataTabRoadSectionView = null;
    // The remaining close views, including those bound only for a method, lose their debounced
    // click handlers the same way.
    dataPopupWindowCloseView.setOnClickListener(null);
    dataPopupWindowCloseView = null;
    queryPopupWindowCloseView.setOnClickListener(null);
    queryPopupWindowCloseView = null;
    etcGantryPopupWindowCloseView.setOnClickListener(null);
    etcGantryPopupWindowCloseView = null;
    constructionPopupWindowCloseView.setOnClickListener(null);
    constructionPopupWindowCloseView = null;
    trafficAccidentPopupWindowCloseView.setOnClickListener(null);
    trafficAccidentPopupWindowCloseView = null;
    throwingMaterialsPopupWindowCloseView.setOnClickListener(null);
    throwingMaterialsPopupWindowCloseView = null;
    trafficJamPopupWindowCloseView.setOnClickListener(null);
    // This last step drops the final listener view, which leaves this object holding no views and
    // no fragment.
    trafficJamPopupWindowCloseView = null;
  }
}
