/*
 * Response envelope the observers check: ResultCode picks success, ResultMessage supplies error
 * text, and ResultContent holds the payload.
 */
package com.ixnonex.ganzhi.base.mvp;

import java.io.Serializable;

import lombok.Data;

/**
 * @descript 最基本的包装类
 */
@Data
public class BaseResult<T> implements Serializable {

    private Integer IsEncrypted;//是否加密
    private String ResultMessage; //返回描述
    private Integer ResultCode;//返回码
    private T ResultContent;




}
