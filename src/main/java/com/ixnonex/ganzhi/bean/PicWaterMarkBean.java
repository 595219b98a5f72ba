/*
 * Serializable holder for five text values describing a photo: equipment name, picture type,
 * capture date, capturing person and capture position. Each setter stores its argument as given
 * and each getter returns it, so a null is kept as null.
 */
package com.ixnonex.ganzhi.bean;

import java.io.Serializable;

public class PicWaterMarkBean implements Serializable {
    private String equipmentName;
    private String picType;
    /**
     * The date is held as a String, so its format is whatever the caller supplies; nothing here
     * parses or validates it.
     */
    private String takePhotoDate;
    private String takePhotoPerson;
    private String takePhotoPosition;

    public void setEquipmentName(String equipmentName) {
        this.equipmentName = equipmentName;
    }

    public void setPicType(String picType) {
        this.picType = picType;
    }

    public void setTakePhotoDate(String takePhotoDate) {
        this.takePhotoDate = takePhotoDate;
    }

    public void setTakePhotoPerson(String takePhotoPerson) {
        this.takePhotoPerson = takePhotoPerson;
    }

    public void setTakePhotoPosition(String takePhotoPosition) {
        this.takePhotoPosition = takePhotoPosition;
    }

    public String getPicType() {
        return picType;
    }

    public String getTakePhotoDate() {
        return takePhotoDate;
    }

    public String getTakePhotoPosition() {
        return takePhotoPosition;
    }

    public String getEquipmentName() {
        return equipmentName;
    }

    public String getTakePhotoPerson() {
        return takePhotoPerson;
    }
}
