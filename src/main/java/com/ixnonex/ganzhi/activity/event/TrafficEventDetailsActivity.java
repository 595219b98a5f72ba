/*
 * Drives the traffic event details screen, where three radio tabs switch between a progress list,
 * a scrolling detail pane and a state that hides both. initView fills the progress list with eight
 * fixed steps, attaches it to the RecyclerView and registers the tab listener. initData then
 * selects the progress tab.
 */
package com.ixnonex.ganzhi.activity.event;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixnonex.ganzhi.R;
import com.ixnonex.ganzhi.activity.event.adapter.TrafficEventProgressAdapter;
import com.ixnonex.ganzhi.activity.event.bean.TrafficEventProgressBean;
import com.ixnonex.ganzhi.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class TrafficEventDetailsActivity extends BaseActivity<TrafficEventDetailsPresenter> implements TrafficEventDetailsContract.View {

    /**
     * Set by TrafficEventDetailsActivity_ViewBinding and reset to null when it unbinds; the three
     * bound fields stay non-private so that class can assign them directly.
     */
    @BindView(R.id.traffic_event_tab_detail_progress_recyclerview)
    RecyclerView recyclerViewProgress;
    @BindView(R.id.traffic_event_tab_detail_contain)
    ScrollView tabDetailContain;
    @BindView(R.id.traffic_event_detail_radio_group)
    RadioGroup radioGroup;

    private TrafficEventProgressAdapter trafficEventProgressAdapter;
    private List<TrafficEventProgressBean> trafficEventProgressBeans;

    @Override
    protected TrafficEventDetailsPresenter createPresenter() {
        return new TrafficEventDetailsPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_traffic_event_details;
    }

    @Override
    protected void initData() {
        // Checking the progress tab runs the listener from initView only if that listener is
        // already set and the tab was not checked before; otherwise the visibilities stay as the
        // layout defines them.
        radioGroup.check(R.id.traffic_event_detail_radio_progress);
    }

    @Override
    protected void initView() {
        showToolBarBack(true);
        trafficEventProgressBeans = new ArrayList<>();
        // Each entry passes a flag, a title and a description; the first four steps use "1" and
        // the last four "0", and the whole list is hard-coded here.
        trafficEventProgressBeans.add(new TrafficEventProgressBean("1", "接报", "系统显示事故发生详情已由110接报"));
        trafficEventProgressBeans.add(new TrafficEventProgressBean("1", "送达", "事故发生详情已送达"));
        trafficEventProgressBeans.add(new TrafficEventProgressBean("1", "接收", "系统显示事故发生详情已接收"));
        trafficEventProgressBeans.add(new TrafficEventProgressBean("1", "出发", "相关工作人员已出发"));
        trafficEventProgressBeans.add(new TrafficEventProgressBean("0", "到达", "交警已到达现场"));
        trafficEventProgressBeans.add(new TrafficEventProgressBean("0", "施救", "相关工作人员正在施救"));
        trafficEventProgressBeans.add(new TrafficEventProgressBean("0", "离场", "离场"));
        trafficEventProgressBeans.add(new TrafficEventProgressBean("0", "完结", "本次事故已完结"));
        trafficEventProgressAdapter = new TrafficEventProgressAdapter(this, trafficEventProgressBeans);
        // A LinearLayoutManager built from only a context lays items out vertically, one step per
        // row.
        recyclerViewProgress.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewProgress.setAdapter(trafficEventProgressAdapter);

        // The listener only changes visibility: progress shows the list, detail shows the
        // ScrollView, other hides both, and any other id leaves both views unchanged.
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.traffic_event_detail_radio_progress) {
                recyclerViewProgress.setVisibility(View.VISIBLE);
                tabDetailContain.setVisibility(View.GONE);
            } else if (checkedId == R.id.traffic_event_detail_radio_detail) {
                recyclerViewProgress.setVisibility(View.GONE);
                tabDetailContain.setVisibility(View.VISIBLE);
            } else if (checkedId == R.id.traffic_event_detail_radio_other) {
                recyclerViewProgress.setVisibility(View.GONE);
                tabDetailContain.setVisibility(View.GONE);
            }
        });
    }
}
