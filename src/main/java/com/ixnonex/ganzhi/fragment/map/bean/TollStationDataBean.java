/*
 * Gson-mapped record of one toll station. The field names match the server's JSON keys, and the
 * coordinates arrive as strings.
 */
package com.ixnonex.ganzhi.fragment.map.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * 收费站
 */
@Data
public class TollStationDataBean implements Serializable {

    private int FInt_ID;
    private String FStr_TollStationName;
    private String FStr_GdLongitude;
    private String FStr_GdLatitude;

}
