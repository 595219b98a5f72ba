/*
 * Adds one level of nesting, holding only a camera-detail object that in turn lists road sections.
 */
package com.ixnonex.ganzhi.fragment.map.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class ServiceRegionDeviceDetailBean implements Serializable {

    private ServiceRegionCameraDetailBean ServiceRegionCameraDetail;

}
