/*
 * Serializable record for one media item of a traffic event; Lombok @Data generates its accessors,
 * equals, hashCode and toString.
 */
package com.ixnonex.ganzhi.activity.detail.event.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class TrafficEventDetailMediaSourceBean implements Serializable {
    private String FInt_MasterID;
    /**
     * 	   影像资料类型
     */
    private String FStr_EventType;
    private String FStr_EventID;
    /**
     * 	  HTTP影像地址
     */
    private String FStr_HttpImageResource;
}
