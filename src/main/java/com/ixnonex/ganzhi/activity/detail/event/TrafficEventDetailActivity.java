/*
 * Shows the full record of one reported traffic event and lets the user mark it complete. The
 * launching intent supplies the event type and master id; initData uses the type to pick which
 * layout sections are visible, then asks the presenter for the record, which returns through
 * getEventSubmitDataSuccess to fill the text views and photo grid. Confirming the complete button
 * sends the current user's name and id to the presenter, and its success callback reloads the
 * record. On back, the latest loaded submit status goes back to the caller as the activity result.
 */
package com.ixnonex.ganzhi.activity.detail.event;

import android.app.AlertDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixnonex.ganzhi.R;
import com.ixnonex.ganzhi.activity.detail.event.adapter.TrafficEventDetailPicsAdapter;
import com.ixnonex.ganzhi.activity.detail.event.bean.TrafficEventDetailBean;
import com.ixnonex.ganzhi.activity.detail.event.bean.TrafficEventDetailMediaSourceBean;
import com.ixnonex.ganzhi.activity.detail.event.bean.TrafficEventDetailResultBean;
import com.ixnonex.ganzhi.base.BaseActivity;
import com.ixnonex.ganzhi.enums.TrafficEventType;
import com.ixnonex.ganzhi.utils.ApplicationBaseDataUtil;
import com.ixnonex.ganzhi.view.AppSelectorWindow;

import java.util.ArrayList;
import java.util.List;

public class TrafficEventDetailActivity extends BaseActivity<TrafficEventDetailPresenter> implements TrafficEventDetailContract.View {

    @BindView(R.id.text_view_traffic_event_detail_status)
    TextView textViewStatus;

    /*施工上报信息*/
    @BindView(R.id.layout_traffic_event_detail_construction)
    ConstraintLayout layoutConstruction;
    @BindView(R.id.text_view_traffic_event_detail_construction_report_type)
    TextView textViewConstructionReportType;
    @BindView(R.id.text_view_traffic_event_detail_construction_type)
    TextView textViewConstructionType;
    @BindView(R.id.text_view_traffic_event_detail_construction_plan_start_date)
    TextView textViewConstructionPlanStartDate;
    @BindView(R.id.text_view_traffic_event_detail_construction_plan_end_date)
    TextView textViewConstructionPlanEndDate;
    @BindView(R.id.text_view_traffic_event_detail_construction_real_start_date)
    TextView textViewConstructionRealStartDate;
    @BindView(R.id.text_view_traffic_event_detail_construction_real_end_date)
    TextView textViewConstructionRealEndDate;

    /*基本信息*/
    @BindView(R.id.layout_traffic_event_detail_basic)
    ConstraintLayout layoutBasic;
    @BindView(R.id.text_view_traffic_event_detail_happened_date)
    TextView textViewHappenedDate;

    /*交通事故*/
    @BindView(R.id.layout_traffic_event_detail_traffic_accident)
    ConstraintLayout layoutTrafficAccident;
    @BindView(R.id.text_view_traffic_event_detail_traffic_accident_date)
    TextView textViewTrafficAccidentDate;
    @BindView(R.id.text_view_traffic_event_detail_traffic_accident_reporter_phone)
    TextView textViewTrafficAccidentReporterPhone;

    /*交通事故等级*/
    @BindView(R.id.layout_traffic_event_detail_traffic_accident_level)
    ConstraintLayout layoutTrafficAccidentLevel;
    @BindView(R.id.text_view_traffic_event_detail_traffic_accident_level)
    TextView textViewTrafficEventTrafficAccidentLevel;

    /*拍照信息*/
    @BindView(R.id.layout_traffic_event_detail_take_photo)
    ConstraintLayout layoutTakePhoto;
    @BindView(R.id.recycler_view_traffic_event_detail_photo)
    RecyclerView recyclerViewScenePhoto;

    /*路段信息*/
    @BindView(R.id.text_view_traffic_event_detail_road_section)
    TextView textViewRoadSection;
    @BindView(R.id.text_view_traffic_event_detail_road_direction)
    TextView textViewRoadDirection;
    @BindView(R.id.text_view_traffic_event_detail_position)
    TextView textViewTrafficEventPosition;
    @BindView(R.id.text_view_traffic_event_detail_stoke)
    TextView textViewTrafficEventStake;


    /*事件内容*/
    @BindView(R.id.text_view_traffic_event_detail_contain)
    TextView textViewDetailContain;
    @BindView(R.id.text_view_traffic_event_detail_describe)
    TextView textViewDetailDescribe;
    @BindView(R.id.text_view_traffic_event_detail_person)
    TextView textViewDetailPerson;
    @BindView(R.id.text_view_traffic_event_detail_company)
    TextView textViewDetailCompany;
    @BindView(R.id.text_view_traffic_event_detail_submit_date)
    TextView textViewDetailSubmitDate;
    @BindView(R.id.button_traffic_event_detail_complete)
    Button buttonDetailComplete;

    private AppSelectorWindow appSelectorWindow;
    private TrafficEventDetailPicsAdapter trafficEventDetailPicsAdapter;
    /**
     * Ordinal of a TrafficEventType, compared with enum ordinals in controlViewVisible and passed
     * to the presenter as the event type.
     */
    private int currentTrafficEvent;
    /**
     * Record id sent with both the load and the complete requests; it is null if the intent
     * carries no masterId extra.
     */
    private String masterId;
    /**
     * The very list object handed to the photo adapter; it is refilled in place so the adapter
     * sees new items without being replaced.
     */
    private List<TrafficEventDetailMediaSourceBean> mediaSourceBeans;
    //0默认变化的页面状态
    private int detailStatus = 0;


    @Override
    protected TrafficEventDetailPresenter createPresenter() {
        return new TrafficEventDetailPresenter();
    }

    @Override
    protected void initData() {

        // A missing extra gives 0, which is the ordinal of the first TrafficEventType constant, so
        // that type's layout is shown.
        currentTrafficEvent = getIntent().getIntExtra("eventType", 0);
        masterId = getIntent().getStringExtra("masterId");
        // Sections are chosen from the type alone, before any data has arrived.
        controlViewVisible();
        // getEventSubmitDataSuccess is the View callback that puts this type's and id's data on
        // screen.
        mPresenter.getEventSubmitData(currentTrafficEvent, masterId);
    }

    @Override
    protected void initView() {
        showToolBarBack(true);
        setCustomToolBarTitle(R.string.title_traffic_event_detail);
        // The list and adapter must exist before getEventSubmitDataSuccess runs, because it writes
        // into mediaSourceBeans and notifies the adapter.
        mediaSourceBeans = new ArrayList<>();
        trafficEventDetailPicsAdapter = new TrafficEventDetailPicsAdapter(this, mediaSourceBeans);
        // Photos are laid out three per row.
        recyclerViewScenePhoto.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerViewScenePhoto.setAdapter(trafficEventDetailPicsAdapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_traffic_event_detail;
    }

    @OnClick(R.id.button_traffic_event_detail_complete)
    void onButtonCompleteClicked() {
        // Completion is sent only after the user confirms; cancel just closes the dialog. The
        // request carries the current user's personnel name and user id from
        // ApplicationBaseDataUtil.
        new AlertDialog.Builder(this).setTitle(R.string.common_dialog_title)
                .setMessage(R.string.notice_traffic_event_status_submit)
                .setNegativeButton(R.string.common_dialog_cancel, (dialog, which) -> dialog.dismiss())
                .setPositiveButton(R.string.common_dialog_confirm, (dialog, which) -> mPresenter.manualEventSubmitComplete(currentTrafficEvent, masterId,
                        ApplicationBaseDataUtil.userInfo.getFStr_PersonerName(),
                        ApplicationBaseDataUtil.userInfo.getFInt_UserID())).show();
    }

    /**
     * Shows or hides each section by comparing the type with enum ordinals. Worked cases:
     * construction shows only the construction section; traffic accident shows the accident,
     * accident level and photo sections but hides the basic one; traffic jam shows only the basic
     * section; any other type shows the basic and photo sections.
     */
    private void controlViewVisible() {
        layoutConstruction.setVisibility(currentTrafficEvent == TrafficEventType.TRAFFIC_EVENT_TYPE_CONSTRUCTION.ordinal() ? View.VISIBLE : View.GONE);
        layoutBasic.setVisibility((currentTrafficEvent != TrafficEventType.TRAFFIC_EVENT_TYPE_CONSTRUCTION.ordinal() && currentTrafficEvent != TrafficEventType.TRAFFIC_EVENT_TYPE_TRAFFIC_ACCIDENT.ordinal()) ? View.VISIBLE : View.GONE);
        layoutTakePhoto.setVisibility((currentTrafficEvent != TrafficEventType.TRAFFIC_EVENT_TYPE_CONSTRUCTION.ordinal() && currentTrafficEvent != TrafficEventType.TRAFFIC_EVENT_TYPE_TRAFFIC_JAM.ordinal()) ? View.VISIBLE : View.GONE);
        layoutTrafficAccident.setVisibility(currentTrafficEvent == TrafficEventType.TRAFFIC_EVENT_TYPE_TRAFFIC_ACCIDENT.ordinal() ? View.VISIBLE : View.GONE);
        layoutTrafficAccidentLevel.setVisibility(currentTrafficEvent == TrafficEventType.TRAFFIC_EVENT_TYPE_TRAFFIC_ACCIDENT.ordinal() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void getEventSubmitDataSuccess(TrafficEventDetailResultBean data) {
        // Only the first row of Dt_EventData is shown; a null or empty list leaves every text view
        // and detailStatus as they were.
        List<TrafficEventDetailBean> eventData = data.getDt_EventData();
        if (eventData != null && eventData.size() > 0) {
            TrafficEventDetailBean detailBean = eventData.get(0);
            // Saved so that onBackPressed can return it to the caller.
            detailStatus = detailBean.getFInt_SubmitStatus();
            // Status 1 hides the complete button and uses the processed colour; any other value
            // keeps the button and uses the processing colour.
            buttonDetailComplete.setVisibility(detailBean.getFInt_SubmitStatus() == 1 ? View.GONE : View.VISIBLE);
            textViewStatus.setText(detailBean.getFStr_SubmitStatus());
            textViewStatus.setTextColor(getColor((detailBean.getFInt_SubmitStatus() == 1 ? R.color.traffic_event_status_processed : R.color.traffic_event_status_processing)));
            // Every field is filled whatever the type. Sections hidden by controlViewVisible
            // simply stay hidden.
            textViewConstructionReportType.setText(detailBean.getFStr_ConstructionReportType());
            textViewConstructionType.setText(detailBean.getFStr_ConstructionType());
            textViewConstructionPlanStartDate.setText(detailBean.getFStr_PlanStartTime());
            textViewConstructionPlanEndDate.setText(detailBean.getFStr_PlanEndTime());
            textViewConstructionRealStartDate.setText(detailBean.getFStr_RealStartTime());
            textViewConstructionRealEndDate.setText(detailBean.getFStr_RealEndTime());
            textViewHappenedDate.setText(detailBean.getFStr_HappenTime());
            textViewTrafficAccidentDate.setText(detailBean.getFStr_AccidentTime());
            textViewTrafficAccidentReporterPhone.setText(detailBean.getFStr_SubmitPeoplePhone());
            textViewRoadSection.setText(detailBean.getFStr_LineName());
            textViewRoadDirection.setText(detailBean.getFStr_LineDirection());
            textViewTrafficEventPosition.setText(detailBean.getFStr_Position());
            // When FStr_Stake is null or empty, the text is built from the start and end stakes
            // with the two-stake format; otherwise the single stake is shown with its own format.
            textViewTrafficEventStake.setText(TextUtils.isEmpty(detailBean.getFStr_Stake()) ? getString(R.string.traffic_event_item_two_stake, detailBean.getFStr_StartStake(), detailBean.getFStr_EndStake()) : getString(R.string.traffic_event_item_start_stake, detailBean.getFStr_Stake()));
            textViewTrafficEventTrafficAccidentLevel.setText(detailBean.getFStr_TrafficAccidentLevel());


            //事件内容
            textViewDetailContain.setText(detailBean.getFStr_SubmitConent());
            textViewDetailDescribe.setText(detailBean.getFStr_SubmitConentDesc());
            textViewDetailPerson.setText(detailBean.getFStr_SubmitUser());
            // The company name is the functionalUnitMap entry for the record's FInt_FuID; an id
            // with no entry shows no text.
            textViewDetailCompany.setText(ApplicationBaseDataUtil.functionalUnitMap.get(detailBean.getFInt_FuID()));
            textViewDetailSubmitDate.setText(detailBean.getFStr_SubmitTime());
        }

        // The photo list is replaced only when the reply has media; an empty or missing list keeps
        // the photos from the previous load, for example after the reload that follows completion.
        List<TrafficEventDetailMediaSourceBean> mediaSources = data.getList_MediaSources();
        if (mediaSources != null && mediaSources.size() > 0) {
            // Clearing and refilling the list object given to the adapter in initView, then
            // notifying it, redraws the whole grid.
            mediaSourceBeans.clear();
            mediaSourceBeans.addAll(mediaSources);
            trafficEventDetailPicsAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void manualEventSubmitCompleteSuccess() {
        showToast(R.string.traffic_event_detail_finish_success);
        // Reloading picks up the new status, so the button hides and detailStatus updates once the
        // reply reports status 1.
        mPresenter.getEventSubmitData(currentTrafficEvent, masterId);
    }

    /**
     * Every back press returns RESULT_OK with the last loaded status, even when nothing
     * changed.
     */
    @Override
    public void onBackPressed() {
        // the result has to be set before finishing, otherwise it is not delivered
        setResult(RESULT_OK, new Intent().putExtra("detailStatus", detailStatus));
        super.onBackPressed();
    }
}
