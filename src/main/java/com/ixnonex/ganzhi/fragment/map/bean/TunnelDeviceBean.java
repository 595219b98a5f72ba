/*
 * Holds the list of tunnel camera records; Lombok generates its accessors.
 */
package com.ixnonex.ganzhi.fragment.map.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 隧道视频点位
 */
@Data
public class TunnelDeviceBean implements Serializable {

    private List<CameraMsgBean> Dt_DataTunnelCameraDevice;
}
