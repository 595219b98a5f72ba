/*
 * String constants naming map marker kinds, each holding its own name as its value. Being plain
 * Strings rather than an enum, any String is accepted where these are expected, with no
 * compile-time check.
 */
package com.ixnonex.ganzhi.enums;

public class MapMakerType {

  public static final String MAP_MARKER_TYPE_ETC_GANTRY = "MAP_MARKER_TYPE_ETC_GANTRY";//门架
  public static final String MAP_MARKER_TYPE_TOLL_STATION = "MAP_MARKER_TYPE_TOLL_STATION";//收费站
  public static final String MAP_MARKER_TYPE_SERVICE_REGION = "MAP_MARKER_TYPE_SERVICE_REGION";//服务区
  public static final String MAP_MARKER_TYPE_CAMERA = "MAP_MARKER_TYPE_CAMERA";//摄像机


  /**
   * These six mark traffic events and vehicles, while the four above mark fixed roadside
   * facilities and cameras.
   */
  public static final String MAP_MARKER_TYPE_TRAFFIC_JAM = "MAP_MARKER_TYPE_TRAFFIC_JAM";//交通拥堵
  public static final String MAP_MARKER_TYPE_TRAFFIC_ACCIDENT = "MAP_MARKER_TYPE_TRAFFIC_ACCIDENT";//交通事故
  public static final String MAP_MARKER_TYPE_THROWING_MATERIALS = "MAP_MARKER_TYPE_THROWING_MATERIALS";//抛洒物品
  public static final String MAP_MARKER_TYPE_TRUCK = "MAP_MARKER_TYPE_TRUCK";//车辆
  public static final String MAP_MARKER_TYPE_CONSTRUCTION = "MAP_MARKER_TYPE_CONSTRUCTION";//路面施工
  public static final String MAP_MARKER_TYPE_DANGEROUS_CAR = "MAP_MARKER_TYPE_DANGEROUS_CAR";//危险车辆


}
