package com.ixnonex.ganzhi.fragment.map.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 车辆GPS数据结果对象
 *
 */
@Data
public class CarGpsDataResultBean implements Serializable {

	/**
	 * 车辆GPS数据
	 */
	private List<CarGpsDataBean> List_Datas;

	/**
	 * 车辆GPS数据标签
	 */
	private CarDataLabelBean DataLabel;
}
