/*
 * Unchecked exception whose only content is the message given to its constructor.
 */
package com.ixnonex.ganzhi.base;

/**
 * @descript 接口返回的业务异常
 */
public class ApiException extends RuntimeException {

    public ApiException(String message) {
        super(message);
    }
}
