package com.ixnonex.ganzhi.fragment.map.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 收费流量采集数据模型
 *
 */
@Data
public class DataChargeFlowCollectDataBean implements Serializable {

	/**
	 * ETC门架流量数据
	 */
	private List<DataEtcGantryFlowBean> Dt_EtcGantryFlow;

	/**
	 * 收费站流量数据
	 */
	private List<DataTollStationFlowBean> Dt_TollStationFlow;

}
