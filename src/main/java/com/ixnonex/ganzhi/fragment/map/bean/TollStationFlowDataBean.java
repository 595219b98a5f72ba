package com.ixnonex.ganzhi.fragment.map.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * 收费站车流
 */
@Data
public class TollStationFlowDataBean implements Serializable {

    /**
     * Strings, as the popup shows them with setText.
     */
    private String FInt_TollStationInFlowData;//入口总流量
    private String FInt_TollStationOutEtcFlowData;//出口ETC流量
    private String FInt_TollStationOutMtcFlowData;//出口MTC流量

}
