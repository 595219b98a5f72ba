/*
 * Holds the SharedPreferences key names; the stored strings, not the field names, persist, so
 * OFTEN_USE_WORDS maps to "OFTEN_USE_WORD" and changing any value strands data saved under the old
 * key.
 */
package com.ixnonex.ganzhi.utils;

public class SharedPreferencesKeyUtils {
    // Shared_Preferences存储的Key
    public static final String OFTEN_USE_WORDS = "OFTEN_USE_WORD";
    public static final String OFTEN_USE_WORDS_MY_USE_WORDS ="OFTEN_USE_WORDS_MY_USE_WORDS";
    public static final String LOGIN = "login";
    public static final String MAP_MARKERS="MAP_MARKERS";


    public static final String REPAIR_SELECTION = "repairSelection";    //报修队列
    public static final String REPORT_SELECTION = "reportSelection";    //上报队列
}
