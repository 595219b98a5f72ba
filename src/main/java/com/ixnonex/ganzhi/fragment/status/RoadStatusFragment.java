/*
 * Builds the road-status screen, which has a vertical list of vehicle stops at service areas and a
 * grouped bar chart with two series. initView loads the fonts, fills the list with seven fixed
 * rows and styles the chart. initData then calls setBarData, which puts ten random values per
 * series into the chart and lays out the grouped bars. setBarData reads tfLight, which only
 * initView sets, so initView has to run before initData. The chart and list fields are filled by
 * RoadStatusFragment_ViewBinding and are null before binding and after unbind.
 */
package com.ixnonex.ganzhi.fragment.status;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixnonex.ganzhi.R;
import com.ixnonex.ganzhi.base.BaseFragment;
import com.ixnonex.ganzhi.base.mvp.BaseResult;
import com.ixnonex.ganzhi.fragment.status.adapter.DangerCarAdapter;
import com.ixnonex.ganzhi.fragment.status.bean.DangerCarBean;
import com.ixnonex.ganzhi.view.MyDividerItemDecoration;
import com.ixnonex.ganzhi.view.MyMarkerView;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.LargeValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.ArrayList;
import java.util.List;

/**
 * desc : 路况状态
 */
public class RoadStatusFragment extends BaseFragment<RoadStatusPresenter> implements RoadStatusContract.View, OnChartValueSelectedListener {

    protected Typeface tfRegular;
    /**
     * Light font used for the legend, the axis labels and the bar values. It stays null until
     * initView loads it.
     */
    protected Typeface tfLight;
    /**
     * Set by the generated binding from the layout and set back to null on unbind, so it is only
     * usable between those two points.
     */
    @BindView(R.id.data_show_type_bar_chart)
    BarChart barChartFlow;
    @BindView(R.id.flow_recycler_view_danger)
    RecyclerView recyclerView;

    private DangerCarAdapter dangerCarAdapter;
    /**
     * The adapter keeps this same list object, so any later change here needs an adapter notify
     * call before it shows.
     */
    private List<DangerCarBean> data;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_flow;
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
    }

    @Override
    protected RoadStatusPresenter createPresenter() {
        return new RoadStatusPresenter();
    }

    @Override
    protected void initView() {
        getActivity().setTitle("高速服务区");
        tfRegular = Typeface.createFromAsset(getActivity().getAssets(), "OpenSans-Regular.ttf");
        tfLight = Typeface.createFromAsset(getActivity().getAssets(), "OpenSans-Light.ttf");


        // Rows stack vertically, one under another.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Tells the RecyclerView that item changes never change its own size, so it can skip
        // re-measuring itself.
        recyclerView.setHasFixedSize(true);
        recyclerView.addItemDecoration(new MyDividerItemDecoration(getActivity(), MyDividerItemDecoration.VERTICAL));

        data = new ArrayList<>();

        // Seven fixed rows are added before the adapter is created, so the list is already full on
        // its first layout.
        data.add(new DangerCarBean("温泉城服务区", "09:25:36", "15min", "危化品车辆", "津A 5D321"));
        data.add(new DangerCarBean("东丽湖服务区", "09:24:32", "26min", "大客车", "津B 1D231"));
        data.add(new DangerCarBean("徐官屯服务区", "11:25:36", "150min", "危化品车辆", "津A 43215"));
        data.add(new DangerCarBean("温泉城服务区", "09:25:36", "15min", "大客车", "津D 45DF1"));
        data.add(new DangerCarBean("东丽湖服务区", "09:25:36", "15min", "大客车", "津G 4FQQ1"));
        data.add(new DangerCarBean("徐官屯服务区", "09:25:36", "15min", "大客车", "津T 99999"));
        data.add(new DangerCarBean("温泉城服务区", "09:25:36", "15min", "危化品车辆", "津A 11111"));




        dangerCarAdapter = new DangerCarAdapter(getContext(), data);
        recyclerView.setAdapter(dangerCarAdapter);

        // Styles the chart before any data exists. setBarData, called later from initData,
        // supplies the bars.
        initBarChart();
    }

    @Override
    protected void initData() {
        setBarData();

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
    public void onErrorCode(BaseResult errorResponse) {
        super.onErrorCode(errorResponse);

    }

    @Override
    public void showError(String msg) {
        super.showError(msg);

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

    /**
     * One-time chart setup: the selection listener, the marker, the legend and both axes. It sets
     * no data, so nothing is drawn until setBarData runs.
     */
    private void initBarChart() {
        //设置BarChart图表点击事件
        barChartFlow.setOnChartValueSelectedListener(this);

        //设置图表是否画描述
        barChartFlow.getDescription().setEnabled(false);

        //设置是否可以通过拖拽和扩展
        barChartFlow.setPinchZoom(false);
        barChartFlow.setDrawBarShadow(false);
        barChartFlow.setDrawGridBackground(false);


        //设置点击后具体数值
        MyMarkerView mv = new MyMarkerView(getActivity(), R.layout.custom_marker_view);
        // Gives the marker the chart it is drawn over.
        mv.setChartView(barChartFlow);
        barChartFlow.setMarker(mv);

        // The legend sits above the plot and outside it, centered, with its entries in one
        // horizontal row.
        Legend l = barChartFlow.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);
        l.setTypeface(tfLight);
        l.setYOffset(0f);
        l.setXOffset(10f);
        l.setYEntrySpace(0f);
        l.setTextSize(8f);

        //显示X轴线
        XAxis xAxis = barChartFlow.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setTypeface(tfLight);
        // A granularity of 1 keeps the x labels one whole unit apart, even when zoomed.
        xAxis.setGranularity(1f);

        // vertical grouped chart.
        xAxis.setCenterAxisLabels(true);
        // The int cast truncates, so a value of 3.0 prints as "3" and any fraction is dropped.
        xAxis.setValueFormatter((value, axis) -> String.valueOf((int) value));

        //显示Y轴线
        YAxis leftAxis = barChartFlow.getAxisLeft();
        leftAxis.setTypeface(tfLight);
        // Abbreviates large axis values with a suffix, so 150000 is shown as 150k.
        leftAxis.setValueFormatter(new LargeValueFormatter());
        leftAxis.setDrawGridLines(false);
        // Leaves 35% empty space above the highest value.
        leftAxis.setSpaceTop(35f);
        // Pins the y axis at zero, so every bar grows from the baseline.
        leftAxis.setAxisMinimum(0f);

        // Only the left y axis is shown.
        barChartFlow.getAxisRight().setEnabled(false);

    }

    private void setBarData() {
        barChartFlow.clear();
        // Once clear() has run, the chart shows this text until new data is set.
        barChartFlow.setNoDataText(getString(R.string.toast_no_data));

        ArrayList<BarEntry> values1 = new ArrayList<>();
        ArrayList<BarEntry> values2 = new ArrayList<>();

        // Ten x positions, from 1 to 10. Each position gets one value in [0, 200000) for each
        // series.
        for (int i = 1; i < 11; i++) {
            float val1 = (float) (Math.random() * 200000);
            values1.add(new BarEntry(i, val1));

            float val2 = (float) (Math.random() * 200000);
            values2.add(new BarEntry(i, val2));
        }

        BarDataSet set1, set2;

        if (barChartFlow.getData() != null &&
                barChartFlow.getData().getDataSetCount() > 0) {

            set1 = (BarDataSet) barChartFlow.getData().getDataSetByIndex(0);
            set2 = (BarDataSet) barChartFlow.getData().getDataSetByIndex(1);
            set1.setValues(values1);
            set2.setValues(values2);

            barChartFlow.getData().notifyDataChanged();
            barChartFlow.notifyDataSetChanged();

        } else {
            // create 2 datasets with different types
            set1 = new BarDataSet(values1, "客车");
            set1.setColor(Color.rgb(100, 173, 253));
            set2 = new BarDataSet(values2, "货车");
            set2.setColor(Color.rgb(80, 231, 186));


            // Two data sets in one BarData make groupBars place one bar of each set side by side
            // at every x.
            BarData data = new BarData(set1, set2);
            data.setValueFormatter(new LargeValueFormatter());
            data.setValueTypeface(tfLight);

            barChartFlow.setData(data);
        }

        // specify the width each bar should have
        barChartFlow.getBarData().setBarWidth(0.3f);

        // restrict the x-axis range
        barChartFlow.getXAxis().setAxisMinimum(1);

        // barData.getGroupWith(...) is a helper that calculates the width each group needs based on the provided parameters
        barChartFlow.getXAxis().setAxisMaximum(1 + barChartFlow.getBarData().getGroupWidth(0.2f, 0.1f) * 10);
        // Moves every entry's x so the bars sit side by side from x = 1. The spaces given here
        // must match those given to getGroupWidth, or the groups will not fit the axis range.
        barChartFlow.groupBars(1, 0.2f, 0.1f);
        // Redraws the chart with the new data and layout.
        barChartFlow.invalidate();
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }

    @Override
    public void onNothingSelected() {

    }
}
