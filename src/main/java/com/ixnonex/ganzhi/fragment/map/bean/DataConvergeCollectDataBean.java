package com.ixnonex.ganzhi.fragment.map.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 采集数据综合信息模型
 */
@Data
public class DataConvergeCollectDataBean implements Serializable {

	/**
	 * 交通事件数据
	 */
	private List<DataTrafficEventBean> Dt_TrafficEvent;

	/**
	 * 收费流量采集模型
	 */
	private DataChargeFlowCollectDataBean ChargeFlowCollectData;

}
