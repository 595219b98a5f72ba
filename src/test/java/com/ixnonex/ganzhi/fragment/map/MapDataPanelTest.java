/*
 * Opens the data panel of the map page through MapPage and compares its texts and MPAndroidChart
 * data with expected values. The first test reads ten text views in order. Its expected string
 * joins six fixed flow totals with the sizes of four event lists fetched through the same
 * ApiServer, so the event counts follow whatever the server currently holds. The second test
 * switches to the road-section tab and waits for chart data, then picks a section through two
 * selector lists and checks its totals and three charts. sets flattens each chart's data sets into
 * strings that can be compared.
 */
package com.ixnonex.ganzhi.fragment.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.ixnonex.ganzhi.R;
import com.ixnonex.ganzhi.api.ApiRetrofit;
import com.ixnonex.ganzhi.api.ApiServer;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The data panel: today's totals, and the flows of all sections and of one. Flows are the sums of
 * the stand-in server's hourly records.
 */
@RunWith(RobolectricTestRunner.class)
public class MapDataPanelTest {

    /** Each data set as "x:y" pairs, x to one decimal. */
    private static List<String> sets(ChartData<?> data) {
        // One string per data set, in the chart's data-set order, so each comparison depends on
        // that order.
        List<String> sets = new ArrayList<>();
        for (IDataSet<? extends Entry> set : data.getDataSets()) {
            StringBuilder s = new StringBuilder(set.getLabel());
            for (int i = 0; i < set.getEntryCount(); i++) {
                // x keeps one decimal because bars sit at fractional offsets, while y is rounded
                // to a whole number; for example, the entry (0.1, 2047) prints as " 0.1:2047".
                s.append(String.format(" %.1f:%.0f", set.getEntryForIndex(i).getX(), set.getEntryForIndex(i).getY()));
            }
            sets.add(s.toString());
        }
        return sets;
    }

    @Test
    public void totalsShowTodaysFlowsAndTheOpenEventsOfEachKind() throws Exception {
        MapPage page = new MapPage();
        page.click(R.id.image_view_map_data);
        // The panel's texts are read only once it is visible.
        page.await(p -> p.view(R.id.layout_data_popup_window).getVisibility() == View.VISIBLE);
        int[] ids = {R.id.text_view_data_popup_window_station_in, R.id.text_view_data_popup_window_station_out, R.id.text_view_data_popup_window_station_etc,
                R.id.text_view_data_popup_window_station_mtc, R.id.text_view_data_popup_window_gantry_normal, R.id.text_view_data_popup_window_gantry_abnormal,
                R.id.text_view_data_popup_window_count_traffic_accident, R.id.text_view_data_popup_window_count_construction,
                R.id.text_view_data_popup_window_count_throwing_materials, R.id.text_view_data_popup_window_count_traffic_jam};
        StringBuilder shown = new StringBuilder();
        // A space follows every value, which matches the trailing space at the end of the expected
        // string.
        for (int id : ids) {
            shown.append(page.text(id)).append(' ');
        }
        ApiServer api = ApiRetrofit.getInstance().getApiService();
        // The first six figures are fixed and formatted with thousands separators; the last four
        // are the sizes of the open-event lists, fetched in the same order as the four count
        // views.
        assertEquals("1,613 1,694 1,471 223 5,159 1,645 " + api.getEventSubmitTrafficAccidentDetail("1").blockingFirst().getResultContent().getDt_EventData().size()
                + " " + api.getEventSubmitConstructionConserveDetail("1").blockingFirst().getResultContent().getDt_EventData().size()
                + " " + api.getEventSubmitObstacleDetail("1").blockingFirst().getResultContent().getDt_EventData().size()
                + " " + api.getEventSubmitLargeFlowDetail("1").blockingFirst().getResultContent().getDt_EventData().size() + " ", shown.toString());
    }

    @Test
    public void sectionChartsShowAllSectionsAndThePickedSection() throws Exception {
        MapPage page = new MapPage();
        page.click(R.id.image_view_map_data);
        page.click(R.id.radio_button_data_popup_window_tab_road_section);
        BarChart all = page.view(R.id.bar_chart_data_popup_window_road_section_road);
        // getData stays null until the section flows have arrived, so the chart is read only after
        // that.
        page.await(p -> all.getData() != null);
        // five bars a section, side by side inside the section's unit of x, where its label is
        assertEquals("[非省界门架 0.1:2047 1.1:1380 2.1:1732, 省界门架 0.3:1645 1.3:0 2.3:0, 收费站入口 0.5:644 1.5:414 2.5:555, "
                + "收费站出口ETC 0.7:590 1.7:377 2.7:504, 收费站出口MTC 0.9:89 1.9:57 2.9:77]", sets(all.getData()).toString());

        page.click(R.id.spinner_text_view_data_popup_window_road_section_select);
        // Picked in order: a group in the first list, then a section of it in the second.
        MapPage.pick(R.id.device_pop_selector_first_list, "合资路段");
        MapPage.pick(R.id.device_pop_selector_second_list, "S30津塘段");
        // The gantry total starts empty and is filled once the picked section's data has arrived.
        page.await(p -> !p.text(R.id.text_view_data_popup_window_road_section_gantry_flow_total).isEmpty());
        // The station total of 1,136 is the entry flow 555 plus the exit flow 581 from the
        // toll-station chart, and the gantry total of 1,732 matches the gantry chart.
        assertEquals("S30津塘段 1,136 1,732", page.text(R.id.spinner_text_view_data_popup_window_road_section_select) + " "
                + page.text(R.id.text_view_data_popup_window_road_section_station_flow_total) + " " + page.text(R.id.text_view_data_popup_window_road_section_gantry_flow_total));
        CombinedChart hours = page.view(R.id.combined_chart_data_popup_window_road_section_flow_real_time);
        // Yesterday's line is checked only by its first four hourly entries, and the next line
        // checks that it has 24.
        assertTrue(sets(hours.getData().getLineData()).get(0).startsWith("昨日流量 0.0:96 1.0:70 2.0:48 3.0:42 "));
        assertEquals(24, hours.getData().getLineData().getDataSetByIndex(0).getEntryCount());
        // Today's bars cover only hours 0 to 7, which is eight entries.
        assertEquals("[今日流量 0.0:100 1.0:72 2.0:50 3.0:44 4.0:76 5.0:180 6.0:410 7.0:800]", sets(hours.getData().getBarData()).toString());
        assertEquals("[入口流量 0.0:555, 出口流量 0.0:581]", sets(this.<LineChart>chart(page, R.id.line_chart_data_popup_window_road_section_toll_station)).toString());
        assertEquals("[门架流量 0.0:1732]", sets(this.<BarChart>chart(page, R.id.bar_chart_data_popup_window_road_section_gantry)).toString());
    }

    /**
     * C is passed to MapPage.view to type the found view as a chart, so that its getData can be
     * read.
     */
    private <C extends com.github.mikephil.charting.charts.Chart<?>> ChartData<?> chart(MapPage page, int id) {
        return page.<C>view(id).getData();
    }
}
