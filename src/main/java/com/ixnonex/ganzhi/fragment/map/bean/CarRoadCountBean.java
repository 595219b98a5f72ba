package com.ixnonex.ganzhi.fragment.map.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * 车辆道路统计对象
 *
 */
@Data
public class CarRoadCountBean implements Serializable {

	/**
	 * 道路区间名称
	 */
	private String FStr_RoadSectionName;

	/**
	 * 道路区间车辆数
	 */
	private String FInt_RoadRangeCarCount;
}
