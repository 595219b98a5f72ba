/*
 * Holds the data of one traffic accident report as plain fields, with no logic of its own. Almost
 * every value is kept as a String, including IDs, times and coordinates; only the submit status is
 * an int, and an image resource list is also carried. Several items come as a code field and a
 * text field side by side, such as direction, position, accident level, submit type and status.
 * Implementing Serializable lets the whole bean be passed as one object.
 */
package com.ixnonex.ganzhi.fragment.report.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class EventSubmitTrafficAccidentDataBean implements Serializable {

    /**
     * 主表ID-FInt_MasterID
     */
    private String FInt_MasterID;

    /**
    事件标识-FStr_EventID
     */
    private  String FStr_EventID;

    /**
    信息源代码-FStr_InforSourceCode
     */
    private String FStr_InforSourceCode;


    /**
    事故时间-FStr_AccidentTime
     */
    private String FStr_AccidentTime;

    /**
    报送人电话-FStr_SubmitPeoplePhone
     */
    private String FStr_SubmitPeoplePhone;

    /**
    路线代码-FStr_LineCode
     */
    private String FStr_LineCode;

    /**
    路线名称-FStr_LineName
     */
    private String FStr_LineName;

    /**
    方向代码-FStr_LineDirectionCode
     */
    private String FStr_LineDirectionCode;
    /**
    方向-FStr_LineDirection
     */
    private String FStr_LineDirection;

    /**
    桩号-FStr_Stake
     */
    private String FStr_Stake;
    /**
    位置代码-FStr_PositionCode
     */
    private String FStr_PositionCode;


    /**
    位置-FStr_Position
     */
    private String FStr_Position;

    /**
    交通事故等级代码-FStr_TrafficAccidentLevelCode
     */
    private String FStr_TrafficAccidentLevelCode;
    /**
    交通事故等级-FStr_TrafficAccidentLevel
     */
    private String FStr_TrafficAccidentLevel;

    /**
    上报类型-FStr_SubmitConent
     */

    private String FStr_SubmitConent;
    /**
    上报类型描述-FStr_SubmitConentDesc
     */

    private String FStr_SubmitConentDesc;

    /**
    报送人-FStr_SubmitUserID
     */
    private String FStr_SubmitUserID;

    /**
    上报人-FStr_SubmitUser
     */
    private String FStr_SubmitUser;

    /**
    FU编号-FInt_FuID
     */
    private String FInt_FuID;

    /**
    上报时间-FStr_SubmitTime
     */
    private String FStr_SubmitTime;

    /**
    经度-FStr_GdLongitude
     */

    private String FStr_GdLongitude;

    /**
    纬度-FStr_GdLatitude
     */
    private String FStr_GdLatitude;

    /**
    上报状态-FInt_SubmitStatus
     */
    private int FInt_SubmitStatus;

    /**
    上报状态-FStr_SubmitStatus
     */

    private String FStr_SubmitStatus;

    /**
    图片资源集合- List_ImageResources
     */
    public List<String> List_ImageResources;
}
