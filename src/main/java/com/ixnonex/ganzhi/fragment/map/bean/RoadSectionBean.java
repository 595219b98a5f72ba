/*
 * Pairs a road section's code and name as a serializable Lombok bean.
 */
package com.ixnonex.ganzhi.fragment.map.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class RoadSectionBean implements Serializable {
    private String FStr_RoadSectionCode;
    private String FStr_RoadSectionName;
}
