package com.ixnonex.ganzhi.fragment.map.bean;

import java.io.Serializable;
import java.util.Map;

import lombok.Data;

/**
 * 首页 《应用》 二级八大功能 获取不同路段汽车数量Bean
 */
@Data
public class CarDataLabelBean implements Serializable {

    /** 当前路段车辆数量 FInt_MainRangeCarCount **/
    private String FInt_MainRangeCarCount;

    /** 全部路段车辆数量 FInt_AllRoadRangeCarCount **/
    private String FInt_AllRoadRangeCarCount;

    /** Json对象 Dic_Datas **/
    private Map<String, CarRoadCountBean> Dic_Datas;

}
