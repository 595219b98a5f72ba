/*
 * Holds one toll station's name, number, map coordinates, ordering value and in/out flow figures,
 * all stored as strings.
 */
package com.ixnonex.ganzhi.fragment.map.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class RoadSectionTollStationFlowDataBean implements Serializable {

    private String FStr_Name;
    private String FStr_TollStationNameDesc;
    private String FStr_TollStationNumber;
    private String FStr_GdLongitude;
    private String FStr_GdLatitude;
    /**
     * Stored as a String, so it must be parsed before numeric sorting, or "10" will sort before
     * "9".
     */
    private String FInt_RoadSectionOrderBy;
    private String FInt_InFlowData;
    private String FInt_OutFlowData;

}
