package com.ixnonex.ganzhi.fragment.map.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * 网格化组团设备综合信息模型
 *
 */
@Data
public class DataConvergeGridRegionAreaDetailBean implements Serializable {
}
