/*
 * Converts a GPS (WGS-84) coordinate into the GCJ-02 system used by AMap maps, creating a fresh
 * converter from the application context on each call.
 */
package com.ixnonex.ganzhi.utils;

import com.ixnonex.ganzhi.service.App;
import com.amap.api.maps.CoordinateConverter;
import com.amap.api.maps.model.LatLng;

public class MapUtil {

    public static LatLng converterWGS84ToGCJ02(LatLng wgsCoor) {
        CoordinateConverter converter = new CoordinateConverter(App.getContext());
        converter.from(CoordinateConverter.CoordType.GPS);
        converter.coord(wgsCoor);
        return converter.convert();
    }
}
