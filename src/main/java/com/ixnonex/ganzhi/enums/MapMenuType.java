package com.ixnonex.ganzhi.enums;

/**
 * ordinal() and values() indexes follow this order; inserting a constant shifts later ones.
 */
public enum MapMenuType {
    ROAD_CAMERA,//路段摄像机
    TOLL_STATION,//收费站
    SERVICE_REGION,//服务站
    ETC_GANTRY//门架
}
