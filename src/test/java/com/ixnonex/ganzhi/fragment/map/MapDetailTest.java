/*
 * Opens point details on the map page. A tap on a single-item marker of each layer must show that
 * layer's popup with the expected texts, and a tap on a multi-item camera cluster must zoom in
 * until its cameras have their own markers. The play button in a camera row must open the inline
 * player, full screen must return to it, and another camera's play must switch the stream. A point
 * picked in the query panel must move the camera there and open its dialog. Markers are found by
 * their type title and the items of the Cluster they carry, matched by snippet prefix or by exact
 * latitude.
 */
package com.ixnonex.ganzhi.fragment.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.PowerManager;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.ixnonex.ganzhi.R;
import com.ixnonex.ganzhi.activity.video.VideoActivity;
import com.ixnonex.ganzhi.amap.Cluster;
import com.ixnonex.ganzhi.amap.ClusterItem;
import com.ixnonex.ganzhi.amap.ClusterOverlay;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPowerManager;

/** A point's detail: by a tap on its marker or by the query panel, and its live video. */
@RunWith(RobolectricTestRunner.class)
public class MapDetailTest {

    private static Marker point(MapPage page, String type, String snippet) {
        // Only markers holding a single item match, so a point inside a shared cluster cannot be
        // found this way.
        return page.marker("MAP_MARKER_TYPE_" + type, items -> items.size() == 1 && items.get(0).getSnippet().startsWith(snippet));
    }

    private static Marker at(MapPage page, String type, double lat) {
        // Latitude is compared with ==, so the given value must equal the first item's latitude
        // exactly.
        return page.marker("MAP_MARKER_TYPE_" + type, items -> items.get(0).getPosition().latitude == lat);
    }

    private static void shows(MapPage page, int panel, String... parts) {
        // The panel fills after the tap, so it is read only once it is visible.
        page.await(p -> p.view(panel).getVisibility() == View.VISIBLE);
        String texts = MapPage.texts(page.view(panel));
        for (String part : parts) {
            // A part matches only when it sits between | marks or at the start, so "555" matches
            // in "a|555|" but not in "a|5550|".
            assertTrue(part + " in " + texts, ("|" + texts).contains("|" + part + "|"));
        }
    }

    /** The row of the camera in the camera dialog, once it is open. */
    private static View cameraRow(MapPage page, String camera) {
        // popup() may be null, or not yet showing, or show other content before the camera
        // dialog's list is inflated, and the condition waits through all three.
        page.await(p -> MapPage.popup() != null && MapPage.popup().isShowing() && MapPage.popup().getContentView().findViewById(R.id.dialog_camera_selector_layout_rv) != null);
        View row = MapPage.row(R.id.dialog_camera_selector_layout_rv, camera);
        assertNotNull(row);
        return row;
    }

    private static void listed(RecyclerView list, String text) {
        // The text doubles as the failure message, so a failure names the row that is missing.
        assertNotNull(text, MapPage.row(list, text));
    }

    @Test
    public void tappingAPointOpensItsDetailAndALargerClusterZoomsToIt() throws Exception {
        MapPage page = new MapPage();
        // Camera 103's marker opens the camera dialog instead of a panel, and the dialog is
        // dismissed before other layers are switched on.
        page.tap(point(page, "CAMERA", "103"));
        cameraRow(page, "G25 K32+100 枪机");
        MapPage.popup().dismiss();

        // A layer's markers exist only after its radio button is clicked, so each layer is turned
        // on before its point is looked up.
        page.click(R.id.radio_button_high_speed_map_station);
        page.tap(point(page, "TOLL_STATION", "3"));
        // 555, 504 and 77 are the entry, ETC and MTC flows that the data panel's road-section
        // chart shows for its third section.
        shows(page, R.id.layout_toll_station_popup_window, "东丽收费站", "S30京津高速", "塘沽方向", "市区方向", "555", "504", "77");
        listed(page.view(R.id.recycler_view_toll_station_popup_window_video), "东丽收费站广场");

        page.click(R.id.radio_button_high_speed_map_service);
        page.tap(point(page, "SERVICE_REGION", "1"));
        shows(page, R.id.layout_service_region_popup_window, "宜兴埠服务区");
        listed(page.view(R.id.recycler_view_service_region_popup_window_video), "宜兴埠服务区停车场");
        listed(page.view(R.id.recycler_view_service_region_popup_window_service_facilities), "加油站");

        page.click(R.id.radio_button_high_speed_map_gantry);
        page.tap(point(page, "ETC_GANTRY", "4"));
        // 1732 matches the gantry flow that the data panel's third section and its S30津塘段 pick
        // show.
        shows(page, R.id.layout_etc_gantry_popup_window, "东丽门架", "S0030120010", "S30塘沽方向", "K11+900", "1732");

        page.click(R.id.radio_button_high_speed_map_dangerous_car);
        page.tap(point(page, "DANGEROUS_CAR", "冀R30912"));
        shows(page, R.id.layout_dangerous_car_popup_window, "危险品车辆", "冀R30912", "2024-05-20 07:40:55");
        // Truck details open in the same layout as dangerous-car details.
        page.click(R.id.radio_button_high_speed_map_truck);
        page.tap(point(page, "TRUCK", "津C88210"));
        shows(page, R.id.layout_dangerous_car_popup_window, "12T货车", "津C88210");

        // events, the seeds of the stand-in server's data
        page.click(R.id.radio_button_high_speed_map_traffic_accident);
        // Events are found by latitude, because point() matches on the snippet.
        page.tap(at(page, "TRAFFIC_ACCIDENT", 39.205));
        shows(page, R.id.layout_traffic_event_popup_window_traffic_accident, "G25长深高速 北京方向", "2024-05-20 06:55:00", "桩号：K16+300", "轻微");
        page.click(R.id.radio_button_high_speed_map_construction);
        page.tap(at(page, "CONSTRUCTION", 39.103));
        shows(page, R.id.layout_traffic_event_popup_window_construction, "S30京津高速 塘沽方向", "路面养护", "2024-05-22 18:00:00", "桩号：K8+000 ~ K9+500");
        page.click(R.id.radio_button_high_speed_map_throwing_materials);
        page.tap(at(page, "THROWING_MATERIALS", 39.091));
        shows(page, R.id.layout_traffic_event_popup_window_throwing_materials, "G25长深高速 天津方向", "2024-05-20 07:20:00", "桩号：K30+800");
        page.click(R.id.radio_button_high_speed_map_traffic_jam);
        page.tap(at(page, "TRAFFIC_JAM", 39.106));
        shows(page, R.id.layout_traffic_event_popup_window_traffic_jam, "S30京津高速 市区方向", "桩号：K5+000 ~ K7+200");
        // Opening the event panels leaves the earlier toll-station panel hidden.
        assertEquals(View.GONE, page.view(R.id.layout_toll_station_popup_window).getVisibility());

        // the two cameras near Beichen share a marker: a tap zooms in until both are in view, apart
        float zoom = page.map.getCameraPosition().zoom;
        Marker group = page.marker("MAP_MARKER_TYPE_CAMERA", items -> items.size() > 1);
        List<ClusterItem> both = ((Cluster) group.getObject()).getClusterItems();
        page.tap(group);
        // Four camera markers means that each of the four cameras now has its own marker.
        page.await(p -> p.map.getCameraPosition().zoom > zoom && p.markers("MAP_MARKER_TYPE_CAMERA").size() == 4);
        // Both cameras of the former group must lie inside the visible bounds after the zoom.
        LatLngBounds view = page.map.getProjection().getVisibleRegion().latLngBounds;
        for (ClusterItem camera : both) {
            assertTrue(view.contains(camera.getPosition()));
        }
    }

    /** The stream the inline player plays. */
    private static Object played(MapPage page) {
        // Reads private fields by reflection, one step at a time: the fragment's player wrapper,
        // its inner player, then that player's data source.
        return MapPage.field(MapPage.field(MapPage.field(page.fragment, "myIjkMediaPlayer"), "ijkMediaPlayer"), "dataSource");
    }

    @Test
    public void playInACameraRowOpensTheInlinePlayerAndFullScreenComesBackToIt() throws Exception {
        MapPage page = new MapPage();
        // the page keeps the screen on while it is in front
        PowerManager.WakeLock screenOn = ShadowPowerManager.getLatestWakeLock();
        page.controller.pause();
        assertFalse(screenOn.isHeld());
        page.controller.resume();
        assertTrue(screenOn.isHeld());
        page.tap(point(page, "CAMERA", "103"));
        // The row's play button starts the inline player, instead of the dialog's usual action.
        cameraRow(page, "G25 K32+100 枪机").findViewById(R.id.dialog_camera_selector_layout_item_play).performClick();
        page.await(p -> p.view(R.id.layout_video).getVisibility() == View.VISIBLE);
        // The progress bar is visible as soon as the inline player opens.
        assertEquals(View.VISIBLE, page.view(R.id.video_progress_bar).getVisibility());
        // 16:9 of the screen's width
        assertEquals(page.activity.getResources().getDisplayMetrics().widthPixels * 9 / 16, page.view(R.id.video_view).getLayoutParams().height);

        // Full screen hides the inline layout and starts VideoActivity for a result, with the
        // camera's stream passed as CAMERA_URL.
        page.click(R.id.video_full_screen);
        assertEquals(View.GONE, page.view(R.id.layout_video).getVisibility());
        Intent started = shadowOf(page.activity).getNextStartedActivityForResult().intent;
        assertEquals(VideoActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("http://127.0.0.1:7778/files/video/CAM103.flv", started.getStringExtra("CAMERA_URL"));
        // VideoActivity is built from the same intent and closed with back, and its result is
        // handed to the page by hand because it does not reach the page on its own here.
        Activity video = Robolectric.buildActivity(VideoActivity.class, started).setup().get();
        video.onBackPressed();
        shadowOf(page.activity).receiveResult(started, shadowOf(video).getResultCode(), shadowOf(video).getResultIntent());
        MapPage.idle();
        // After the result comes back, the inline player shows again.
        assertEquals(View.VISIBLE, page.view(R.id.layout_video).getVisibility());

        // another camera picked while the player is open plays instead
        page.map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(39.210512, 117.142301), 14));
        page.tap(point(page, "CAMERA", "101"));
        cameraRow(page, "G25 K14+200 枪机").findViewById(R.id.dialog_camera_selector_layout_item_play).performClick();
        // Polls until the player's data source switches to camera 101's stream.
        page.await(p -> "http://127.0.0.1:7778/files/video/CAM101.flv".equals(played(p)));

        // the page goes after a close of the player (for full screen) released the lock: its layers are taken down
        page.controller.pause().stop().destroy();
        // After destroy, the road layer holds no clusters.
        assertTrue(((ClusterOverlay) MapPage.field(page.fragment, "mClusterOverlayRoad")).getClusterList().isEmpty());
    }

    @Test
    public void aPickedSectionAndPointMoveTheCameraThereAndOpenItsDetail() throws Exception {
        MapPage page = new MapPage();
        page.click(R.id.image_view_map_query);
        // The query panel opens at once on click, without waiting.
        assertEquals(View.VISIBLE, page.view(R.id.layout_query_popup_window).getVisibility());
        page.click(R.id.spinner_text_view_query_popup_window_road_section);
        MapPage.pick(R.id.device_pop_selector_list, "G25津南段");
        // the section's points come from the server: the point list fills once they are in
        page.await(p -> {
            // The camera selector is reopened on every try until its list holds the point.
            p.click(R.id.spinner_text_view_query_popup_window_camera);
            return MapPage.row(R.id.device_pop_selector_list, "G25 K32+100 枪机") != null;
        });
        MapPage.pick(R.id.device_pop_selector_list, "G25 K32+100 枪机");
        LatLng target = page.map.getCameraPosition().target;
        // The target is printed to five decimals and the zoom to one decimal: the camera centres
        // on the picked point at zoom 17.
        assertEquals("39.08074 117.10190 17.0", String.format("%.5f %.5f %.1f", target.latitude, target.longitude, page.map.getCameraPosition().zoom));
        // The picked point's camera dialog opens just as it does after a tap on its marker.
        cameraRow(page, "G25 K32+100 枪机");
        // Picking the point also closes the query panel.
        assertEquals(View.GONE, page.view(R.id.layout_query_popup_window).getVisibility());
    }
}
