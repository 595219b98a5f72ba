/*
 * Groups six CommonBean lists, one per category such as road line or direction; Lombok @Data
 * generates accessors, equals, hashCode and toString over all six lists.
 */
package com.ixnonex.ganzhi.fragment.map.bean;

import com.ixnonex.ganzhi.bean.CommonBean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class EventSubmitBaseDataBean implements Serializable {

    private List<CommonBean> Dt_ConstructionType;
    private List<CommonBean> Dt_ConstructionReportType;
    private List<CommonBean> Dt_RoadLine;
    private List<CommonBean> Dt_LineDirection;
    private List<CommonBean> Dt_PositionCode;
    private List<CommonBean> Dt_TrafficAccidentLevel;

}
