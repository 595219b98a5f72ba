/*
 * Serializable holder for HLS, FLV and RTMP playback URLs plus an int status, with
 * Lombok-generated accessors.
 */
package com.ixnonex.ganzhi.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * 不同格式视频播放链接总类
 */
@Data
public class VideoUrlAllTypeBean implements Serializable {

    private String HlsVideoUrl;
    private String FlvVideoUrl;
    private String RtmpVideoUrl;
    private int Status;

}
