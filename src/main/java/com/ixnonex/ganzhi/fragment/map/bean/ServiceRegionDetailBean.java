/*
 * Pairs one device-detail object with a list of region data beans; both fields stay null until
 * set.
 */
package com.ixnonex.ganzhi.fragment.map.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class ServiceRegionDetailBean implements Serializable {

    private ServiceRegionDeviceDetailBean ServiceRegionDeviceDetail;

    private List<ServiceRegionDataBean> Dt_ServiceRegionData;

}
