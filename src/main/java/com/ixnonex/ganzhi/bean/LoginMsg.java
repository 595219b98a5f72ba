/*
 * Serializable login response holding user and company identity, user type, permission menu list,
 * status message, login result code and a nested UserInfo, with accessors from Lombok @Data.
 */
package com.ixnonex.ganzhi.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class LoginMsg implements Serializable {

    /**
     * 用户ID
     */
    private String FInt_PersonerID;

    /**
     * 用户账号
     */
    private String FStr_PersonerNumber;

    /**
     * 用户姓名
     */
    private String FStr_RepairPersoner;

    /**
     * 公司ID
     */
    private String FInt_CompanyID;

    /**
     * 公司名称
     */
    private String FStr_CompanyName;

    /**
     * 公司编号
     */
    private String FStr_CompanyNo;

    private String FStr_PersonerCode;

    private String FStr_UserNumber;

    /**
     * 用户类型
     */
    private int FInt_PersonerType;

    private String FInt_DataType;

    /**
     * 权限集合
     */
    private List<MenuBean> Dt_Promission;

    /**
     * 登录状态
     */
    private String FStr_StatusMessage;

    /**
     * The numeric login result, kept apart from the text status in FStr_StatusMessage.
     */
    private int FInt_LoginResult;

    /**
     * Because the field is named UserInfor, Lombok generates getUserInfor and setUserInfor.
     */
    private UserInfo UserInfor;
}
