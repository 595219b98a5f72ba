/*
 * Serializable data holder for one obstacle event report; Lombok's @Data generates accessors,
 * equals, hashCode and toString, so no field carries its own logic. Times, IDs and coordinates are
 * kept as strings, while the upload status pairs an int code with its text.
 */
package com.ixnonex.ganzhi.fragment.report.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 障碍物事件
 */

@Data
public class EventSubmitObstacleDataBean implements Serializable {
    //事件主表ID
    private String FInt_MasterID;
    //事件流水号
    private String FStr_EventID;
    //信息源编码
    private String FStr_InforSourceCode;
    //发生时间
    private String FStr_HappenTime;
    //线路编码
    private String FStr_LineCode;
    //线路名称
    private String FStr_LineName;
    //线路方向编码
    private String FStr_LineDirectionCode;
    //线路方向
    private String FStr_LineDirection;
    //公里标
    private String FStr_Stake;
    //位置编码
    private String FStr_PositionCode;
    //位置描述
    private String FStr_Position;
    //事件内容
    private String FStr_SubmitConent;
    //事件内容描述
    private String FStr_SubmitConentDesc;
    //上报人编码
    private String FStr_SubmitUserID;
    //上报人姓名
    private String FStr_SubmitUser;
    private String FInt_FuID;
    //上报时间
    private String FStr_SubmitTime;
    //高德地图经度
    private String FStr_GdLongitude;
    //高德地图纬度
    private String FStr_GdLatitude;
    //上传状态
    private int FInt_SubmitStatus;
    //上传状态描述
    private String FStr_SubmitStatus;
    //图片资源
    public List<String> List_ImageResources;
}
