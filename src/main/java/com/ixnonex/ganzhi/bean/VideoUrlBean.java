/*
 * A single playback URL plus an int status, with Lombok-generated accessors and equality.
 */
package com.ixnonex.ganzhi.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * 不同格式视频播放链接
 */
@Data
public class VideoUrlBean implements Serializable {

    private String VideoUrl;
    private int Status;

}
