/*
 * Exercises ClusterOverlay on a MapPage. Points that lie closer on screen than one icon share a
 * cluster marker, and the pair splits apart again after zooming in. Taps reach the overlay's
 * listener only for its own clusters, and setShowMarkers hides and restores the markers across
 * camera moves. A vehicle layer switched off stays empty after a camera move and after a tap on
 * its old marker. After each camera move the test calls onCameraChanged or MapPage.idle so that
 * the overlay regroups before markers are counted by title.
 */
package com.ixnonex.ganzhi.fragment.map;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.ixnonex.ganzhi.R;
import com.ixnonex.ganzhi.amap.Cluster;
import com.ixnonex.ganzhi.amap.ClusterItem;
import com.ixnonex.ganzhi.amap.ClusterOverlay;
import com.ixnonex.ganzhi.amap.ClusterUtil;
import com.ixnonex.ganzhi.amap.RegionItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The cluster layers' rules: grouping on screen, hiding, taps, and an overlay used after it was destroyed. */
@RunWith(RobolectricTestRunner.class)
public class ClusterOverlayTest {

    @Test
    public void pointsCloserThanAnIconShareAMarkerUntilZoomedApart() throws Exception {
        MapPage page = new MapPage();
        // Zoom 10, centred among the points, sets the scale at which the distances below are
        // judged.
        page.map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(39.2, 117.3), 10));
        MapPage.idle();
        List<MarkerOptions> options = new ArrayList<>();
        // 2 km apart, and 30 km from both: at zoom 10 an icon (40 dp) covers some 4.7 km
        for (double lng : new double[]{117.2, 117.223, 117.55}) {
            // Every point of this layer is titled T, which page.markers uses to count the layer;
            // the snippet holds the point's longitude.
            options.add(new MarkerOptions().position(new LatLng(39.2, lng)).title("T").snippet(String.valueOf(lng)));
        }
        List<List<ClusterItem>> taps = new ArrayList<>();
        // The listener adds the item list of each tapped cluster to taps, so taps.size() counts
        // the taps that reached this overlay.
        ClusterOverlay overlay = new ClusterUtil().initClusterOverlay(options, page.map, new HashMap<>(), page.activity,
                R.drawable.map_marker_camera_normal, R.color.map_point_road_camera, (marker, items) -> taps.add(items));
        // 117.2 and 117.223 fall within one icon but 117.55 does not, which gives one marker for
        // the pair and one for the lone point.
        assertEquals(2, page.markers("T").size());
        Marker pair = page.marker("T", items -> items.size() == 2);
        page.tap(pair);
        // The listener must receive the same items that the tapped marker's Cluster holds.
        assertEquals(((Cluster) pair.getObject()).getClusterItems(), taps.get(0));

        // a plain marker carrying a one-item cluster, as the event layers add, is not this layer's
        Cluster other = new Cluster(new LatLng(39.3, 117.3));
        other.addClusterItem(new RegionItem(other.getCenterLatLng(), "T", "0"));
        // Titled T like the layer's markers, so only the cluster object it carries sets it apart.
        Marker plain = page.map.addMarker(new MarkerOptions().position(other.getCenterLatLng()).title("T"));
        plain.setObject(other);
        page.tap(plain);
        // Still one: the tap on the plain marker was not passed on to the listener.
        assertEquals(1, taps.size());
        plain.remove();

        // Zoom 14 makes the scale 2^4 = 16 times finer, so an icon covers some 0.3 km, the 2 km
        // pair no longer overlaps, and three markers show.
        page.map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(39.2, 117.3), 14));
        overlay.onCameraChanged();
        assertEquals(3, page.markers("T").size());
        // Once hidden, markers stay off even after a camera move that regroups them.
        overlay.setShowMarkers(false);
        page.map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(39.2, 117.3), 10));
        overlay.onCameraChanged();
        assertEquals(0, page.markers("T").size());
        // Turning them back on redraws the grouping for the current zoom of 10, which is two
        // markers.
        overlay.setShowMarkers(true);
        assertEquals(2, page.markers("T").size());
    }

    /**
     * Counts map markers whose Cluster's first item carries the dangerous-car title.
     */
    private static long cars(MapPage page) {
        return page.overlays().stream().filter(o -> o instanceof Marker && ((Marker) o).getObject() instanceof Cluster
                && ((Cluster) ((Marker) o).getObject()).getClusterItems().get(0).getTitle().equals("MAP_MARKER_TYPE_DANGEROUS_CAR")).count();
    }

    @Test
    public void aVehicleLayerTurnedOffStaysOffWhenTheCameraMovesOrItsOldMarkerIsTapped() throws Exception {
        MapPage page = new MapPage();
        page.click(R.id.radio_button_high_speed_map_dangerous_car);
        // Kept after the layer is turned off so it can be tapped later.
        Marker car = page.marker("MAP_MARKER_TYPE_DANGEROUS_CAR", items -> items.size() == 1);
        page.click(R.id.radio_button_high_speed_map_dangerous_car);
        // The second click turns the layer off; this waits until its markers are gone.
        page.await(p -> cars(p) == 0);
        // the fragment still tells the destroyed overlay of each camera move
        page.map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(39.2, 117.3), 11));
        MapPage.idle();
        assertEquals(0, cars(page));
        page.tap(car);
        // A tap on the stale marker must not open the vehicle popup.
        assertEquals(View.GONE, page.view(R.id.layout_dangerous_car_popup_window).getVisibility());
    }
}
