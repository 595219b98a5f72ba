package com.ixnonex.ganzhi.fragment.map.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * 首页 《图层》 信息板/情报板数据Bean
 */
@Data
public class BaseInforboardDeviceDataBean implements Serializable {


}
