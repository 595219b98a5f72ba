package com.ixnonex.ganzhi.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * App更新信息
 */
@Data
public class AppVersionBean implements Serializable {

    /**
     * APP名称
     */
    private String FStr_Name;
    /**
     * APP版本
     */
    private String FStr_Version;
    /**
     * APP下载地址
     */
    private String FStr_HttpURL;
    /**
     * APP版本描述
     */
    private String FStr_VersionDes;
    /**
     * 移动端标识
     */
    private String FInt_DeviceType;
    /**
     * 该版本不需要更新的人
     */
    private String FStr_NotUpdateUserType;
}
