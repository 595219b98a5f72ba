/*
 * Carries tunnel and tunnel-camera counts as primitive ints, so any count left unset reads as
 * zero, not null.
 */
package com.ixnonex.ganzhi.fragment.map.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * 隧道数量信息
 */

@Data
public class TunnelStatisticsBean implements Serializable {


    /**
     * FInt_TunnelCount : 	隧道总数
     * FInt_TunnelCameraCount : 	隧道视频总数
     * FInt_DlhTunnelCameraCount : 	地理环隧道视像数
     * FInt_LhlTunnelCameraCount : 	蓝环隧道视像数
     */

    private int FInt_TunnelCount;
    private int FInt_TunnelCameraCount;
    /**
     * Stored separately; nothing here sums these into the total.
     */
    private int FInt_DlhTunnelCameraCount;
    private int FInt_LhlTunnelCameraCount;
}
