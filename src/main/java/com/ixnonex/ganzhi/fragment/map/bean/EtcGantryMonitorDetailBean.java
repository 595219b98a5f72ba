/*
 * Bundles camera records with flow-data records; each list stays null until it is set.
 */
package com.ixnonex.ganzhi.fragment.map.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class EtcGantryMonitorDetailBean implements Serializable {
    private List<CameraMsgBean> Dt_EtcGantryCameraDeviceData;
    private List<EtcGantryFlowDataBean> Dt_EtcGantryFlowData;

}
