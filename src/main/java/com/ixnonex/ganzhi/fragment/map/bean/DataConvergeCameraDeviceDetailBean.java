package com.ixnonex.ganzhi.fragment.map.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 摄像头综合信息模型
 */
@Data
public class DataConvergeCameraDeviceDetailBean implements Serializable {

	/**
	 * 道路区间
	 */
	private List<RoadSectionBean> Dt_RoadSection;

	/**
	 * 统计数据明细
	 */
	private List<RoadStatisticsBean> Dt_DataDetail;

}
