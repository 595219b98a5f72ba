/*
 * Holds six road-network totals as primitive ints, so an unset count reads as 0 rather than null;
 * Lombok @Data generates the accessors.
 */
package com.ixnonex.ganzhi.fragment.map.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class RoadStatisticsBean implements Serializable {

    /** 道路总数 **/
    private int FInt_RoadCount;

    /** 收费站总数 **/
    private int FInt_TollStationCount;

    /** ETC门架总数 **/
    private int FInt_EtcGantryCount;

    /** 服务区总数 **/
    private int FInt_ServiceRegionCount;

    /** 隧道总数 **/
    private int FInt_TunnelCount;

    /** 下穿通道总数 **/
    private int FInt_UnderPassCount;

}
