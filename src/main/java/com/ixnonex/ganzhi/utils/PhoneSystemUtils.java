/*
 * Reads display metrics and sizes a centred view for a 16:9 video stream, using screen dimensions
 * kept in static fields. PHONE_WIDTH must be assigned before getViewSizeByScreenOrientation is
 * called, because that method derives the view size from it. getPhoneDpi and dp2px query the
 * display directly.
 */
package com.ixnonex.ganzhi.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.util.DisplayMetrics;
import android.widget.RelativeLayout;

/**
 * 手机信息工具类
 */
public class PhoneSystemUtils {

    /**
     * 获取当前屏幕宽高
     */
    public static int PHONE_HEIGHT;
    /**
     * Both dimensions default to 0 and are not set in this class; a zero width yields a zero-sized
     * view.
     */
    public static int PHONE_WIDTH;
    /**
     * 设置传过来的视频宽高比
     */
    public static int VIDEO_STREAM_WIDTH = 16;
    public static int VIDEO_STREAM_HEIGHT = 9;

    /*
     * 获取手机当前DPI
     */
    public static int getPhoneDpi(Activity context) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Density is a scale over the 160 dpi baseline, so a density of 2.0 gives 320.
        return (int) (displayMetrics.density * DisplayMetrics.DENSITY_DEFAULT);
    }

    /**
     * 根据屏幕方向获取视图大小
     * 通过VIDEO_STREAM_WIDTH和VIDEO_STREAM_HEIGHT进行设置
     */
    public static RelativeLayout.LayoutParams getViewSizeByScreenOrientation(Activity context, int orientation) {
        RelativeLayout.LayoutParams layoutParams;
        switch (orientation) {
            case ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE://横屏
                // The multiplication happens before the integer division: a width of 1080 gives
                // 1080*16/9 = 1920 pixels wide, with the view filling the parent's height.
                layoutParams = new RelativeLayout.LayoutParams(PHONE_WIDTH * VIDEO_STREAM_WIDTH / VIDEO_STREAM_HEIGHT, RelativeLayout.LayoutParams.MATCH_PARENT);
                break;
            case ActivityInfo.SCREEN_ORIENTATION_PORTRAIT://竖屏
                // A width of 1080 gives a height of 1080*9/16 = 9720/16 = 607, with the fraction
                // truncated.
                layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, PHONE_WIDTH * VIDEO_STREAM_HEIGHT / VIDEO_STREAM_WIDTH);
                break;
            default:
                layoutParams = null;
                break;
        }
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        L.e("DisplayMetrics: " + PHONE_WIDTH + "-" + PHONE_HEIGHT + ";    layoutParams: " + layoutParams.width + "-" + layoutParams.height);
        return layoutParams;
    }

    /**
     * 方法描述：dp->px
     */
    public static int dp2px(Context context, float dpValue) {
        //获取设备像素密度
        final float scale = context.getResources().getDisplayMetrics().density;
        //dp转px
        return (int) (dpValue * scale + 0.5f);
    }


}
