package com.ixnonex.ganzhi.amap;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ClusterUtil {

    /**
     * Builds a cluster layer from the options' positions, titles and snippets and draws it at
     * once. Other marker options (icons, anchors) are not used.
     *
     * @param backDrawables cache of the count icons of this layer, keyed by count
     * @param singleIcon    icon of a cluster with one item
     * @param clusterColor  circle colour of a cluster with more items
     */
    public ClusterOverlay initClusterOverlay(List<MarkerOptions> markerOptions, AMap aMap, Map<Integer, Drawable> backDrawables,
                                             Context context, @DrawableRes int singleIcon, @ColorRes int clusterColor,
                                             ClusterClickListener clusterClickListener) {
        List<ClusterItem> items = new ArrayList<>();
        for (MarkerOptions options : markerOptions) {
            items.add(new RegionItem(options.getPosition(), options.getTitle(), options.getSnippet()));
        }
        return new ClusterOverlay(aMap, items, backDrawables, context, singleIcon, clusterColor, clusterClickListener);
    }
}
