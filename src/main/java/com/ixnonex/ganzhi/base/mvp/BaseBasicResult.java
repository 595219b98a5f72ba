/*
 * Envelope for BaseBasicObserver, which passes it whole to onSuccess. Lombok @Data generates its
 * accessors, equals, hashCode and toString.
 */
package com.ixnonex.ganzhi.base.mvp;

import java.io.Serializable;

import lombok.Data;

/**
 * @descript 最基本的包装类
 */
@Data
public class BaseBasicResult<T> implements Serializable {

    private int result;
    private T resultMessage;//  ResultMessag 为实际对象数据
    private String currentDataTime;



}
