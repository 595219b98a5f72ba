package com.ixnonex.ganzhi.fragment.map.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * 首页 《图层》 隧道数据Bean
 */
@Data
public class BaseTunnelDataBean implements Serializable {


}
