/*
 * Holds the keys of App.appInfo and a helper that asks the system package installer to open a
 * downloaded APK.
 */
package com.ixnonex.ganzhi.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.ixnonex.ganzhi.service.App;

import java.io.File;

/**
 * @descript 常量与公共方法
 */
public class Constants {

    /**
     * App.appInfo 的键
     */
    public static final String VERSIONCODE = "VERSIONCODE";
    public static final String VERSIONNAME = "VERSIONNAME";

    /**
     * 安装下载好的 apk
     */
    public static void installApk(String filePath) {
        Context context = App.getContext();
        // Uses the package name as the FileProvider authority, so a provider with that authority
        // must be declared, or this call throws.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName(), new File(filePath));
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(uri, "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }
}
