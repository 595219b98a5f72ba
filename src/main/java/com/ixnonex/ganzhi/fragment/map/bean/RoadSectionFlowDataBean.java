/*
 * Holds one road section's flow data as a serializable bean with five counts kept as strings and
 * four nested lists, with accessors generated by Lombok's @Data.
 */
package com.ixnonex.ganzhi.fragment.map.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class RoadSectionFlowDataBean implements Serializable {

    /**
     * Counts arrive as text, so callers must parse them before doing arithmetic.
     */
    private String FInt_EtcGantryFlowData;
    private String FInt_PbEtcGantryFlowData;
    private String FInt_NoPbEtcGantryFlowData;
    private String FInt_TollStationInFlowData;
    private String FInt_TollStationOutFlowData;
    /**
     * These two lists share an element type, so each entry is an hour paired with one string
     * column.
     */
    private List<RoadSectionHourFlowBean> Dt_NowRoadSectionEtcGantryFlowData;
    private List<RoadSectionHourFlowBean> Dt_YesterDayRoadSectionEtcGantryFlowData;
    private List<RoadSectionEtcGantryFlowDataBean> Dt_RoadSectionEtcGantryFlowData;
    private List<RoadSectionTollStationFlowDataBean> Dt_RoadSectionTollStationFlowData;

}
