/*
 * Serializable code-and-text item with optional parent ID, coordinates, stake range and selection
 * flag, with accessors from Lombok @Data.
 */
package com.ixnonex.ganzhi.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class CommonBean implements Serializable {
    private int FInt_ID;
    private String FStr_Code;
    private String FStr_Text;
    /***
     * 经度
     */
    private String FStr_Longitude;
    /***
     * 纬度
     */
    private String FStr_Latitude;
    private boolean isSelected;
    private int FInt_ParentID;
    /***
     * 开始桩号
     */
    private String FStr_StartStake;
    /***
     * 结束桩号
     */
    private String FStr_EndStake;

    /**
     * The id argument goes into FStr_Code, not FInt_ID; other fields keep defaults such as 0, null
     * and false.
     */
    public CommonBean(String id, String caption) {
        this.FStr_Code = id;
        this.FStr_Text = caption;
    }
}
