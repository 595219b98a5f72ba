package com.ixnonex.ganzhi.fragment.map.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class TunnelBean implements Serializable {


    /**
     * FInt_ID : 1
     * FStr_TunnelName : 	隧道名称
     * FStr_TunnelNameDesc : 	隧道名称描述
     * FStr_GdLongitude : 	高德经度
     * FStr_GdLatitude : 	高德纬度
     */

    private int FInt_ID;
    private String FStr_TunnelName;
    private String FStr_TunnelNameDesc;
    /**
     * Coordinates are held as text and must be parsed to numbers before use.
     */
    private String FStr_GdLongitude;
    private String FStr_GdLatitude;
}
