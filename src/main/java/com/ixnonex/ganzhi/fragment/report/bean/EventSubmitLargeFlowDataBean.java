package com.ixnonex.ganzhi.fragment.report.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field, so accessors
 * keep the prefixed names, such as getFStr_EventID.
 */
@Data
public class EventSubmitLargeFlowDataBean implements Serializable {
    private String FInt_MasterID;//交通事件主表信息编号
    private String FStr_EventID;//事件编号
    private String FStr_InforSourceCode; //信息来源编码
    private String FStr_HappenTime;//发生时间
    private String FStr_LineCode;//公路编码
    private String FStr_LineName;//公路名称
    private String FStr_LineDirectionCode;//上、下行，编码
    private String FStr_LineDirection;//上、下行
    private String FStr_StartStake;//开始桩号
    private String FStr_EndStake;//结束桩号
    private String FStr_PositionCode;//位置编码
    private String FStr_Position;//位置
    private String FStr_SubmitConent;//上报内容编码
    private String FStr_SubmitConentDesc;//上报内容
    private String FStr_SubmitUserID;//上报用户ID
    private String FStr_SubmitUser;//上报用户
    private String FInt_FuID;//业务处理类型
    private String FStr_SubmitTime;//上报时间
    private String FStr_GdLongitude;//高德经度
    private String FStr_GdLatitude;//高德纬度
    /**
     * The only primitive field, so it reads 0 rather than null when unset.
     */
    private int FInt_SubmitStatus;//上报状态

    private String FStr_SubmitStatus;//同步状态

}
