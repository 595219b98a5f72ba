package com.ixnonex.ganzhi.fragment.status.bean;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * Description: 风险车辆
 */
@Data
@AllArgsConstructor
public class DangerCarBean implements Serializable {
    //服务区
    private String serviceArea;
    //停车开始时间
    private String stopStartTime;
    //停车持续时间
    private String stopLastTime;
    //车辆类型
    private String carType;
    //车牌号
    private String carNumber;
}
