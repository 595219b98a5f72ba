/*
 * Holds one progress step of a traffic event: a status code, a name and a message, set through the
 * constructor, with accessors generated by Lombok.
 */
package com.ixnonex.ganzhi.activity.event.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * 交通事件进展
 */
@Data
public class TrafficEventProgressBean implements Serializable {
    /**
     * 0,正在办理; 1,处理结束;
     */
    private String status;
    private String name;
    private String msg;

    public TrafficEventProgressBean(String status, String name, String msg) {
        this.status = status;
        this.name = name;
        this.msg = msg;
    }
}
