/*
 * Immutable record of one point for the clustered map layer: the position, title and snippet are
 * fixed when it is built and are returned unchanged by the ClusterItem getters. ClusterUtil makes
 * one for each marker option.
 */
package com.ixnonex.ganzhi.amap;

import com.amap.api.maps.model.LatLng;

public class RegionItem implements ClusterItem {

    private final LatLng position;
    private final String title;
    private final String snippet;

    public RegionItem(LatLng position, String title, String snippet) {
        this.position = position;
        this.title = title;
        this.snippet = snippet;
    }

    @Override
    public LatLng getPosition() {
        return position;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getSnippet() {
        return snippet;
    }
}
