/*
 * Carries a line number, stake and longitude/latitude as strings, with Lombok-generated accessors.
 */
package com.ixnonex.ganzhi.fragment.map.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class RoadMileageBean implements Serializable {
    private String FStr_LineNumber;
    private String FStr_Stake;
    private String FStr_Longitude;
    private String FStr_Latitude;
}
