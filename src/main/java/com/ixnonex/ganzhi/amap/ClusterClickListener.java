package com.ixnonex.ganzhi.amap;

import com.amap.api.maps.model.Marker;

import java.util.List;

public interface ClusterClickListener {

    /**
     * @param marker       the tapped cluster marker
     * @param clusterItems the items it stands for
     */
    void onClick(Marker marker, List<ClusterItem> clusterItems);
}
