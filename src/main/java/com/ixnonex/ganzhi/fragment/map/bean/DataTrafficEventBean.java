/*
 * Serializable Lombok holder for one traffic event's name and count, both stored as strings.
 */
package com.ixnonex.ganzhi.fragment.map.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class DataTrafficEventBean implements Serializable{
    private String FStr_EventName;//事件名称
    private String FInt_EventCount;//事件个数

}
