package com.ixnonex.ganzhi.fragment.map.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * 收费站里程碑对象
 */

@Data
public class TollStationLineDirectionDataBean implements Serializable {

    /**
     * FStr_LineCode : 	路线编号
     * FStr_LineName : 	路线名称
     * FInt_TollStationID : 	收费站ID
     * FStr_TollStationName : 	收费站名称
     * FStr_LineDirectionCode : 	方向编号
     * FStr_LineDirection : 	方向名称
     * FInt_InTrafficStatus : 	路线状态
     * FStr_InTrafficStatus : 	路线状态描述
     * FInt_OutTrafficStatus : 	路线状态
     * FStr_OutTrafficStatus : 	路线状态描述
     */

    private String FStr_LineCode;
    private String FStr_LineName;
    /**
     * Though prefixed FInt, this ID and both traffic status codes are held as text, so compare
     * them as strings.
     */
    private String FInt_TollStationID;
    private String FStr_TollStationName;
    private String FStr_LineDirectionCode;
    private String FStr_LineDirection;
    /**
     * Inbound and outbound status are kept separately for each direction.
     */
    private String FInt_InTrafficStatus;
    private String FStr_InTrafficStatus;
    private String FInt_OutTrafficStatus;
    private String FStr_OutTrafficStatus;
}
