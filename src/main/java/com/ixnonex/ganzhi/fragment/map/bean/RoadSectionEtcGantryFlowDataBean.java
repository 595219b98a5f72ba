/*
 * Describes one ETC gantry: names, number, coordinates, section order and flow, all held as
 * strings.
 */
package com.ixnonex.ganzhi.fragment.map.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class RoadSectionEtcGantryFlowDataBean implements Serializable {
    private String FStr_Name;
    private String FStr_EtcGantryName;
    private String FStr_EtcGantryNumber;
    private String FStr_GdLongitude;
    private String FStr_GdLatitude;
    /**
     * Both FInt_ fields are declared String, so parse them before numeric sorting or sums.
     */
    private String FInt_RoadSectionOrderBy;
    private String FInt_FlowData;
}
