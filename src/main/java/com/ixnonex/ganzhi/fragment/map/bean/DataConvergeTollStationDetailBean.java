/*
 * Serializable Lombok holder for a road section list, accessed via getDt_RoadSection.
 */
package com.ixnonex.ganzhi.fragment.map.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class DataConvergeTollStationDetailBean implements Serializable{
    private List<RoadSectionBean> Dt_RoadSection;
}
