package com.ixnonex.ganzhi.fragment.map.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * 首页 《应用》 二级八大功能 摄像头数据Bean
 */
@Data
public class CameraMsgBean implements Serializable {

    /**
     * 设备id
     **/
    private int FInt_DeviceID;

    /**
     * 摄像头id
     **/
    private String FStr_CameraID;

    /**
     * 设备名称
     **/
    private String FStr_DeviceName;

    /**
     * 桩号
     **/
    private String FStr_Stake;

    /**
     * GD经度
     **/
    private String FStr_GdLongitude;

    /**
     * GD纬度
     **/
    private String FStr_GdLatitude;

    /**
     * 设备状态
     **/
    private int FInt_DeviceStatus;

    /**
     * 是否支持控制
     **/
    private int FInt_IsHasControl;

}
