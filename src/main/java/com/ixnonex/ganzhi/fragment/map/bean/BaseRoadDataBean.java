package com.ixnonex.ganzhi.fragment.map.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * 行路信息
 */
@Data
public class BaseRoadDataBean implements Serializable {

    /**
     * 收费站
     */
    private BaseTollStationDataBean Dt_BaseTollStationData;
    /**
     * 服务区
     */
    private BaseServiceRegionDataBean Dt_BaseServiceRegionData;
    /**
     * 门架信息
     */
    private BaseEtcGantryDataBean Dt_BaseEtcGantryData;
    /**
     * 情报板
     */
    private BaseInforboardDeviceDataBean Dt_BaseInforboardDeviceData;
    /**
     * 网格区域
     */
    private BaseGridRegionAreaDataBean Dt_BaseGridRegionAreaData;
    /**
     * 路侧站
     */
    private BaseWeatherStationDeviceDataBean Dt_BaseWeatherStationDeviceData;
    /**
     * 隧道
     */
    private BaseTunnelDataBean Dt_BaseTunnelData;
    /**
     * 下穿通道
     */
    private BaseUnderPassBean Dt_BaseUnderPass;

    /**
     * 道路录像设备与路段关联关系
     */
    private CameraDeviceRoadSectionBean Dt_CameraDeviceRoadSection;

    /**
     * 道路情报板与桩号
     */
    private InforboardDeviceRoadSectionBean Dt_InforboardDeviceRoadSection;

    /**
     * 高速路段
     */
    private HsGroupRoadSectionBean Dt_HsGroupRoadSection;
    /**
     * 非高速路段
     */
    private NoHsGroupRoadSectionBean Dt_NoHsGroupRoadSection;
    /**
     * 各类检索
     */
    private DataConvergeTotalDetailBean DataConvergeTotalDetail;

    /**
     * 道路摄像机 具体信息
     */
    private DataConvergeCameraDeviceDetailBean DataConvergeCameraDeviceDetail;

    /**
     * 情报板
     */
    private DataConvergeInforboardDevicDetailBean DataConvergeInforboardDevicDetail;

    /**
     * 高速出入口
     */
    private DataConvergeTollStationDetailBean DataConvergeTollStationDetail;

    /**
     * 服务区出入口
     */
    private DataConvergeServiceRegionDetailBean DataConvergeServiceRegionDetail;
    /**
     * 门架
     */
    private DataConvergeEtcGantryDetailBean DataConvergeEtcGantryDetail;
    /**
     * 隧道
     */
    private DataConvergeTunnelDetailBean DataConvergeTunnelDetail;
    /**
     * 通道
     */
    private DataConvergeUnderPassDetailBean DataConvergeUnderPassDetail;

    /**
     * 区域
     */
    private DataConvergeGridRegionAreaDetailBean DataConvergeGridRegionAreaDetail;
    /**
     * 路侧
     */
    private DataConvergeWeatherStationDeviceDetailBean DataConvergeWeatherStationDeviceDetail;

}
