/*
 * Single-object envelope with the same fields as BaseListResult. Lombok @Data generates its
 * accessors.
 */
package com.ixnonex.ganzhi.base.mvp;

import java.io.Serializable;

import lombok.Data;

/**
 * @descript 非列表A包装类
 */
@Data
public class BaseObjectResult<T> implements Serializable {

    private Integer IsEncrypted;
    private String ResultMessage;
    private Integer ResultCode;
    private T ResultConent;







}
