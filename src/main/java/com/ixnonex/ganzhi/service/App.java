/*
 * Application entry that fills process-wide statics before any activity runs: the context returned
 * by getContext, three private preference files, directory settings from an asset properties file,
 * the package's version code and name, the screen size, and the image loader and toast library.
 * Other classes read these statics directly, so ApiRetrofit's base URL lookup and FileUtils.sdPath
 * both depend on onCreate having run.
 */
package com.ixnonex.ganzhi.service;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.amap.api.location.AMapLocationClient;
import com.hjq.toast.ToastUtils;
import com.ixnonex.ganzhi.utils.Constants;
import com.ixnonex.ganzhi.utils.PhoneSystemUtils;
import com.ixnonex.ganzhi.utils.SharedPreferencesKeyUtils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * @descript Application: 全局的设置, 版本信息, 文件路径设置, 定位
 */
public class App extends Application {

    public static SharedPreferences preferences;
    public static SharedPreferences preferencesMapMarkers;
    public static SharedPreferences repairSelectionPreferences;
    /**
     * Constants.VERSIONCODE -> Integer, Constants.VERSIONNAME -> String
     */
    public static Map<String, Object> appInfo = new HashMap<>();
    /**
     * FilePath 的目录设置, 来自 assets/filepath.properties
     */
    public static Properties filePathProperties = new Properties();
    /**
     * The location client and coordinates are not set in onCreate, so they stay null and 0.0 until
     * something assigns them.
     */
    public static AMapLocationClient mLocationClient;
    public static double currentLatitude;
    public static double currentLongitude;
    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first so that code running later in this method, or reached from it, can call
        // getContext.
        context = getApplicationContext();
        preferences = getSharedPreferences(SharedPreferencesKeyUtils.LOGIN, MODE_PRIVATE);
        preferencesMapMarkers = getSharedPreferences(SharedPreferencesKeyUtils.MAP_MARKERS, MODE_PRIVATE);
        repairSelectionPreferences = getSharedPreferences(SharedPreferencesKeyUtils.REPAIR_SELECTION, MODE_PRIVATE);
        // The properties and the version info share one try. If the asset cannot be opened, the
        // version info is not stored either and appInfo stays empty.
        try (InputStream in = getAssets().open("filepath.properties")) {
            filePathProperties.load(in);
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            appInfo.put(Constants.VERSIONCODE, info.versionCode);
            appInfo.put(Constants.VERSIONNAME, info.versionName);
        } catch (IOException | PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Pixel size taken once at startup in the orientation current at that moment. Nothing here
        // updates it on rotation.
        PhoneSystemUtils.PHONE_WIDTH = getResources().getDisplayMetrics().widthPixels;
        PhoneSystemUtils.PHONE_HEIGHT = getResources().getDisplayMetrics().heightPixels;
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
        ToastUtils.init(this);
    }

    public static Context getContext() {
        return context;
    }
}
