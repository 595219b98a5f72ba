/*
 * Collects a road event report for one of four types (construction, thrown materials, traffic jam,
 * traffic accident), chosen by tab, and sends it to the presenter as a JSON request body. initData
 * fills the option groups and defaults from ApplicationBaseDataUtil and checks the first tab;
 * onTabMenuClick sets currentTrafficEvent, and controlViewVisible shows the matching sections.
 * Values come from AppSelectorWindow popups, date pickers, text fields and camera captures.
 * verifyParams checks them per type, a confirm dialog follows, and uploadTrafficEventMsg picks one
 * of four builders. Shared state links the steps: the photo list ends in the marker "0", picFile
 * carries a capture to onActivityResult, and the chosen direction's stake bounds are used by
 * verifyStakeLegality.
 */
package com.ixnonex.ganzhi.fragment.report;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.ixnonex.ganzhi.R;
import com.ixnonex.ganzhi.base.BaseFragment;
import com.ixnonex.ganzhi.base.mvp.BaseResult;
import com.ixnonex.ganzhi.bean.CommonBean;
import com.ixnonex.ganzhi.enums.TrafficEventType;
import com.ixnonex.ganzhi.fragment.report.adapter.ReportPicsAdapter;
import com.ixnonex.ganzhi.fragment.report.bean.EventSubmitConstructionConserveDataBean;
import com.ixnonex.ganzhi.fragment.report.bean.EventSubmitLargeFlowDataBean;
import com.ixnonex.ganzhi.fragment.report.bean.EventSubmitObstacleDataBean;
import com.ixnonex.ganzhi.fragment.report.bean.EventSubmitTrafficAccidentDataBean;
import com.ixnonex.ganzhi.service.App;
import com.ixnonex.ganzhi.utils.ApplicationBaseDataUtil;
import com.ixnonex.ganzhi.utils.BitmapUtil;
import com.ixnonex.ganzhi.utils.CompressPicUtil;
import com.ixnonex.ganzhi.utils.DateUtil;
import com.ixnonex.ganzhi.utils.FilePath;
import com.ixnonex.ganzhi.utils.L;
import com.ixnonex.ganzhi.view.AppSelectorWindow;
import com.ixnonex.ganzhi.view.GridRadioGroup;
import com.ixnonex.ganzhi.view.SpinnerTextView;
import com.blankj.utilcode.util.GsonUtils;
import com.hjq.toast.ToastUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import static com.ixnonex.ganzhi.enums.TrafficEventType.TRAFFIC_EVENT_TYPE_CONSTRUCTION;
import static com.ixnonex.ganzhi.enums.TrafficEventType.TRAFFIC_EVENT_TYPE_THROWING_MATERIALS;
import static com.ixnonex.ganzhi.enums.TrafficEventType.TRAFFIC_EVENT_TYPE_TRAFFIC_ACCIDENT;
import static com.ixnonex.ganzhi.enums.TrafficEventType.TRAFFIC_EVENT_TYPE_TRAFFIC_JAM;

/**
 * Acts as the View side of TrafficEventReportContract: the presenter from createPresenter receives
 * one JSON RequestBody through one of four save methods and answers through saveEventSubmitSuccess
 * or saveEventSubmitFailed.
 */
public class TrafficEventReportFragment extends BaseFragment<TrafficEventReportPresenter> implements TrafficEventReportContract.View {

    /**
     * Request code passed to startActivityForResult by takePhotoMethod; onActivityResult adds a
     * photo to the list only when the returned code equals it.
     */
    private static final int TAKE_PHOTO_RESULT = 1;

    /**
     * Scrolled back to the top on every tab change, so the sections that just became visible are
     * shown from their start.
     */
    @BindView(R.id.nested_scroll_view_traffic_event_report_tab_contain)
    NestedScrollView nestedScrollViewContain;

    /**
     * Checked once in initData so that a type is selected before the user touches the form.
     */
    @BindView(R.id.radio_button_traffic_event_report_tab_construction)
    RadioButton tabConstruction;

    @BindView(R.id.layout_traffic_event_report_basic)
    ConstraintLayout layoutBasic;

    @BindView(R.id.layout_traffic_event_report_construction)
    ConstraintLayout layoutConstruction;

    @BindView(R.id.layout_traffic_event_report_traffic_accident)
    ConstraintLayout layoutTrafficAccident;

    @BindView(R.id.layout_traffic_event_report_take_photo)
    ConstraintLayout layoutTakePhoto;

    @BindView(R.id.layout_traffic_event_report_traffic_accident_level)
    ConstraintLayout layoutTrafficAccidentLevel;

    @BindView(R.id.layout_end_stake)
    LinearLayout layoutEndStake;

    @BindView(R.id.spinner_text_view_traffic_event_report_construction_report_type)
    SpinnerTextView spinnerTextViewConstructionReportType;

    @BindView(R.id.spinner_text_view_traffic_event_report_construction_type)
    SpinnerTextView spinnerTextViewConstructionType;

    @BindView(R.id.spinner_text_view_traffic_event_report_construction_plan_start_date)
    SpinnerTextView spinnerTextViewConstructionPlanStartDate;

    @BindView(R.id.spinner_text_view_traffic_event_report_construction_plan_end_date)
    SpinnerTextView spinnerTextViewConstructionPlanEndDate;

    @BindView(R.id.spinner_text_view_traffic_event_report_construction_real_start_date)
    SpinnerTextView spinnerTextViewConstructionRealStartDate;

    @BindView(R.id.spinner_text_view_traffic_event_report_construction_real_end_date)
    SpinnerTextView spinnerTextViewConstructionRealEndDate;

    @BindView(R.id.spinner_text_view_traffic_event_report_traffic_accident_date)
    SpinnerTextView spinnerTextViewTrafficAccidentDate;

    @BindView(R.id.spinner_text_view_traffic_event_report_happened_date)
    SpinnerTextView spinnerTextViewHappenedDate;

    @BindView(R.id.spinner_text_view_traffic_event_report_road_section)
    SpinnerTextView spinnerTextViewRoadSection;

    @BindView(R.id.spinner_text_view_traffic_event_report_road_direction)
    SpinnerTextView spinnerTextViewRoadDirection;

    @BindView(R.id.edit_text_traffic_event_report_traffic_accident_reporter_phone)
    EditText editTextTrafficAccidentReporterPhone;

    @BindView(R.id.text_view_traffic_event_report_stake_range)
    TextView textViewRoadStakeRange;

    @BindView(R.id.edit_text_traffic_event_report_start_stock_k)
    EditText editTextTrafficEventReportStartStockK;

    @BindView(R.id.edit_text_traffic_event_report_start_stock_m)
    EditText editTextTrafficEventReportStartStockM;

    @BindView(R.id.edit_text_traffic_event_report_end_stock_k)
    EditText editTextTrafficEventReportEndStockK;

    @BindView(R.id.edit_text_traffic_event_report_end_stock_m)
    EditText editTextTrafficEventReportEndStockM;

    /**
     * Its buttons are created at runtime in initData from ApplicationBaseDataUtil.positionCode,
     * not declared in the layout.
     */
    @BindView(R.id.grid_radio_group_traffic_event_report_position)
    GridRadioGroup gridRadioGroupTrafficEventPosition;

    @BindView(R.id.grid_radio_group_traffic_event_report_traffic_accident_level)
    GridRadioGroup gridRadioGroupTrafficEventTrafficAccidentLevel;

    @BindView(R.id.edit_text_traffic_event_report_contain)
    EditText editTextReportContain;

    @BindView(R.id.edit_text_traffic_event_report_describe)
    EditText editTextReportDescribe;

    @BindView(R.id.text_view_traffic_event_report_date)
    TextView textViewReportDate;

    @BindView(R.id.text_view_traffic_event_report_person)
    TextView textViewReportPerson;

    @BindView(R.id.text_view_traffic_event_report_company)
    TextView textViewReportCompany;

    @BindView(R.id.recycler_view_traffic_event_report_photo)
    RecyclerView recyclerViewScenePhoto;

    /**
     * One popup is reused by every list selector: each click handler loads its own item list into
     * it before showing it against the target SpinnerTextView.
     */
    private AppSelectorWindow appSelectorWindow;
    /**
     * Event type of the checked tab; it drives controlViewVisible, the per-type checks in
     * verifyParams and the builder chosen by uploadTrafficEventMsg. It is null until a tab is
     * checked, which initData does by checking the construction tab.
     */
    private TrafficEventType currentTrafficEvent;

    /**
     * Paths of compressed scene photos, newest first, followed by the marker entry "0", which is
     * kept last. This list instance is handed to ReportPicsAdapter, and each change to it is
     * followed by notifyDataSetChanged.
     */
    private List<String> listScenePhotos;
    private ReportPicsAdapter reportPicsAdapter;
    private boolean pageIsFirstVisible = true;
    /**
     * Target file of the capture in progress; takePhotoMethod sets it and onActivityResult reads
     * it, so it must keep its value between those two calls.
     */
    private File picFile;
    /**
     * Stake bounds of the chosen road direction, in kilometres with metres as the fraction. They
     * start at 0 and change only when the direction listener finds an entry in lineDirectionMap;
     * verifyStakeLegality tests typed stakes against them.
     */
    private float currentStartStake, currentEndStake;

    @Override
    protected TrafficEventReportPresenter createPresenter() {
        return new TrafficEventReportPresenter();
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {

    }

    @Override
    protected void initView() {

        try {
            // If construction throws, the exception is only printed and the field stays null for
            // the selector click handlers that use it.
            appSelectorWindow = new AppSelectorWindow(requireActivity(), false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initData() {

        // Any exception in this block is printed, and the setup steps after the failing one are
        // skipped.
        try {
            // The list starts with only the marker "0", so the grid first shows a single cell.
            listScenePhotos = new ArrayList<>();
            listScenePhotos.add("0");

            // Each position option becomes a RadioButton with the code in its tag and the label in
            // its text; the builder methods read both back from the checked button.
            for (CommonBean temp : ApplicationBaseDataUtil.positionCode) {
                RadioButton gridRadioButton = new RadioButton(requireContext());
                gridRadioButton.setTag(temp.getFStr_Code());
                gridRadioButton.setText(temp.getFStr_Text());
                gridRadioButton.setTextColor(getResources().getColor(R.color.text_view_text_color, null));
                gridRadioGroupTrafficEventPosition.addView(gridRadioButton);
            }

            // Accident levels are built the same way, with the code in the tag and the label in
            // the text.
            for (CommonBean temp : ApplicationBaseDataUtil.trafficAccidentLevel) {
                RadioButton gridRadioButton = new RadioButton(requireContext());
                gridRadioButton.setTag(temp.getFStr_Code());
                gridRadioButton.setText(temp.getFStr_Text());
                gridRadioButton.setTextColor(getResources().getColor(R.color.text_view_text_color, null));
                gridRadioGroupTrafficEventTrafficAccidentLevel.addView(gridRadioButton);
            }

            // Prefills the reporter phone field with the user's FStr_UserName and stamps the
            // current time as the report date; setUserVisibleHint repeats both each time the page
            // becomes visible.
            editTextTrafficAccidentReporterPhone.setText(ApplicationBaseDataUtil.userInfo.getFStr_UserName());
            textViewReportDate.setText(DateUtil.timeLongToString(System.currentTimeMillis()));
            textViewReportPerson.setText(ApplicationBaseDataUtil.userInfo.getFStr_PersonerName());
            // The company label is looked up in functionalUnitMap by the user's FInt_FuID.
            textViewReportCompany.setText(ApplicationBaseDataUtil.functionalUnitMap.get(ApplicationBaseDataUtil.userInfo.getFInt_FuID()));

            reportPicsAdapter = new ReportPicsAdapter(requireContext(), listScenePhotos);
            // Thumbnails are laid out three per row.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(requireContext(), 3);
            recyclerViewScenePhoto.setLayoutManager(gridLayoutManager);
            recyclerViewScenePhoto.setAdapter(reportPicsAdapter);
            reportPicsAdapter.notifyDataSetChanged();
            // A click on any grid cell, whatever its position, starts the camera permission check
            // and then a capture.
            reportPicsAdapter.setOnPicGridViewClickListener(position -> getCameraPermissions());

            // Checking this tab fires onTabMenuClick, which sets currentTrafficEvent to
            // construction and applies that type's visibility.
            tabConstruction.setChecked(true);
            // Any change of road section clears the direction's text and tag. The direction list
            // depends on the section, so a direction code from the previous section would
            // otherwise be submitted.
            spinnerTextViewRoadSection.setOnTextChangeListener((currentText, currentTag, userSelector) -> resetView(spinnerTextViewRoadDirection, R.string.hint_select_road_direction));

            spinnerTextViewRoadDirection.setOnTextChangeListener((currentText, currentTag, userSelector) -> {

                // An empty text or tag hides the stake range line and leaves the stored bounds as
                // they were.
                if (TextUtils.isEmpty(currentText) || TextUtils.isEmpty(currentTag)) {
                    textViewRoadStakeRange.setVisibility(View.GONE);
                } else {

                    // If no entry matches the tag, the previous bounds and range text stay
                    // unchanged.
                    CommonBean item = ApplicationBaseDataUtil.lineDirectionMap.get(currentTag);

                    if (item != null) {
                        // Stake strings become floats by dropping "K" and turning "+" into ".";
                        // for example, "K12+345" becomes "12.345" and then 12.345.
                        currentStartStake = Float.parseFloat(item.getFStr_StartStake().replace("K", "").replace("+", "."));
                        currentEndStake = Float.parseFloat(item.getFStr_EndStake().replace("K", "").replace("+", "."));

                        textViewRoadStakeRange.setVisibility(View.VISIBLE);
                        textViewRoadStakeRange.setText(getString(R.string.string_format_road_stake_range, item.getFStr_StartStake(), item.getFStr_EndStake()));
                    }
                }
            });

            pageIsFirstVisible = false;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * The hosting pager calls this when the page's visibility changes. Each time the page is
     * shown, the phone field and report date are refreshed, so a report date picked earlier is
     * replaced by the current time, and location permission is checked again.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (isVisibleToUser) {

            editTextTrafficAccidentReporterPhone.setText(ApplicationBaseDataUtil.userInfo.getFStr_UserName());
            textViewReportDate.setText(DateUtil.timeLongToString(System.currentTimeMillis()));

            getLocationPermissions();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onErrorCode(BaseResult baseResult) {
        super.onErrorCode(baseResult);
    }

    @Override
    public void showError(String msg) {
        super.showError(msg);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_traffic_event_report;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * Loads the report type list into the shared popup and shows it bound to this spinner; the
     * spinner's text and tag are later read as the name and the code.
     */
    @OnClick(R.id.spinner_text_view_traffic_event_report_construction_report_type)
    void onSpinnerTextViewConstructionReportTypeClicked() {
        appSelectorWindow.setSelectorItemsData(ApplicationBaseDataUtil.constructionReportType);
        appSelectorWindow.showSelectorPopWindow(R.string.traffic_event_report_construction_report_type, spinnerTextViewConstructionReportType);
    }

    @OnClick(R.id.spinner_text_view_traffic_event_report_construction_type)
    void onSpinnerTextViewConstructionTypeClicked() {
        appSelectorWindow.setSelectorItemsData(ApplicationBaseDataUtil.constructionType);
        appSelectorWindow.showSelectorPopWindow(R.string.traffic_event_report_construction_type, spinnerTextViewConstructionType);
    }

    @OnClick(R.id.spinner_text_view_traffic_event_report_construction_plan_start_date)
    void onSpinnerTextViewConstructionPlanStartDateClicked() {
        // A picked start is accepted when no end is set yet or the DateUtil.compareDate test
        // passes. Both handlers of a pair pass the start time first and the end time second, so
        // the same test guards edits at either end. A rejected pick keeps the old value and shows
        // a toast.
        DateUtil.showTimePickerView(requireContext(), (date, v) -> {

            if (!TextUtils.isEmpty(spinnerTextViewConstructionPlanEndDate.getText()) &&
                    DateUtil.compareDate(date.getTime(), DateUtil.timeStringToLong(spinnerTextViewConstructionPlanEndDate.getText().toString()))) {
                showToast(R.string.notice_start_time_error);
                return;
            }

            spinnerTextViewConstructionPlanStartDate.setText(DateUtil.timeLongToString(date.getTime()));
        });
    }

    @OnClick(R.id.spinner_text_view_traffic_event_report_construction_plan_end_date)
    void onSpinnerTextViewConstructionPlanEndDateClicked() {
        // Mirror of the start handler: the stored start time is the first argument and the picked
        // end time the second.
        DateUtil.showTimePickerView(requireContext(), (date, v) -> {

            if (!TextUtils.isEmpty(spinnerTextViewConstructionPlanStartDate.getText()) &&
                    DateUtil.compareDate(DateUtil.timeStringToLong(spinnerTextViewConstructionPlanStartDate.getText().toString()), date.getTime())) {
                showToast(R.string.notice_end_time_error);
                return;
            }

            spinnerTextViewConstructionPlanEndDate.setText(DateUtil.timeLongToString(date.getTime()));
        });
    }

    @OnClick(R.id.spinner_text_view_traffic_event_report_construction_real_start_date)
    void onSpinnerTextViewConstructionRealStartDateClicked() {
        // Same rule for the real times. verifyParams does not require them, so they can stay empty
        // and are then sent as empty strings.
        DateUtil.showTimePickerView(requireContext(), (date, v) -> {

            if (!TextUtils.isEmpty(spinnerTextViewConstructionRealEndDate.getText()) &&
                    DateUtil.compareDate(date.getTime(), DateUtil.timeStringToLong(spinnerTextViewConstructionRealEndDate.getText().toString()))) {
                showToast(R.string.notice_start_time_error);
                return;
            }

            spinnerTextViewConstructionRealStartDate.setText(DateUtil.timeLongToString(date.getTime()));
        });
    }

    @OnClick(R.id.spinner_text_view_traffic_event_report_construction_real_end_date)
    void onSpinnerTextViewConstructionRealEndDateClicked() {
        DateUtil.showTimePickerView(requireContext(), (date, v) -> {

            if (!TextUtils.isEmpty(spinnerTextViewConstructionRealStartDate.getText()) &&
                    DateUtil.compareDate(DateUtil.timeStringToLong(spinnerTextViewConstructionRealStartDate.getText().toString()), date.getTime())) {
                showToast(R.string.notice_end_time_error);
                return;
            }

            spinnerTextViewConstructionRealEndDate.setText(DateUtil.timeLongToString(date.getTime()));
        });
    }

    @OnClick(R.id.spinner_text_view_traffic_event_report_traffic_accident_date)
    void onSpinnerTextViewTrafficAccidentDateClicked() {
        // Accident, happened and report dates are taken as picked, with no ordering check.
        DateUtil.showTimePickerView(requireContext(), (date, v) -> spinnerTextViewTrafficAccidentDate.setText(DateUtil.timeLongToString(date.getTime())));
    }

    @OnClick(R.id.spinner_text_view_traffic_event_report_happened_date)
    void onSpinnerTextViewHappenedDateClicked() {
        DateUtil.showTimePickerView(requireContext(), (date, v) -> spinnerTextViewHappenedDate.setText(DateUtil.timeLongToString(date.getTime())));
    }

    @OnClick(R.id.text_view_traffic_event_report_date)
    void onTextViewReportDateClicked() {
        DateUtil.showTimePickerView(requireContext(), (date, v) -> textViewReportDate.setText(DateUtil.timeLongToString(date.getTime())));
    }

    @OnClick(R.id.spinner_text_view_traffic_event_report_road_section)
    void onSpinnerTextViewRoadSectionClicked() {
        appSelectorWindow.setSelectorItemsData(ApplicationBaseDataUtil.roadLine);
        appSelectorWindow.showSelectorPopWindow(R.string.traffic_event_report_road_section, spinnerTextViewRoadSection);
    }

    @OnClick(R.id.spinner_text_view_traffic_event_report_road_direction)
    void onSpinnerTextViewRoadDirectionClicked() {

        // Directions are keyed by the section's tag, so a direction can be chosen only after a
        // section has set that tag; resetView sets it back to null.
        if (spinnerTextViewRoadSection.getTag() == null) {
            showToast(R.string.warn_road_section_not_selected);
            return;
        }

        appSelectorWindow.setSelectorItemsData(ApplicationBaseDataUtil.lineDirection.get(spinnerTextViewRoadSection.getTag().toString()));
        appSelectorWindow.showSelectorPopWindow(R.string.traffic_event_report_road_direction, spinnerTextViewRoadDirection);
    }

    @OnClick(R.id.button_traffic_event_report_reset)
    void onResetButtonClicked() {
        resetParams();
    }

    @OnClick(R.id.button_traffic_event_report_upload)
    void onReportButtonClicked() {
        verifyParams();
    }

    /**
     * All four tab buttons share this handler. Unchecking a button also calls it with isChecked
     * false, so only the isChecked branch acts and the type switches once per tab change.
     */
    @OnCheckedChanged({R.id.radio_button_traffic_event_report_tab_construction,
            R.id.radio_button_traffic_event_report_tab_throwing_materials,
            R.id.radio_button_traffic_event_report_tab_traffic_jam,
            R.id.radio_button_traffic_event_report_tab_traffic_accident})
    void onTabMenuClick(CompoundButton view, boolean isChecked) {

        switch (view.getId()) {
            case R.id.radio_button_traffic_event_report_tab_construction:

                if (isChecked) {
                    currentTrafficEvent = TRAFFIC_EVENT_TYPE_CONSTRUCTION;
                    controlViewVisible();
                    nestedScrollViewContain.scrollTo(0, 0);
                }

                break;
            case R.id.radio_button_traffic_event_report_tab_throwing_materials:

                if (isChecked) {
                    currentTrafficEvent = TRAFFIC_EVENT_TYPE_THROWING_MATERIALS;
                    controlViewVisible();
                    nestedScrollViewContain.scrollTo(0, 0);
                }

                break;
            case R.id.radio_button_traffic_event_report_tab_traffic_jam:

                if (isChecked) {
                    currentTrafficEvent = TRAFFIC_EVENT_TYPE_TRAFFIC_JAM;
                    controlViewVisible();
                    nestedScrollViewContain.scrollTo(0, 0);
                }

                break;
            case R.id.radio_button_traffic_event_report_tab_traffic_accident:

                if (isChecked) {
                    currentTrafficEvent = TRAFFIC_EVENT_TYPE_TRAFFIC_ACCIDENT;
                    controlViewVisible();
                    nestedScrollViewContain.scrollTo(0, 0);
                }

                break;
            default:
                break;
        }
    }

    /**
     * Visibility per type: construction shows its own layout and the end stake; thrown materials
     * shows the basic layout and photos; jam shows the basic layout and the end stake; accident
     * shows the accident layouts and photos. verifyParams checks the same sections, for example
     * end stakes only for construction and jam and photos only for accident and thrown materials.
     */
    private void controlViewVisible() {

        layoutConstruction.setVisibility(currentTrafficEvent == TRAFFIC_EVENT_TYPE_CONSTRUCTION ? View.VISIBLE : View.GONE);
        layoutBasic.setVisibility((currentTrafficEvent == TRAFFIC_EVENT_TYPE_CONSTRUCTION || currentTrafficEvent == TRAFFIC_EVENT_TYPE_TRAFFIC_ACCIDENT) ? View.GONE : View.VISIBLE);
        layoutTakePhoto.setVisibility((currentTrafficEvent == TRAFFIC_EVENT_TYPE_CONSTRUCTION || currentTrafficEvent == TRAFFIC_EVENT_TYPE_TRAFFIC_JAM) ? View.GONE : View.VISIBLE);
        layoutEndStake.setVisibility((currentTrafficEvent == TRAFFIC_EVENT_TYPE_CONSTRUCTION || currentTrafficEvent == TRAFFIC_EVENT_TYPE_TRAFFIC_JAM) ? View.VISIBLE : View.GONE);
        layoutTrafficAccident.setVisibility((currentTrafficEvent == TRAFFIC_EVENT_TYPE_TRAFFIC_ACCIDENT) ? View.VISIBLE : View.GONE);
        layoutTrafficAccidentLevel.setVisibility((currentTrafficEvent == TRAFFIC_EVENT_TYPE_TRAFFIC_ACCIDENT ? View.VISIBLE : View.GONE));
    }

    /**
     * Builds a new RxPermissions on the hosting activity for each call. If the camera is already
     * granted, the capture starts at once. Otherwise a non-cancelable dialog explains the request:
     * Cancel ends the flow, and confirm asks the system for the permission.
     */
    private void getCameraPermissions() {
        RxPermissions rxPermissions = new RxPermissions(requireActivity());

        if (rxPermissions.isGranted(Manifest.permission.CAMERA)) {
            takePhotoMethod(TAKE_PHOTO_RESULT);
        } else {
            new AlertDialog.Builder(requireContext())
                    .setTitle(R.string.camera_permission_dialog_title)
                    .setMessage(R.string.camera_permissions_dialog_message)
                    .setPositiveButton(R.string.permissions_dialog_confirm, (dialogInterface, i) -> {
                        dialogInterface.dismiss();
                        // requestEachCombined merges the results for all listed permissions into
                        // one Permission object; with only CAMERA listed, it reflects that one
                        // permission. The two denial branches show the same toast and differ only
                        // in the log line.
                        rxPermissions.requestEachCombined(Manifest.permission.CAMERA)
                                .subscribe(permission -> { // will emit 1 Permission object
                                    if (permission.granted) {
                                        // All permissions are granted !
                                        L.w(permission.name + " is granted.");
                                        takePhotoMethod(TAKE_PHOTO_RESULT);
                                    } else if (permission.shouldShowRequestPermissionRationale) {
                                        // At least one denied permission without ask never again
                                        L.w(permission.name + " is denied. More info should be provided.");
                                        showToast(R.string.notice_video_record_need_camera_permission);
                                    } else {
                                        // At least one denied permission with ask never again
                                        // Need to go to the settings
                                        L.w(permission.name + " is denied.");
                                        showToast(R.string.notice_video_record_need_camera_permission);
                                    }
                                });
                    })
                    .setNegativeButton(R.string.common_dialog_cancel, null)
                    .setCancelable(false)
                    .show();
        }
    }

    /**
     * Same flow as getCameraPermissions, but for fine location. When the permission is granted,
     * location updates start on App.mLocationClient if it exists; a null client means nothing
     * happens.
     */
    private void getLocationPermissions() {
        RxPermissions rxPermissions = new RxPermissions(requireActivity());

        if (rxPermissions.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            if (App.mLocationClient != null) App.mLocationClient.startLocation();
        } else {
            new AlertDialog.Builder(requireContext())
                    .setTitle(R.string.location_permission_dialog_title)
                    .setMessage(R.string.location_permissions_dialog_message)
                    .setPositiveButton(R.string.permissions_dialog_confirm, (dialogInterface, i) -> {
                        dialogInterface.dismiss();
                        rxPermissions.requestEachCombined(Manifest.permission.ACCESS_FINE_LOCATION)
                                .subscribe(permission -> { // will emit 1 Permission object
                                    if (permission.granted) {
                                        // All permissions are granted !
                                        L.w(permission.name + " is granted.");
                                        if (App.mLocationClient != null)
                                            App.mLocationClient.startLocation();
                                    } else if (permission.shouldShowRequestPermissionRationale) {
                                        // At least one denied permission without ask never again
                                        L.w(permission.name + " is denied. More info should be provided.");
                                        showToast(R.string.notice_need_location_permission);
                                    } else {
                                        // At least one denied permission with ask never again
                                        // Need to go to the settings
                                        L.w(permission.name + " is denied.");
                                        showToast(R.string.notice_need_location_permission);
                                    }
                                });
                    })
                    .setNegativeButton(R.string.common_dialog_cancel, null)
                    .setCancelable(false)
                    .show();
        }
    }

    /**
     * The file name is the current time to the second in the pattern yyyyMMdd_HHmmss plus ".jpg",
     * so two captures within one second get the same name.
     */
    private void takePhotoMethod(int requestCode) {
        //用于保存调用相机拍照后所生成的文件
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault());
        String timeStamp = sdf.format(new Date()); //自定义文件名称
        picFile = new File(FilePath.UploadPicPath, timeStamp + ".jpg");
        if (picFile != null) {
            //跳转到调用系统相机
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            Uri pictureUri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                pictureUri = FileProvider.getUriForFile(mContext, mContext.getPackageName(), picFile);
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            } else {
                pictureUri = Uri.fromFile(picFile);
            }
            // EXTRA_OUTPUT makes the camera app write the full image into picFile instead of
            // returning a thumbnail in the result Intent.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, pictureUri);
            startActivityForResult(intent, requestCode);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled capture adds nothing.
        if (Activity.RESULT_OK == resultCode) {

            // The compressed copy gets its own time-based name in the UploadCompressPicFile
            // folder, separate from the capture in picFile.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault());
            String timeStamp = sdf.format(new Date()); //自定义文件名称
            String pathName = FilePath.UploadCompressPicFile + File.separator + timeStamp + ".jpg";
            // Compression runs for every OK result, before the request code is checked.
            boolean isCompress = CompressPicUtil.compressImage(picFile.getPath(), pathName);

            if (requestCode == TAKE_PHOTO_RESULT) {
                if (isCompress) {
                    // Inserting at index 0 keeps the marker "0" last and shows the newest photo
                    // first. If compression fails, the list is unchanged and only a toast is
                    // shown.
                    listScenePhotos.add(0, pathName);
                } else {
                    ToastUtils.show(R.string.take_photo_failed);
                }

                reportPicsAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Checks run in a fixed order; the first failure shows its toast and returns, so the user sees
     * one problem at a time. The confirm dialog appears only when every check passes, and
     * confirming calls uploadTrafficEventMsg.
     */
    private void verifyParams() {

        if (currentTrafficEvent == TRAFFIC_EVENT_TYPE_CONSTRUCTION) {

            if (TextUtils.isEmpty(spinnerTextViewConstructionReportType.getText())) {
                showToast(R.string.warn_no_select_conserve_report_type);
                return;
            }
            if (TextUtils.isEmpty(spinnerTextViewConstructionType.getText())) {
                showToast(R.string.warn_no_select_conserve_type);
                return;
            }
            // Plan dates are required for construction; the real start and end dates are not
            // checked.
            if (TextUtils.isEmpty(spinnerTextViewConstructionPlanStartDate.getText())) {
                showToast(R.string.warn_no_select_plan_start_date);
                return;
            }
            if (TextUtils.isEmpty(spinnerTextViewConstructionPlanEndDate.getText())) {
                showToast(R.string.warn_no_select_plan_end_date);
                return;
            }
        }

        if (currentTrafficEvent == TRAFFIC_EVENT_TYPE_TRAFFIC_ACCIDENT) {

            if (TextUtils.isEmpty(spinnerTextViewTrafficAccidentDate.getText())) {
                showToast(R.string.warn_no_select_traffic_accident_date);
                return;
            }
            // The phone field only has to be non-empty; its content is not checked further.
            if (TextUtils.isEmpty(editTextTrafficAccidentReporterPhone.getText())) {
                showToast(R.string.warn_no_select_traffic_accident_reporter_phone);
                return;
            }
            // View.NO_ID from getCheckedRadioButtonId means no level button is checked.
            if (gridRadioGroupTrafficEventTrafficAccidentLevel.getCheckedRadioButtonId() == View.NO_ID) {
                showToast(R.string.warn_no_select_traffic_accident_level);
                return;
            }
        }

        // The happened date is required only for thrown materials and jam, the two types for which
        // controlViewVisible shows the basic layout.
        if (currentTrafficEvent != TRAFFIC_EVENT_TYPE_CONSTRUCTION && currentTrafficEvent != TRAFFIC_EVENT_TYPE_TRAFFIC_ACCIDENT && TextUtils.isEmpty(spinnerTextViewHappenedDate.getText())) {
            showToast(R.string.warn_no_select_happened_date);
            return;
        }
        // Road section and direction are required for every type, because each builder reads their
        // tags as codes.
        if (TextUtils.isEmpty(spinnerTextViewRoadSection.getText())) {
            showToast(R.string.warn_no_select_road_section);
            return;
        }
        if (TextUtils.isEmpty(spinnerTextViewRoadDirection.getText())) {
            showToast(R.string.warn_no_select_road_direction);
            return;
        }
        if (TextUtils.isEmpty(editTextTrafficEventReportStartStockK.getText())) {
            showToast(R.string.warn_no_select_start_stock);
            return;
        }
        if (TextUtils.isEmpty(editTextTrafficEventReportStartStockM.getText())) {
            showToast(R.string.warn_no_select_start_stock);
            return;
        }

        // The start stake must lie inside the selected direction's range. Both parts go through
        // Integer.parseInt and Float.parseFloat in verifyStakeLegality, which throw on text that
        // is not a number.
        if (!verifyStakeLegality(editTextTrafficEventReportStartStockK.getText().toString(), editTextTrafficEventReportStartStockM.getText().toString())) {
            showToast(R.string.warn_no_select_start_stock_wrong);
            return;
        }

        // End stakes are checked only for the two types whose layout shows them, using the same
        // range test as the start stake.
        if (currentTrafficEvent == TRAFFIC_EVENT_TYPE_CONSTRUCTION || currentTrafficEvent == TRAFFIC_EVENT_TYPE_TRAFFIC_JAM) {

            if (TextUtils.isEmpty(editTextTrafficEventReportEndStockK.getText())) {
                showToast(R.string.warn_no_select_end_stock);
                return;
            }
            if (TextUtils.isEmpty(editTextTrafficEventReportEndStockM.getText())) {
                showToast(R.string.warn_no_select_end_stock);
                return;
            }

            if (!verifyStakeLegality(editTextTrafficEventReportEndStockK.getText().toString(), editTextTrafficEventReportEndStockM.getText().toString())) {
                showToast(R.string.warn_no_select_end_stock_wrong);
                return;
            }
        }

        // A position is required for every type, because each builder reads the checked position
        // button.
        if (gridRadioGroupTrafficEventPosition.getCheckedRadioButtonId() == View.NO_ID) {
            showToast(R.string.warn_no_select_position);
            return;
        }

        if (TextUtils.isEmpty(editTextReportContain.getText())) {
            showToast(R.string.warn_no_select_report_contain);
            return;
        }

        // only the "add photo" placeholder is left, so no scene photo was taken
        if ((currentTrafficEvent == TRAFFIC_EVENT_TYPE_TRAFFIC_ACCIDENT || currentTrafficEvent == TRAFFIC_EVENT_TYPE_THROWING_MATERIALS) && listScenePhotos.size() == 1) {
            showToast(R.string.warn_no_select_scene_photo);
            return;
        }


        // The dialog is non-cancelable, so it closes only through its confirm or cancel button.
        new AlertDialog.Builder(requireContext())
                .setTitle(R.string.common_dialog_title)
                .setMessage(R.string.notice_confirm_upload_traffic_event_report)
                .setCancelable(false)
                .setPositiveButton(R.string.common_dialog_confirm, (dialog, which) -> {
                    dialog.dismiss();
                    uploadTrafficEventMsg();
                })
                .setNegativeButton(R.string.common_dialog_cancel, (dialog, which) -> dialog.dismiss())
                .show();


    }

    /**
     * Presenter callback after a successful save: shows a fixed message and clears the form for
     * the next report; the current tab stays selected.
     */
    @Override
    public void saveEventSubmitSuccess() {
        showToast("事件信息上报成功!");
        resetParams();
    }

    /**
     * On failure only a message is shown, and the form keeps its values so the report can be sent
     * again.
     */
    @Override
    public void saveEventSubmitFailed() {
        showToast("上报失败，请稍后再试!");
    }

    /**
     * Picks the builder and presenter call for the current type; when currentTrafficEvent is null,
     * none of them runs.
     */
    private void uploadTrafficEventMsg() {
        if (currentTrafficEvent == TRAFFIC_EVENT_TYPE_CONSTRUCTION) {
            mPresenter.saveEventSubmitConstructionConserve(assignConserveParams());
        } else if (currentTrafficEvent == TRAFFIC_EVENT_TYPE_TRAFFIC_ACCIDENT) {
            mPresenter.saveEventSubmitTrafficAccident(assignTrafficAccidentParams());
        } else if (currentTrafficEvent == TRAFFIC_EVENT_TYPE_THROWING_MATERIALS) {
            mPresenter.saveEventSubmitObstacle(assignThrowingMaterialsParams());
        } else if (currentTrafficEvent == TRAFFIC_EVENT_TYPE_TRAFFIC_JAM) {
            mPresenter.saveEventSubmitLargeFlow(assignTrafficJamParams());
        }
    }

    /**
     * Each getTag().toString() here needs the view's tag to be set, while verifyParams checks only
     * the text of those views. Codes come from tags and names from the visible text. Stakes are
     * sent as K and M joined by a space, unpadded: K "12" with M "5" gives "12 5".
     */
    private RequestBody assignConserveParams() {
        EventSubmitConstructionConserveDataBean dataBean = new EventSubmitConstructionConserveDataBean();

        dataBean.setFInt_MasterID("0");
        dataBean.setFStr_ConstructionReportTypeCode(spinnerTextViewConstructionReportType.getTag().toString());
        dataBean.setFStr_ConstructionReportType(spinnerTextViewConstructionReportType.getText().toString());

        dataBean.setFStr_ConstructionTypeCode(spinnerTextViewConstructionType.getTag().toString());
        dataBean.setFStr_ConstructionType(spinnerTextViewConstructionType.getText().toString());

        dataBean.setFStr_PlanStartTime(spinnerTextViewConstructionPlanStartDate.getText().toString());
        dataBean.setFStr_PlanEndTime(spinnerTextViewConstructionPlanEndDate.getText().toString());

        dataBean.setFStr_RealStartTime(spinnerTextViewConstructionRealStartDate.getText().toString());
        dataBean.setFStr_RealEndTime(spinnerTextViewConstructionRealEndDate.getText().toString());

        dataBean.setFStr_LineCode(spinnerTextViewRoadSection.getTag().toString());
        dataBean.setFStr_LineName(spinnerTextViewRoadSection.getText().toString());

        dataBean.setFStr_LineDirectionCode(spinnerTextViewRoadDirection.getTag().toString());
        dataBean.setFStr_LineDirection(spinnerTextViewRoadDirection.getText().toString());

        dataBean.setFStr_StartStake(editTextTrafficEventReportStartStockK.getText().toString() + " " + editTextTrafficEventReportStartStockM.getText().toString());
        dataBean.setFStr_EndStake(editTextTrafficEventReportEndStockK.getText().toString() + " " + editTextTrafficEventReportEndStockM.getText().toString());

        dataBean.setFStr_PositionCode(gridRadioGroupTrafficEventPosition.getCheckRadioButton().getTag().toString());
        dataBean.setFStr_Position(gridRadioGroupTrafficEventPosition.getCheckRadioButton().getText().toString());

        dataBean.setFStr_SubmitConent(editTextReportContain.getText().toString());
        dataBean.setFStr_SubmitConentDesc(editTextReportDescribe.getText().toString());

        dataBean.setFStr_SubmitUserID(ApplicationBaseDataUtil.userInfo.getFInt_UserID());
        dataBean.setFStr_SubmitUser(ApplicationBaseDataUtil.userInfo.getFStr_PersonerName());
        dataBean.setFInt_FuID(ApplicationBaseDataUtil.userInfo.getFInt_FuID());
        dataBean.setFStr_SubmitTime(textViewReportDate.getText().toString());

        // The coordinates are whatever App.currentLatitude and App.currentLongitude hold when the
        // body is built, turned into strings.
        dataBean.setFStr_GdLatitude(String.valueOf(App.currentLatitude));
        dataBean.setFStr_GdLongitude(String.valueOf(App.currentLongitude));

        // Gson serializes the bean into the body, which carries a UTF-8 JSON media type.
        return RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), GsonUtils.toJson(dataBean));
    }

    /**
     * Differs from the construction body by carrying the accident time, reporter phone, a single
     * stake, the accident level and the photos.
     */
    private RequestBody assignTrafficAccidentParams() {
        EventSubmitTrafficAccidentDataBean dataBean = new EventSubmitTrafficAccidentDataBean();

        dataBean.setFInt_MasterID("0");
        dataBean.setFStr_AccidentTime(spinnerTextViewTrafficAccidentDate.getText().toString());
        dataBean.setFStr_SubmitPeoplePhone(editTextTrafficAccidentReporterPhone.getText().toString());

        dataBean.setFStr_LineCode(spinnerTextViewRoadSection.getTag().toString());
        dataBean.setFStr_LineName(spinnerTextViewRoadSection.getText().toString());
        dataBean.setFStr_LineDirectionCode(spinnerTextViewRoadDirection.getTag().toString());
        dataBean.setFStr_LineDirection(spinnerTextViewRoadDirection.getText().toString());
        dataBean.setFStr_Stake(editTextTrafficEventReportStartStockK.getText().toString() + " " + editTextTrafficEventReportStartStockM.getText().toString());

        dataBean.setFStr_PositionCode(gridRadioGroupTrafficEventPosition.getCheckRadioButton().getTag().toString());
        dataBean.setFStr_Position(gridRadioGroupTrafficEventPosition.getCheckRadioButton().getText().toString());

        dataBean.setFStr_TrafficAccidentLevelCode(gridRadioGroupTrafficEventTrafficAccidentLevel.getCheckRadioButton().getTag().toString());
        dataBean.setFStr_TrafficAccidentLevel(gridRadioGroupTrafficEventTrafficAccidentLevel.getCheckRadioButton().getText().toString());

        dataBean.setFStr_SubmitConent(editTextReportContain.getText().toString());
        dataBean.setFStr_SubmitConentDesc(editTextReportDescribe.getText().toString());

        dataBean.setFStr_SubmitUserID(ApplicationBaseDataUtil.userInfo.getFInt_UserID());
        dataBean.setFStr_SubmitUser(ApplicationBaseDataUtil.userInfo.getFStr_PersonerName());
        dataBean.setFInt_FuID(ApplicationBaseDataUtil.userInfo.getFInt_FuID());
        dataBean.setFStr_SubmitTime(textViewReportDate.getText().toString());

        // Skips the marker "0" and turns each photo path into Base64 through BitmapUtil, newest
        // first. With only the marker left the list would be empty, but verifyParams rejects that
        // case for this type.
        List<String> imagesList = new ArrayList<>();
        for (String imagePath : listScenePhotos) {
            if (!imagePath.equals("0")) {
                imagesList.add(BitmapUtil.imageToBase64(imagePath));
            }
        }
        dataBean.setList_ImageResources(imagesList);

        dataBean.setFStr_GdLatitude(String.valueOf(App.currentLatitude));
        dataBean.setFStr_GdLongitude(String.valueOf(App.currentLongitude));

        // Logs the whole JSON, including the Base64 image strings.
        L.e(GsonUtils.toJson(dataBean));
        return RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), GsonUtils.toJson(dataBean));
    }

    /**
     * The thrown-materials body carries the happened time, a single stake, the position, both
     * texts, user data, the photos and the coordinates.
     */
    private RequestBody assignThrowingMaterialsParams() {
        EventSubmitObstacleDataBean dataBean = new EventSubmitObstacleDataBean();

        dataBean.setFInt_MasterID("0");
        dataBean.setFStr_HappenTime(spinnerTextViewHappenedDate.getText().toString());

        dataBean.setFStr_LineCode(spinnerTextViewRoadSection.getTag().toString());
        dataBean.setFStr_LineName(spinnerTextViewRoadSection.getText().toString());

        dataBean.setFStr_LineDirectionCode(spinnerTextViewRoadDirection.getTag().toString());
        dataBean.setFStr_LineDirection(spinnerTextViewRoadDirection.getText().toString());

        dataBean.setFStr_Stake(editTextTrafficEventReportStartStockK.getText().toString() + " " + editTextTrafficEventReportStartStockM.getText().toString());

        dataBean.setFStr_PositionCode(gridRadioGroupTrafficEventPosition.getCheckRadioButton().getTag().toString());
        dataBean.setFStr_Position(gridRadioGroupTrafficEventPosition.getCheckRadioButton().getText().toString());

        dataBean.setFStr_SubmitConent(editTextReportContain.getText().toString());
        dataBean.setFStr_SubmitConentDesc(editTextReportDescribe.getText().toString());

        dataBean.setFStr_SubmitUserID(ApplicationBaseDataUtil.userInfo.getFInt_UserID());
        dataBean.setFStr_SubmitUser(ApplicationBaseDataUtil.userInfo.getFStr_PersonerName());
        dataBean.setFInt_FuID(ApplicationBaseDataUtil.userInfo.getFInt_FuID());
        dataBean.setFStr_SubmitTime(textViewReportDate.getText().toString());

        List<String> imagesList = new ArrayList<>();
        for (String temp : listScenePhotos) {
            if (!temp.equals("0")) {
                imagesList.add(BitmapUtil.imageToBase64(temp));
            }
        }
        dataBean.setList_ImageResources(imagesList);

        dataBean.setFStr_GdLatitude(String.valueOf(App.currentLatitude));
        dataBean.setFStr_GdLongitude(String.valueOf(App.currentLongitude));

        return RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), GsonUtils.toJson(dataBean));
    }

    /**
     * The jam body carries start and end stakes and no image list, even if photos were taken while
     * another tab was open.
     */
    private RequestBody assignTrafficJamParams() {
        EventSubmitLargeFlowDataBean dataBean = new EventSubmitLargeFlowDataBean();

        dataBean.setFInt_MasterID("0");
        dataBean.setFStr_HappenTime(spinnerTextViewHappenedDate.getText().toString());

        dataBean.setFStr_LineCode(spinnerTextViewRoadSection.getTag().toString());
        dataBean.setFStr_LineName(spinnerTextViewRoadSection.getText().toString());
        dataBean.setFStr_LineDirectionCode(spinnerTextViewRoadDirection.getTag().toString());
        dataBean.setFStr_LineDirection(spinnerTextViewRoadDirection.getText().toString());

        dataBean.setFStr_StartStake(editTextTrafficEventReportStartStockK.getText().toString() + " " + editTextTrafficEventReportStartStockM.getText().toString());
        dataBean.setFStr_EndStake(editTextTrafficEventReportEndStockK.getText().toString() + " " + editTextTrafficEventReportEndStockM.getText().toString());

        dataBean.setFStr_PositionCode(gridRadioGroupTrafficEventPosition.getCheckRadioButton().getTag().toString());
        dataBean.setFStr_Position(gridRadioGroupTrafficEventPosition.getCheckRadioButton().getText().toString());

        dataBean.setFStr_SubmitConent(editTextReportContain.getText().toString());
        dataBean.setFStr_SubmitConentDesc(editTextReportDescribe.getText().toString());

        dataBean.setFStr_SubmitUserID(ApplicationBaseDataUtil.userInfo.getFInt_UserID());
        dataBean.setFStr_SubmitUser(ApplicationBaseDataUtil.userInfo.getFStr_PersonerName());
        dataBean.setFInt_FuID(ApplicationBaseDataUtil.userInfo.getFInt_FuID());
        dataBean.setFStr_SubmitTime(textViewReportDate.getText().toString());

        dataBean.setFStr_GdLatitude(String.valueOf(App.currentLatitude));
        dataBean.setFStr_GdLongitude(String.valueOf(App.currentLongitude));

        return RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), GsonUtils.toJson(dataBean));
    }

    /**
     * Clears the inputs and selections of all four types, not just the visible one. It does not
     * change the tab, the report date or the stake bounds.
     */
    private void resetParams() {
        resetView(spinnerTextViewConstructionReportType, R.string.hint_select_conserve_report_type);
        resetView(spinnerTextViewConstructionType, R.string.hint_select_conserve_type);
        resetView(spinnerTextViewConstructionPlanStartDate, R.string.hint_select_plan_start_date);
        resetView(spinnerTextViewConstructionPlanEndDate, R.string.hint_select_plan_end_date);
        resetView(spinnerTextViewConstructionRealStartDate, R.string.hint_select_real_start_date);
        resetView(spinnerTextViewConstructionRealEndDate, R.string.hint_select_real_end_date);

        resetView(spinnerTextViewTrafficAccidentDate, R.string.hint_select_traffic_accident_date);
        resetView(spinnerTextViewHappenedDate, R.string.hint_select_happened_date);

        // The reporter phone is emptied here; setUserVisibleHint fills it again the next time the
        // page is shown.
        resetView(editTextTrafficAccidentReporterPhone, R.string.hint_input_traffic_accident_reporter_phone);

        resetView(spinnerTextViewRoadSection, R.string.hint_select_road_section);
        resetView(spinnerTextViewRoadDirection, R.string.hint_select_road_direction);

        resetView(editTextTrafficEventReportStartStockK, R.string.hint_input);
        resetView(editTextTrafficEventReportStartStockM, R.string.hint_input);
        resetView(editTextTrafficEventReportEndStockK, R.string.hint_input);
        resetView(editTextTrafficEventReportEndStockM, R.string.hint_input);

        resetView(editTextReportContain, R.string.hint_input_report_contain);
        resetView(editTextReportDescribe, R.string.hint_input_report_describe);

        // Restores the single marker entry, so the grid shows one cell and the photo check in
        // verifyParams sees a size of 1.
        listScenePhotos.clear();
        listScenePhotos.add("0");
        reportPicsAdapter.notifyDataSetChanged();

        gridRadioGroupTrafficEventTrafficAccidentLevel.clearCheck();
        gridRadioGroupTrafficEventPosition.clearCheck();
    }

    /**
     * Clearing the tag matters as much as clearing the text: the direction click handler tests the
     * section's tag for null, and the builders read tags as codes. Views that are not TextViews
     * are left unchanged.
     */
    private void resetView(View view, int hintStringResId) {
        if (view instanceof TextView) {
            view.setTag(null);
            ((TextView) view).setText("");
            ((TextView) view).setHint(hintStringResId);
        }
        if (view instanceof EditText) {
            view.setTag(null);
            ((EditText) view).setText("");
            ((EditText) view).setHint(hintStringResId);
        }
    }

    /**
     * Returns true when K.M, with M in metres, lies within currentStartStake..currentEndStake,
     * both ends inclusive. Examples: K "12" with M "5" gives "12.005", M "45" gives "12.045", and
     * M "1200" returns false at once.
     */
    private boolean verifyStakeLegality(String stakeKStr, String stakeMStr) {
        // pad the metre part to three digits so "K.M" parses as a kilometre value
        int stakeM = Integer.parseInt(stakeMStr);
        // Metre values of 100 to 999 are used as typed; 1000 or more is no stake.
        if (stakeM < 10) {
            stakeMStr = "00" + stakeM;
        } else if (stakeM < 100) {
            stakeMStr = "0" + stakeM;
        } else if (stakeM >= 1000) {
            return false;
        }

        // Both this value and the bounds come from Float.parseFloat, so they carry the same float
        // rounding.
        float currentStake = Float.parseFloat(stakeKStr + "." + stakeMStr);

        return !(currentStake < currentStartStake || currentStake > currentEndStake);
    }
}
