/*
 * Process-wide store of the logged-in user and the lookup data, held as public static lists and
 * code-keyed maps that start empty. Nothing in this class loads, replaces or clears them, so reads
 * made before loading see empty collections, and each value stays until it is reassigned.
 */
package com.ixnonex.ganzhi.utils;

import com.ixnonex.ganzhi.bean.CommonBean;
import com.ixnonex.ganzhi.bean.UserInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @descript 登录用户与基础数据(登录后从服务器加载)
 */
public class ApplicationBaseDataUtil {

    /**
     * 登录前为空对象, 登录成功后替换
     */
    public static UserInfo userInfo = new UserInfo();
    public static String userNumber = "";

    /**
     * These are plain ArrayList and HashMap instances with no synchronization, so writers and
     * readers on different threads need their own coordination.
     */
    public static List<CommonBean> constructionType = new ArrayList<>();
    public static List<CommonBean> constructionReportType = new ArrayList<>();
    public static List<CommonBean> roadLine = new ArrayList<>();
    public static List<CommonBean> positionCode = new ArrayList<>();
    public static List<CommonBean> trafficAccidentLevel = new ArrayList<>();
    /**
     * 路线编码 -> 该路线的方向
     */
    public static Map<String, List<CommonBean>> lineDirection = new HashMap<>();
    /**
     * 方向编码 -> 方向
     */
    public static Map<String, CommonBean> lineDirectionMap = new HashMap<>();
    public static List<CommonBean> roadSectionType = new ArrayList<>();
    /**
     * 路段类型编码 -> 路段
     */
    public static Map<String, List<CommonBean>> roadSectionMap = new HashMap<>();
    /**
     * 单位ID -> 单位名称
     */
    public static Map<String, String> functionalUnitMap = new HashMap<>();
}
