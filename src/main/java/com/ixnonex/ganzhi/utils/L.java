/*
 * Logging facade with verbose, debug, info, error and warning methods, each taking a message and
 * optionally a tag. Every method body is empty, so calls produce no output whatever the flags are
 * set to.
 */
package com.ixnonex.ganzhi.utils;

/**
 * @Description: 日志工具类
 */
public class L {
    private static final boolean DEBUG = false;      // 是否开启日志
    private static final boolean CANCEL_TAG = true;        // 是否取消tag
    private static final String TAG = "mvp";         // 默认tag

    public static void v(String msg) {
    }

    public static void v(String tag, String msg) {
    }

    public static void d(String msg) {
    }

    public static void d(String tag, String msg) {
    }

    public static void i(String msg) {
    }

    public static void i(String tag, String msg) {
    }

    public static void e(String msg) {
    }

    public static void e(String tag, String msg) {
    }

    public static void w(String msg) {
    }

    public static void w(String tag, String msg) {
    }
}
