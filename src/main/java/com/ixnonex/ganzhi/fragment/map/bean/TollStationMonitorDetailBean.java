/*
 * Groups a toll station's camera list, traffic flow records and line-direction milestone records
 * into one serializable object, with accessors generated by Lombok.
 */
package com.ixnonex.ganzhi.fragment.map.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 收费站详情
 */
@Data
public class TollStationMonitorDetailBean implements Serializable{

    private List<CameraMsgBean> Dt_TollStationCameraDeviceData; //收费站视频
    private List<TollStationFlowDataBean> Dt_TollStationFlowData; //收费站车流
    private List<TollStationLineDirectionDataBean> Dt_TollStationLineDirectionData; //收费站里程牌

}
