/*
 * Serializable Lombok holder for toll station entry and exit flow counts; the four int fields
 * default to zero and are set independently.
 */
package com.ixnonex.ganzhi.fragment.map.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class DataTollStationFlowBean implements Serializable{
    private int FInt_TollStationOutFlowData;//出口总流量（含ETC流量和MTC流量）
    private int FInt_TollStationInFlowData;//入口总流量
    private int FInt_TollStationOutEtcFlowData;//出口ETC（不停车收费系统）流量数据
    private int FInt_TollStationOutMtcFlowData;//出口MTC（人工收费系统）流量数据
}
