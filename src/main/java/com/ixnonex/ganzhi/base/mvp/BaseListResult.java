/*
 * Envelope like BaseResult but with a List payload under ResultConent. Lombok @Data generates
 * accessors such as getResultConent.
 */
package com.ixnonex.ganzhi.base.mvp;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * @descript 列表A包装类
 */
@Data
public class BaseListResult<T> implements Serializable {

    private Integer IsEncrypted;
    private String ResultMessage;
    private Integer ResultCode;
    private List<T> ResultConent;  //  ResultConent 部分为数组





}
