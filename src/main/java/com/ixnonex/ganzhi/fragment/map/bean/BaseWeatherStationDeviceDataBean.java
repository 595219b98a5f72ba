package com.ixnonex.ganzhi.fragment.map.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * 首页 《图层》 气象站数据Bean
 */
@Data
public class BaseWeatherStationDeviceDataBean implements Serializable {


}
