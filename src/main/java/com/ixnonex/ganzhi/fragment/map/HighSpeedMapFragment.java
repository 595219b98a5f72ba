/*
 * Drives a highway map screen that shows point layers on an AMap map, opens a detail panel for a
 * tapped point, plays a camera stream in an inline panel and charts traffic flow. Buttons in
 * gridRadioGroupMap ask the presenter for data. The presenter answers through the
 * HighSpeedMapContract.View callbacks, which copy results into the field lists. Those results then
 * either build a ClusterOverlay (cameras, toll stations, service regions, gantries, dangerous
 * cars, trucks) or add plain markers from a worker thread (the four traffic-event layers). A tap
 * on a single point goes through getMarkerMsgAutoMatch, and panels open through controlPopWindow,
 * which hides the others in popupWindows. At zoom 17 or more, camera-change events add road stake
 * markers on a worker thread, coordinated by cameraMoveCount and the lock of roadMileageMarkers.
 */
package com.ixnonex.ganzhi.fragment.map;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.PowerManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.ixnonex.ganzhi.R;
import com.ixnonex.ganzhi.activity.video.VideoActivity;
import com.ixnonex.ganzhi.amap.Cluster;
import com.ixnonex.ganzhi.amap.ClusterItem;
import com.ixnonex.ganzhi.amap.ClusterOverlay;
import com.ixnonex.ganzhi.amap.ClusterUtil;
import com.ixnonex.ganzhi.amap.RegionItem;
import com.ixnonex.ganzhi.base.BaseFragment;
import com.ixnonex.ganzhi.base.mvp.BaseResult;
import com.ixnonex.ganzhi.bean.CommonBean;
import com.ixnonex.ganzhi.bean.VideoUrlBean;
import com.ixnonex.ganzhi.enums.MapMenuType;
import com.ixnonex.ganzhi.fragment.map.adapter.CameraListAdapter;
import com.ixnonex.ganzhi.fragment.map.adapter.MapServiceFacilitiesAdapter;
import com.ixnonex.ganzhi.fragment.map.bean.CameraMsgBean;
import com.ixnonex.ganzhi.fragment.map.bean.CarDataLabelBean;
import com.ixnonex.ganzhi.fragment.map.bean.CarGpsDataResultBean;
import com.ixnonex.ganzhi.fragment.map.bean.DataConvergeCollectDataBean;
import com.ixnonex.ganzhi.fragment.map.bean.DataEtcGantryFlowBean;
import com.ixnonex.ganzhi.fragment.map.bean.DataTollStationFlowBean;
import com.ixnonex.ganzhi.fragment.map.bean.DataTrafficEventBean;
import com.ixnonex.ganzhi.fragment.map.bean.EtcGantryDetailBean;
import com.ixnonex.ganzhi.fragment.map.bean.EtcGantryFlowDataBean;
import com.ixnonex.ganzhi.fragment.map.bean.EtcGantryMonitorDetailBean;
import com.ixnonex.ganzhi.fragment.map.bean.RoadCameraDeviceBean;
import com.ixnonex.ganzhi.fragment.map.bean.RoadLiveDetailBean;
import com.ixnonex.ganzhi.fragment.map.bean.RoadMileageBean;
import com.ixnonex.ganzhi.fragment.map.bean.RoadSectionEtcGantryFlowDataBean;
import com.ixnonex.ganzhi.fragment.map.bean.RoadSectionFlowDataBean;
import com.ixnonex.ganzhi.fragment.map.bean.RoadSectionFlowDataSummaryBean;
import com.ixnonex.ganzhi.fragment.map.bean.RoadSectionHourFlowBean;
import com.ixnonex.ganzhi.fragment.map.bean.RoadSectionTollStationFlowDataBean;
import com.ixnonex.ganzhi.fragment.map.bean.ServiceRegionDataBean;
import com.ixnonex.ganzhi.fragment.map.bean.ServiceRegionDetailBean;
import com.ixnonex.ganzhi.fragment.map.bean.ServiceRegionMonitorDetailBean;
import com.ixnonex.ganzhi.fragment.map.bean.TollStationDetailBean;
import com.ixnonex.ganzhi.fragment.map.bean.TollStationFlowDataBean;
import com.ixnonex.ganzhi.fragment.map.bean.TollStationLineDirectionDataBean;
import com.ixnonex.ganzhi.fragment.map.bean.TollStationMonitorDetailBean;
import com.ixnonex.ganzhi.fragment.report.bean.EventSubmitConstructionConserveDataBean;
import com.ixnonex.ganzhi.fragment.report.bean.EventSubmitLargeFlowDataBean;
import com.ixnonex.ganzhi.fragment.report.bean.EventSubmitObstacleDataBean;
import com.ixnonex.ganzhi.fragment.report.bean.EventSubmitTrafficAccidentDataBean;
import com.ixnonex.ganzhi.ijk.MyIjkMediaPlayer;
import com.ixnonex.ganzhi.mpcharts.custom.BarChartMarkerView;
import com.ixnonex.ganzhi.mpcharts.custom.CombinedChartMarkerView;
import com.ixnonex.ganzhi.mpcharts.custom.LineChartMarkerView;
import com.ixnonex.ganzhi.mpcharts.utils.ChartsUtils;
import com.ixnonex.ganzhi.service.App;
import com.ixnonex.ganzhi.utils.ApplicationBaseDataUtil;
import com.ixnonex.ganzhi.utils.L;
import com.ixnonex.ganzhi.utils.PhoneSystemUtils;
import com.ixnonex.ganzhi.utils.StringUtils;
import com.ixnonex.ganzhi.view.AppLinkageSelectorWindow;
import com.ixnonex.ganzhi.view.AppSelectorWindow;
import com.ixnonex.ganzhi.view.GridRadioGroupChecked;
import com.ixnonex.ganzhi.view.SpinnerTextView;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.blankj.utilcode.util.GsonUtils;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.Fill;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * 高速地图
 */
public class HighSpeedMapFragment extends BaseFragment<HighSpeedMapPresenter> implements HighSpeedMapContract.View,
        AMap.OnCameraChangeListener, GridRadioGroupChecked.OnCheckedChangeListener {

    /**
     * A TextureMapView must be given the fragment's lifecycle calls. This class forwards onCreate,
     * onResume, onPause, onDestroy and onSaveInstanceState to it, and no map call may come before
     * onCreate in initView.
     */
    @BindView(R.id.high_speed_map)
    TextureMapView aMapView;
    /**
     * Bound to onRealTimeCheckedChanged, which turns AMap's live traffic layer on or off. initData
     * checks it, so live traffic is meant to be on when the screen opens.
     */
    @BindView(R.id.check_box_map_real_time)
    CheckBox checkBoxRealTime;
    /**
     * Shared container for the dangerous-car and truck count panels. The two car branches of
     * onCheckedChanged keep it visible while either car button is still checked, and hide it only
     * when both are off.
     */
    @BindView(R.id.layout_car_popup_window_data)
    LinearLayout layoutCarPopupWindowData;
    /**
     * Opens the query panel. It is made visible when one of the four fixed-point layers is checked
     * and invisible when an event or vehicle layer is checked, because the query listeners only
     * handle the four fixed-point types.
     */
    @BindView(R.id.image_view_map_query)
    ImageView imageViewMapQuery;
    @BindView(R.id.image_view_map_data)
    ImageView imageViewMapData;
    /**
     * Query panel with a road-section spinner and a point spinner. The listeners set in initView
     * turn each pick into a presenter request for the layer in currentMapMenuType.
     */
    @BindView(R.id.layout_query_popup_window)
    LinearLayout layoutQueryPopupWindow;
    /**
     * Picking a section here fires the text listener from initView, which requests the points on
     * that section for the current layer. The matching ...WithRoadSectionCodeSuccess callback then
     * fills cameraPositionSelectorData, which feeds the spinner below.
     */
    @BindView(R.id.spinner_text_view_query_popup_window_road_section)
    SpinnerTextView spinnerTextViewQueryPopupWindowRoadSection;
    /**
     * The selected view carries two tags. The plain tag's text is sent to the presenter as the
     * point key, and the CommonBean under R.id.app_selector_window_selected_bean supplies the
     * coordinates the map jumps to.
     */
    @BindView(R.id.spinner_text_view_query_popup_window_camera)
    SpinnerTextView spinnerTextViewQueryPopupWindowCamera;
    @BindView(R.id.text_view_query_popup_window_position_name)
    TextView textViewQueryPopupWindowPositionName;
    /**
     * Statistics panel with a total tab and a road-section tab. onDataPopupWindowTabChanged
     * switches between them, and the total tab is filled by getDataConvergeCollectDataSuccess.
     */
    @BindView(R.id.layout_data_popup_window)
    LinearLayout layoutDataPopupWindow;
    /**
     * initData checks this button, which makes the road camera layer the first one selected.
     */
    @BindView(R.id.radio_button_high_speed_map_road)
    RadioButton radioButtonRoad;
    @BindView(R.id.radio_button_high_speed_map_gantry)
    RadioButton radioButtonGantry;
    /**
     * Read by the truck branch of onCheckedChanged. While this stays checked, the shared car panel
     * remains open with the dangerous-car counts after the truck layer is turned off.
     */
    @BindView(R.id.radio_button_high_speed_map_dangerous_car)
    RadioButton radioButtonDangerousCar;
    /**
     * Read by the dangerous-car branch of onCheckedChanged. While this stays checked, the shared
     * car panel remains open with the truck counts.
     */
    @BindView(R.id.radio_button_high_speed_map_truck)
    RadioButton radioButtonTruck;
    /**
     * Each change arrives in onCheckedChanged with the button id and its new state. Every branch
     * acts on both the checked and the unchecked case, and the car branches read the other car
     * button's state.
     */
    @BindView(R.id.grid_radio_group_checked_high_speed_map)
    GridRadioGroupChecked gridRadioGroupMap;
    /**
     * 视频
     */
    @BindView(R.id.layout_video)
    FrameLayout layoutVideo;
    /**
     * Video output surface. closeVideoPopupWindow makes it INVISIBLE, and controlPopWindow makes
     * it VISIBLE again right before initVideoPlayer, so its holder callback can attach the new
     * player.
     */
    @BindView(R.id.video_view)
    SurfaceView surfaceView;
    /**
     * Made visible each time initVideoPlayer creates a player. It is hidden only when the player
     * reports MEDIA_INFO_VIDEO_RENDERING_START.
     */
    @BindView(R.id.video_progress_bar)
    ProgressBar videoProgressBar;
    @BindView(R.id.video_close)
    ImageView videoClose;
    /**
     * Hands currentVideoUrl to VideoActivity and closes the inline player, so only one player runs
     * at a time.
     */
    @BindView(R.id.video_full_screen)
    ImageView videoFullScreen;
    @BindView(R.id.video_exit_full_screen)
    ImageView videoExitFullScreen;

    /**
     * 收费站信息弹出框
     */
    @BindView(R.id.layout_toll_station_popup_window)
    LinearLayout layoutTollStationPopupWindow;
    /**
     * The toll station, service region and gantry camera lists and the camera popup all use the
     * same cameraListAdapter object, built over cameraMsgBeans. A detail callback that refills
     * that list and calls notifyDataSetChanged therefore updates whichever of them is on screen.
     */
    @BindView(R.id.recycler_view_toll_station_popup_window_video)
    RecyclerView recyclerViewTollStationPopupWindowVideo;
    @BindView(R.id.text_view_toll_station_popup_window_station_name)
    TextView textViewTollStationPopupWindowStationName;
    @BindView(R.id.text_view_toll_station_popup_window_road_section)
    TextView textViewTollStationPopupWindowRoadSection;
    /**
     * Filled from the first line-direction row of the toll station detail. The down-direction view
     * below is filled from the second row, and both are set only when at least two rows exist.
     */
    @BindView(R.id.text_view_toll_station_popup_window_road_direction_up)
    TextView textViewTollStationPopupWindowRoadDirectionUp;
    @BindView(R.id.text_view_toll_station_popup_window_road_direction_down)
    TextView textViewTollStationPopupWindowRoadDirectionDown;
    @BindView(R.id.text_view_toll_station_popup_window_station_status)
    TextView textViewTollStationPopupWindowStationStatus;
    /**
     * The three flow views are filled from the first row of the toll station flow data. An empty
     * flow list leaves their earlier text in place.
     */
    @BindView(R.id.text_view_toll_station_popup_window_flow_in)
    TextView textViewTollStationPopupWindowFlowIn;
    @BindView(R.id.text_view_toll_station_popup_window_flow_out_etc)
    TextView textViewTollStationPopupWindowFlowOutEtc;
    @BindView(R.id.text_view_toll_station_popup_window_flow_out_mtc)
    TextView textViewTollStationPopupWindowFlowOutMtc;
    @BindView(R.id.text_view_toll_station_popup_window_close)
    TextView textViewTollStationPopupWindowClose;

    /**
     * 服务区信息弹出框
     */
    @BindView(R.id.layout_service_region_popup_window)
    LinearLayout layoutServiceRegionPopupWindow;
    @BindView(R.id.text_view_service_region_popup_window_service_name)
    TextView textViewServiceRegionPopupWindowServiceName;
    @BindView(R.id.text_view_service_region_popup_window_road_section)
    TextView textViewServiceRegionPopupWindowRoadSection;
    @BindView(R.id.radio_button_service_region_popup_window_direction_up)
    RadioButton radioButtonServiceRegionPopupWindowDirectionUp;
    @BindView(R.id.radio_button_service_region_popup_window_direction_down)
    RadioButton radioButtonServiceRegionPopupWindowDirectionDown;
    @BindView(R.id.text_view_service_region_popup_window_service_status)
    TextView textViewServiceRegionPopupWindowServiceStatus;
    /**
     * Shows the five fixed facility names from getTestServiceRegionData in a five-column grid. The
     * list is the same for every region.
     */
    @BindView(R.id.recycler_view_service_region_popup_window_service_facilities)
    RecyclerView recyclerViewServiceRegionPopupWindowServiceFacilities;
    /**
     * Uses the shared camera adapter. The rows it shows come from
     * getServiceRegionMonitorDetailSuccess, and a null camera list there leaves the previous rows
     * unchanged.
     */
    @BindView(R.id.recycler_view_service_region_popup_window_video)
    RecyclerView recyclerViewServiceRegionPopupWindowVideo;
    @BindView(R.id.text_view_service_region_popup_window_close)
    TextView textViewServiceRegionPopupWindowClose;

    /**
     * 门架信息弹出框
     */
    @BindView(R.id.layout_etc_gantry_popup_window)
    LinearLayout layoutEtcGantryPopupWindow;
    @BindView(R.id.text_view_etc_gantry_popup_window_gantry_name)
    TextView textViewEtcGantryPopupWindowGantryName;
    @BindView(R.id.text_view_etc_gantry_popup_window_gantry_number)
    TextView textViewEtcGantryPopupWindowGantryNumber;
    @BindView(R.id.text_view_etc_gantry_popup_window_gantry_type)
    TextView textViewEtcGantryPopupWindowGantryType;
    @BindView(R.id.text_view_etc_gantry_popup_window_gantry_stake)
    TextView textViewEtcGantryPopupWindowGantryStake;
    /**
     * The gantry flow count is passed through String.valueOf before setText. The other gantry
     * fields are set from the first flow row as they are.
     */
    @BindView(R.id.text_view_etc_gantry_popup_window_gantry_flow)
    TextView textViewEtcGantryPopupWindowGantryFlow;
    @BindView(R.id.recycler_view_etc_gantry_popup_window_video)
    RecyclerView recyclerViewEtcGantryPopupWindowVideo;

    /**
     * 危险车辆信息弹出框
     */
    @BindView(R.id.layout_dangerous_car_popup_window)
    LinearLayout layoutDangerousCarPopupWindow;
    /**
     * This panel serves both dangerous cars and trucks. getMarkerMsgAutoMatch writes a fixed name
     * for each type and splits the marker snippet into the number and date views.
     */
    @BindView(R.id.text_view_dangerous_car_popup_window_car_name)
    TextView textViewDangerousCarPopupWindowCarName;
    @BindView(R.id.text_view_dangerous_car_popup_window_date)
    TextView textViewDangerousCarPopupWindowDate;
    @BindView(R.id.text_view_dangerous_car_popup_window_car_number)
    TextView textViewDangerousCarPopupWindowCarNumber;
    @BindView(R.id.text_view_dangerous_car_popup_window_close)
    TextView textViewDangerousCarPopupWindowClose;

    /**
     * 拥堵信息弹出框
     */
    @BindView(R.id.layout_traffic_event_popup_window_traffic_jam)
    LinearLayout layoutTrafficEventPopupWindowTrafficJam;
    /**
     * Each traffic-event panel is opened by getMarkerMsgAutoMatch and filled from the event bean
     * at the index held in the tapped marker's snippet.
     */
    @BindView(R.id.text_view_traffic_event_popup_window_traffic_jam_road_section)
    TextView textViewTrafficEventPopupWindowTrafficJamRoadSection;
    @BindView(R.id.text_view_traffic_event_popup_window_traffic_jam_happened_date)
    TextView textViewTrafficEventPopupWindowTrafficJamHappenedDate;
    @BindView(R.id.text_view_traffic_event_popup_window_traffic_jam_position)
    TextView textViewTrafficEventPopupWindowTrafficJamPosition;

    /**
     * 事故信息弹出框
     */
    @BindView(R.id.layout_traffic_event_popup_window_traffic_accident)
    LinearLayout layoutTrafficEventPopupWindowTrafficAccident;
    @BindView(R.id.text_view_traffic_event_popup_window_traffic_accident_road_section)
    TextView textViewTrafficEventPopupWindowTrafficAccidentRoadSection;
    @BindView(R.id.text_view_traffic_event_popup_window_traffic_accident_date)
    TextView textViewTrafficEventPopupWindowTrafficAccidentDate;
    @BindView(R.id.text_view_traffic_event_popup_window_traffic_accident_position)
    TextView textViewTrafficEventPopupWindowTrafficAccidentPosition;
    @BindView(R.id.text_view_traffic_event_popup_window_traffic_accident_level)
    TextView textViewTrafficEventPopupWindowTrafficAccidentLevel;

    /**
     * 抛洒物信息弹出框
     */
    @BindView(R.id.layout_traffic_event_popup_window_throwing_materials)
    LinearLayout layoutTrafficEventPopupWindowThrowingMaterials;
    @BindView(R.id.text_view_traffic_event_popup_window_throwing_materials_road_section)
    TextView textViewTrafficEventPopupWindowThrowingMaterialsRoadSection;
    @BindView(R.id.text_view_traffic_event_popup_window_throwing_materials_happened_date)
    TextView textViewTrafficEventPopupWindowThrowingMaterialsHappenedDate;
    @BindView(R.id.text_view_traffic_event_popup_window_throwing_materials_position)
    TextView textViewTrafficEventPopupWindowThrowingMaterialsPosition;

    /**
     * 施工信息弹出框
     */
    @BindView(R.id.layout_traffic_event_popup_window_construction)
    LinearLayout layoutTrafficEventPopupWindowConstruction;
    @BindView(R.id.text_view_traffic_event_popup_window_construction_road_section)
    TextView textViewTrafficEventPopupWindowConstructionRoadSection;
    @BindView(R.id.text_view_traffic_event_popup_window_construction_type)
    TextView textViewTrafficEventPopupWindowConstructionType;
    @BindView(R.id.text_view_traffic_event_popup_window_construction_plan_start_date)
    TextView textViewTrafficEventPopupWindowConstructionPlanStartDate;
    @BindView(R.id.text_view_traffic_event_popup_window_construction_plan_end_date)
    TextView textViewTrafficEventPopupWindowConstructionPlanEndDate;
    @BindView(R.id.text_view_traffic_event_popup_window_construction_position)
    TextView textViewTrafficEventPopupWindowConstructionPosition;

    /**
     * 数据弹出框
     */
    @BindView(R.id.layout_data_popup_window_total)
    LinearLayout layoutDataPopupWindowTotal;
    /**
     * Road-section tab of the data panel. Selecting it requests the all-section summary for
     * mBarChartFlowAllRoad, and picking a section in its spinner requests the three per-section
     * charts.
     */
    @BindView(R.id.layout_data_popup_window_road_section)
    LinearLayout layoutDataPopupWindowRoadSection;
    /**
     * The four toll station totals are set in getDataConvergeCollectDataSuccess from the first
     * toll station row. Each number goes through Integer.valueOf and then
     * StringUtils.formatStringNumberSplit.
     */
    @BindView(R.id.text_view_data_popup_window_station_in)
    TextView textViewDataPopupWindowStationIn;
    @BindView(R.id.text_view_data_popup_window_station_out)
    TextView textViewDataPopupWindowStationOut;
    @BindView(R.id.text_view_data_popup_window_station_etc)
    TextView textViewDataPopupWindowStationEtc;
    @BindView(R.id.text_view_data_popup_window_station_mtc)
    TextView textViewDataPopupWindowStationMtc;
    /**
     * Normal and abnormal gantry totals come from the first gantry row, formatted the same way as
     * the station totals.
     */
    @BindView(R.id.text_view_data_popup_window_gantry_normal)
    TextView textViewDataPopupWindowGantryNormal;
    @BindView(R.id.text_view_data_popup_window_gantry_abnormal)
    TextView textViewDataPopupWindowGantryAbnormal;
    /**
     * Each count is set only when an event in the collect data carries the matching name literal.
     * An event missing from the list leaves the view with its earlier text.
     */
    @BindView(R.id.text_view_data_popup_window_count_traffic_jam)
    TextView textViewDataPopupWindowCountTrafficJam;
    @BindView(R.id.text_view_data_popup_window_count_traffic_accident)
    TextView textViewDataPopupWindowCountTrafficAccident;
    @BindView(R.id.text_view_data_popup_window_count_throwing_materials)
    TextView textViewDataPopupWindowCountThrowingMaterials;
    @BindView(R.id.text_view_data_popup_window_count_construction)
    TextView textViewDataPopupWindowCountConstruction;

    /**
     * 危险品车辆弹出框
     */
    @BindView(R.id.layout_dangerous_car_popup_window_data)
    LinearLayout layoutDangerousCarPopupWindowData;
    /**
     * Main-range car count from the data label of the dangerous-car result. The view below shows
     * the all-road count.
     */
    @BindView(R.id.text_view_dangerous_car_popup_window_data_city)
    TextView textViewDangerousCarPopupWindowDataCity;
    @BindView(R.id.text_view_dangerous_car_popup_window_data_road)
    TextView textViewDangerousCarPopupWindowDataRoad;

    /**
     * 货车弹出框
     */
    @BindView(R.id.layout_truck_popup_window_data)
    LinearLayout layoutTruckPopupWindowData;
    /**
     * Same two counts as the dangerous-car panel, taken from the 12-ton truck result.
     */
    @BindView(R.id.text_view_truck_popup_window_data_city)
    TextView textViewTruckPopupWindowDataCity;
    @BindView(R.id.text_view_truck_popup_window_data_road)
    TextView textViewTruckPopupWindowDataRoad;


    /**
     * 数据弹出框路段选择
     */
    @BindView(R.id.spinner_text_view_data_popup_window_road_section_select)
    SpinnerTextView spinnerTextViewDataPopupWindowRoadSectionSelect;

    /**
     * 数据弹出框路段信息
     */
    @BindView(R.id.text_view_data_popup_window_road_section_station_flow_total)
    TextView textViewDataPopupWindowRoadSectionStationFlowTotal;
    /**
     * Set from the section's gantry flow total in getRoadSectionFlowDataSuccess. The station total
     * above is the sum of the inbound and outbound station flows.
     */
    @BindView(R.id.text_view_data_popup_window_road_section_gantry_flow_total)
    TextView textViewDataPopupWindowRoadSectionGantryFlowTotal;
    //全路段流量
    @BindView(R.id.bar_chart_data_popup_window_road_section_road)
    BarChart mBarChartFlowAllRoad;
    //实时流量
    @BindView(R.id.combined_chart_data_popup_window_road_section_flow_real_time)
    CombinedChart mCombinedChartFlowRealTime;
    //门架流量
    @BindView(R.id.bar_chart_data_popup_window_road_section_gantry)
    BarChart mBarChartFlowGantry;
    //收费站流量图表
    @BindView(R.id.line_chart_data_popup_window_road_section_toll_station)
    LineChart mLineChartFlowTollStation;


    /**
     * One overlay per clustered layer, each created anew by its cluster...Marker method whenever
     * the presenter delivers marker options. Each stays null until then, so every use in this
     * class checks for null first.
     */
    private ClusterOverlay mClusterOverlayRoad;
    private ClusterOverlay mClusterOverlayStation;
    private ClusterOverlay mClusterOverlayServiceRegion;
    private ClusterOverlay mClusterOverlayEtcGantry;
    private ClusterOverlay mClusterOverlayDangerousCar;
    private ClusterOverlay mClusterOverlayTruck;

    //地图数据
    private List<MarkerOptions> roadMarkerOptions;
    /**
     * Each options list caches the latest presenter result for its layer. For the four fixed-point
     * layers, onCheckedChanged treats an empty list as not yet loaded and sends a request;
     * otherwise it only shows the existing overlay again.
     */
    private List<MarkerOptions> stationMarkerOptions;
    private List<MarkerOptions> serviceRegionMarkerOptions;
    private List<MarkerOptions> etcGantryMarkerOptions;
    private List<MarkerOptions> trafficAccidentMarkerOptions;
    private List<MarkerOptions> constructionMarkerOptions;
    private List<MarkerOptions> throwingMaterialsMarkerOptions;
    private List<MarkerOptions> trafficJamMarkerOptions;
    private List<MarkerOptions> dangerousCarMarkerOptions;
    private List<MarkerOptions> truckMarkerOptions;

    private List<Marker> roadMarkers;
    private List<Marker> stationMarkers;
    private List<Marker> serviceRegionMarkers;
    /**
     * The four event marker lists hold the markers added by addMapMarkers on a worker thread. Each
     * list is also the lock that addMapMarkers and removeMapMarkers take, so work on one list does
     * not interleave.
     */
    private List<Marker> trafficAccidentMarkers;
    private List<Marker> constructionMarkers;
    private List<Marker> throwingMaterialsMarkers;
    private List<Marker> trafficJamMarkers;
    private List<Marker> dangerousCarMarkers;
    private List<Marker> truckMarkers;

    /**
     * Holds the options from getAllRoadMileageMarkerOptionsSuccess. Those markers are added once
     * by addMapMarkersNoResult and are not tracked in roadMileageMarkers.
     */
    private List<MarkerOptions> roadMileageMarkerOptions;
    /**
     * Holds the stake markers for the visible region at zoom 17 or more. initView wraps it with
     * Collections.synchronizedList, whose lock is the list itself, so the synchronized blocks on
     * it also exclude the list's own methods.
     */
    private List<Marker> roadMileageMarkers;
    /**
     * All stakes from getAllRoadMileageSuccess. showRoadMileage scans every entry on each
     * qualifying camera move and keeps only those inside the visible bounds.
     */
    private List<RoadMileageBean> roadMileageBeans;

    // 当前选中的 Marker
    private Marker currentSelectMarker;
    // 当前选中的 Marker 类型
    private String currentSelectMarkerType;

    /**
     * Road sections for the query spinner. Each layer's ...RoadSectionSuccess callback replaces
     * the whole list, so it holds the sections of the layer whose callback ran last.
     */
    private List<CommonBean> roadSectionSelectorData;
    /**
     * Points on the picked section, replaced by each ...WithRoadSectionCodeSuccess callback and
     * shown by onQueryCameraClicked.
     */
    private List<CommonBean> cameraPositionSelectorData;
    /**
     * Inflated once in initView and reused as the content view of each new camera PopupWindow.
     */
    private View dialogLayout;
    private RecyclerView recyclerViewCameraList;
    /**
     * initCameraSelectorPopupDialog replaces it with a new PopupWindow on every call. The
     * adapter's click listener dismisses whichever window is current.
     */
    private PopupWindow popupWindowCameras;
    private CameraListAdapter cameraListAdapter;
    /**
     * The single backing list of cameraListAdapter. Callbacks refill it in place with clear and
     * addAll and never assign a new list.
     */
    private List<CameraMsgBean> cameraMsgBeans;

    private String currentCameraName = "";

    /**
     * Used as the request code for VideoActivity and as the second argument of
     * getPlayVideoUrlWithCameraId. onActivityResult reopens the inline video only when this code
     * comes back with RESULT_OK.
     */
    private final int REQUEST_CODE_VIDEO = 1;
    /**
     * IjkMediaPlayer
     */
    private MyIjkMediaPlayer myIjkMediaPlayer;
    /**
     * Set true in surfaceCreated. initVideoPlayer attaches the holder at once when it is true,
     * because a surface that already exists raises no new surfaceCreated for the callback just
     * added.
     */
    private boolean isSurfaceHolderCreated;
    private PowerManager powerManager;
    private PowerManager.WakeLock wakeLock;
    private SurfaceHolder surfaceHolder;
    /**
     * Kept so the next initVideoPlayer call can remove it before adding a new one. On the first
     * call it is still null when removeCallback runs.
     */
    private SurfaceHolder.Callback surfaceHolderCallback;

    /**
     * 交通事件数据
     */
    private List<EventSubmitConstructionConserveDataBean> constructionDataBeans;
    /**
     * These event lists are read by index from the marker snippet in getMarkerMsgAutoMatch. A
     * snippet of "2" reads the third entry, and an index at or past the list size leaves the panel
     * text unchanged.
     */
    private List<EventSubmitTrafficAccidentDataBean> trafficAccidentDataBeans;
    private List<EventSubmitObstacleDataBean> throwingMaterialsDataBeans;
    private List<EventSubmitLargeFlowDataBean> trafficJamDataBeans;

    /**
     * 选择器
     */
    private AppSelectorWindow appSelectorWindow;
    //数据统计上侧选择框
    private AppLinkageSelectorWindow appLinkageSelectorWindow;

    private MapServiceFacilitiesAdapter mapServiceFacilitiesAdapter;
    private List<String> serviceFacilities;

    /**
     * loadAnim loads both animations and attaches only inAnim, to the service region panel.
     */
    private Animation inAnim;
    private Animation outAnim;
    /**
     * The panels managed by controlPopWindow, filled in initData. A panel missing from this list
     * is not hidden when another opens; layoutCarPopupWindowData is one such panel.
     */
    private List<ViewGroup> popupWindows;

    /**
     * Searched by FInt_ID against the parsed snippet when a single service region is tapped in its
     * cluster overlay.
     */
    private List<ServiceRegionDataBean> serviceRegionDataBeanList;
    /**
     * Set only when a single service region is tapped in its cluster overlay.
     * getServiceRegionMonitorDetailSuccess reads its name for the panel title and skips the title
     * while it is null.
     */
    private ServiceRegionDataBean currentSelectedServiceRegion;

    /**
     * Starts as ROAD_CAMERA and changes only when one of the four fixed-point layers is checked.
     * The query listeners and onMapQueryClicked switch on it to pick the presenter call and the
     * panel label.
     */
    private MapMenuType currentMapMenuType = MapMenuType.ROAD_CAMERA;

    /**
     * road section flow data
     */
    private RoadSectionFlowDataBean roadSectionFlowDataBean;
    /**
     * 点聚合
     */
    private final ClusterUtil clusterUtil = new ClusterUtil();

    /**
     * Set only when the presenter returns a non-null URL. initVideoPlayer reads it, and
     * onFullScreenClicked passes it to VideoActivity.
     */
    private String currentVideoUrl;
    /**
     * Each map is passed to clusterUtil.initClusterOverlay for its own layer. The maps are created
     * once with the fragment, so they outlive overlay rebuilds.
     */
    private Map<Integer, Drawable> mBackDrawAblesRoad = new HashMap<>();
    private Map<Integer, Drawable> mBackDrawAblesStation = new HashMap<>();
    private Map<Integer, Drawable> mBackDrawAblesServiceRegion = new HashMap<>();
    private Map<Integer, Drawable> mBackDrawAblesEtcGantry = new HashMap<>();
    private Map<Integer, Drawable> mBackDrawAblesDangerousCar = new HashMap<>();
    private Map<Integer, Drawable> mBackDrawAblesTruck = new HashMap<>();
    /**
     * Each camera move counts this up. A showRoadMileage thread keeps the count of the move that
     * started it and stops at its next check once a later move has changed it.
     */
    private volatile int cameraMoveCount;
    /**
     * The removeRoadMileageMarkers worker sets this false before its clear and true after it, and
     * while it is false further calls return at once. The clear itself is serialised by the list
     * lock in clearRoadMileageMarkers.
     */
    private boolean isRemoveMarkerComplete = true;
    /**
     * 地图
     */
    private AMap aMapViewMap;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_high_speed_map;
    }

    @Override
    protected HighSpeedMapPresenter createPresenter() {
        return new HighSpeedMapPresenter();
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {

    }

    /**
     * Sets up the map, every list, the shared camera adapter, the selectors, the wake lock and the
     * charts. The lists created here must exist before any presenter callback or onCheckedChanged
     * runs, since those call clear, addAll and size on them without null checks.
     */
    @Override
    protected void initView() {
        //创建地图
        aMapView.onCreate(savedInstanceState);
        // getMap is valid only after the map view's onCreate on the line above.
        aMapViewMap = aMapView.getMap();
        // Starts at the same fixed centre and zoom that each fixed-point layer load returns to.
        moveMapCameraCentre();
        // Zoom buttons, rotate gestures and tilt gestures are turned off, so the map stays flat
        // and north-up.
        aMapViewMap.getUiSettings().setZoomControlsEnabled(false);
        // onCameraChangeFinish re-clusters every loaded overlay and decides whether stake markers
        // are shown.
        aMapViewMap.addOnCameraChangeListener(this);
        aMapViewMap.getUiSettings().setRotateGesturesEnabled(false);
        aMapViewMap.getUiSettings().setTiltGesturesEnabled(false);

        loadAnim();

        // Requested once per view setup. Its two callbacks fill roadMileageBeans and add the full
        // stake marker set.
        mPresenter.getAllRoadMileage();

        roadMarkerOptions = new ArrayList<>();
        stationMarkerOptions = new ArrayList<>();
        serviceRegionMarkerOptions = new ArrayList<>();
        etcGantryMarkerOptions = new ArrayList<>();
        trafficAccidentMarkerOptions = new ArrayList<>();
        constructionMarkerOptions = new ArrayList<>();
        throwingMaterialsMarkerOptions = new ArrayList<>();
        trafficJamMarkerOptions = new ArrayList<>();
        dangerousCarMarkerOptions = new ArrayList<>();
        truckMarkerOptions = new ArrayList<>();
        roadMileageMarkerOptions = new ArrayList<>();

        roadMarkers = new ArrayList<>();
        stationMarkers = new ArrayList<>();
        serviceRegionMarkers = new ArrayList<>();
        trafficAccidentMarkers = new ArrayList<>();
        constructionMarkers = new ArrayList<>();
        throwingMaterialsMarkers = new ArrayList<>();
        trafficJamMarkers = new ArrayList<>();
        dangerousCarMarkers = new ArrayList<>();
        truckMarkers = new ArrayList<>();
        // Wrapped because showRoadMileage and removeRoadMileageMarkers change it from worker
        // threads, while onCameraChangeFinish calls isEmpty on it through
        // removeRoadMileageMarkers.
        roadMileageMarkers = Collections.synchronizedList(new ArrayList<>());

        roadSectionSelectorData = new ArrayList<>();
        cameraPositionSelectorData = new ArrayList<>();

        constructionDataBeans = new ArrayList<>();
        trafficAccidentDataBeans = new ArrayList<>();
        throwingMaterialsDataBeans = new ArrayList<>();
        trafficJamDataBeans = new ArrayList<>();

        serviceRegionDataBeanList = new ArrayList<>();
        roadMileageBeans = new ArrayList<>();

        cameraMsgBeans = new ArrayList<>();
        // Inflated with no parent, so each new PopupWindow can take it as its content view.
        dialogLayout = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_camera_selector_layout, null);
        recyclerViewCameraList = dialogLayout.findViewById(R.id.dialog_camera_selector_layout_rv);
        recyclerViewCameraList.setLayoutManager(new LinearLayoutManager(requireContext()));
        cameraListAdapter = new CameraListAdapter(requireContext(), cameraMsgBeans);
        recyclerViewCameraList.setAdapter(cameraListAdapter);
        // A tap on any camera row, whether in the popup or in a panel list, asks for that camera's
        // stream URL. getPlayVideoUrlWithCameraIdSuccess then opens the video panel, and the popup
        // is dismissed if one exists.
        cameraListAdapter.setOnCameraControlClickListener((cameraID, cameraName) -> {
            mPresenter.getPlayVideoUrlWithCameraId(cameraID, REQUEST_CODE_VIDEO);
            currentCameraName = cameraName;
            if (popupWindowCameras != null) {
                popupWindowCameras.dismiss();
            }
        });
        recyclerViewTollStationPopupWindowVideo.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerViewTollStationPopupWindowVideo.setAdapter(cameraListAdapter);

        recyclerViewServiceRegionPopupWindowVideo.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerViewServiceRegionPopupWindowVideo.setAdapter(cameraListAdapter);

        recyclerViewEtcGantryPopupWindowVideo.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerViewEtcGantryPopupWindowVideo.setAdapter(cameraListAdapter);

        appSelectorWindow = new AppSelectorWindow(requireActivity(), false);
        //数据统计上侧选择框
        appLinkageSelectorWindow = new AppLinkageSelectorWindow(requireActivity());

        powerManager = (PowerManager) requireActivity().getSystemService(Context.POWER_SERVICE);
        // A FULL_WAKE_LOCK keeps the screen on. It is acquired in onResume with no timeout and
        // released, while held, in onPause, closeVideoPopupWindow and onDestroy.
        wakeLock = powerManager.newWakeLock(PowerManager.FULL_WAKE_LOCK, "tag:CpuKeepRunning");

        // Section picks with an empty name are ignored. Otherwise the current layer decides which
        // list of points on that section is requested; for types outside the four cases nothing is
        // sent.
        spinnerTextViewQueryPopupWindowRoadSection.setOnTextChangeListener((name, code, extra) -> {
            if (!TextUtils.isEmpty(name)) {
                switch (currentMapMenuType) {
                    case ROAD_CAMERA:
                        mPresenter.getRoadCameraDeviceWithRoadSectionCode(code);
                        break;
                    case TOLL_STATION:
                        mPresenter.getTollStationWithRoadSectionCode(code);
                        break;
                    case SERVICE_REGION:
                        mPresenter.getServiceRegionWithRoadSectionCode(code);
                        break;
                    case ETC_GANTRY:
                        mPresenter.getEtcGantryWithRoadSectionCode(code);
                        break;
                }
            }
        });
        gridRadioGroupMap.setOnCheckedChangeListener(this);
        // Only picks made for the camera spinner act here. The map first jumps to the chosen point
        // at zoom 17, which meets the stake threshold, and then the layer-specific detail request
        // runs. Any exception, such as a null plain tag or an unparsable coordinate, is printed
        // and the pick is ignored.
        appSelectorWindow.setOnItemSelectedListener((parent, parentView, position, id, selectedView) -> {
            try {
                if (selectedView.getId() == R.id.spinner_text_view_query_popup_window_camera) {
                    Object tag = selectedView.getTag(R.id.app_selector_window_selected_bean);
                    if (tag != null) {
                        CommonBean selectedBean = (CommonBean) tag;
                        moveMapCamera(selectedBean.getFStr_Latitude(), selectedBean.getFStr_Longitude());
                    }
                    switch (currentMapMenuType) {
                        case ROAD_CAMERA:
                            mPresenter.getRoadCameraDeviceWithMultiDeviceID(selectedView.getTag().toString());
                            break;
                        case TOLL_STATION:
                            mPresenter.getTollStationMonitorDetail(selectedView.getTag().toString());
                            break;
                        case SERVICE_REGION:
                            mPresenter.getServiceRegionMonitorDetail(selectedView.getTag().toString());
                            break;
                        case ETC_GANTRY:
                            mPresenter.getEtcGantryMonitorDetail(selectedView.getTag().toString());
                            break;
                        default:
                            break;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        // Each section pick reloads the three per-section charts through
        // getRoadSectionFlowDataSuccess. Empty names are ignored.
        spinnerTextViewDataPopupWindowRoadSectionSelect.setOnTextChangeListener((name, code, extra) -> {
            if (!TextUtils.isEmpty(name)) {
                mPresenter.getRoadSectionFlowData(code);
            }
        });
        // Chart styling is applied once here. The set...Data methods later swap entries or build
        // datasets on top of it.
        ChartsUtils.initBarCharts(mBarChartFlowAllRoad);
        ChartsUtils.initCombinedCharts(mCombinedChartFlowRealTime);
        ChartsUtils.initBarCharts(mBarChartFlowGantry);
        ChartsUtils.initLineCharts(mLineChartFlowTollStation);
    }

    /**
     * Needs aMapViewMap, so initView must have run first. Builds the panel list used by
     * controlPopWindow, attaches the marker listener, draws the city boundaries and fills the
     * facility grid. Last, it checks the live-traffic box and the road button.
     */
    @Override
    protected void initData() {
        popupWindows = new ArrayList<>();
        // layoutVideo is the only FrameLayout in the list. controlPopWindow gives it its own
        // branch, which starts and stops the player, while the LinearLayout panels only switch
        // visibility.
        popupWindows.add(layoutVideo);
        popupWindows.add(layoutTollStationPopupWindow);
        popupWindows.add(layoutServiceRegionPopupWindow);
        popupWindows.add(layoutEtcGantryPopupWindow);
        popupWindows.add(layoutTrafficEventPopupWindowTrafficAccident);
        popupWindows.add(layoutTrafficEventPopupWindowThrowingMaterials);
        popupWindows.add(layoutTrafficEventPopupWindowConstruction);
        popupWindows.add(layoutTrafficEventPopupWindowTrafficJam);
        popupWindows.add(layoutDangerousCarPopupWindow);
        popupWindows.add(layoutQueryPopupWindow);
        popupWindows.add(layoutDataPopupWindow);
        aMapViewMap.setOnMarkerClickListener(markerClickListener);

        mPresenter.drawCityBoundary(requireContext(), aMapViewMap);
        // The facility grid shows the same five fixed names whichever region is tapped.
        serviceFacilities = getTestServiceRegionData();
        mapServiceFacilitiesAdapter = new MapServiceFacilitiesAdapter(requireContext(), serviceFacilities);
        recyclerViewServiceRegionPopupWindowServiceFacilities.setLayoutManager(new GridLayoutManager(requireContext(), 5));
        recyclerViewServiceRegionPopupWindowServiceFacilities.setAdapter(mapServiceFacilitiesAdapter);

        // Checking the box reaches onRealTimeCheckedChanged through its bound listener when the
        // state changes, which turns on live traffic.
        checkBoxRealTime.setChecked(true);
        radioButtonRoad.setChecked(true);
    }

    @Override
    public void showLoading() {
        super.showLoading();

    }

    @Override
    public void hideLoading() {
        super.hideLoading();
    }

    @Override
    public void onErrorCode(BaseResult result) {
        super.onErrorCode(result);
    }

    @Override
    public void showError(String message) {
        super.showError(message);
    }

    /**
     * Stores the camera options without building an overlay. A non-empty list still makes
     * onCheckedChanged skip the getRoadLiveDetail request and only show mClusterOverlayRoad, which
     * does nothing while that overlay is null.
     */
    @Override
    public void getApplicationBaseDataCameraLatLngMarkerOptionsSuccess(List<MarkerOptions> markerOptions) {
        try {
            roadMarkerOptions.clear();
            roadMarkerOptions.addAll(markerOptions);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only empties roadMarkerOptions. The options themselves arrive through
     * getRoadLiveDetailMarkerOptionsSuccess, which refills the list and builds the overlay.
     */
    @Override
    public void getRoadLiveDetailSuccess(RoadLiveDetailBean roadLiveDetailBean) {
        try {
            roadMarkerOptions.clear();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each of the four fixed-point loads replaces the query spinner's section list with its own
     * sections.
     */
    @Override
    public void getRoadLiveDetailRoadSectionSuccess(List<CommonBean> commonBeans) {
        roadSectionSelectorData.clear();
        roadSectionSelectorData.addAll(commonBeans);
    }

    /**
     * Moves back to the start view, replaces the camera options and builds a new road overlay from
     * them, in that order, because clusterRoadMarker reads roadMarkerOptions.
     */
    @Override
    public void getRoadLiveDetailMarkerOptionsSuccess(List<MarkerOptions> markerOptions) {
        try {

            moveMapCameraCentre();
            roadMarkerOptions.clear();
            roadMarkerOptions.addAll(markerOptions);
            clusterRoadMarker();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getRoadCameraDeviceWithRoadSectionCodeSuccess(List<CommonBean> commonBeans) {
        // The point spinner now lists the cameras on the picked section.
        cameraPositionSelectorData.clear();
        cameraPositionSelectorData.addAll(commonBeans);
    }

    /**
     * Closes the query panel if it is open, refills the shared camera list and opens the camera
     * chooser popup over it. The popup's height depends on the new list size, so the refill must
     * come first.
     */
    @Override
    public void getRoadCameraDeviceWithMultiDeviceIDSuccess(List<CameraMsgBean> cameraMsgBeans) {
        try {
            if (layoutQueryPopupWindow.getVisibility() == View.VISIBLE) {
                layoutQueryPopupWindow.setVisibility(View.GONE);
            }
            // The parameter has the same name as the field, so the field is reached through this.
            this.cameraMsgBeans.clear();
            this.cameraMsgBeans.addAll(cameraMsgBeans);
            initCameraSelectorPopupDialog();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null URL goes to the empty failure handler and leaves the panels as they are. Otherwise
     * the URL is stored before controlPopWindow runs, because initVideoPlayer reads
     * currentVideoUrl.
     */
    @Override
    public void getPlayVideoUrlWithCameraIdSuccess(VideoUrlBean videoUrlBean) {
        if (videoUrlBean.getVideoUrl() != null) {
            currentVideoUrl = videoUrlBean.getVideoUrl();
            controlPopWindow(layoutVideo);
        } else {
            getPlayVideoUrlWithCameraIdFailed();
        }
    }

    @Override
    public void getPlayVideoUrlWithCameraIdFailed() {

    }

    @Override
    public void getTollStationDetailSuccess(TollStationDetailBean tollStationDetailBean) {

    }

    @Override
    public void getTollStationDetailRoadSectionSuccess(List<CommonBean> commonBeans) {
        roadSectionSelectorData.clear();
        roadSectionSelectorData.addAll(commonBeans);
    }

    /**
     * Same steps as the road layer: back to the start view, replace the options, then build a new
     * toll station overlay.
     */
    @Override
    public void getTollStationDetailMarkerOptionsSuccess(List<MarkerOptions> markerOptions) {
        try {
            moveMapCameraCentre();
            stationMarkerOptions.clear();
            stationMarkerOptions.addAll(markerOptions);
            clusterStationMarker();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getTollStationWithRoadSectionCodeSuccess(List<CommonBean> commonBeans) {
        cameraPositionSelectorData.clear();
        cameraPositionSelectorData.addAll(commonBeans);
    }

    @Override
    public void getTollStationCameraDeviceWithMultiDeviceIDSuccess(RoadCameraDeviceBean roadCameraDeviceBean) {

    }

    /**
     * Refills the camera rows, fills the flow views from the first flow row, then fills the name,
     * section and direction texts from the first two line-direction rows, and opens the panel.
     * With fewer than two direction rows those four views keep their old text. A null camera or
     * flow list throws before the panel opens, and the exception is only printed.
     */
    @Override
    public void getTollStationMonitorDetailSuccess(TollStationMonitorDetailBean tollStationMonitorDetailBean) {
        try {
            List<CameraMsgBean> tollStationCameraMsgs = tollStationMonitorDetailBean.getDt_TollStationCameraDeviceData();
            cameraMsgBeans.clear();
            cameraMsgBeans.addAll(tollStationCameraMsgs);
            cameraListAdapter.notifyDataSetChanged();

            List<TollStationFlowDataBean> tollStationFlowDatas = tollStationMonitorDetailBean.getDt_TollStationFlowData();
            if (tollStationFlowDatas.size() > 0) {
                TollStationFlowDataBean tollStationFlowData = tollStationFlowDatas.get(0);
                textViewTollStationPopupWindowFlowIn.setText(tollStationFlowData.getFInt_TollStationInFlowData());
                textViewTollStationPopupWindowFlowOutEtc.setText(tollStationFlowData.getFInt_TollStationOutEtcFlowData());
                textViewTollStationPopupWindowFlowOutMtc.setText(tollStationFlowData.getFInt_TollStationOutMtcFlowData());
            }
            List<TollStationLineDirectionDataBean> tollStationLineDirectionDatas = tollStationMonitorDetailBean.getDt_TollStationLineDirectionData();
            if (tollStationLineDirectionDatas != null && tollStationLineDirectionDatas.size() > 1) {
                textViewTollStationPopupWindowStationName.setText(tollStationLineDirectionDatas.get(0).getFStr_TollStationName());
                textViewTollStationPopupWindowRoadSection.setText(tollStationLineDirectionDatas.get(0).getFStr_LineName());
                textViewTollStationPopupWindowRoadDirectionUp.setText(tollStationLineDirectionDatas.get(0).getFStr_LineDirection());
                textViewTollStationPopupWindowRoadDirectionDown.setText(tollStationLineDirectionDatas.get(1).getFStr_LineDirection());
            }
            controlPopWindow(layoutTollStationPopupWindow);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Keeps the full region list for the id lookup that the service region cluster tap performs.
     */
    @Override
    public void getServiceRegionDetailSuccess(ServiceRegionDetailBean serviceRegionDetailBean) {
        serviceRegionDataBeanList.clear();
        serviceRegionDataBeanList.addAll(serviceRegionDetailBean.getDt_ServiceRegionData());
    }

    @Override
    public void getServiceRegionDetailRoadSectionSuccess(List<CommonBean> commonBeans) {
        roadSectionSelectorData.clear();
        roadSectionSelectorData.addAll(commonBeans);
    }

    /**
     * Same steps as the other fixed-point layers, for service regions.
     */
    @Override
    public void getServiceRegionDetailMarkerOptionsSuccess(List<MarkerOptions> markerOptions) {
        try {
            moveMapCameraCentre();
            serviceRegionMarkerOptions.clear();
            serviceRegionMarkerOptions.addAll(markerOptions);
            clusterServiceRegionMarker();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getServiceRegionWithRoadSectionCodeSuccess(List<CommonBean> commonBeans) {
        cameraPositionSelectorData.clear();
        cameraPositionSelectorData.addAll(commonBeans);
    }

    @Override
    public void getServiceRegionCameraDeviceWithMultiDeviceIDSuccess(RoadCameraDeviceBean roadCameraDeviceBean) {

    }

    /**
     * Sets the title from the region picked by the last cluster tap and replaces the camera rows
     * only when the new list is non-null. The panel opens in both cases.
     */
    @Override
    public void getServiceRegionMonitorDetailSuccess(ServiceRegionMonitorDetailBean serviceRegionMonitorDetailBean) {
        if (currentSelectedServiceRegion != null) {
            textViewServiceRegionPopupWindowServiceName.setText(currentSelectedServiceRegion.getFStr_ServiceRegionName());
        }
        List<CameraMsgBean> serviceRegionCameraMsgs = serviceRegionMonitorDetailBean.getDt_ServiceRegionCameraDeviceData();
        if (serviceRegionCameraMsgs != null) {
            cameraMsgBeans.clear();
            cameraMsgBeans.addAll(serviceRegionCameraMsgs);
            cameraListAdapter.notifyDataSetChanged();
        }

        controlPopWindow(layoutServiceRegionPopupWindow);
    }

    @Override
    public void getEtcGantryDetailSuccess(EtcGantryDetailBean etcGantryDetailBean) {

    }

    @Override
    public void getEtcGantryDetailRoadSectionSuccess(List<CommonBean> commonBeans) {
        roadSectionSelectorData.clear();
        roadSectionSelectorData.addAll(commonBeans);
    }

    /**
     * Same steps as the other fixed-point layers, for ETC gantries.
     */
    @Override
    public void getEtcGantryDetailMarkerOptionsSuccess(List<MarkerOptions> markerOptions) {
        try {

            moveMapCameraCentre();
            etcGantryMarkerOptions.clear();
            etcGantryMarkerOptions.addAll(markerOptions);
            clusterEtcGantryMarker();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getEtcGantryWithRoadSectionCodeSuccess(List<CommonBean> commonBeans) {
        cameraPositionSelectorData.clear();
        cameraPositionSelectorData.addAll(commonBeans);
    }

    /**
     * Follows the toll station callback: camera rows first, then the fields of the first flow row,
     * then the panel. An empty flow list still opens the panel with its earlier text.
     */
    @Override
    public void getEtcGantryMonitorDetailSuccess(EtcGantryMonitorDetailBean etcGantryMonitorDetailBean) {
        try {
            // The local list shadows the field, so the field is reached through this.
            List<CameraMsgBean> cameraMsgBeans = etcGantryMonitorDetailBean.getDt_EtcGantryCameraDeviceData();
            this.cameraMsgBeans.clear();
            this.cameraMsgBeans.addAll(cameraMsgBeans);
            cameraListAdapter.notifyDataSetChanged();

            List<EtcGantryFlowDataBean> etcGantryFlowDatas = etcGantryMonitorDetailBean.getDt_EtcGantryFlowData();
            if (etcGantryFlowDatas.size() > 0) {
                EtcGantryFlowDataBean etcGantryFlowData = etcGantryFlowDatas.get(0);
                textViewEtcGantryPopupWindowGantryName.setText(etcGantryFlowData.getFStr_EtcGantryName());
                textViewEtcGantryPopupWindowGantryNumber.setText(etcGantryFlowData.getFStr_EtcGantryNumber());
                textViewEtcGantryPopupWindowGantryType.setText(etcGantryFlowData.getFStr_EtcGantryNameDesc());
                textViewEtcGantryPopupWindowGantryStake.setText(etcGantryFlowData.getFStr_Stake());
                textViewEtcGantryPopupWindowGantryFlow.setText(String.valueOf(etcGantryFlowData.getFInt_EtcGantryFlowData()));
            }
            controlPopWindow(layoutEtcGantryPopupWindow);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Both counts come from the data label of the result. The markers arrive separately in the
     * matching ...MarkerOptionsSuccess callback.
     */
    @Override
    public void getPassengersDangerTrunkDataSuccess(CarGpsDataResultBean carGpsDataResultBean) {
        CarDataLabelBean carDataLabel = carGpsDataResultBean.getDataLabel();
        textViewDangerousCarPopupWindowDataCity.setText(carDataLabel.getFInt_MainRangeCarCount());
        textViewDangerousCarPopupWindowDataRoad.setText(carDataLabel.getFInt_AllRoadRangeCarCount());
    }

    /**
     * Replaces the options and builds a new dangerous-car overlay. Unlike the fixed-point layers,
     * the camera is not moved.
     */
    @Override
    public void getPassengersDangerTrunkMarkerOptionsSuccess(List<MarkerOptions> markerOptions) {
        dangerousCarMarkerOptions.clear();
        dangerousCarMarkerOptions.addAll(markerOptions);
        clusterDangerousCarMarker();
    }

    @Override
    public void getTrunk12TonDataSuccess(CarGpsDataResultBean carGpsDataResultBean) {
        CarDataLabelBean carDataLabel = carGpsDataResultBean.getDataLabel();
        textViewTruckPopupWindowDataCity.setText(carDataLabel.getFInt_MainRangeCarCount());
        textViewTruckPopupWindowDataRoad.setText(carDataLabel.getFInt_AllRoadRangeCarCount());
    }

    /**
     * Replaces the options and builds a new truck overlay, also without moving the camera.
     */
    @Override
    public void getTrunk12TonDataMarkerOptionsSuccess(List<MarkerOptions> markerOptions) {
        truckMarkerOptions.clear();
        truckMarkerOptions.addAll(markerOptions);
        clusterTruckMarker();
    }

    /**
     * Stored for getMarkerMsgAutoMatch, which reads an entry by the index in a marker's snippet.
     * The marker options must be built in the same order for the indexes to match.
     */
    @Override
    public void getEventSubmitConstructionConserveDetailSuccess(List<EventSubmitConstructionConserveDataBean> eventSubmitConstructionConserveDataBeans) {
        constructionDataBeans.clear();
        constructionDataBeans.addAll(eventSubmitConstructionConserveDataBeans);
    }

    /**
     * Event markers are not clustered. addMapMarkers adds them one by one on a worker thread and
     * tags each with a one-item Cluster.
     */
    @Override
    public void getEventSubmitConstructionConserveDetailMarkerOptionsSuccess(List<MarkerOptions> markerOptions) {
        constructionMarkerOptions.clear();
        constructionMarkerOptions.addAll(markerOptions);
        addMapMarkers(markerOptions, constructionMarkers);
    }

    @Override
    public void getEventSubmitTrafficAccidentDetailSuccess(List<EventSubmitTrafficAccidentDataBean> eventSubmitTrafficAccidentDataBeans) {
        trafficAccidentDataBeans.clear();
        trafficAccidentDataBeans.addAll(eventSubmitTrafficAccidentDataBeans);
    }

    @Override
    public void getEventSubmitTrafficAccidentDetailMarkerOptionsSuccess(List<MarkerOptions> markerOptions) {
        trafficAccidentMarkerOptions.clear();
        trafficAccidentMarkerOptions.addAll(markerOptions);
        addMapMarkers(markerOptions, trafficAccidentMarkers);
    }

    @Override
    public void getEventSubmitObstacleDetailSuccess(List<EventSubmitObstacleDataBean> eventSubmitObstacleDataBeans) {
        throwingMaterialsDataBeans.clear();
        throwingMaterialsDataBeans.addAll(eventSubmitObstacleDataBeans);
    }

    @Override
    public void getEventSubmitObstacleDetailMarkerOptionsSuccess(List<MarkerOptions> markerOptions) {
        throwingMaterialsMarkerOptions.clear();
        throwingMaterialsMarkerOptions.addAll(markerOptions);
        addMapMarkers(markerOptions, throwingMaterialsMarkers);
    }

    @Override
    public void getEventSubmitLargeFlowDetailSuccess(List<EventSubmitLargeFlowDataBean> eventSubmitLargeFlowDataBeans) {
        trafficJamDataBeans.clear();
        trafficJamDataBeans.addAll(eventSubmitLargeFlowDataBeans);
    }

    @Override
    public void getEventSubmitLargeFlowDetailMarkerOptionsSuccess(List<MarkerOptions> markerOptions) {
        trafficJamMarkerOptions.clear();
        trafficJamMarkerOptions.addAll(markerOptions);
        addMapMarkers(markerOptions, trafficJamMarkers);
    }

    /**
     * Fills the total tab from the first toll station row, the first gantry row and the per-event
     * counts, then opens the data panel. Lists that are null or empty leave their views unchanged.
     */
    @Override
    public void getDataConvergeCollectDataSuccess(DataConvergeCollectDataBean dataConvergeCollectDataBean) {
        List<DataTollStationFlowBean> dataTollStationFlows = dataConvergeCollectDataBean.getChargeFlowCollectData().getDt_TollStationFlow();
        if (dataTollStationFlows != null && dataTollStationFlows.size() > 0) {
            DataTollStationFlowBean dataTollStationFlow0 = dataTollStationFlows.get(0);
            textViewDataPopupWindowStationIn.setText(StringUtils.formatStringNumberSplit(Integer.valueOf(dataTollStationFlow0.getFInt_TollStationInFlowData())));
            textViewDataPopupWindowStationOut.setText(StringUtils.formatStringNumberSplit(Integer.valueOf(dataTollStationFlow0.getFInt_TollStationOutFlowData())));
            textViewDataPopupWindowStationEtc.setText(StringUtils.formatStringNumberSplit(Integer.valueOf(dataTollStationFlow0.getFInt_TollStationOutEtcFlowData())));
            textViewDataPopupWindowStationMtc.setText(StringUtils.formatStringNumberSplit(Integer.valueOf(dataTollStationFlow0.getFInt_TollStationOutMtcFlowData())));
        }
        List<DataEtcGantryFlowBean> dataEtcGantryFlows = dataConvergeCollectDataBean.getChargeFlowCollectData().getDt_EtcGantryFlow();
        if (dataEtcGantryFlows != null && dataEtcGantryFlows.size() > 0) {
            DataEtcGantryFlowBean dataEtcGantryFlow0 = dataEtcGantryFlows.get(0);
            textViewDataPopupWindowGantryNormal.setText(StringUtils.formatStringNumberSplit(Integer.valueOf(dataEtcGantryFlow0.getFInt_NoPbEtcGantryFlowData())));
            textViewDataPopupWindowGantryAbnormal.setText(StringUtils.formatStringNumberSplit(Integer.valueOf(dataEtcGantryFlow0.getFInt_PbEtcGantryFlowData())));
        }
        List<DataTrafficEventBean> dataTrafficEvents = dataConvergeCollectDataBean.getDt_TrafficEvent();
        // Events are matched by their name text against four fixed literals. Other names are
        // skipped, and a count view whose event is missing keeps its earlier text.
        for (DataTrafficEventBean dataTrafficEvent : dataTrafficEvents) {
            switch (dataTrafficEvent.getFStr_EventName()) {
                case "交通事故":
                    textViewDataPopupWindowCountTrafficAccident.setText(dataTrafficEvent.getFInt_EventCount());
                    break;
                case "抛洒物":
                    textViewDataPopupWindowCountThrowingMaterials.setText(dataTrafficEvent.getFInt_EventCount());
                    break;
                case "施工养护":
                    textViewDataPopupWindowCountConstruction.setText(dataTrafficEvent.getFInt_EventCount());
                    break;
                case "拥堵":
                    textViewDataPopupWindowCountTrafficJam.setText(dataTrafficEvent.getFInt_EventCount());
                    break;
            }
        }

        controlPopWindow(layoutDataPopupWindow);
    }

    /**
     * Replaces the stake list that showRoadMileage scans on the next qualifying camera move.
     */
    @Override
    public void getAllRoadMileageSuccess(List<RoadMileageBean> roadMileageBeans) {
        this.roadMileageBeans.clear();
        this.roadMileageBeans.addAll(roadMileageBeans);
    }

    /**
     * These stake markers are added all at once with no bounds check and are not recorded, so
     * removeRoadMileageMarkers, which clears only roadMileageMarkers, leaves them on the map.
     */
    @Override
    public void getAllRoadMileageMarkerOptionsSuccess(List<MarkerOptions> markerOptions) {

        roadMileageMarkerOptions.clear();
        roadMileageMarkerOptions.addAll(markerOptions);
        addMapMarkersNoResult(markerOptions);
    }

    @Override
    public void getAllRoadSectionFlowDataSummarySuccess(List<RoadSectionFlowDataSummaryBean> roadSectionFlowDataSummaryBeans) {
        setFlowAllRoadData(roadSectionFlowDataSummaryBeans);
    }

    /**
     * Stores the bean first because the three chart builders below read the field. The station
     * total is inbound plus outbound parsed with Integer.parseInt: "1200" and "800" pass 2000 to
     * formatStringNumberSplit.
     */
    @Override
    public void getRoadSectionFlowDataSuccess(RoadSectionFlowDataBean roadSectionFlowDataBean) {
        this.roadSectionFlowDataBean = roadSectionFlowDataBean;
        textViewDataPopupWindowRoadSectionGantryFlowTotal.setText(StringUtils.formatStringNumberSplit(roadSectionFlowDataBean.getFInt_EtcGantryFlowData()));
        textViewDataPopupWindowRoadSectionStationFlowTotal.setText(StringUtils.formatStringNumberSplit(Integer.parseInt(roadSectionFlowDataBean.getFInt_TollStationInFlowData()) + Integer.parseInt(roadSectionFlowDataBean.getFInt_TollStationOutFlowData())));
        setRealTimeFlowData();
        setStationFlowData();
        setGantryFlowData();
    }

    /**
     * Forwards the pause to the map, pauses the player without releasing it, and drops the wake
     * lock if it is held.
     */
    @Override
    public void onPause() {
        super.onPause();
        try {
            if (aMapView != null) {
                aMapView.onPause();
            }
            if (myIjkMediaPlayer != null) {
                myIjkMediaPlayer.pause();
            }
            if (wakeLock != null && wakeLock.isHeld()) {
                wakeLock.release();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Resumes the map and takes the wake lock. A stream paused in onPause is not restarted here.
     */
    @Override
    public void onResume() {
        super.onResume();
        try {
            if (aMapView != null) {
                aMapView.onResume();
            }
            if (wakeLock != null) {
                // This acquires the lock on every resume, not only while video plays. onPause
                // releases it.
                wakeLock.acquire();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        // The map view is destroyed first, then the video panel is hidden and its player released,
        // then the wake lock is released if still held, and finally every cluster overlay that was
        // created is destroyed.
        super.onDestroy();
        try {
            if (aMapView != null) {
                aMapView.onDestroy();
            }
            if (layoutVideo != null) {
                layoutVideo.setVisibility(View.GONE);
            }
            if (myIjkMediaPlayer != null) {
                myIjkMediaPlayer.release();
            }
            if (wakeLock != null && wakeLock.isHeld()) {
                wakeLock.release();
            }
            if (mClusterOverlayRoad != null) {
                mClusterOverlayRoad.onDestroy();
            }
            if (mClusterOverlayStation != null) {
                mClusterOverlayStation.onDestroy();
            }
            if (mClusterOverlayEtcGantry != null) {
                mClusterOverlayEtcGantry.onDestroy();
            }
            if (mClusterOverlayServiceRegion != null) {
                mClusterOverlayServiceRegion.onDestroy();
            }
            if (mClusterOverlayDangerousCar != null) {
                mClusterOverlayDangerousCar.onDestroy();
            }
            if (mClusterOverlayTruck != null) {
                mClusterOverlayTruck.onDestroy();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Saves the map view's state, then writes roadMarkerOptions as JSON through GsonUtils to
     * App.preferencesMapMarkers under "markerOptions". The bundle receives only a boolean under
     * that same key.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        try {
            if (aMapView != null) {
                aMapView.onSaveInstanceState(outState);
            }
            //存储地图数据
            App.preferencesMapMarkers.edit().putString("markerOptions", GsonUtils.toJson(roadMarkerOptions)).apply();
            outState.putBoolean("markerOptions", true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Turns AMap's live traffic layer on or off to match the box.
     */
    @OnCheckedChanged(R.id.check_box_map_real_time)
    void onRealTimeCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        aMapViewMap.setTrafficEnabled(isChecked);
    }

    /**
     * Each of the two tab buttons reports both its check and its uncheck, and only the checked
     * event acts. Selecting the road-section tab requests the summary again every time, while the
     * total tab only swaps visibility.
     */
    @OnCheckedChanged({R.id.radio_button_data_popup_window_tab_total, R.id.radio_button_data_popup_window_tab_road_section})
    void onDataPopupWindowTabChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.radio_button_data_popup_window_tab_total:
                if (isChecked) {
                    layoutDataPopupWindowRoadSection.setVisibility(View.GONE);
                    layoutDataPopupWindowTotal.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.radio_button_data_popup_window_tab_road_section:
                if (isChecked) {
                    layoutDataPopupWindowTotal.setVisibility(View.GONE);
                    layoutDataPopupWindowRoadSection.setVisibility(View.VISIBLE);
                    mPresenter.getAllRoadSectionFlowDataSummary();
                }
                break;
            default:
                break;
        }
    }

    /**
     * The data panel opens only when getDataConvergeCollectDataSuccess arrives, not on the click
     * itself.
     */
    @OnClick(R.id.image_view_map_data)
    void onDataClicked() {
        mPresenter.getDataConvergeCollectData();
    }

    @OnClick(R.id.text_view_data_popup_window_close)
    void onDataPopupWindowCloseClicked() {
        layoutDataPopupWindow.setVisibility(View.GONE);
    }

    /**
     * The sections shown are those of whichever layer's section callback ran last.
     */
    @OnClick(R.id.spinner_text_view_query_popup_window_road_section)
    void onQueryRoadSectionClicked() {
        appSelectorWindow.setSelectorItemsData(roadSectionSelectorData);
        appSelectorWindow.showSelectorPopWindow(R.string.app_selector_road_section, spinnerTextViewQueryPopupWindowRoadSection);
    }

    @OnClick(R.id.spinner_text_view_query_popup_window_camera)
    void onQueryCameraClicked() {
        appSelectorWindow.setSelectorItemsData(cameraPositionSelectorData);
        appSelectorWindow.showSelectorPopWindow(R.string.text_select, spinnerTextViewQueryPopupWindowCamera);
    }

    /**
     * Clears both spinners and sets the panel's icon and label for the current layer before
     * opening it. Clearing sends no request, because the section text listener ignores empty
     * names.
     */
    @OnClick(R.id.image_view_map_query)
    void onMapQueryClicked() {
        spinnerTextViewQueryPopupWindowRoadSection.setText("");
        spinnerTextViewQueryPopupWindowCamera.setText("");
        switch (currentMapMenuType) {
            case ROAD_CAMERA:
                textViewQueryPopupWindowPositionName.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(requireContext(), R.drawable.icon_map_query_camera), null, null, null);
                textViewQueryPopupWindowPositionName.setText(R.string.map_query_tab_road);
                break;
            case TOLL_STATION:
                textViewQueryPopupWindowPositionName.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(requireContext(), R.drawable.icon_map_query_station), null, null, null);
                textViewQueryPopupWindowPositionName.setText(R.string.map_query_tab_station);
                break;
            case SERVICE_REGION:
                textViewQueryPopupWindowPositionName.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(requireContext(), R.drawable.icon_map_query_service_region), null, null, null);
                textViewQueryPopupWindowPositionName.setText(R.string.map_query_tab_service_region);
                break;
            case ETC_GANTRY:
                textViewQueryPopupWindowPositionName.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(requireContext(), R.drawable.icon_map_query_gantry), null, null, null);
                textViewQueryPopupWindowPositionName.setText(R.string.map_query_tab_etc_gantry);
                break;
            default:
                break;
        }
        controlPopWindow(layoutQueryPopupWindow);
    }

    @OnClick(R.id.text_view_query_popup_window_close)
    void onMapQueryCloseClicked() {
        layoutQueryPopupWindow.setVisibility(View.GONE);
    }

    @OnClick(R.id.video_close)
    void onVideoCloseClicked() {
        closeVideoPopupWindow();
    }

    /**
     * Hides the surface and the panel, releases the player and drops the wake lock. It is called
     * by the close button, by onFullScreenClicked, and by controlPopWindow when another panel
     * opens while the video panel is visible.
     */
    private void closeVideoPopupWindow() {
        try {
            if (surfaceView != null) {
                surfaceView.setVisibility(View.INVISIBLE);
            }
            layoutVideo.setVisibility(View.GONE);
            if (myIjkMediaPlayer != null) {
                myIjkMediaPlayer.release();
            }
            if (wakeLock != null && wakeLock.isHeld()) {
                wakeLock.release();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * VideoActivity receives the current URL under "CAMERA_URL", and the inline player is
     * released. On RESULT_OK, onActivityResult reopens the inline panel with the same URL.
     */
    @OnClick(R.id.video_full_screen)
    void onFullScreenClicked() {
        Bundle bundle = new Bundle();
        bundle.putString("CAMERA_URL", currentVideoUrl);
        startActivityForResult(VideoActivity.class, bundle, REQUEST_CODE_VIDEO);
        closeVideoPopupWindow();
    }

    @OnClick(R.id.text_view_toll_station_popup_window_close)
    void onTollStationPopupWindowCloseClicked() {
        layoutTollStationPopupWindow.setVisibility(View.GONE);
    }

    @OnClick(R.id.text_view_service_region_popup_window_close)
    void onServiceRegionPopupWindowCloseClicked() {
        layoutServiceRegionPopupWindow.setVisibility(View.GONE);
    }

    @OnClick(R.id.text_view_etc_gantry_popup_window_close)
    void onEtcGantryPopupWindowCloseClicked() {
        layoutEtcGantryPopupWindow.setVisibility(View.GONE);
    }

    @OnClick(R.id.text_view_dangerous_car_popup_window_close)
    void onDangerousCarPopupWindowCloseClicked() {
        layoutDangerousCarPopupWindow.setVisibility(View.GONE);
    }

    @OnClick(R.id.text_view_traffic_event_popup_window_construction_close)
    void onConstructionPopupWindowCloseClicked() {
        layoutTrafficEventPopupWindowConstruction.setVisibility(View.GONE);
    }

    @OnClick(R.id.text_view_traffic_event_popup_window_traffic_accident_close)
    void onTrafficAccidentPopupWindowCloseClicked() {
        layoutTrafficEventPopupWindowTrafficAccident.setVisibility(View.GONE);
    }

    @OnClick(R.id.text_view_traffic_event_popup_window_throwing_materials_close)
    void onThrowingMaterialsPopupWindowCloseClicked() {
        layoutTrafficEventPopupWindowThrowingMaterials.setVisibility(View.GONE);
    }

    @OnClick(R.id.text_view_traffic_event_popup_window_traffic_jam_close)
    void onTrafficJamPopupWindowCloseClicked() {
        layoutTrafficEventPopupWindowTrafficJam.setVisibility(View.GONE);
    }

    /**
     * This selector uses the shared roadSectionType list from ApplicationBaseDataUtil, not the
     * per-layer section lists.
     */
    @OnClick(R.id.spinner_text_view_data_popup_window_road_section_select)
    void onDataPopupWindowRoadSectionSelectClicked() {
        appLinkageSelectorWindow.setSelectorItemsData(ApplicationBaseDataUtil.roadSectionType);
        appLinkageSelectorWindow.showSelectorPopWindow(R.string.text_select, spinnerTextViewDataPopupWindowRoadSectionSelect);
    }

    /**
     * Adds each option as a marker and tags it with a Cluster that holds one RegionItem built from
     * the marker's position, title and snippet. An empty options list keeps the tracked list as it
     * was. A non-empty one empties the tracked list before adding, and markers from an earlier
     * load leave the map only through removeMapMarkers.
     */
    private void addMapMarkers(List<MarkerOptions> markerOptions, List<Marker> markers) {
        new Thread(() -> {
            // The list is held for the whole pass, so removeMapMarkers on the same list runs
            // before or after it, never in between.
            synchronized (markers) {
                if (markerOptions.size() > 0) {
                    markers.clear();
                }
                for (MarkerOptions markerOption : markerOptions) {
                    Marker marker = aMapViewMap.addMarker(markerOption);
                    //聚合
                    Cluster cluster = new Cluster(marker.getPosition());
                    ClusterItem clusterItem = new RegionItem(marker.getPosition(), marker.getTitle(), marker.getSnippet());
                    cluster.addClusterItem(clusterItem);
                    // The Cluster object stored on the marker gives event markers the same kind of
                    // attached object as the markers of the clustered layers.
                    marker.setObject(cluster);
                    markers.add(marker);
                }
            }
        }).start();
    }

    /**
     * Adds every option as a marker on a worker thread and keeps no reference, so no method here
     * can remove those markers later.
     */
    private void addMapMarkersNoResult(List<MarkerOptions> markerOptions) {
        new Thread(() -> {
            for (MarkerOptions markerOption : markerOptions) {
                aMapViewMap.addMarker(markerOption);
            }
        }).start();
    }

    /**
     * Hides every marker first, then removes each from the map and empties the list, all under the
     * list's lock, so the work cannot interleave with addMapMarkers on the same list.
     */
    private void removeMapMarkers(List<Marker> markers) {
        new Thread(() -> {
            synchronized (markers) {
                for (Marker marker : markers) {
                    marker.setVisible(false);
                }
                for (Marker marker : markers) {
                    marker.remove();
                }
                markers.clear();
            }
        }).start();
    }

    private void showMapMarkers(List<Marker> markers, boolean isShow) {
        new Thread(() -> {
            for (Marker marker : markers) {
                marker.setVisible(isShow);
            }
        }).start();
    }


    /**
     * 根据点位的类型 显示对应的点位
     *
     * @param clusterOverlay 点位的聚合图层
     * @param isShow         是否显示
     */
    private void showMapClusterMarkers(ClusterOverlay clusterOverlay, boolean isShow) {
        // Runs on a worker thread, and a null overlay (a layer never loaded) does nothing. Each
        // cluster marker's visibility is set first, then setShowMarkers records the state on the
        // overlay.
        new Thread(() -> {
            if (clusterOverlay == null) {
                return;
            }
            List<Cluster> clusterList = clusterOverlay.getClusterList();
            for (Cluster cluster : clusterList) {
                if (cluster != null && cluster.getMarker() != null) {
                    cluster.getMarker().setVisible(isShow);
                }
            }
            clusterOverlay.setShowMarkers(isShow);
        }).start();

    }

    /**
     * Builds a new PopupWindow on every call around the shared dialogLayout and centres it on the
     * window. Fewer than five cameras give a wrap-content height; five or more cap it at half the
     * screen height, e.g. 1920 / 2 = 960 pixels. The window is dimmed to alpha 0.5 while the popup
     * shows and set back to 1.0 on dismiss.
     */
    private void initCameraSelectorPopupDialog() {
        try {
            popupWindowCameras = new PopupWindow(requireContext());
            // The width is the screen width minus twice the value PhoneSystemUtils.dp2px returns for 20.
            // For example, with a return value of 60, a 1080-pixel screen gives 1080 − 120 = 960.
            popupWindowCameras.setWidth(requireActivity().getWindowManager().getDefaultDisplay().getWidth() - PhoneSystemUtils.dp2px(requireContext(), 20) * 2);
            // With 4 cameras the popup wraps its content, and with 5 it switches to the
            // half-screen height.
            if (cameraMsgBeans.size() < 5) {
                popupWindowCameras.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            } else {
                popupWindowCameras.setHeight(requireActivity().getWindowManager().getDefaultDisplay().getHeight() / 2);
            }
            // A background drawable is set along with outside-touchable and focusable, so a tap
            // outside or the back key dismisses the popup.
            popupWindowCameras.setBackgroundDrawable(new ColorDrawable(requireContext().getResources().getColor(R.color.transparent)));
            popupWindowCameras.setOutsideTouchable(true);
            popupWindowCameras.setFocusable(true);
            popupWindowCameras.setContentView(dialogLayout);
            popupWindowCameras.setOnDismissListener(() -> {
                WindowManager.LayoutParams dismiss_lp = requireActivity().getWindow().getAttributes();
                dismiss_lp.alpha = 1.0f;
                requireActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                requireActivity().getWindow().setAttributes(dismiss_lp);
            });
            popupWindowCameras.showAtLocation(requireActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
            WindowManager.LayoutParams layoutParams = requireActivity().getWindow().getAttributes();
            layoutParams.alpha = 0.5f;
            requireActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            requireActivity().getWindow().setAttributes(layoutParams);
            cameraListAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Releases any old player, creates a new one for currentVideoUrl and prepares it
     * asynchronously. Each player error calls this method again, which starts a fresh player for
     * the same URL.
     */
    private void initVideoPlayer() {
        try {
            if (myIjkMediaPlayer != null) {
                myIjkMediaPlayer.release();
            }
            myIjkMediaPlayer = new MyIjkMediaPlayer(requireContext());
            videoProgressBar.setVisibility(View.VISIBLE);
            myIjkMediaPlayer.setCallback(new MyIjkMediaPlayer.IjkMediaPlayerCallback() {
                @Override
                public void onPreparedListener(IMediaPlayer iMediaPlayer) {
                    L.e("iMediaPlayer.onPreparedListener");
                }

                @Override
                public void onBufferingUpdateListener(IMediaPlayer iMediaPlayer, int percent) {
                    L.e("iMediaPlayer.onBufferingUpdateListener: " + percent + "%");
                }

                @Override
                public void onCompletionListener(IMediaPlayer iMediaPlayer) {
                    L.e("iMediaPlayer.onCompletionListener:");
                }

                @Override
                public void onInfoListener(IMediaPlayer iMediaPlayer, int what, int extra) {
                    // Only the start of video rendering hides the progress bar. Every other code is only logged.
                    if (what == IMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                        videoProgressBar.setVisibility(View.GONE);
                    }
                    L.e("iMediaPlayer.onInfoListener:" + what + " ---" + extra);
                }

                @Override
                public void onErrorListener(IMediaPlayer iMediaPlayer, int what, int extra) {
                    L.e("iMediaPlayer.onErrorListener:" + what + " ---" + extra);
                    //重新初始化 准备播放
                    initVideoPlayer();
                }
            });
            surfaceHolder = surfaceView.getHolder();
            // The surface is sized for portrait through PhoneSystemUtils on every start.
            surfaceView.setLayoutParams(PhoneSystemUtils.getViewSizeByScreenOrientation(requireActivity(), ActivityInfo.SCREEN_ORIENTATION_PORTRAIT));
            // Each call replaces the callback of the previous call on the same holder. The
            // callback reads the myIjkMediaPlayer field, so it acts on whichever player is current.
            surfaceHolder.removeCallback(surfaceHolderCallback);
            surfaceHolder.addCallback(surfaceHolderCallback = new SurfaceHolder.Callback() {
                @Override
                public void surfaceCreated(SurfaceHolder holder) {
                    isSurfaceHolderCreated = true;
                    if (myIjkMediaPlayer != null) {
                        myIjkMediaPlayer.setDisplay(holder);
                    }
                }

                @Override
                public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                }

                @Override
                public void surfaceDestroyed(SurfaceHolder holder) {
                    if (myIjkMediaPlayer != null) {
                        myIjkMediaPlayer.setDisplay(null);
                    }
                }
            });
            // When the surface already exists, the new player gets the display at once; otherwise
            // surfaceCreated attaches it later.
            if (isSurfaceHolderCreated) {
                myIjkMediaPlayer.setDisplay(surfaceHolder);
            }
            myIjkMediaPlayer.setDataSource(currentVideoUrl);
            myIjkMediaPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        // This is counted before the mileage logic below so that a showRoadMileage thread still
        // running from an earlier camera move stops at its next check, and only the latest move
        // keeps adding stake markers.
        cameraMoveCount++;
        // Each loaded overlay re-clusters for the new camera position. Overlays not built yet are
        // skipped.
        if (mClusterOverlayRoad != null)
            mClusterOverlayRoad.onCameraChanged();
        if (mClusterOverlayStation != null)
            mClusterOverlayStation.onCameraChanged();
        if (mClusterOverlayServiceRegion != null)
            mClusterOverlayServiceRegion.onCameraChanged();
        if (mClusterOverlayEtcGantry != null)
            mClusterOverlayEtcGantry.onCameraChanged();
        if (mClusterOverlayDangerousCar != null)
            mClusterOverlayDangerousCar.onCameraChanged();
        if (mClusterOverlayTruck != null)
            mClusterOverlayTruck.onCameraChanged();
        // Zoom 17 or more shows the stakes in view, and anything below removes them. For example,
        // 16.9 removes the stakes and 17.0 shows them.
        if (aMapViewMap.getCameraPosition().zoom >= 17) {
            showRoadMileage();
        } else {
            removeRoadMileageMarkers();
        }
    }

    /**
     * Intermediate camera steps are ignored, and all work waits for onCameraChangeFinish.
     */
    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    /**
     * 统一设置 选中的点的样式
     */
    private AMap.OnMarkerClickListener markerClickListener = marker -> {
        // The order matters. setSelectedMarkerIcon resets the icon of the marker still held in
        // currentSelectMarker, so that field must be replaced only after the icon swap. Returning
        // true marks the tap as handled by this listener. Stake labels carry no title, so a tap on
        // one is taken and opens nothing.
        if (marker.getTitle() == null) {
            return true;
        }
        getMarkerMsgAutoMatch(marker.getTitle(), marker.getSnippet());
        setSelectedMarkerIcon(marker, marker.getTitle());
        currentSelectMarker = marker;
        currentSelectMarkerType = marker.getTitle();
        return true;
    };

    /**
     * Handles both check and uncheck for every layer button. The four fixed-point layers request
     * data on their first check and later only show their overlay again, hiding it on uncheck.
     * Event layers reload on every check and remove their markers on uncheck. The car layers
     * reload on check and, on uncheck, hide and destroy their overlay on a worker thread.
     */
    @Override
    public void onCheckedChanged(GridRadioGroupChecked gridRadioGroupChecked, int checkedId, boolean isChecked) {
        switch (checkedId) {
            case R.id.radio_button_high_speed_map_road:
                if (isChecked) {
                    currentMapMenuType = MapMenuType.ROAD_CAMERA;
                    imageViewMapQuery.setVisibility(View.VISIBLE);
                    // An empty options list means the camera layer has not been loaded yet.
                    if (roadMarkerOptions.size() == 0) {
                        mPresenter.getRoadLiveDetail();
                    } else {
                        showMapClusterMarkers(mClusterOverlayRoad, true);
                    }
                } else {
                    showMapClusterMarkers(mClusterOverlayRoad, false);
                }
                break;
            case R.id.radio_button_high_speed_map_station:
                if (isChecked) {
                    currentMapMenuType = MapMenuType.TOLL_STATION;
                    imageViewMapQuery.setVisibility(View.VISIBLE);
                    if (stationMarkerOptions.size() == 0) {
                        mPresenter.getTollStationDetail();
                    } else {
                        showMapClusterMarkers(mClusterOverlayStation, true);
                    }
                } else {
                    showMapClusterMarkers(mClusterOverlayStation, false);
                }
                break;
            case R.id.radio_button_high_speed_map_service:
                if (isChecked) {
                    currentMapMenuType = MapMenuType.SERVICE_REGION;
                    imageViewMapQuery.setVisibility(View.VISIBLE);
                    if (serviceRegionMarkerOptions.size() == 0) {
                        mPresenter.getServiceRegionDetail();
                    } else {
                        showMapClusterMarkers(mClusterOverlayServiceRegion, true);
                    }
                } else {
                    showMapClusterMarkers(mClusterOverlayServiceRegion, false);
                }
                break;
            case R.id.radio_button_high_speed_map_gantry:
                if (isChecked) {
                    currentMapMenuType = MapMenuType.ETC_GANTRY;
                    imageViewMapQuery.setVisibility(View.VISIBLE);
                    if (etcGantryMarkerOptions.size() == 0) {
                        mPresenter.getEtcGantryDetail();
                    } else {
                        showMapClusterMarkers(mClusterOverlayEtcGantry, true);
                    }
                } else {
                    showMapClusterMarkers(mClusterOverlayEtcGantry, false);
                }
                break;
            case R.id.radio_button_high_speed_map_traffic_accident:
                if (isChecked) {
                    // Event layers fetch fresh data on every check. The query button is hidden
                    // because the query listeners handle only the four fixed-point types.
                    mPresenter.getEventSubmitTrafficAccidentDetail();
                    imageViewMapQuery.setVisibility(View.INVISIBLE);
                } else {
                    removeMapMarkers(trafficAccidentMarkers);
                }
                break;
            case R.id.radio_button_high_speed_map_construction:
                if (isChecked) {
                    mPresenter.getEventSubmitConstructionConserveDetail();
                    imageViewMapQuery.setVisibility(View.INVISIBLE);
                } else {
                    removeMapMarkers(constructionMarkers);
                }
                break;
            case R.id.radio_button_high_speed_map_throwing_materials:
                if (isChecked) {
                    mPresenter.getEventSubmitObstacleDetail();
                    imageViewMapQuery.setVisibility(View.INVISIBLE);
                } else {
                    removeMapMarkers(throwingMaterialsMarkers);
                }
                break;
            case R.id.radio_button_high_speed_map_traffic_jam:
                if (isChecked) {
                    mPresenter.getEventSubmitLargeFlowDetail();
                    imageViewMapQuery.setVisibility(View.INVISIBLE);
                } else {
                    removeMapMarkers(trafficJamMarkers);
                }
                break;
            case R.id.radio_button_high_speed_map_dangerous_car:
                if (isChecked) {
                    mPresenter.getPassengersDangerTrunkData();
                    imageViewMapQuery.setVisibility(View.INVISIBLE);
                    layoutCarPopupWindowData.setVisibility(View.VISIBLE);
                    layoutTruckPopupWindowData.setVisibility(View.GONE);
                    layoutDangerousCarPopupWindowData.setVisibility(View.VISIBLE);
                } else {
                    // The shared car data panel stays open, with the truck counts, if the truck button is still checked.
                    layoutCarPopupWindowData.setVisibility(radioButtonTruck.isChecked() ? View.VISIBLE : View.GONE);
                    layoutTruckPopupWindowData.setVisibility(radioButtonTruck.isChecked() ? View.VISIBLE : View.GONE);
                    layoutDangerousCarPopupWindowData.setVisibility(View.GONE);
                    // isChecked is false in this branch, so the call hides the markers before the
                    // overlay is destroyed. The next check builds a new overlay in
                    // clusterDangerousCarMarker once the data returns.
                    new Thread(() -> {
                        showMapClusterMarkers(mClusterOverlayDangerousCar, isChecked);
                        if (mClusterOverlayDangerousCar != null) {
                            mClusterOverlayDangerousCar.onDestroy();
                        }
                    }).start();
                }
                break;
            case R.id.radio_button_high_speed_map_truck:
                if (isChecked) {
                    mPresenter.getTrunk12TonData();
                    imageViewMapQuery.setVisibility(View.INVISIBLE);
                    layoutCarPopupWindowData.setVisibility(View.VISIBLE);
                    layoutDangerousCarPopupWindowData.setVisibility(View.GONE);
                    layoutTruckPopupWindowData.setVisibility(View.VISIBLE);
                } else {
                    layoutTruckPopupWindowData.setVisibility(View.GONE);
                    // The truck layer follows the dangerous-car rule in reverse: the shared panel
                    // stays open, with the dangerous-car counts, while the dangerous-car button is checked,
                    // and the overlay is destroyed after hiding.
                    layoutCarPopupWindowData.setVisibility(radioButtonDangerousCar.isChecked() ? View.VISIBLE : View.GONE);
                    layoutDangerousCarPopupWindowData.setVisibility(radioButtonDangerousCar.isChecked() ? View.VISIBLE : View.GONE);
                    // The truck overlay gets the same hide-then-destroy sequence. A later check
                    // rebuilds it through clusterTruckMarker.
                    new Thread(() -> {
                        showMapClusterMarkers(mClusterOverlayTruck, isChecked);
                        if (mClusterOverlayTruck != null) {
                            mClusterOverlayTruck.onDestroy();
                        }
                    }).start();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Returning from VideoActivity with RESULT_OK reopens the inline panel. controlPopWindow
     * always restarts the player for layoutVideo, using the unchanged currentVideoUrl.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_VIDEO) {
            controlPopWindow(layoutVideo);
        }
    }

    /**
     * Returns a new list with five fixed facility names on every call.
     */
    private List<String> getTestServiceRegionData() {
        List<String> serviceFacilities = new ArrayList<>();
        serviceFacilities.add("停车场");
        serviceFacilities.add("加油站");
        serviceFacilities.add("充电桩");
        serviceFacilities.add("超市");
        serviceFacilities.add("餐饮");
        return serviceFacilities;
    }

    /**
     * Loads the slide-in and slide-out animations. Only the slide-in is attached, to the service
     * region panel.
     */
    private void loadAnim() {
        inAnim = AnimationUtils.loadAnimation(requireContext(), R.anim.pop_window_slide_in_bottom);
        outAnim = AnimationUtils.loadAnimation(requireContext(), R.anim.pop_window_slide_out_bottom);
        layoutServiceRegionPopupWindow.setAnimation(inAnim);
    }

    /**
     * 移动视角
     */
    private void moveMapCamera(String latitude, String longitude) {
        // Jumps without animation to the point at zoom 17. Both strings must be decimal numbers; a
        // blank or non-numeric value throws NumberFormatException.
        aMapViewMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude)), 17f));
    }

    private void moveMapCameraCentre() {
        // Jumps to a fixed centre at zoom 8.643358, below the stake threshold of 17 in
        // onCameraChangeFinish.
        aMapViewMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(38.97495409945761, 117.31695436408336), 8.643358f));
    }

    /**
     * Reads cameraMoveCount before the thread starts, so the thread belongs to the move just
     * counted. For example, the count is 5 here; a later move raises it to 6, and the thread
     * returns at its next check without changing the map.
     */
    private void showRoadMileage() {
        int cameraMove = cameraMoveCount;
        new Thread(() -> {
            // This runs off the main thread and can stop at any iteration once a later camera
            // move counts cameraMoveCount up. Markers added before the stop stay in
            // roadMileageMarkers until the next removal.
            // The visible bounds are read once, when the thread starts. Stakes outside that
            // region, and stakes with a blank latitude or longitude, are skipped.
            LatLngBounds latLngBounds = aMapViewMap.getProjection().getVisibleRegion().latLngBounds;
            List<MarkerOptions> mileageOptions = new ArrayList<>();
            for (int i = 0; i < roadMileageBeans.size(); i++) {
                if (cameraMove != cameraMoveCount) return;
                RoadMileageBean roadMileageBean = roadMileageBeans.get(i);
                if (!TextUtils.isEmpty(roadMileageBean.getFStr_Latitude())
                        && !TextUtils.isEmpty(roadMileageBean.getFStr_Longitude())) {
                    LatLng latLng = new LatLng(Double.parseDouble(roadMileageBean.getFStr_Latitude())
                            , Double.parseDouble(roadMileageBean.getFStr_Longitude()));
                    if (latLngBounds.contains(latLng)) {
                        //自定义Marker
                        View inflateView = ViewGroup.inflate(App.getContext(), R.layout.road_mileage_map_marker, null);
                        TextView textViewMarkerText = inflateView.findViewById(R.id.text_view_road_mileage_marker_text);
                        ImageView imageViewMarkerIcon = inflateView.findViewById(R.id.image_view_road_mileage_marker_icon);
                        textViewMarkerText.setText(roadMileageBean.getFStr_Stake());
                        // Stakes whose text ends in "+0" get icon_stake_k and all others
                        // icon_stake_m. For example, a stake ending "+0" gets the k icon and one
                        // ending "+400" the m icon.
                        imageViewMarkerIcon.setImageResource(roadMileageBean.getFStr_Stake().endsWith("+0") ?
                                R.drawable.icon_stake_k
                                : R.drawable.icon_stake_m);
                        MarkerOptions markerOptions = new MarkerOptions();
                        // Flat markers lie on the map plane instead of facing the screen.
                        markerOptions.setFlat(true);
                        markerOptions.position(latLng);
                        markerOptions.icon(BitmapDescriptorFactory.fromView(inflateView));
                        mileageOptions.add(markerOptions);
                    }
                }
            }
            synchronized (roadMileageMarkers) {
                if (cameraMove != cameraMoveCount) return;
                // The earlier move's stake markers are removed before this move's are added, under
                // the list's lock, so only one set is on the map. removeRoadMileageMarkers empties
                // the list once the zoom falls below 17.
                clearRoadMileageMarkers();
                for (MarkerOptions markerOptions : mileageOptions) {
                    if (cameraMove != cameraMoveCount) return;
                    roadMileageMarkers.add(aMapViewMap.addMarker(markerOptions));
                }
            }
        }).start();
    }

    /**
     * Returns at once while an earlier removal is running or when no stake markers are tracked.
     * Otherwise it clears them on a worker thread.
     */
    private void removeRoadMileageMarkers() {
        if (!isRemoveMarkerComplete)
            return;
        if (roadMileageMarkers.isEmpty())
            return;
        new Thread(() -> {
            isRemoveMarkerComplete = false;
            clearRoadMileageMarkers();
            isRemoveMarkerComplete = true;
        }).start();
    }

    /**
     * Removes every stake marker from the map and empties the list, under the list's lock.
     */
    private void clearRoadMileageMarkers() {
        synchronized (roadMileageMarkers) {
            for (Marker marker : roadMileageMarkers) {
                marker.remove();
            }
            roadMileageMarkers.clear();
        }
    }

    /**
     * Restores the normal icon of the last selected marker, chosen by its stored type title. A
     * null marker or an unknown type changes nothing. Both fields are set together from the same
     * title after getMarkerMsgAutoMatch has switched on it, so the type is non-null whenever the
     * marker is.
     */
    private void resetMarkerIcon() {
        if (currentSelectMarker != null) {
            switch (currentSelectMarkerType) {
                case "MAP_MARKER_TYPE_CAMERA":
                    currentSelectMarker.setIcon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(App.getContext().getResources(), R.drawable.map_marker_camera_normal)));
                    break;
                case "MAP_MARKER_TYPE_TOLL_STATION":
                    currentSelectMarker.setIcon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(App.getContext().getResources(), R.drawable.map_marker_toll_station_normal)));
                    break;
                case "MAP_MARKER_TYPE_SERVICE_REGION":
                    currentSelectMarker.setIcon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(App.getContext().getResources(), R.drawable.map_marker_service_region_normal)));
                    break;
                case "MAP_MARKER_TYPE_ETC_GANTRY":
                    currentSelectMarker.setIcon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(App.getContext().getResources(), R.drawable.map_marker_gantry_normal)));
                    break;
                case "MAP_MARKER_TYPE_DANGEROUS_CAR":
                    currentSelectMarker.setIcon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(App.getContext().getResources(), R.drawable.map_marker_dangerous_car_normal)));
                    break;
                case "MAP_MARKER_TYPE_TRUCK":
                    currentSelectMarker.setIcon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(App.getContext().getResources(), R.drawable.map_marker_truck_normal)));
                    break;
                case "MAP_MARKER_TYPE_TRAFFIC_ACCIDENT":
                    currentSelectMarker.setIcon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(App.getContext().getResources(), R.drawable.map_marker_traffic_event_traffic_accident_normal)));
                    break;
                case "MAP_MARKER_TYPE_CONSTRUCTION":
                    currentSelectMarker.setIcon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(App.getContext().getResources(), R.drawable.map_marker_traffic_event_construction_normal)));
                    break;
                case "MAP_MARKER_TYPE_THROWING_MATERIALS":
                    currentSelectMarker.setIcon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(App.getContext().getResources(), R.drawable.map_marker_traffic_event_throwing_materials_normal)));
                    break;
                case "MAP_MARKER_TYPE_TRAFFIC_JAM":
                    currentSelectMarker.setIcon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(App.getContext().getResources(), R.drawable.map_marker_traffic_event_traffic_jam_normal)));
                    break;
            }
        }
    }

    /**
     * Resets the previous selection first, then gives the new marker the selected icon for its
     * type. The type strings match those in resetMarkerIcon and getMarkerMsgAutoMatch, and an
     * unknown type keeps the marker's current icon.
     */
    private void setSelectedMarkerIcon(Marker marker, String markerType) {
        resetMarkerIcon();
        if (marker != null) {
            switch (markerType) {
                case "MAP_MARKER_TYPE_CAMERA":
                    marker.setIcon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(App.getContext().getResources(), R.drawable.map_marker_camera_selected)));
                    break;
                case "MAP_MARKER_TYPE_TOLL_STATION":
                    marker.setIcon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(App.getContext().getResources(), R.drawable.map_marker_toll_station_selected)));
                    break;
                case "MAP_MARKER_TYPE_SERVICE_REGION":
                    marker.setIcon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(App.getContext().getResources(), R.drawable.map_marker_service_region_selected)));

                    break;
                case "MAP_MARKER_TYPE_ETC_GANTRY":
                    marker.setIcon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(App.getContext().getResources(), R.drawable.map_marker_gantry_selected)));

                    break;
                case "MAP_MARKER_TYPE_DANGEROUS_CAR":
                    marker.setIcon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(App.getContext().getResources(), R.drawable.map_marker_dangerous_car_selected)));

                    break;
                case "MAP_MARKER_TYPE_TRUCK":
                    marker.setIcon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(App.getContext().getResources(), R.drawable.map_marker_truck_selected)));

                    break;
                case "MAP_MARKER_TYPE_TRAFFIC_ACCIDENT":
                    marker.setIcon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(App.getContext().getResources(), R.drawable.map_marker_traffic_event_traffic_accident_selected)));

                    break;
                case "MAP_MARKER_TYPE_CONSTRUCTION":
                    marker.setIcon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(App.getContext().getResources(), R.drawable.map_marker_traffic_event_construction_selected)));

                    break;
                case "MAP_MARKER_TYPE_THROWING_MATERIALS":
                    marker.setIcon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(App.getContext().getResources(), R.drawable.map_marker_traffic_event_throwing_materials_selected)));

                    break;
                case "MAP_MARKER_TYPE_TRAFFIC_JAM":
                    marker.setIcon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(App.getContext().getResources(), R.drawable.map_marker_traffic_event_traffic_jam_selected)));

                    break;
            }
        }
    }

    /**
     * Builds the camera overlay from roadMarkerOptions with the normal camera icon and the layer
     * colour. A tap on a one-item cluster opens that point's detail and marks it selected. A
     * larger cluster animates the camera to the bounds of its items with no padding; items at
     * 39.0,117.0 and 39.1,117.2 give bounds spanning those two corners.
     */
    private void clusterRoadMarker() {
        mClusterOverlayRoad = clusterUtil.initClusterOverlay(roadMarkerOptions, aMapViewMap, mBackDrawAblesRoad
                , requireContext(), R.drawable.map_marker_camera_normal, R.color.map_point_road_camera, (marker, list) -> {
                    if (list.size() == 1) {
                        getMarkerMsgAutoMatch(list.get(0).getTitle(), list.get(0).getSnippet());
                        setSelectedMarkerIcon(marker, list.get(0).getTitle());
                        currentSelectMarker = marker;
                        currentSelectMarkerType = list.get(0).getTitle();
                    } else {
                        //构建地理边界
                        LatLngBounds.Builder builder = new LatLngBounds.Builder();
                        for (ClusterItem item : list) {
                            builder.include(item.getPosition());
                        }
                        LatLngBounds bounds = builder.build();
                        aMapViewMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 0));
                    }
                }
        );
    }

    /**
     * Same tap handling as the camera overlay, using the toll station icon and colour.
     */
    private void clusterStationMarker() {
        mClusterOverlayStation = clusterUtil.initClusterOverlay(stationMarkerOptions, aMapViewMap, mBackDrawAblesStation
                , requireContext(), R.drawable.map_marker_toll_station_normal, R.color.map_point_station, (marker, list) -> {
                    if (list.size() == 1) {
                        getMarkerMsgAutoMatch(list.get(0).getTitle(), list.get(0).getSnippet());
                        setSelectedMarkerIcon(marker, list.get(0).getTitle());
                        currentSelectMarker = marker;
                        currentSelectMarkerType = list.get(0).getTitle();
                    } else {
                        //构建地理边界
                        LatLngBounds.Builder builder = new LatLngBounds.Builder();
                        for (ClusterItem item : list) {
                            builder.include(item.getPosition());
                        }
                        LatLngBounds bounds = builder.build();
                        aMapViewMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 0));
                    }
                }
        );
    }

    /**
     * Same tap handling as the camera overlay, plus a lookup of the tapped region. The snippet is
     * parsed as an int and compared with each FInt_ID; a non-numeric snippet throws
     * NumberFormatException, and no match keeps the previous region.
     */
    private void clusterServiceRegionMarker() {
        mClusterOverlayServiceRegion = clusterUtil.initClusterOverlay(serviceRegionMarkerOptions, aMapViewMap, mBackDrawAblesServiceRegion
                , requireContext(), R.drawable.map_marker_service_region_normal, R.color.map_point_service_region, (marker, list) -> {
                    if (list.size() == 1) {
                        getMarkerMsgAutoMatch(list.get(0).getTitle(), list.get(0).getSnippet());
                        setSelectedMarkerIcon(marker, list.get(0).getTitle());
                        currentSelectMarker = marker;
                        currentSelectMarkerType = list.get(0).getTitle();
                        for (ServiceRegionDataBean serviceRegionDataBean : serviceRegionDataBeanList) {
                            if (serviceRegionDataBean.getFInt_ID() == Integer.parseInt(list.get(0).getSnippet())) {
                                currentSelectedServiceRegion = serviceRegionDataBean;
                                break;
                            }
                        }
                    } else {
                        //构建地理边界
                        LatLngBounds.Builder builder = new LatLngBounds.Builder();
                        for (ClusterItem item : list) {
                            builder.include(item.getPosition());
                        }
                        LatLngBounds bounds = builder.build();
                        aMapViewMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 0));
                    }
                }
        );
    }

    /**
     * Same tap handling as the camera overlay, using the gantry icon and colour.
     */
    private void clusterEtcGantryMarker() {
        mClusterOverlayEtcGantry = clusterUtil.initClusterOverlay(etcGantryMarkerOptions, aMapViewMap, mBackDrawAblesEtcGantry
                , requireContext(), R.drawable.map_marker_gantry_normal, R.color.map_point_gantry, (marker, list) -> {
                    if (list.size() == 1) {
                        getMarkerMsgAutoMatch(list.get(0).getTitle(), list.get(0).getSnippet());
                        setSelectedMarkerIcon(marker, list.get(0).getTitle());
                        currentSelectMarker = marker;
                        currentSelectMarkerType = list.get(0).getTitle();
                    } else {
                        //构建地理边界
                        LatLngBounds.Builder builder = new LatLngBounds.Builder();
                        for (ClusterItem item : list) {
                            builder.include(item.getPosition());
                        }
                        LatLngBounds bounds = builder.build();
                        aMapViewMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 0));
                    }
                }
        );
    }

    /**
     * Same tap handling as the camera overlay. A single dangerous car opens the shared car panel
     * directly, without a presenter request.
     */
    private void clusterDangerousCarMarker() {
        mClusterOverlayDangerousCar = clusterUtil.initClusterOverlay(dangerousCarMarkerOptions, aMapViewMap, mBackDrawAblesDangerousCar
                , requireContext(), R.drawable.map_marker_dangerous_car_normal, R.color.map_point_dangerous_car, (marker, list) -> {
                    if (list.size() == 1) {
                        getMarkerMsgAutoMatch(list.get(0).getTitle(), list.get(0).getSnippet());
                        setSelectedMarkerIcon(marker, list.get(0).getTitle());
                        currentSelectMarker = marker;
                        currentSelectMarkerType = list.get(0).getTitle();
                    } else {
                        //构建地理边界
                        LatLngBounds.Builder builder = new LatLngBounds.Builder();
                        for (ClusterItem item : list) {
                            builder.include(item.getPosition());
                        }
                        LatLngBounds bounds = builder.build();
                        aMapViewMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 0));
                    }
                }
        );
    }

    /**
     * Same tap handling as the dangerous-car overlay, using the truck icon and colour.
     */
    private void clusterTruckMarker() {
        mClusterOverlayTruck = clusterUtil.initClusterOverlay(truckMarkerOptions, aMapViewMap, mBackDrawAblesTruck
                , requireContext(), R.drawable.map_marker_truck_normal, R.color.map_point_truck, (marker, list) -> {
                    if (list.size() == 1) {
                        getMarkerMsgAutoMatch(list.get(0).getTitle(), list.get(0).getSnippet());
                        setSelectedMarkerIcon(marker, list.get(0).getTitle());
                        currentSelectMarker = marker;
                        currentSelectMarkerType = list.get(0).getTitle();
                    } else {
                        //构建地理边界
                        LatLngBounds.Builder builder = new LatLngBounds.Builder();
                        for (ClusterItem item : list) {
                            builder.include(item.getPosition());
                        }
                        LatLngBounds bounds = builder.build();
                        aMapViewMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 0));
                    }
                }
        );
    }

    /**
     * Opens the target and hides every other panel in popupWindows. LinearLayout panels only
     * switch visibility. The video FrameLayout, when it is not the target, is closed only if
     * visible, which also releases its player. For example, opening the toll station panel while
     * video plays hides the query and data panels and calls closeVideoPopupWindow.
     */
    private void controlPopWindow(ViewGroup target) {
        for (ViewGroup popupWindow : popupWindows) {
            if (popupWindow instanceof LinearLayout) {
                if (popupWindow == target) {
                    if (popupWindow.getVisibility() == View.GONE) {
                        popupWindow.setVisibility(View.VISIBLE);
                    }
                } else {
                    popupWindow.setVisibility(View.GONE);
                }
            }
            if (popupWindow instanceof FrameLayout) {
                if (popupWindow == target) {
                    if (popupWindow.getVisibility() == View.GONE || popupWindow == layoutVideo) {
                        // The player starts whenever the video panel is the target, also when it
                        // is already visible, so a newly stored currentVideoUrl replaces the stream
                        // it shows.
                        if (popupWindow == layoutVideo) {
                            if (surfaceView != null) {
                                surfaceView.setVisibility(View.VISIBLE);
                            }
                            initVideoPlayer();
                        }
                        popupWindow.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (popupWindow == layoutVideo) {
                        if (popupWindow.getVisibility() == View.VISIBLE) {
                            closeVideoPopupWindow();
                        }
                    } else {
                        popupWindow.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    /**
     * Routes a tapped point by its title. The four fixed-point types ask the presenter for detail,
     * using the snippet as the key. Cars and trucks fill the shared car panel from a "number,date"
     * snippet. Traffic events open their panel and read the bean at the integer index in the
     * snippet. An unknown title does nothing, and a null title throws.
     */
    public void getMarkerMsgAutoMatch(String title, String snippet) {
        switch (title) {
            case "MAP_MARKER_TYPE_CAMERA":
                mPresenter.getRoadCameraDeviceWithMultiDeviceID(snippet);
                break;
            case "MAP_MARKER_TYPE_TOLL_STATION":
                mPresenter.getTollStationMonitorDetail(snippet);
                break;
            case "MAP_MARKER_TYPE_SERVICE_REGION":
                mPresenter.getServiceRegionMonitorDetail(snippet);
                break;
            case "MAP_MARKER_TYPE_ETC_GANTRY":
                mPresenter.getEtcGantryMonitorDetail(snippet);
                break;
            case "MAP_MARKER_TYPE_DANGEROUS_CAR":
                textViewDangerousCarPopupWindowCarName.setText("危险品车辆");
                // A snippet "A,B" puts A in the number view and B in the date view. Text after a
                // second comma is dropped, and a snippet without a comma throws
                // ArrayIndexOutOfBoundsException.
                textViewDangerousCarPopupWindowCarNumber.setText(snippet.split(",")[0]);
                textViewDangerousCarPopupWindowDate.setText(snippet.split(",")[1]);
                controlPopWindow(layoutDangerousCarPopupWindow);
                break;
            case "MAP_MARKER_TYPE_TRUCK":
                textViewDangerousCarPopupWindowCarName.setText("12T货车");
                textViewDangerousCarPopupWindowCarNumber.setText(snippet.split(",")[0]);
                textViewDangerousCarPopupWindowDate.setText(snippet.split(",")[1]);
                controlPopWindow(layoutDangerousCarPopupWindow);
                break;
            case "MAP_MARKER_TYPE_TRAFFIC_ACCIDENT":
                // The panel opens before the index check, so an out-of-range index shows it with
                // its earlier text. A non-numeric snippet throws NumberFormatException after the
                // panel is already open.
                controlPopWindow(layoutTrafficEventPopupWindowTrafficAccident);
                int trafficAccidentIndex = Integer.parseInt(snippet);
                if (trafficAccidentDataBeans.size() > trafficAccidentIndex) {
                    EventSubmitTrafficAccidentDataBean trafficAccident = trafficAccidentDataBeans.get(trafficAccidentIndex);
                    textViewTrafficEventPopupWindowTrafficAccidentRoadSection.setText(getString(R.string.string_format_road_section_and_direction, trafficAccident.getFStr_LineName(), trafficAccident.getFStr_LineDirection()));
                    textViewTrafficEventPopupWindowTrafficAccidentDate.setText(trafficAccident.getFStr_AccidentTime());
                    textViewTrafficEventPopupWindowTrafficAccidentPosition.setText(getString(R.string.traffic_event_item_start_stake, trafficAccident.getFStr_Stake()));
                    textViewTrafficEventPopupWindowTrafficAccidentLevel.setText(trafficAccident.getFStr_TrafficAccidentLevel());
                }
                break;
            case "MAP_MARKER_TYPE_CONSTRUCTION":
                controlPopWindow(layoutTrafficEventPopupWindowConstruction);
                int constructionIndex = Integer.parseInt(snippet);
                if (constructionDataBeans.size() > constructionIndex) {
                    EventSubmitConstructionConserveDataBean constructionConserve = constructionDataBeans.get(constructionIndex);
                    textViewTrafficEventPopupWindowConstructionRoadSection.setText(getString(R.string.string_format_road_section_and_direction, constructionConserve.getFStr_LineName(), constructionConserve.getFStr_LineDirection()));
                    textViewTrafficEventPopupWindowConstructionType.setText(constructionConserve.getFStr_ConstructionType());
                    textViewTrafficEventPopupWindowConstructionPlanStartDate.setText(constructionConserve.getFStr_PlanStartTime());
                    textViewTrafficEventPopupWindowConstructionPlanEndDate.setText(constructionConserve.getFStr_PlanEndTime());
                    textViewTrafficEventPopupWindowConstructionPosition.setText(getString(R.string.traffic_event_item_two_stake, constructionConserve.getFStr_StartStake(), constructionConserve.getFStr_EndStake()));
                }
                break;
            case "MAP_MARKER_TYPE_THROWING_MATERIALS":
                controlPopWindow(layoutTrafficEventPopupWindowThrowingMaterials);
                int throwingMaterialsIndex = Integer.parseInt(snippet);
                if (throwingMaterialsDataBeans.size() > throwingMaterialsIndex) {
                    EventSubmitObstacleDataBean obstacle = throwingMaterialsDataBeans.get(throwingMaterialsIndex);
                    textViewTrafficEventPopupWindowThrowingMaterialsRoadSection.setText(getString(R.string.string_format_road_section_and_direction, obstacle.getFStr_LineName(), obstacle.getFStr_LineDirection()));
                    textViewTrafficEventPopupWindowThrowingMaterialsHappenedDate.setText(obstacle.getFStr_HappenTime());
                    textViewTrafficEventPopupWindowThrowingMaterialsPosition.setText(getString(R.string.traffic_event_item_start_stake, obstacle.getFStr_Stake()));
                }
                break;
            case "MAP_MARKER_TYPE_TRAFFIC_JAM":
                controlPopWindow(layoutTrafficEventPopupWindowTrafficJam);
                int trafficJamIndex = Integer.parseInt(snippet);
                if (trafficJamDataBeans.size() > trafficJamIndex) {
                    EventSubmitLargeFlowDataBean trafficJam = trafficJamDataBeans.get(trafficJamIndex);
                    textViewTrafficEventPopupWindowTrafficJamRoadSection.setText(getString(R.string.string_format_road_section_and_direction, trafficJam.getFStr_LineName(), trafficJam.getFStr_LineDirection()));
                    textViewTrafficEventPopupWindowTrafficJamHappenedDate.setText(trafficJam.getFStr_HappenTime());
                    textViewTrafficEventPopupWindowTrafficJamPosition.setText(getString(R.string.traffic_event_item_two_stake, trafficJam.getFStr_StartStake(), trafficJam.getFStr_EndStake()));
                }
                break;
        }
    }

    /**
     * Plots the inbound and outbound counts per toll station as two lines, with the row index as
     * x. The first call creates both datasets, and later calls replace their entries, so dataset 0
     * must stay inbound and dataset 1 outbound. Counts are parsed with Float.parseFloat.
     */
    private void setStationFlowData() {
        ArrayList<Entry> entriesStationFlowIn = new ArrayList<>();
        ArrayList<Entry> entriesStationFlowOut = new ArrayList<>();
        List<RoadSectionTollStationFlowDataBean> roadSectionTollStationFlowDatas = roadSectionFlowDataBean.getDt_RoadSectionTollStationFlowData();
        if (roadSectionTollStationFlowDatas != null && roadSectionTollStationFlowDatas.size() > 0) {
            for (int i = 0; i < roadSectionTollStationFlowDatas.size(); i++) {
                entriesStationFlowIn.add(new Entry(i, Float.parseFloat(roadSectionTollStationFlowDatas.get(i).getFInt_InFlowData())));
                entriesStationFlowOut.add(new Entry(i, Float.parseFloat(roadSectionTollStationFlowDatas.get(i).getFInt_OutFlowData())));
            }
            // Axis labels use the station name with the fixed station suffix removed, while the
            // marker view shows the full name. An x at or past the row count gets an empty label.
            mLineChartFlowTollStation.getXAxis().setValueFormatter((value, axis) -> {
                if (value < roadSectionTollStationFlowDatas.size()) {
                    return roadSectionTollStationFlowDatas.get((int) value).getFStr_Name().replace("收费站", "");
                }
                return "";
            });
            LineChartMarkerView lineChartMarkerView = new LineChartMarkerView(requireContext(), (value, axis) -> {
                if (value < roadSectionTollStationFlowDatas.size()) {
                    return roadSectionTollStationFlowDatas.get((int) value).getFStr_Name();
                }
                return "";
            }, mLineChartFlowTollStation);
            lineChartMarkerView.setChartView(mLineChartFlowTollStation);
            mLineChartFlowTollStation.setMarker(lineChartMarkerView);
        }

        // On later calls the existing datasets get the new entries, so the styling below runs only
        // on the first call.
        if (mLineChartFlowTollStation.getData() != null && mLineChartFlowTollStation.getData().getDataSetCount() > 0) {
            LineDataSet setInLine = (LineDataSet) mLineChartFlowTollStation.getData().getDataSetByIndex(0);
            LineDataSet setOutLine = (LineDataSet) mLineChartFlowTollStation.getData().getDataSetByIndex(1);
            setInLine.setEntries(entriesStationFlowIn);
            setOutLine.setEntries(entriesStationFlowOut);
        } else {
            // create a dataset and give it a type
            LineDataSet setInLine = new LineDataSet(entriesStationFlowIn, "入口流量");
            setInLine.setAxisDependency(YAxis.AxisDependency.LEFT);
            setInLine.setColor(getResources().getColor(R.color.chart_color_line));
            setInLine.setCircleColor(getResources().getColor(R.color.chart_color_line));
            setInLine.setLineWidth(2f);
            setInLine.setCircleRadius(3f);
            setInLine.setFillAlpha(65);
            setInLine.setFillColor(getResources().getColor(R.color.chart_color_line));
            setInLine.setHighLightColor(getResources().getColor(R.color.chart_color_line));
            setInLine.setDrawCircleHole(false);
            // create a dataset and give it a type
            LineDataSet setOutLine = new LineDataSet(entriesStationFlowOut, "出口流量");
            setOutLine.setColor(getResources().getColor(R.color.chart_color_main));
            setOutLine.setCircleColor(getResources().getColor(R.color.chart_color_main));
            setOutLine.setLineWidth(2f);
            setOutLine.setCircleRadius(3f);
            setOutLine.setFillAlpha(65);
            setOutLine.setFillColor(getResources().getColor(R.color.chart_color_main));
            setOutLine.setDrawCircleHole(false);
            setOutLine.setHighLightColor(getResources().getColor(R.color.chart_color_main));
            // create a data object with the datasets
            LineData data = new LineData(setInLine, setOutLine);
            data.setValueTextColor(Color.WHITE);
            data.setDrawValues(false);
            data.setValueTextSize(9f);
            // set data
            mLineChartFlowTollStation.setData(data);
        }
        // notifyDataChanged recalculates the data's ranges, notifyDataSetChanged the chart's, and
        // invalidate redraws the chart. All three are needed after entries are swapped.
        mLineChartFlowTollStation.getData().notifyDataChanged();
        mLineChartFlowTollStation.notifyDataSetChanged();
        mLineChartFlowTollStation.invalidate();
    }

    /**
     * Draws one bar per gantry. An empty or null list leaves the previous formatter and marker in
     * place and plots no bars.
     */
    private void setGantryFlowData() {
        ArrayList<BarEntry> barEntriesRoad = new ArrayList<>();
        List<RoadSectionEtcGantryFlowDataBean> roadSectionEtcGantryFlowDatas = roadSectionFlowDataBean.getDt_RoadSectionEtcGantryFlowData();
        if (roadSectionEtcGantryFlowDatas != null && roadSectionEtcGantryFlowDatas.size() > 0) {
            for (int i = 0; i < roadSectionEtcGantryFlowDatas.size(); i++) {
                barEntriesRoad.add(new BarEntry(i, Float.parseFloat(roadSectionEtcGantryFlowDatas.get(i).getFInt_FlowData())));
            }
            mBarChartFlowGantry.getXAxis().setValueFormatter((value, axis) -> {
                // Only the first and last bars get a name. With 4 gantries, x = 0 and x = 3 are
                // labelled and x = 1 and x = 2 are blank, while the marker view names every bar.
                if (value < roadSectionEtcGantryFlowDatas.size() && (value == 0f || (value == roadSectionEtcGantryFlowDatas.size() - 1))) {
                    return roadSectionEtcGantryFlowDatas.get((int) value).getFStr_Name();
                } else {
                    return "";
                }
            });
            BarChartMarkerView barChartMarkerView = new BarChartMarkerView(requireContext(), (value, axis) -> {
                if (value < roadSectionEtcGantryFlowDatas.size()) {
                    return roadSectionEtcGantryFlowDatas.get((int) value).getFStr_Name();
                }
                return "";
            }, mBarChartFlowGantry);
            barChartMarkerView.setChartView(mBarChartFlowGantry);
            mBarChartFlowGantry.setMarker(barChartMarkerView);
        }
        if (mBarChartFlowGantry.getData() != null && mBarChartFlowGantry.getData().getDataSetCount() > 0) {
            BarDataSet setRoad = (BarDataSet) mBarChartFlowGantry.getData().getDataSetByIndex(0);
            setRoad.setEntries(barEntriesRoad);
        } else {
            // Create a BarDataSet and set the BarEntry data
            BarDataSet setRoad = new BarDataSet(barEntriesRoad, "门架流量");
            // Change the color of the BarDataSet
            setRoad.setDrawIcons(false);
            // Both fill colours are colorPrimary, so each bar is filled with a single solid
            // colour.
            int startColor1 = ContextCompat.getColor(requireContext(), R.color.colorPrimary); // First color
            List<Fill> gradientFills = new ArrayList<>();
            gradientFills.add(new Fill(startColor1, startColor1));
            setRoad.setFills(gradientFills);
            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(setRoad);
            // Create the bar data from the data sets
            BarData barData = new BarData(dataSets);
            barData.setDrawValues(false);
            // Set the bar data to the BarChart
            mBarChartFlowGantry.setData(barData);
        }
        // The legend is turned off on every call, for both the new and the reused dataset.
        mBarChartFlowGantry.getLegend().setEnabled(false);
        mBarChartFlowGantry.getData().notifyDataChanged();
        mBarChartFlowGantry.notifyDataSetChanged();
        mBarChartFlowGantry.invalidate();
    }

    /**
     * Rebuilds the combined chart on every call from yesterday's hourly line and today's hourly
     * bars. Both use the row index as x, and the labels come from yesterday's rows, so row 0 with
     * hour 8 is labelled "8:00".
     */
    private void setRealTimeFlowData() {
        CombinedData data = new CombinedData();
        data.setData(generateLineData());
        data.setData(generateBarData());
        mCombinedChartFlowRealTime.setData(data);
        mCombinedChartFlowRealTime.invalidate();
    }

    private LineData generateLineData() {
        LineData d = new LineData();
        ArrayList<Entry> entries = new ArrayList<>();
        List<RoadSectionHourFlowBean> yesterDayFlowDatas = roadSectionFlowDataBean.getDt_YesterDayRoadSectionEtcGantryFlowData();
        if (yesterDayFlowDatas != null && yesterDayFlowDatas.size() > 0) {
            for (int i = 0; i < yesterDayFlowDatas.size(); i++) {
                // BarEntry is a subclass of Entry, so the line dataset accepts it as a point. The
                // y value is Column1 parsed as a float.
                entries.add(new BarEntry(i, Float.parseFloat(yesterDayFlowDatas.get(i).getColumn1())));
            }
            mCombinedChartFlowRealTime.getXAxis().setValueFormatter((value, axis) -> {
                if (value < yesterDayFlowDatas.size()) {
                    return yesterDayFlowDatas.get((int) value).getFInt_Hour() + ":00";
                }
                return "";
            });
            CombinedChartMarkerView combinedChartMarkerView = new CombinedChartMarkerView(requireContext(), (value, axis) -> {
                if (value < yesterDayFlowDatas.size()) {
                    return yesterDayFlowDatas.get((int) value).getFInt_Hour() + ":00";
                }
                // Past the last row the marker text is "0", while the axis label there is empty.
                return "0";
            }, mCombinedChartFlowRealTime);
            combinedChartMarkerView.setChartView(mCombinedChartFlowRealTime);
            mCombinedChartFlowRealTime.setMarker(combinedChartMarkerView);
        }
        LineDataSet set = new LineDataSet(entries, "昨日流量");
        set.setColor(getResources().getColor(R.color.chart_color_line));
        set.setLineWidth(2.5f);
        set.setCircleColor(getResources().getColor(R.color.chart_color_line));
        set.setCircleRadius(2f);
        set.setFillColor(getResources().getColor(R.color.chart_color_line));
        set.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        set.setDrawValues(false);
        set.setValueTextSize(10f);
        set.setValueTextColor(getResources().getColor(R.color.chart_color_line));
        set.setAxisDependency(YAxis.AxisDependency.LEFT);
        d.addDataSet(set);
        return d;
    }

    /**
     * Today's bars take 0.45 of each x unit and are centred on the same indexes as yesterday's
     * points. A null or empty list gives an empty dataset.
     */
    private BarData generateBarData() {
        ArrayList<BarEntry> entries1 = new ArrayList<>();
        List<RoadSectionHourFlowBean> nowFlowDatas = roadSectionFlowDataBean.getDt_NowRoadSectionEtcGantryFlowData();
        if (nowFlowDatas != null && nowFlowDatas.size() > 0) {
            for (int i = 0; i < nowFlowDatas.size(); i++) {
                entries1.add(new BarEntry(i, Float.parseFloat(nowFlowDatas.get(i).getColumn1())));
            }
        }
        BarDataSet set1 = new BarDataSet(entries1, "今日流量");
        set1.setColor(getResources().getColor(R.color.colorPrimary, null));
        set1.setValueTextColor(Color.rgb(60, 220, 78));
        set1.setValueTextSize(1f);
        set1.setAxisDependency(YAxis.AxisDependency.LEFT);
        BarData barData = new BarData(set1);
        barData.setBarWidth(0.45f);
        return barData;
    }

    /**
     * Draws five bars per road section, one per flow kind, in the order A to E. On later calls the
     * datasets are reused by index 0 to 4, so this order must not change. Every value is parsed
     * with Float.parseFloat.
     */
    public void setFlowAllRoadData(List<RoadSectionFlowDataSummaryBean> roadSectionFlowDataSummaryBeans) {
        ArrayList<BarEntry> barEntriesA = new ArrayList<>();
        ArrayList<BarEntry> barEntriesB = new ArrayList<>();
        ArrayList<BarEntry> barEntriesC = new ArrayList<>();
        ArrayList<BarEntry> barEntriesD = new ArrayList<>();
        ArrayList<BarEntry> barEntriesE = new ArrayList<>();
        if (roadSectionFlowDataSummaryBeans != null && roadSectionFlowDataSummaryBeans.size() > 0) {
            for (int i = 0; i < roadSectionFlowDataSummaryBeans.size(); i++) {
                barEntriesA.add(new BarEntry(i, Float.parseFloat(roadSectionFlowDataSummaryBeans.get(i).getFInt_NoPbEtcGantryFlowData())));//非省界门架流量
                barEntriesB.add(new BarEntry(i, Float.parseFloat(roadSectionFlowDataSummaryBeans.get(i).getFInt_PbEtcGantryFlowData())));//省界门架流量
                barEntriesC.add(new BarEntry(i, Float.parseFloat(roadSectionFlowDataSummaryBeans.get(i).getFInt_TollStationInFlowData())));//收费站入口流量
                barEntriesD.add(new BarEntry(i, Float.parseFloat(roadSectionFlowDataSummaryBeans.get(i).getFInt_TollStationOutEtcFlowData())));//收费站出口ETC流量
                barEntriesE.add(new BarEntry(i, Float.parseFloat(roadSectionFlowDataSummaryBeans.get(i).getFInt_TollStationOutMtcFlowData())));//收费站出口MTC流量
            }
            mBarChartFlowAllRoad.getXAxis().setValueFormatter((value, axis) -> {
                if (value < roadSectionFlowDataSummaryBeans.size()) {
                    // Strips characters in U+4E00 to U+9FA5, the main CJK ideograph range, and
                    // keeps the rest, so a name made of such characters plus "S30" is labelled
                    // "S30". A negative x is clamped to index 0.
                    return roadSectionFlowDataSummaryBeans.get((int) (value < 0 ? 0 : value)).getFStr_RoadSectionName().replaceAll("[\\u4e00-\\u9fa5]", "");
                } else {
                    return "";
                }
            });
            BarChartMarkerView barChartMarkerView = new BarChartMarkerView(requireContext(), (value, axis) -> {
                if (value < roadSectionFlowDataSummaryBeans.size()) {
                    return roadSectionFlowDataSummaryBeans.get((int) value).getFStr_RoadSectionName();
                } else {
                    return "";
                }
            }, mBarChartFlowAllRoad);
            barChartMarkerView.setChartView(mBarChartFlowAllRoad);
            mBarChartFlowAllRoad.setMarker(barChartMarkerView);

        }
        // Whichever branch runs, the bar width of 0.15 and groupBars(0, 0.1, 0.03) below make each
        // group 0.1 + 5 × (0.15 + 0.03) = 1.0 x units wide. Group i therefore starts at x = i,
        // which lines up with the formatter's index.
        if (mBarChartFlowAllRoad.getData() != null && mBarChartFlowAllRoad.getData().getDataSetCount() > 0) {
            BarDataSet barSetA = (BarDataSet) mBarChartFlowAllRoad.getData().getDataSetByIndex(0);
            BarDataSet barSetB = (BarDataSet) mBarChartFlowAllRoad.getData().getDataSetByIndex(1);
            BarDataSet barSetC = (BarDataSet) mBarChartFlowAllRoad.getData().getDataSetByIndex(2);
            BarDataSet barSetD = (BarDataSet) mBarChartFlowAllRoad.getData().getDataSetByIndex(3);
            BarDataSet barSetE = (BarDataSet) mBarChartFlowAllRoad.getData().getDataSetByIndex(4);
            barSetA.setEntries(barEntriesA);
            barSetB.setEntries(barEntriesB);
            barSetC.setEntries(barEntriesC);
            barSetD.setEntries(barEntriesD);
            barSetE.setEntries(barEntriesE);
        } else {
            // create 5 DataSets
            BarDataSet set1 = new BarDataSet(barEntriesA, "非省界门架");
            set1.setColor(Color.rgb(104, 241, 175));
            BarDataSet set2 = new BarDataSet(barEntriesB, "省界门架");
            set2.setColor(Color.rgb(164, 228, 251));
            BarDataSet set3 = new BarDataSet(barEntriesC, "收费站入口");
            set3.setColor(Color.rgb(242, 247, 158));
            BarDataSet set4 = new BarDataSet(barEntriesD, "收费站出口ETC");
            set4.setColor(Color.rgb(255, 102, 0));
            BarDataSet set5 = new BarDataSet(barEntriesE, "收费站出口MTC");
            set5.setColor(Color.rgb(255, 80, 0));

            BarData data = new BarData(set1, set2, set3, set4, set5);
            data.setDrawValues(false);
            mBarChartFlowAllRoad.setData(data);
        }

        // specify the width each bar should have
        mBarChartFlowAllRoad.getBarData().setBarWidth(0.15f);

        // restrict the x-axis range
        mBarChartFlowAllRoad.getXAxis().setAxisMinimum(0);

        // group the five data sets side by side for each road section
        mBarChartFlowAllRoad.groupBars(0, 0.1f, 0.03f);
        // The data and the chart are told about the new entries and grouping before the redraw.
        mBarChartFlowAllRoad.getData().notifyDataChanged();
        mBarChartFlowAllRoad.notifyDataSetChanged();
        mBarChartFlowAllRoad.invalidate();

    }

    private enum PopupWindowType {
        CAMERA, STATION, SERVICE_REGION, TRAFFIC_ACCIDENT, DANGEROUS_CAR, TRUCK
    }

}
