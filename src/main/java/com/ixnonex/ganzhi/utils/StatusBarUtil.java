/*
 * Sets the activity window's status bar colour to fully transparent in a single call.
 */
package com.ixnonex.ganzhi.utils;

import android.app.Activity;
import android.graphics.Color;

/**
 * @descript 状态栏工具
 */
public class StatusBarUtil {

    /**
     * 状态栏透明
     */
    public static void setTransparent(Activity activity) {
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
    }
}
