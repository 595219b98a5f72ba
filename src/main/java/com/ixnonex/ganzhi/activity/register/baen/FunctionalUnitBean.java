package com.ixnonex.ganzhi.activity.register.baen;

import java.io.Serializable;

import lombok.Data;

/**
 * 职能单位
 */
@Data
public class FunctionalUnitBean implements Serializable {

    /**
     * functionalUnitMap is keyed by this id as a String (UserInfo.FInt_FuID is a String too).
     */
    private String FInt_ID;
    private String FStr_FuName;

}
