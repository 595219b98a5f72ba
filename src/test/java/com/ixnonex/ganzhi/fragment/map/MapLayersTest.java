/*
 * Checks what the map page draws. Each of nine radio buttons turns its marker layer on and off,
 * and the truck and dangerous-car count panels take turns. The live-traffic check box toggles
 * traffic, stake labels appear only from zoom 17, and the city outline is drawn as three closed
 * polylines that a second page draws the same way. BUTTONS, TYPES and POINTS are parallel arrays
 * read with one index, so an entry added to one needs matching entries in the other two. Layer
 * markers are told apart by their title, MAP_MARKER_TYPE_ followed by the type.
 */
package com.ixnonex.ganzhi.fragment.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BaseOverlay;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.Polyline;
import com.ixnonex.ganzhi.R;
import com.ixnonex.ganzhi.amap.Cluster;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** What the map shows: the ten layers, live traffic, stake labels and the city outline. */
@RunWith(RobolectricTestRunner.class)
public class MapLayersTest {

    /**
     * Radio buttons in the same order as TYPES and POINTS; the road button is checked on its own
     * before the loop.
     */
    private static final int[] BUTTONS = {R.id.radio_button_high_speed_map_station, R.id.radio_button_high_speed_map_service,
            R.id.radio_button_high_speed_map_gantry, R.id.radio_button_high_speed_map_traffic_accident, R.id.radio_button_high_speed_map_construction,
            R.id.radio_button_high_speed_map_throwing_materials, R.id.radio_button_high_speed_map_traffic_jam,
            R.id.radio_button_high_speed_map_dangerous_car, R.id.radio_button_high_speed_map_truck};
    private static final String[] TYPES = {"TOLL_STATION", "SERVICE_REGION", "ETC_GANTRY", "TRAFFIC_ACCIDENT", "CONSTRUCTION",
            "THROWING_MATERIALS", "TRAFFIC_JAM", "DANGEROUS_CAR", "TRUCK"};
    /** Points of each layer in the stand-in server's data. */
    private static final int[] POINTS = {3, 2, 4, 1, 1, 1, 1, 3, 3};

    private static int points(MapPage page, String type) {
        // Sums the items of each matching marker, so a shared marker counts all of its points; for
        // example, four cameras in three markers sum to 4.
        return page.markers("MAP_MARKER_TYPE_" + type).stream().mapToInt(m -> ((Cluster) m.getObject()).getClusterItems().size()).sum();
    }

    @Test
    public void eachLayerButtonPutsItsPointsOnAndTakesThemOff() throws Exception {
        MapPage page = new MapPage();
        // cameras at start: four, the two on G25 near Beichen share one cluster marker
        assertEquals(4, points(page, "CAMERA"));
        // Fewer markers than points proves that at least one marker is shared.
        assertTrue(page.markers("MAP_MARKER_TYPE_CAMERA").size() < 4);
        // The road button takes the camera markers off, and a second click puts them back.
        page.click(R.id.radio_button_high_speed_map_road);
        page.await(p -> p.markers("MAP_MARKER_TYPE_CAMERA").isEmpty());
        page.click(R.id.radio_button_high_speed_map_road);
        page.await(p -> points(p, "CAMERA") == 4);
        for (int i = 0; i < BUTTONS.length; i++) {
            String type = TYPES[i];
            page.click(BUTTONS[i]);
            // type is a new local on each pass, so the lambda can capture it.
            page.await(p -> points(p, type) > 0);
            // At least POINTS[i] is required, so a layer may hold more points than that count.
            assertTrue(type, points(page, type) >= POINTS[i]);
            page.click(BUTTONS[i]);
            // Each layer is turned off again before the next one, so the counts of different
            // layers never mix.
            page.await(p -> p.markers("MAP_MARKER_TYPE_" + type).isEmpty());
        }
        // the count panel: vehicles inside the city's and the whole road's ranges
        page.click(R.id.radio_button_high_speed_map_truck);
        page.await(p -> !p.text(R.id.text_view_truck_popup_window_data_road).isEmpty());
        // The city count comes first, then the road count: one of the two trucks lies inside the
        // city's range.
        assertEquals("1 2", page.text(R.id.text_view_truck_popup_window_data_city) + " " + page.text(R.id.text_view_truck_popup_window_data_road));
        page.click(R.id.radio_button_high_speed_map_dangerous_car);
        page.await(p -> !p.text(R.id.text_view_dangerous_car_popup_window_data_road).isEmpty());
        assertEquals("2 3", page.text(R.id.text_view_dangerous_car_popup_window_data_city) + " " + page.text(R.id.text_view_dangerous_car_popup_window_data_road));
        // Turning on dangerous cars hides the truck count panel.
        assertEquals(View.GONE, page.view(R.id.layout_truck_popup_window_data).getVisibility());
        // one layer off while the other stays on: the panel shows the other's counts again
        page.click(R.id.radio_button_high_speed_map_dangerous_car);
        // With dangerous cars off and trucks still on, both count layouts are visible again.
        assertEquals(View.VISIBLE, page.view(R.id.layout_car_popup_window_data).getVisibility());
        assertEquals(View.VISIBLE, page.view(R.id.layout_truck_popup_window_data).getVisibility());
        page.click(R.id.radio_button_high_speed_map_truck);
        // With both layers off, the car count layout is hidden.
        assertEquals(View.GONE, page.view(R.id.layout_car_popup_window_data).getVisibility());
        // Cars on, then trucks on and off again: the car panel and its dangerous-car counts must
        // be visible again.
        page.click(R.id.radio_button_high_speed_map_dangerous_car);
        page.click(R.id.radio_button_high_speed_map_truck);
        page.click(R.id.radio_button_high_speed_map_truck);
        assertEquals(View.VISIBLE, page.view(R.id.layout_car_popup_window_data).getVisibility());
        assertEquals(View.VISIBLE, page.view(R.id.layout_dangerous_car_popup_window_data).getVisibility());
    }

    @Test
    public void liveTrafficFollowsTheCheckBox() throws Exception {
        MapPage page = new MapPage();
        // Live traffic is on when the page opens.
        assertTrue(page.traffic());
        page.click(R.id.check_box_map_real_time);
        assertFalse(page.traffic());
        page.click(R.id.check_box_map_real_time);
        assertTrue(page.traffic());
    }

    private static List<Marker> stakes(MapPage page) {
        List<Marker> found = new ArrayList<>();
        for (BaseOverlay o : page.overlays()) {
            // Stake labels are told apart by a null title, while layer markers carry a type title.
            if (o instanceof Marker && ((Marker) o).getTitle() == null) {
                found.add((Marker) o);
            }
        }
        return found;
    }

    @Test
    public void stakeLabelsShowFromZoom17AndGoBelowIt() throws Exception {
        MapPage page = new MapPage();
        // G25 K16+0 lies half way between its K12 and K20 ends; at zoom 17 the view is some 300 m wide
        LatLng k16 = new LatLng(39.2105, 117.1435);
        // At zoom 17 centred on K16, only the K16 label falls inside the roughly 300 m view.
        page.map.moveCamera(CameraUpdateFactory.newLatLngZoom(k16, 17));
        page.await(p -> !stakes(p).isEmpty());
        assertEquals(1, stakes(page).size());
        // A tolerance of 1e-6 degrees is about 0.1 m, so the label must sit at the stake's own
        // latitude.
        assertEquals(k16.latitude, stakes(page).get(0).getPosition().latitude, 1e-6);
        // a label takes a tap and opens nothing
        assertTrue(page.tap(stakes(page).get(0)));
        // the next move at zoom 17, to K17+0: its label replaces K16's
        LatLng k17 = new LatLng(39.201875, 117.148125);
        page.map.moveCamera(CameraUpdateFactory.newLatLngZoom(k17, 17));
        page.await(p -> stakes(p).stream().anyMatch(m -> Math.abs(m.getPosition().latitude - k17.latitude) < 1e-6));
        // Still one label: K16's label was removed, not kept beside the new one.
        assertEquals(1, stakes(page).size());
        // Just below zoom 17, every label goes.
        page.map.moveCamera(CameraUpdateFactory.newLatLngZoom(k17, 16.9f));
        page.await(p -> stakes(p).isEmpty());
    }

    private static List<List<LatLng>> outlines(MapPage page) {
        // Every Polyline on the map is taken as one outline ring.
        return page.overlays().stream().filter(o -> o instanceof Polyline).map(o -> ((Polyline) o).getPoints()).collect(Collectors.toList());
    }

    @Test
    public void cityOutlineIsDrawnFromTheRawFilesAndThenFromItsCache() throws Exception {
        MapPage page = new MapPage();
        page.await(p -> outlines(p).size() == 3);
        // tianjin_1..3 hold 10, 5 and 6 points; each ring closes on its first point
        List<List<LatLng>> rings = outlines(page);
        // Sorted largest first, so the checks below do not depend on the order in which the rings
        // were drawn.
        rings.sort((a, b) -> b.size() - a.size());
        assertEquals("[11, 7, 6]", rings.stream().map(List::size).collect(Collectors.toList()).toString());
        assertEquals(new LatLng(40.25, 116.95), rings.get(0).get(0));
        for (List<LatLng> ring : rings) {
            // Every ring must end on its first point.
            assertEquals(ring.get(0), ring.get(ring.size() - 1));
        }
        // A second page must draw the same outline, this time from the cache that the first page
        // filled.
        MapPage again = new MapPage();
        again.await(p -> outlines(p).size() == 3);
        // The 11-point ring of the second page must equal the first page's largest ring point for
        // point.
        assertEquals(rings.get(0), outlines(again).stream().filter(r -> r.size() == 11).findFirst().get());
    }
}
