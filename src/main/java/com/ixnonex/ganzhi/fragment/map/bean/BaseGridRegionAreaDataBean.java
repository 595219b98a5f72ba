package com.ixnonex.ganzhi.fragment.map.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * 首页 《图层》 网格区域数据Bean
 */
@Data
public class BaseGridRegionAreaDataBean implements Serializable {


}
