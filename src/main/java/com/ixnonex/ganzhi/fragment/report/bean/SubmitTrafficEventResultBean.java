package com.ixnonex.ganzhi.fragment.report.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * 上报事件接口返回结果实体类
 */
@Data
public class SubmitTrafficEventResultBean implements Serializable {

    /**
     * 保存结果-FStr_SaveResult
     */

    private String FStr_SaveResult;

    /**
     * 事件标识-FStr_EventID
     */

    private String FStr_EventID;

    /**
     * 主表ID-FInt_MasterID
     */
    private String FInt_MasterID;
}
