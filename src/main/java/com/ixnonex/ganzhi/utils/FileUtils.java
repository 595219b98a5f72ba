/*
 * Creates the app's working directories and offers existence and recursive-delete helpers that
 * accept null paths.
 */
package com.ixnonex.ganzhi.utils;

import com.ixnonex.ganzhi.service.App;

import java.io.File;

/**
 * @descript 文件与目录操作
 */
public class FileUtils {

    /**
     * 应用的外部文件目录, FilePath 的各目录都在它下面; 不能引用 FilePath(它由此初始化)
     */
    public static File sdPath = App.getContext().getExternalFilesDir(null);

    /**
     * 创建 FilePath 中的所有目录
     */
    public static void createFiles() {
        // Each FilePath directory is created with mkdirs, which also creates parents. Directories
        // that already exist make it return false harmlessly, so the method can be called
        // repeatedly.
        String[] paths = {FilePath.RootPath, FilePath.LogPath, FilePath.UpdatePath, FilePath.ConfigPath,
                FilePath.DownloadPath, FilePath.CachePath, FilePath.UploadPath, FilePath.UploadPicPath,
                FilePath.UploadCompressPicFile, FilePath.UploadVideoPath, FilePath.UploadVoicePath};
        for (String path : paths) {
            new File(path).mkdirs();
        }
    }

    public static boolean isFileExist(String path) {
        // A null path gives false without touching the file system.
        return path != null && new File(path).exists();
    }

    public static boolean deleteFile(String path) {
        return path != null && deleteFile(new File(path));
    }

    /**
     * 删除文件; 目录连同其中内容一起删除
     */
    public static boolean deleteFile(File file) {
        // listFiles returns null for a plain file, so recursion happens only for directories.
        // Children go first because File.delete refuses a non-empty directory. The returned value
        // reports only whether this top file was removed.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(child);
            }
        }
        return file.delete();
    }
}
