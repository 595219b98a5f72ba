/*
 * Holds one traffic event summary row, where Lombok @Data generates the accessors for its five
 * fields.
 */
package com.ixnonex.ganzhi.fragment.cooperate.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class TrafficEventDetailBean implements Serializable {
    private int type;//类型
    private String status;//状态
    private String number;//编号
    private String position;//地址
    private String date;//提交时间

    /**
     * Because this constructor is written out, Lombok adds no no-argument constructor, and number,
     * position and date stay null until their setters run.
     */
    public TrafficEventDetailBean(int type, String status) {
        this.type = type;
        this.status = status;
    }
}
