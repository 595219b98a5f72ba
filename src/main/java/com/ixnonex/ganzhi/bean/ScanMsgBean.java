/*
 * Serializable holder for an equipment code and a print count, each stored and returned unchanged.
 */
package com.ixnonex.ganzhi.bean;

import java.io.Serializable;

public class ScanMsgBean implements Serializable  {
    private String equipmentCode;
    /**
     * The count is a String, so it is neither parsed nor range-checked here.
     */
    private String printCount;

    public void setEquipmentCode(String equipmentCode) {
        this.equipmentCode = equipmentCode;
    }

    public void setPrintCount(String printCount) {
        this.printCount = printCount;
    }

    public String getEquipmentCode() {
        return equipmentCode;
    }

    public String getPrintCount() {
        return printCount;
    }
}
