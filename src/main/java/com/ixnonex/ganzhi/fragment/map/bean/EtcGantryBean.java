package com.ixnonex.ganzhi.fragment.map.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class EtcGantryBean implements Serializable{
    private int  FInt_ID;//  ETC门架 ID
    private String FStr_EtcGantryName;//    ETC门架名称
    private String FStr_EtcGantryNameDesc;//    ETC门架名称描述
    /**
     * Coordinates are strings and must be parsed before numeric use.
     */
    private String FStr_GdLongitude;//高德经度
    private String FStr_GdLatitude;//高德纬度
    private String FStr_EtcGantryNumber;//ETC门架编号
    private String FStr_Stake;//桩号
    /**
     * A plain int, so values outside 0 to 2 are accepted unchecked.
     */
    private int FInt_EtcGantryType; // ETC门架类型（0:匝道ETC门架	1:主线ETC门架	2:混合）
    private int  FInt_EtcGantryFlowData;//    ETC门架流量数据
}
