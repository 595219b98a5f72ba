package com.ixnonex.ganzhi.amap;

import com.amap.api.maps.model.LatLng;

/**
 * One point of a cluster layer. The title is the point's type key, the snippet its id or ids.
 */
public interface ClusterItem {

    LatLng getPosition();

    String getTitle();

    String getSnippet();
}
