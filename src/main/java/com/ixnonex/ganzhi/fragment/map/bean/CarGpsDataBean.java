package com.ixnonex.ganzhi.fragment.map.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * 首页 《应用》 二级八大功能 汽车监控Bean
 */
@Data
public class CarGpsDataBean implements Serializable {

    /** 车牌号 FStr_PlateNumber **/
    private String FStr_PlateNumber;

    /** 经度 FStr_Lng **/
    private String FStr_Lng;

    /** 纬度 FStr_Lat **/
    private String FStr_Lat;

    /** 定位时间 FStr_DateTime **/
    private String FStr_DateTime;
}
