/*
 * Int codes 0 to 3 selecting a video code rate: default, 1M, 4M or the original stream.
 */
package com.ixnonex.ganzhi.enums;

public class VideoDataType {
    public static final int CODE_RATE_DEFAULT = 0; //默认
    public static final int CODE_RATE_1M = 1; //1M速率
    public static final int CODE_RATE_4M = 2; //4M速率
    public static final int CODE_RATE_ORIGIN = 3; //原码读取
}
