/*
 * Shows a paged, pull-to-refresh list of traffic events of one chosen type, filtered by a start
 * date, an end date and a finished or unfinished status. Four type radio buttons each install
 * their own adapter and backing list. Every filter change resets pageIndex to 1 and calls
 * getEventData, which hands the current type, both date texts, the status tag and the page to the
 * presenter. Results come back through the View callbacks: the refresh ones replace the list of
 * that type, the load-more ones append to it, and both tell SwipeRecyclerView whether another page
 * may exist. Tapping a row opens the detail screen with the type ordinal and that row's master id.
 */
package com.ixnonex.ganzhi.fragment.cooperate;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.ixnonex.ganzhi.R;
import com.ixnonex.ganzhi.activity.detail.event.TrafficEventDetailActivity;
import com.ixnonex.ganzhi.activity.event.TrafficEventDetailsActivity;
import com.ixnonex.ganzhi.base.BaseFragment;
import com.ixnonex.ganzhi.bean.CommonBean;
import com.ixnonex.ganzhi.enums.TrafficEventType;
import com.ixnonex.ganzhi.fragment.cooperate.adapter.TrafficEventConstructionAdapter;
import com.ixnonex.ganzhi.fragment.cooperate.adapter.TrafficEventListAdapter;
import com.ixnonex.ganzhi.fragment.cooperate.adapter.TrafficEventThrowingMaterialsAdapter;
import com.ixnonex.ganzhi.fragment.cooperate.adapter.TrafficEventTrafficAccidentAdapter;
import com.ixnonex.ganzhi.fragment.cooperate.adapter.TrafficEventTrafficJamAdapter;
import com.ixnonex.ganzhi.fragment.cooperate.bean.TrafficEventDetailBean;
import com.ixnonex.ganzhi.fragment.report.bean.EventSubmitConstructionConserveDataBean;
import com.ixnonex.ganzhi.fragment.report.bean.EventSubmitLargeFlowDataBean;
import com.ixnonex.ganzhi.fragment.report.bean.EventSubmitObstacleDataBean;
import com.ixnonex.ganzhi.fragment.report.bean.EventSubmitTrafficAccidentDataBean;
import com.ixnonex.ganzhi.utils.DateUtil;
import com.ixnonex.ganzhi.view.AppSelectorWindow;
import com.ixnonex.ganzhi.view.SpinnerTextView;
import com.blankj.utilcode.util.ToastUtils;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class CooperateFragment extends BaseFragment<CooperatePresenter> implements CooperateContract.View {
	//详情页请求码
	private static final int REQUEST_DETAIL = 100;
	@BindView(R.id.cooperate_radio_group_traffic_event_type)
	RadioGroup radioGroupTrafficEventType;
	@BindView(R.id.cooperate_radio_traffic_event_type_traffic_accident)
	RadioButton radioButtonTrafficAccident;
	@BindView(R.id.text_view_cooperate_start_date)
	TextView textViewCooperateStartDate;
	@BindView(R.id.text_view_cooperate_end_date)
	TextView textViewCooperateEndDate;
	@BindView(R.id.spinner_text_view_cooperate_traffic_event_status)
	SpinnerTextView spinnerTextViewCooperateTrafficEventStatus;
	@BindView(R.id.cooperate_et_query)
	EditText cooperateEditTextQuery;
	@BindView(R.id.cooperate_query)
	TextView cooperateButtonQuery;
	@BindView(R.id.swipe_recycler_view_cooperate)
	SwipeRecyclerView swipeRecyclerView;
	@BindView(R.id.swipe_refresh_layout_cooperate)
	SwipeRefreshLayout swipeRefreshLayout;
	private TrafficEventListAdapter trafficEventListAdapter;
	private List<TrafficEventDetailBean> trafficEventDetailBeans;
	private AppSelectorWindow appSelectorWindow;
	/**
	 * Choices offered by appSelectorWindow; each pairs a status code with the label shown for it.
	 */
	private List<CommonBean> listTrafficEventStatus;
	/**
	 * Index of the last tapped row in the list of the current type, written by the item click
	 * listeners set in initData.
	 */
	private int currentPosition;

	//查询页码
	private int pageIndex;
	//每页条数, 同 ApiServer 的 pageSize
	private static final int PAGE_SIZE = 10;
	

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_cooperate;
	}

	@Override
	protected CooperatePresenter createPresenter() {
		return new CooperatePresenter();
	}

	@Override
	protected void initToolbar(Bundle savedInstanceState) {

	}

	@Override
	protected void initView() {
		//列表布局管理
		swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
		//列表数据
		trafficEventDetailBeans = new ArrayList<>();
		//初始化
		trafficEventListAdapter = new TrafficEventListAdapter(getContext(), trafficEventDetailBeans);
		//适配
		swipeRecyclerView.setAdapter(trafficEventListAdapter);
		// Rows of this first adapter open TrafficEventDetailsActivity with no extras, unlike the
		// per-type adapters set up in initData.
		trafficEventListAdapter.setOnTrafficEventItemClickListener(currentPosition -> {
			startActivity(TrafficEventDetailsActivity.class);
		});
		//下拉刷新
		swipeRefreshLayout.setOnRefreshListener(() -> {
			// Pull-to-refresh restarts paging at page 1, so the refresh callback replaces the list
			// and the next load-more asks for page 2.
			pageIndex = 1;
			getEventData(1);
		});
		//上拉加载更多
		swipeRecyclerView.useDefaultLoadMore();
		// Pre-increment makes the request use the next page: after page 1 is shown, pageIndex
		// becomes 2 and page 2 is fetched; a refresh or filter change puts it back to 1.
		swipeRecyclerView.setLoadMoreListener(() -> getEventData(++pageIndex));
	}

	@Override
	protected void initData() {
		//事件状态 (0为未完结 1为完结)
		listTrafficEventStatus = new ArrayList<>();
		CommonBean commonBean = new CommonBean("0", "未完结");
		listTrafficEventStatus.add(commonBean);
		commonBean = new CommonBean("1", "完结");
		listTrafficEventStatus.add(commonBean);
		//实例化状态选择的popWindow
		appSelectorWindow = new AppSelectorWindow(requireActivity());
		// The selector shows these two choices when it is opened from onTrafficEventStatusClicked.
		appSelectorWindow.setSelectorItemsData(listTrafficEventStatus);
		//默认查询日期范围
		textViewCooperateStartDate.setText(DateUtil.setDayRange().get("startTime"));
		textViewCooperateEndDate.setText(DateUtil.setDayRange().get("stopTime"));

		// The four per-type lists and adapters must exist before the type button is checked below,
		// because that check runs onTrafficEventTypeChanged, which clears a list, notifies its
		// adapter and installs it.
		constructionData = new ArrayList<>();//施工养护事件adapters的数据
		trafficAccidentData = new ArrayList<>();//交通事故被装入到该数据
		throwingMaterialsData = new ArrayList<>();//抛洒物事件的数据
		trafficJamData = new ArrayList<>();//交通拥堵事件的数据
		// Each adapter gets the list that the callbacks below clear and refill in place, and the
		// item click listeners index into that same list.
		trafficEventConstructionAdapter = new TrafficEventConstructionAdapter(requireContext(), constructionData);
		trafficEventTrafficAccidentAdapter = new TrafficEventTrafficAccidentAdapter(requireContext(), trafficAccidentData);
		trafficEventThrowingMaterialsAdapter = new TrafficEventThrowingMaterialsAdapter(requireContext(), throwingMaterialsData);
		trafficEventTrafficJamAdapter = new TrafficEventTrafficJamAdapter(requireContext(), trafficJamData);

		// Checking the accident type here runs onTrafficEventTypeChanged, which sets
		// currentTrafficEventType, installs the accident adapter and requests page 1.
		radioButtonTrafficAccident.setChecked(true);


		//日期改变监听
		textViewCooperateStartDate.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int count, int before) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				// Any accepted start date from the picker lands here and restarts at page 1 with
				// the new range.
				pageIndex = 1;
				getEventData(pageIndex);
			}
		});
		textViewCooperateEndDate.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int count, int before) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				// Same as the start date: an accepted end date sets this text, which refetches
				// page 1.
				pageIndex = 1;
				getEventData(pageIndex);
			}
		});
		//下拉监听
		spinnerTextViewCooperateTrafficEventStatus.setOnTextChangeListener((text, tag, selected) -> {
			// A new status choice restarts paging, so the list is replaced rather than appended
			// to.
			pageIndex = 1;
			getEventData(pageIndex);
		});

		trafficEventConstructionAdapter.setOnTrafficEventItemClickListener(currentPosition -> {
			// CooperateFragment.this is needed because the lambda parameter has the same name as
			// the field; the stored index is the tapped row in constructionData.
			CooperateFragment.this.currentPosition = currentPosition;
			Bundle bundle = new Bundle();
			// The detail screen receives the type as its enum ordinal, so the value depends on the
			// declaration order of TrafficEventType; masterId comes from the row at the tapped
			// index.
			bundle.putInt("eventType", currentTrafficEventType.ordinal());
			bundle.putString("masterId", constructionData.get(currentPosition).getFInt_MasterID());
			startActivity(TrafficEventDetailActivity.class, bundle);
		});

		// Same as the construction listener, but the master id is read from trafficAccidentData.
		trafficEventTrafficAccidentAdapter.setOnTrafficEventItemClickListener(currentPosition -> {
			CooperateFragment.this.currentPosition = currentPosition;
			Bundle bundle = new Bundle();
			bundle.putInt("eventType", currentTrafficEventType.ordinal());
			bundle.putString("masterId", trafficAccidentData.get(currentPosition).getFInt_MasterID());
			startActivity(TrafficEventDetailActivity.class, bundle);
		});

		// Same as the construction listener, but the master id is read from throwingMaterialsData.
		trafficEventThrowingMaterialsAdapter.setOnTrafficEventItemClickListener(currentPosition -> {
			CooperateFragment.this.currentPosition = currentPosition;
			Bundle bundle = new Bundle();
			bundle.putInt("eventType", currentTrafficEventType.ordinal());
			bundle.putString("masterId", throwingMaterialsData.get(currentPosition).getFInt_MasterID());
			startActivity(TrafficEventDetailActivity.class, bundle);
		});

		// Same as the construction listener, but the master id is read from trafficJamData.
		trafficEventTrafficJamAdapter.setOnTrafficEventItemClickListener(currentPosition -> {
			CooperateFragment.this.currentPosition = currentPosition;
			Bundle bundle = new Bundle();
			bundle.putInt("eventType", currentTrafficEventType.ordinal());
			bundle.putString("masterId", trafficJamData.get(currentPosition).getFInt_MasterID());
			startActivity(TrafficEventDetailActivity.class, bundle);
		});
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}

	@OnClick(R.id.text_view_cooperate_start_date)
	void onStartDateClicked() {
		// The picked date is kept only when compareDate(picked start, current end) is false;
		// otherwise a start-time error toast shows and the text stays as it was, so no fetch
		// happens. Setting the text fires the start-date watcher, which refetches page 1.
		DateUtil.showTimePickerView(requireContext(), (date, v) -> {
			if (DateUtil.compareDate(date.getTime(), DateUtil.timeStringToLong(textViewCooperateEndDate.getText().toString()))) {
				ToastUtils.showLong(R.string.notice_start_time_error);
			} else {
				textViewCooperateStartDate.setText(DateUtil.dateToFormatDate(date));
			}
		});
	}

	@OnClick(R.id.text_view_cooperate_end_date)
	void onEndDateClicked() {
		// Mirror of the start picker with the arguments swapped: when compareDate(current start,
		// picked end) is true, the pick is rejected with an end-time error toast.
		DateUtil.showTimePickerView(requireContext(), (date, v) -> {
			if (DateUtil.compareDate(DateUtil.timeStringToLong(textViewCooperateStartDate.getText().toString()), date.getTime())) {
				ToastUtils.showLong(R.string.notice_end_time_error);
			} else {
				textViewCooperateEndDate.setText(DateUtil.dateToFormatDate(date));
			}
		});
	}

	@OnClick(R.id.spinner_text_view_cooperate_traffic_event_status)
	void onTrafficEventStatusClicked() {
		// Opens the status selector with its title string and the spinner view; the refetch
		// happens in the spinner's text change listener set in initData, not here.
		appSelectorWindow.showSelectorPopWindow(R.string.text_traffic_event_status, spinnerTextViewCooperateTrafficEventStatus);
	}

	@Override
	public void onResume() {
		super.onResume();
		// Reloads page 1 on each resume, such as on return from the detail screen, but only once a
		// type has been chosen, since getEventData sends currentTrafficEventType to the presenter.
		if (currentTrafficEventType != null) {
			pageIndex = 1;
			getEventData(pageIndex);
		}
	}

	//构造假数据
	private void initSimulateData(int eventTypeIndex) {
		trafficEventDetailBeans.clear();
		TrafficEventDetailBean trafficEventDetailBean;
		trafficEventDetailBean = new TrafficEventDetailBean(eventTypeIndex, "0");
		trafficEventDetailBeans.add(trafficEventDetailBean);
		trafficEventDetailBean = new TrafficEventDetailBean(eventTypeIndex, "1");
		trafficEventDetailBeans.add(trafficEventDetailBean);
		trafficEventDetailBean = new TrafficEventDetailBean(eventTypeIndex, "0");
		trafficEventDetailBeans.add(trafficEventDetailBean);
	}

	@OnCheckedChanged({R.id.cooperate_radio_traffic_event_type_traffic_accident, R.id.cooperate_radio_traffic_event_type_construction,
			R.id.cooperate_radio_traffic_event_type_obstacle, R.id.cooperate_radio_traffic_event_type_large_flow})
	void onTrafficEventTypeChanged(CompoundButton compoundButton, boolean isChecked) {
		// Each case acts only when its button becomes checked; an event for a button losing its
		// check does nothing, so one switch gives one fetch.
		switch (compoundButton.getId()) {
			case R.id.cooperate_radio_traffic_event_type_traffic_accident:
				if (isChecked) {
					currentTrafficEventType = TrafficEventType.TRAFFIC_EVENT_TYPE_TRAFFIC_ACCIDENT;
					// The list is emptied and its adapter notified before it is installed, so rows
					// from an earlier visit to this type are not shown while page 1 loads.
					trafficAccidentData.clear();
					trafficEventTrafficAccidentAdapter.notifyDataSetChanged();
					swipeRecyclerView.setAdapter(trafficEventTrafficAccidentAdapter);
					pageIndex = 1;
					getEventData(pageIndex);
				}
				break;
			case R.id.cooperate_radio_traffic_event_type_construction:
				if (isChecked) {
					currentTrafficEventType = TrafficEventType.TRAFFIC_EVENT_TYPE_CONSTRUCTION;
					constructionData.clear();
					trafficEventConstructionAdapter.notifyDataSetChanged();
					swipeRecyclerView.setAdapter(trafficEventConstructionAdapter);
					pageIndex = 1;
					getEventData(pageIndex);
				}
				break;
			case R.id.cooperate_radio_traffic_event_type_obstacle:
				if (isChecked) {
					// The obstacle button maps to THROWING_MATERIALS and the large-flow button
					// below maps to TRAFFIC_JAM; this type is what getEventData sends and what the
					// detail bundle carries.
					currentTrafficEventType = TrafficEventType.TRAFFIC_EVENT_TYPE_THROWING_MATERIALS;
					throwingMaterialsData.clear();
					trafficEventThrowingMaterialsAdapter.notifyDataSetChanged();
					swipeRecyclerView.setAdapter(trafficEventThrowingMaterialsAdapter);
					pageIndex = 1;
					getEventData(pageIndex);
				}
				break;
			case R.id.cooperate_radio_traffic_event_type_large_flow:
				if (isChecked) {
					currentTrafficEventType = TrafficEventType.TRAFFIC_EVENT_TYPE_TRAFFIC_JAM;
					trafficJamData.clear();
					trafficEventTrafficJamAdapter.notifyDataSetChanged();
					swipeRecyclerView.setAdapter(trafficEventTrafficJamAdapter);
					pageIndex = 1;
					getEventData(pageIndex);
				}
				break;
		}
	}

	/**
	 * Each list backs one adapter below and is only changed in place with clear and addAll, so its
	 * adapter keeps seeing the same instance.
	 */
	private List<EventSubmitConstructionConserveDataBean> constructionData;
	private List<EventSubmitTrafficAccidentDataBean> trafficAccidentData;
	private List<EventSubmitObstacleDataBean> throwingMaterialsData;
	private List<EventSubmitLargeFlowDataBean> trafficJamData;

	private TrafficEventConstructionAdapter trafficEventConstructionAdapter;
	private TrafficEventTrafficAccidentAdapter trafficEventTrafficAccidentAdapter;
	private TrafficEventThrowingMaterialsAdapter trafficEventThrowingMaterialsAdapter;
	private TrafficEventTrafficJamAdapter trafficEventTrafficJamAdapter;
	/**
	 * Null until a type button is checked; onResume uses that to skip fetching.
	 */
	private TrafficEventType currentTrafficEventType;

	@Override
	public void getEventSubmitConstructionConserveWithQueryRefreshSuccess(List<EventSubmitConstructionConserveDataBean> eventSubmitDataBeanList) {
		// Stops the pull-to-refresh spinner, then replaces the list with the returned page.
		swipeRefreshLayout.setRefreshing(false);
		constructionData.clear();
		constructionData.addAll(eventSubmitDataBeanList);
		trafficEventConstructionAdapter.notifyDataSetChanged();
		// loadMoreFinish takes (dataEmpty, hasMore), and a full page means more may follow: 10
		// items give hasMore true, 7 give false. If the total is exactly 20, page 2 is full and
		// the next load-more returns 0, which ends paging.
		swipeRecyclerView.loadMoreFinish(constructionData.isEmpty(), eventSubmitDataBeanList.size() == PAGE_SIZE);
	}

	@Override
	public void getEventSubmitConstructionConserveWithQueryLoadMoreSuccess(List<EventSubmitConstructionConserveDataBean> eventSubmitDataBeanList) {
		// Appends the next page without clearing; the refresh spinner is not touched here.
		constructionData.addAll(eventSubmitDataBeanList);
		trafficEventConstructionAdapter.notifyDataSetChanged();
		// hasMore is judged on this page's size alone, not on the accumulated list.
		swipeRecyclerView.loadMoreFinish(constructionData.isEmpty(), eventSubmitDataBeanList.size() == PAGE_SIZE);
	}

	@Override
	public void getEventSubmitTrafficAccidentWithQueryRefreshSuccess(
			List<EventSubmitTrafficAccidentDataBean> eventSubmitDataBeanList) {
		// Same steps as the construction refresh callback, applied to the accident rows.
		swipeRefreshLayout.setRefreshing(false);
		trafficAccidentData.clear();
		trafficAccidentData.addAll(eventSubmitDataBeanList);
		trafficEventTrafficAccidentAdapter.notifyDataSetChanged();
		swipeRecyclerView.loadMoreFinish(trafficAccidentData.isEmpty(), eventSubmitDataBeanList.size() == PAGE_SIZE);
	}

	@Override
	public void getEventSubmitTrafficAccidentWithQueryLoadMoreSuccess(
			List<EventSubmitTrafficAccidentDataBean> eventSubmitDataBeanList) {
		// Appends a further page of accident rows, as the construction load-more does.
		trafficAccidentData.addAll(eventSubmitDataBeanList);
		trafficEventTrafficAccidentAdapter.notifyDataSetChanged();
		swipeRecyclerView.loadMoreFinish(trafficAccidentData.isEmpty(), eventSubmitDataBeanList.size() == PAGE_SIZE);
	}

	@Override
	public void getEventSubmitObstacleWithQueryRefreshSuccess(List<EventSubmitObstacleDataBean> eventSubmitDataBeanList) {
		// Same steps as the construction refresh callback, applied to the throwing-materials rows.
		swipeRefreshLayout.setRefreshing(false);
		throwingMaterialsData.clear();
		throwingMaterialsData.addAll(eventSubmitDataBeanList);
		trafficEventThrowingMaterialsAdapter.notifyDataSetChanged();
		swipeRecyclerView.loadMoreFinish(throwingMaterialsData.isEmpty(), eventSubmitDataBeanList.size() == PAGE_SIZE);
	}

	@Override
	public void getEventSubmitObstacleWithQueryLoadMoreSuccess(List<EventSubmitObstacleDataBean> eventSubmitDataBeanList) {
		// Appends a further page of throwing-materials rows.
		throwingMaterialsData.addAll(eventSubmitDataBeanList);
		trafficEventThrowingMaterialsAdapter.notifyDataSetChanged();
		swipeRecyclerView.loadMoreFinish(throwingMaterialsData.isEmpty(), eventSubmitDataBeanList.size() == PAGE_SIZE);
	}

	@Override
	public void getEventSubmitLargeFlowWithQueryRefreshSuccess(List<EventSubmitLargeFlowDataBean> eventSubmitDataBeanList) {
		// Same steps as the construction refresh callback, applied to the traffic-jam rows.
		swipeRefreshLayout.setRefreshing(false);
		trafficJamData.clear();
		trafficJamData.addAll(eventSubmitDataBeanList);
		trafficEventTrafficJamAdapter.notifyDataSetChanged();
		swipeRecyclerView.loadMoreFinish(trafficJamData.isEmpty(), eventSubmitDataBeanList.size() == PAGE_SIZE);
	}

	@Override
	public void getEventSubmitLargeFlowWithQueryLoadMoreSuccess(List<EventSubmitLargeFlowDataBean> eventSubmitDataBeanList) {
		// Appends a further page of traffic-jam rows.
		trafficJamData.addAll(eventSubmitDataBeanList);
		trafficEventTrafficJamAdapter.notifyDataSetChanged();
		swipeRecyclerView.loadMoreFinish(trafficJamData.isEmpty(), eventSubmitDataBeanList.size() == PAGE_SIZE);
	}

	//获取服务器数据
	private void getEventData(int pageIndex) {
		// The parameter shadows the pageIndex field, so callers choose the page; the status goes
		// as the spinner's tag through toString, and both dates go as their displayed text.
		mPresenter.getEventSubmitByTrafficEventType(currentTrafficEventType,
				textViewCooperateStartDate.getText().toString(),
				textViewCooperateEndDate.getText().toString(),
				spinnerTextViewCooperateTrafficEventStatus.getTag().toString(),
				pageIndex);
	}
}
