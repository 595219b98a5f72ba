/*
 * Streams a response body into a file in 8 KB chunks, creating any missing parent directories
 * first, and returns the file.
 */
package com.ixnonex.ganzhi.base.file;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

/**
 * @descript 把下载的响应体写入文件
 */
public class FileUtil {

    public static File saveFile(String path, ResponseBody body) throws IOException {
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            // The mkdirs result is not checked. If the directory still does not exist,
            // FileOutputStream throws and the IOException reaches the caller.
            parent.mkdirs();
        }
        // try-with-resources closes both streams even when a read or write throws.
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
        }
        return file;
    }
}
