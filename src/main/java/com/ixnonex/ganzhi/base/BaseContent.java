package com.ixnonex.ganzhi.base;

/**
 * @descript 接口公共常量
 */
public class BaseContent {

    /**
     * 服务器返回成功的 ResultCode
     */
    public static int baseSuccessCode = 200;
}
