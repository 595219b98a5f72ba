/*
 * Reads a whole file into memory and returns it as single-line Base64, because NO_WRAP adds no
 * line breaks.
 */
package com.ixnonex.ganzhi.utils;

import android.util.Base64;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * @descript 图片工具
 */
public class BitmapUtil {

    /**
     * 图片文件转 Base64 字符串; 读取失败返回 null
     */
    public static String imageToBase64(String path) {
        try {
            // The whole file is held in memory twice, once as bytes and once as text, so very
            // large files cost memory in proportion to their size.
            return Base64.encodeToString(Files.readAllBytes(new File(path).toPath()), Base64.NO_WRAP);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
