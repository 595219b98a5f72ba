package com.ixnonex.ganzhi.fragment.map.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * 首页 《图层》 跨线桥数据Bean
 */
@Data
public class BaseUnderPassBean implements Serializable {


}
