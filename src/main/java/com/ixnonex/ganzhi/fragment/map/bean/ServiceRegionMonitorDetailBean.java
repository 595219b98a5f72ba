/*
 * Holds a single list of CameraMsgBean items; Lombok @Data supplies its getter, setter, equals and
 * toString.
 */
package com.ixnonex.ganzhi.fragment.map.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class ServiceRegionMonitorDetailBean implements Serializable {

    private List<CameraMsgBean> Dt_ServiceRegionCameraDeviceData;

}
