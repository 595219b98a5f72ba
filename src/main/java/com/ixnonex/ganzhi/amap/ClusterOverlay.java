package com.ixnonex.ganzhi.amap;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A cluster layer: items closer on screen than one cluster icon share a marker. The clusters are
 * rebuilt on every onCameraChanged. Changes are serialised by the lock; readers (worker threads,
 * marker taps) take the current list, which is replaced, never changed.
 */
public class ClusterOverlay implements AMap.OnMarkerClickListener {

    private static final int CLUSTER_SIZE_DP = 40;

    private final AMap aMap;
    private final List<ClusterItem> items;
    private final Map<Integer, Drawable> backDrawables;
    private final Resources resources;
    private final BitmapDescriptor singleIcon;
    private final int clusterColor;
    private final ClusterClickListener clusterClickListener;
    private final int clusterSizePx;
    private volatile List<Cluster> clusters = new ArrayList<>();
    private boolean showMarkers = true;
    private boolean destroyed;

    ClusterOverlay(AMap aMap, List<ClusterItem> items, Map<Integer, Drawable> backDrawables, Context context,
                   int singleIcon, int clusterColor, ClusterClickListener clusterClickListener) {
        this.aMap = aMap;
        this.items = items;
        this.backDrawables = backDrawables;
        this.resources = context.getResources();
        this.singleIcon = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(resources, singleIcon));
        this.clusterColor = ContextCompat.getColor(context, clusterColor);
        this.clusterClickListener = clusterClickListener;
        this.clusterSizePx = (int) (CLUSTER_SIZE_DP * resources.getDisplayMetrics().density);
        // Added, not set: the fragment keeps its own map-wide marker listener.
        aMap.addOnMarkerClickListener(this);
        assignClusters();
    }

    /**
     * @return a copy of the current clusters
     */
    public List<Cluster> getClusterList() {
        return new ArrayList<>(clusters);
    }

    /**
     * Shows or hides the markers, also those of later reclustering.
     */
    public synchronized void setShowMarkers(boolean showMarkers) {
        this.showMarkers = showMarkers;
        for (Cluster cluster : clusters) {
            cluster.getMarker().setVisible(showMarkers);
        }
    }

    public synchronized void onCameraChanged() {
        if (!destroyed) {
            assignClusters();
        }
    }

    /**
     * Removes the markers and the tap listener. Later calls, and onCameraChanged after it, do
     * nothing.
     */
    public synchronized void onDestroy() {
        if (destroyed) {
            return;
        }
        destroyed = true;
        aMap.removeOnMarkerClickListener(this);
        removeMarkers();
    }

    /**
     * Every added listener sees every tap, so only this layer's markers are handled here; plain
     * markers, even those carrying a Cluster, are left to the other listeners.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        Object object = marker.getObject();
        if (!(object instanceof Cluster) || !clusters.contains(object)) {
            return false;
        }
        clusterClickListener.onClick(marker, ((Cluster) object).getClusterItems());
        return true;
    }

    private void removeMarkers() {
        for (Cluster cluster : clusters) {
            cluster.getMarker().remove();
        }
        clusters = new ArrayList<>();
    }

    private void assignClusters() {
        removeMarkers();
        List<Cluster> assigned = new ArrayList<>();
        float maxDistance = aMap.getScalePerPixel() * clusterSizePx;
        for (ClusterItem item : items) {
            Cluster target = null;
            for (Cluster cluster : assigned) {
                if (AMapUtils.calculateLineDistance(item.getPosition(), cluster.getCenterLatLng()) <= maxDistance) {
                    target = cluster;
                    break;
                }
            }
            if (target == null) {
                target = new Cluster(item.getPosition());
                assigned.add(target);
            }
            target.addClusterItem(item);
        }
        for (Cluster cluster : assigned) {
            int count = cluster.getClusterItems().size();
            // The title stays empty: the fragment's map-wide listener, which also sees this tap,
            // reads marker titles as type keys, and this overlay passes the items instead.
            MarkerOptions options = new MarkerOptions().position(cluster.getCenterLatLng()).title("").visible(showMarkers);
            if (count == 1) {
                options.icon(singleIcon);
            } else {
                options.icon(BitmapDescriptorFactory.fromBitmap(countIcon(count))).anchor(0.5f, 0.5f);
            }
            Marker marker = aMap.addMarker(options);
            marker.setObject(cluster);
            cluster.setMarker(marker);
        }
        clusters = assigned;
    }

    /**
     * A circle of the cluster colour with the count in white, cached by count.
     */
    private Bitmap countIcon(int count) {
        Drawable drawable = backDrawables.get(count);
        if (drawable == null) {
            Bitmap bitmap = Bitmap.createBitmap(clusterSizePx, clusterSizePx, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            float half = clusterSizePx / 2f;
            paint.setColor(clusterColor);
            canvas.drawCircle(half, half, half, paint);
            paint.setColor(Color.WHITE);
            paint.setTextSize(half * 0.8f);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(String.valueOf(count), half, half - (paint.ascent() + paint.descent()) / 2, paint);
            drawable = new BitmapDrawable(resources, bitmap);
            backDrawables.put(count, drawable);
        }
        return ((BitmapDrawable) drawable).getBitmap();
    }
}
