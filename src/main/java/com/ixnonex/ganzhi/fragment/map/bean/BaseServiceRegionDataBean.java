package com.ixnonex.ganzhi.fragment.map.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * 首页 《图层》 服务区数据Bean
 */
@Data
public class BaseServiceRegionDataBean implements Serializable {


}
