/*
 * Builds the app's storage folder paths by appending entries from App.filePathProperties to the
 * root from FileUtils.sdPath. All fields are computed once, when the class loads, so both sources
 * must be ready before any field here is first read.
 */
package com.ixnonex.ganzhi.utils;

import com.ixnonex.ganzhi.service.App;

/**
 * @Description: 文件路径
 */
public class FilePath {

    /**
     * Base of every path below; no separator is inserted, so any separator must come from the
     * property value.
     */
    public static String SDPath = FileUtils.sdPath.getPath();
    /**
     * An absent key makes getProperty return null, which concatenation appends as the text null.
     */
    public static String RootPath = SDPath +  App.filePathProperties.getProperty("root");
    public static String LogPath = SDPath +  App.filePathProperties.getProperty("log");
    public static String UpdatePath = SDPath +  App.filePathProperties.getProperty("update");
    public static String ConfigPath = SDPath +  App.filePathProperties.getProperty("config");
    public static String DownloadPath = SDPath +  App.filePathProperties.getProperty("download");
    public static String CachePath = SDPath +  App.filePathProperties.getProperty("cache");
    public static String UploadPath = SDPath +  App.filePathProperties.getProperty("upload");
    public static String UploadPicPath = SDPath +  App.filePathProperties.getProperty("upload_pic");
    public static String UploadCompressPicFile = SDPath + App.filePathProperties.getProperty("upload_pic_compress");
    public static String UploadVideoPath = SDPath +  App.filePathProperties.getProperty("upload_video");
    public static String UploadVoicePath = SDPath +  App.filePathProperties.getProperty("upload_voice");
}
