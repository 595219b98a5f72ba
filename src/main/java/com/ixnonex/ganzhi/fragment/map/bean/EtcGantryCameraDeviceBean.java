/*
 * Serializable Lombok wrapper around one road section list, null until set.
 */
package com.ixnonex.ganzhi.fragment.map.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class EtcGantryCameraDeviceBean implements Serializable{
    private List<RoadSectionBean> Dt_RoadSection;
}
