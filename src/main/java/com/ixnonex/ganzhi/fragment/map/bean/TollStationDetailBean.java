package com.ixnonex.ganzhi.fragment.map.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 当前用户的收费站数据
 */
@Data
public class TollStationDetailBean implements Serializable {

    /**
     * Same shape as the gantry device detail: the road sections are under TollStationCameraDeviceDetail.
     */
    private EtcGantryDeviceBean TollStationDeviceDetail;

    private List<TollStationDataBean> Dt_TollStationData;

}
