/*
 * Serializable pair of an operation result code and its message.
 */
package com.ixnonex.ganzhi.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class JavaApiResultBean implements Serializable {

    private int operateResultCode;

    private String operateResultMsg;

}
