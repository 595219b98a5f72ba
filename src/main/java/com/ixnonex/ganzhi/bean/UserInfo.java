/*
 * Serializable user record of five String fields; Lombok's @Data generates accessors, equals,
 * hashCode and toString.
 */
package com.ixnonex.ganzhi.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class UserInfo implements Serializable {
    private String FInt_UserID;
    private String FStr_UserName;
    private String FStr_PersonerName;
    private String FInt_FuID;
    private String FStr_FsName;

}
