/*
 * Holds one gantry's ID, names, position, stake and type as plain serializable fields, along with
 * a flow count; the coordinates are strings, so callers parse them.
 */
package com.ixnonex.ganzhi.fragment.map.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * ETC门架车流量数据
 */

@Data
public class EtcGantryFlowDataBean implements Serializable {

    //ID
    private int FInt_ID;
    //门架名
    private String FStr_EtcGantryName;
    private String FStr_EtcGantryNameDesc;

    //经度
    private String FStr_GdLongitude;
    //纬度
    private String FStr_GdLatitude;

    //门架编码
    private String FStr_EtcGantryNumber;

    private String FStr_Stake;
    private int FInt_EtcGantryType;
    /**
     * A primitive int, so this reads 0 rather than null until it is set.
     */
    private int FInt_EtcGantryFlowData;

}
