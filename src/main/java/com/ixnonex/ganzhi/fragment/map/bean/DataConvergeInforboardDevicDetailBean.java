package com.ixnonex.ganzhi.fragment.map.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 情报板综合信息模型
 *
 */
@Data
public class DataConvergeInforboardDevicDetailBean implements Serializable {

	/**
	 * 道路区间
	 */
	private List<RoadSectionBean> Dt_RoadSection;

}
