package com.ixnonex.ganzhi.fragment.map.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * ETC门架设备综合信息模型
 *
 */
@Data
public class DataConvergeEtcGantryDetailBean implements Serializable {

	/**
	 * 道路区间
	 */
	private List<RoadSectionBean> Dt_RoadSection;

	/**
	 * 统计数据明细
	 */
	private List<EtcGantryStatisticsBean> Dt_DataDetail;

}
