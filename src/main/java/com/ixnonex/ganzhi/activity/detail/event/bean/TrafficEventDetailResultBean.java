/*
 * Serializable response holder that pairs event data rows with a resource-display flag and a list
 * of media sources; Lombok @Data supplies accessors.
 */
package com.ixnonex.ganzhi.activity.detail.event.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class TrafficEventDetailResultBean implements Serializable {

    private List<TrafficEventDetailBean> Dt_EventData;

    /**
     * 0，不显示 1，显示
     */
    private int FInt_IsShowResource;

    private List<TrafficEventDetailMediaSourceBean> List_MediaSources;
}
