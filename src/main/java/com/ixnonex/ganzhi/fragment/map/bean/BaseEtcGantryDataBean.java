package com.ixnonex.ganzhi.fragment.map.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * 首页 《图层》 ETC门架数据Bean
 */
@Data
public class BaseEtcGantryDataBean implements Serializable {


}
