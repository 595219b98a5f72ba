/*
 * Wraps a single list of RoadSectionBean entries, which stays null until set.
 */
package com.ixnonex.ganzhi.fragment.map.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class ServiceRegionCameraDetailBean implements Serializable {

    private List<RoadSectionBean> Dt_RoadSection;

}
