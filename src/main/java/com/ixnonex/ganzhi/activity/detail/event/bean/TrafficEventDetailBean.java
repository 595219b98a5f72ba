/*
 * Holds the details of one reported traffic event or construction report as a flat data object.
 * Most values come in pairs of a code and its readable description, such as report type, event
 * type, accident level, line direction and position. Times, stake numbers and the Gaode longitude
 * and latitude are all kept as strings, so any parsing is left to the code that reads them.
 */
package com.ixnonex.ganzhi.activity.detail.event.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class TrafficEventDetailBean implements Serializable {

    /**
     * 上报id
     */
    private String FInt_MasterID;
    /**
     * 事件id
     */
    private String FStr_EventID;
    /**
     * 信息来源id
     */
    private String FStr_InforSourceCode;
    /**
     * 上报类型id
     */
    private String FStr_ConstructionReportTypeCode;
    /**
     * 上报类型描述
     */
    private String FStr_ConstructionReportType;
    /**
     * 事件类型id
     */
    private String FStr_ConstructionTypeCode;
    /**
     * 事件类型描述
     */
    private String FStr_ConstructionType;
    /**
     * 发生时间
     */
    private String FStr_HappenTime;
    /**
     * 事故时间
     */
    private String FStr_AccidentTime;
    /**
     * 电话
     */
    private String FStr_SubmitPeoplePhone;
    /**
     * 发生地点
     */
    private String FStr_Stake;
    /**
     * 事件等级
     */
    private String FStr_TrafficAccidentLevelCode;
    /**
     * 事件等级描述
     */
    private String FStr_TrafficAccidentLevel;
    /**
     * 计划开始时间
     */
    private String FStr_PlanStartTime;
    /**
     * 计划结束时间
     */
    private String FStr_PlanEndTime;
    /**
     * 真实开始时间
     */
    private String FStr_RealStartTime;
    /**
     * 真实结束时间
     */
    private String FStr_RealEndTime;
    /**
     * 路段id
     */
    private String FStr_LineCode;
    /**
     * 路段描述
     */
    private String FStr_LineName;
    /**
     * 路段方向id
     */
    private String FStr_LineDirectionCode;
    /**
     * 路段方向描述
     */
    private String FStr_LineDirection;
    /**
     * 路段起点桩号
     */
    private String FStr_StartStake;
    /**
     * 路段终点桩号
     */
    private String FStr_EndStake;
    /**
     * 事故方位id
     */
    private String FStr_PositionCode;
    /**
     * 事故方位描述
     */
    private String FStr_Position;
    /**
     * 上报内容
     */
    private String FStr_SubmitConent;
    /**
     * 上报内容描述
     */
    private String FStr_SubmitConentDesc;
    /**
     * 上报人id
     */
    private String FStr_SubmitUserID;
    /**
     * 上报人名字
     */
    private String FStr_SubmitUser;
    /**
     * FU  ID
     */
    private String FInt_FuID;
    /**
     * 上报时间
     */
    private String FStr_SubmitTime;
    /**
     * 高德经度
     */
    private String FStr_GdLongitude;
    /**
     * 高德纬度
     */
    private String FStr_GdLatitude;
    /**
     * 上报状态
     */
    private int FInt_SubmitStatus;
    /**
     * 上报状态描述
     */
    private String FStr_SubmitStatus;
}
