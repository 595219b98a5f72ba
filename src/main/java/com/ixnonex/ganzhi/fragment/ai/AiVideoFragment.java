/*
 * Shows a scrolling list of AI-detected events and an event-type radio group, wired into the app's
 * MVP base through AiVideoPresenter. initView builds the backing list and hands that same list
 * object to AiEventListAdapter. It then gives the RecyclerView a vertical LinearLayoutManager and
 * preselects the illegal-parking radio button. The lifecycle, loading and error overrides only
 * pass through to BaseFragment. initView needs both @BindView fields filled before it runs, since
 * it calls methods on both views.
 */
package com.ixnonex.ganzhi.fragment.ai;

import android.os.Bundle;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixnonex.ganzhi.R;
import com.ixnonex.ganzhi.base.BaseFragment;
import com.ixnonex.ganzhi.base.mvp.BaseResult;
import com.ixnonex.ganzhi.fragment.ai.adapter.AiEventListAdapter;
import com.ixnonex.ganzhi.fragment.ai.bean.AiEventDetailBean;

import java.util.ArrayList;
import java.util.List;

public class AiVideoFragment extends BaseFragment<AiVideoPresenter> implements AiVideoContract.View {
    @BindView(R.id.ai_event_recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.ai_event_radio_group_event_type)
    RadioGroup radioGroupEventType;
    /**
     * Shared with the adapter by reference, so changes to it show in the list only after the
     * adapter is notified.
     */
    private List<AiEventDetailBean> aiEventDetailBeans;

    private AiEventListAdapter aiEventListAdapter;

    @Override
    protected AiVideoPresenter createPresenter() {
        return new AiVideoPresenter();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
    }

    @Override
    protected void initView() {
        // Fills five entries built from the same constructor arguments, so the list shows five
        // matching rows.
        aiEventDetailBeans = new ArrayList<>();
        aiEventDetailBeans.add(new AiEventDetailBean("违法停车","","2024-10-31 15:34:22"));
        aiEventDetailBeans.add(new AiEventDetailBean("违法停车","","2024-10-31 15:34:22"));
        aiEventDetailBeans.add(new AiEventDetailBean("违法停车","","2024-10-31 15:34:22"));
        aiEventDetailBeans.add(new AiEventDetailBean("违法停车","","2024-10-31 15:34:22"));
        aiEventDetailBeans.add(new AiEventDetailBean("违法停车","","2024-10-31 15:34:22"));
        // requireContext throws IllegalStateException if the fragment is not attached to a context
        // at this point.
        aiEventListAdapter = new AiEventListAdapter(requireContext(),aiEventDetailBeans);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.setAdapter(aiEventListAdapter);

        radioGroupEventType.check(R.id.ai_event_radio_illegal_parking);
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
    public void onErrorCode(BaseResult baseResult) {
        super.onErrorCode(baseResult);
    }

    @Override
    public void showError(String errorMessage) {
        super.showError(errorMessage);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ai;
    }
}
