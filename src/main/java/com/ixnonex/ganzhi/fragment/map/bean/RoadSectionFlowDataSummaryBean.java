/*
 * One road section's summary: its code, its name and five flow counts, all held as strings.
 */
package com.ixnonex.ganzhi.fragment.map.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * The generated getter and setter names keep each field's capitals and underscores, such as
 * getFStr_RoadSectionCode.
 */
@Data
public class RoadSectionFlowDataSummaryBean implements Serializable {
    //    路段编码
    private String FStr_RoadSectionCode;
    //    路段名称
    private String FStr_RoadSectionName;
    //    路段ETC车辆通行量
    private String FInt_PbEtcGantryFlowData;
    //    路段车辆通行量
    private String FInt_NoPbEtcGantryFlowData;
    //    路段入口车辆通行量
    private String FInt_TollStationInFlowData;
    //    路段出口ETC车辆通行量
    private String FInt_TollStationOutEtcFlowData;
    //    路段出口MTC车辆通行量
    private String FInt_TollStationOutMtcFlowData;
}
