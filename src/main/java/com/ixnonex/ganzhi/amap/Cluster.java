/*
 * Holds the items that share one map marker, together with that marker. Items are appended as they
 * are grouped. The marker is attached after it is added to the map.
 */
package com.ixnonex.ganzhi.amap;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;

import java.util.ArrayList;
import java.util.List;

/**
 * Items drawn as one marker at the position of the first item.
 */
public class Cluster {

    private final LatLng centerLatLng;
    /**
     * getClusterItems returns this list itself, not a copy, so callers see later additions.
     */
    private final List<ClusterItem> clusterItems = new ArrayList<>();
    /**
     * Null until setMarker is called; ClusterOverlay sets it for every cluster before publishing
     * the list.
     */
    private Marker marker;

    public Cluster(LatLng centerLatLng) {
        this.centerLatLng = centerLatLng;
    }

    public LatLng getCenterLatLng() {
        return centerLatLng;
    }

    public void addClusterItem(ClusterItem clusterItem) {
        clusterItems.add(clusterItem);
    }

    public List<ClusterItem> getClusterItems() {
        return clusterItems;
    }

    public Marker getMarker() {
        return marker;
    }

    public void setMarker(Marker marker) {
        this.marker = marker;
    }
}
