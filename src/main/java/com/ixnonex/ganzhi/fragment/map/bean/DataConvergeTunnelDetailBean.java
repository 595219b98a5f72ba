/*
 * Serializable Lombok holder pairing road section and tunnel statistics lists, both null until
 * set.
 */
package com.ixnonex.ganzhi.fragment.map.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class DataConvergeTunnelDetailBean implements Serializable{
    private List<RoadSectionBean> Dt_RoadSection;
    private List<TunnelStatisticsBean> Dt_DataDetail;
}
