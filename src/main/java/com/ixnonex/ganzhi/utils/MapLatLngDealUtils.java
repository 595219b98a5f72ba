/*
 * Loads boundary coordinates from three sources and draws them on an AMap map as polylines: a
 * bundled road-feature JSON, a bundled city-boundary JSON, and an online district search. Each
 * source stores points longitude first, so every method swaps them into LatLng(lat, lng). The two
 * JSON methods read the whole raw resource into one buffer and decode it with Gson. Boundary
 * strings are "lng,lat" pairs separated by semicolons, and each ring is closed by adding its first
 * point again. Point building and polyline adding run on new background threads, and the road
 * method also writes each point to a private file. The three methods take the context and map as
 * parameters and share no state.
 */
package com.ixnonex.ganzhi.utils;

import android.content.Context;
import android.graphics.Color;

import com.ixnonex.ganzhi.R;
import com.ixnonex.ganzhi.fragment.map.bean.CityBoundaryBean;
import com.ixnonex.ganzhi.fragment.map.bean.RoadBoundaryBean;
import com.ixnonex.ganzhi.fragment.map.bean.RoadBoundaryLatLngBean;
import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.district.DistrictItem;
import com.amap.api.services.district.DistrictSearch;
import com.amap.api.services.district.DistrictSearchQuery;
import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.hjq.toast.ToastUtils;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class MapLatLngDealUtils {

    /**
     * 读取本地路网数据绘制路线，并将坐标写入文件 s3500
     */
    private void drawRoadBoundaryByJson(Context context, AMap aMap) {
        // Created outside the thread and captured by it, so every feature adds to this one
        // polyline, which is drawn green.
        PolylineOptions polylineOptions = new PolylineOptions();
        new Thread(() -> {
            InputStream inputStream = null;
            FileOutputStream fileOutputStream = null;
            try {
                // MODE_PRIVATE replaces any existing file, so each run rewrites the point list
                // from scratch.
                fileOutputStream = context.openFileOutput("s3500", context.MODE_PRIVATE);
                inputStream = context.getResources().openRawResource(R.raw.test_s2);
                // The buffer is sized from available() and the whole resource is read in a single
                // call before decoding.
                byte[] buffer = new byte[inputStream.available()];
                inputStream.read(buffer);
                String json = new String(buffer, "UTF-8");
                RoadBoundaryBean roadBean = GsonUtils.fromJson(json, new TypeToken<RoadBoundaryBean>() {
                }.getType());
                // Each feature adds exactly one point: coordinates index 0 is used as longitude
                // and index 1 as latitude.
                List<RoadBoundaryLatLngBean> latLngBeanList = roadBean.getFeatures();
                for (RoadBoundaryLatLngBean latLngBean : latLngBeanList) {
                    double lat = (double) latLngBean.getGeometry().getCoordinates().get(1);
                    double lng = (double) latLngBean.getGeometry().getCoordinates().get(0);
                    polylineOptions.add(new LatLng(lat, lng));

                    // Writes one "lng,lat" line per point, so coordinates [117.2, 39.1] give the
                    // line "117.2,39.1" and LatLng(39.1, 117.2).
                    fileOutputStream.write(String.valueOf(latLngBean.getGeometry().getCoordinates().get(0)).getBytes());
                    fileOutputStream.write(",".getBytes());
                    fileOutputStream.write(String.valueOf(latLngBean.getGeometry().getCoordinates().get(1)).getBytes());
                    fileOutputStream.write("\n".getBytes());
                }

                // The polyline is added only after every feature is read, so an exception part way
                // draws nothing, though the file keeps the lines already written.
                polylineOptions.width(10).color(Color.GREEN);
                aMap.addPolyline(polylineOptions);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Each stream is null-checked because an exception can occur before either one is
                // opened.
                try {
                    if (inputStream != null){
                        inputStream.close();
                    }
                    if (fileOutputStream != null) {
                        fileOutputStream.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * 读取本地天津的城市边界数据 绘制边界线
     */
    private void drawCityBoundaryByJson(Context context, AMap aMap) {
        // Captured here so the drawing thread can log the total elapsed milliseconds when it
        // finishes.
        long startTime = System.currentTimeMillis();
        L.e("----------------drawCityBoundaryByJson START ----------------");
        InputStream inputStream = null;
        try {
            // Reading and parsing happen on the calling thread; only the point building and
            // drawing move to the new thread.
            inputStream = context.getResources().openRawResource(R.raw.tianjin_json);
            byte[] buffer = new byte[inputStream.available()];
            inputStream.read(buffer);
            String json = new String(buffer, "UTF-8");
            CityBoundaryBean cityBean = GsonUtils.fromJson(json, new TypeToken<CityBoundaryBean>() {}.getType());
            List<String> boundary = cityBean.getG();
            new Thread(){
                @Override
                public void run() {
                    for (String b : boundary) {
                        // Each entry of getG() is one ring. For example, "117.1,39.0;117.2,39.1"
                        // splits into two pairs, and each pair splits on the comma into p[0]
                        // longitude and p[1] latitude.
                        String[] latlngs = b.split(";");
                        PolylineOptions polylineOptions = new PolylineOptions();

                        // The first point is kept so it can be added again after the loop, closing
                        // the ring: points A, B, C become A, B, C, A.
                        boolean isFirstPoint = true;
                        LatLng firstLatLng = null;
                        for(String latlng : latlngs) {
                            String[] p = latlng.split(",");
                            if (isFirstPoint) {
                                isFirstPoint = false;
                                firstLatLng = new LatLng(Double.parseDouble(p[1]),Double.parseDouble(p[0]));
                            }
                            polylineOptions.add(new LatLng(Double.parseDouble(p[1]),Double.parseDouble(p[0])));
                        }
                        if (firstLatLng != null) {
                            polylineOptions.add(firstLatLng);
                        }
                        polylineOptions.width(10).color(Color.BLUE);
                        aMap.addPolyline(polylineOptions);
                    }
                    L.e("----------------drawCityBoundaryByJson end ----------------" + (System.currentTimeMillis() - startTime));
                }
            }.start();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The JSON is already decoded into cityBean before the thread starts, so closing the
            // stream here does not affect the drawing thread.
            try {
                if (inputStream != null){
                    inputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 行政区边界查询
     */
    private void getCityBoundary(Context context, AMap mAmap) {
        try {
            // The search runs asynchronously, and results arrive only through the listener set
            // below.
            DistrictSearch districtSearch = new DistrictSearch(context);
            DistrictSearchQuery query = new DistrictSearchQuery();
            query.setKeywords("天津市");
            // Asks the service to include boundary coordinate strings, which districtBoundary()
            // reads later.
            query.setShowBoundary(true);
            districtSearch.setQuery(query);
            districtSearch.setOnDistrictSearchListener(districtResult -> {
                //返回结果成功或者失败的响应码。1000为成功，其他为失败
                if(districtResult == null || districtResult.getDistrict() == null)return;
                // Only the first returned district is used, and parsing its boundary moves to a
                // background thread.
                if (districtResult.getAMapException() != null && districtResult.getAMapException().getErrorCode() == 1000) {
                    //获取行政区域
                    DistrictItem districtItem = districtResult.getDistrict().get(0);
                    if (districtItem == null) {
                        return;
                    }

                    // Boundary strings use the same "lng,lat;lng,lat" format as the local JSON.
                    // Each one becomes a closed blue polyline, built the same way as in
                    // drawCityBoundaryByJson.
                    new Thread() {
                        @Override
                        public void run() {
                            String[] boundaries = districtItem.districtBoundary();
                            // A null or empty boundary array ends the thread without drawing
                            // anything.
                            if (boundaries == null || boundaries.length == 0) {
                                return;
                            }

                            for (String b : boundaries) {
                                String[] latlngs = b.split(";");
                                PolylineOptions polylineOptions = new PolylineOptions();
                                boolean isFirstPoint = true;
                                LatLng firstLatLng = null;
                                for(String latlng : latlngs) {
                                    String[] p = latlng.split(",");
                                    if (isFirstPoint) {
                                        isFirstPoint = false;
                                        firstLatLng = new LatLng(Double.parseDouble(p[1]),Double.parseDouble(p[0]));
                                    }
                                    polylineOptions.add(new LatLng(Double.parseDouble(p[1]),Double.parseDouble(p[0])));
                                }

                                if (firstLatLng != null) {
                                    polylineOptions.add(firstLatLng);
                                }
                                polylineOptions.width(10).color(Color.BLUE);
                                mAmap.addPolyline(polylineOptions);
                            }
                        }
                    }.start();
                } else if (districtResult.getAMapException() != null) {
                    // Any code other than 1000 is shown as a toast; when no exception object is
                    // present, nothing happens.
                    ToastUtils.show(districtResult.getAMapException().getErrorCode());
                }
            });
            // The query and listener must both be set before this call, because the result is
            // delivered only to the listener.
            districtSearch.searchDistrictAsyn();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
