package com.ixnonex.ganzhi.fragment.map.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * 首页 《应用》 二级八大功能 路段设备列表数据Bean
 */
@Data
public class CameraDeviceRoadSectionBean implements Serializable {


}
