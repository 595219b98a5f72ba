/*
 * Builds request URLs for a task service. Reads go to one host's DataProvider API. Accept and
 * finish actions go to a second host's transfer page, with the other fields fixed at 0.
 */
package com.ixnonex.ganzhi.utils;

import android.net.Uri;

import com.ixnonex.ganzhi.service.App;

/**
 * 请求信息工具类
 */
public class RequestUtils {
    private static String  hostGet = "http://192.168.0.11:7778";
    private static String  urlGet = hostGet + "/api/DataProvider";
    private static String  hostPost = "http://192.168.0.11:7498";
    /**
     * Ends with '?', so the builders append query pairs directly after it.
     */
    private static String  urlPost = hostPost + "/TransferDataRecord.aspx?";

    /**
     * Only the user name and password are escaped with Uri.encode; the other builders insert
     * values as given, so those values must already be URL-safe.
     */
    public static String loginUrl(String userName,String pwd){
        return urlGet + "/ReadLogin?" + "userName=" + Uri.encode(userName)
                + "&password=" + Uri.encode(pwd) + "&readLogin=0";
    }
    public static String getTask(String companyId){
        return urlGet+"/ReadAllCompanyTask?"+ "companyID=" + companyId + "&readCompanyTask=0";
    }
    public static String getTaskDetail(String repairId) {
        return urlGet+"/ReadTaskDetail?"+ "repairID=" + repairId + "&readTaskDetail=0";
    }
    public static String getHistoryTask(String startTime, String endTime,String companyId,String personerId){
        return urlGet+"/ReadHistoryTask?"+ "startTime=" + startTime + "&endTime=" + endTime + "&companyID=" + companyId+ "&personerID=" + personerId+"&readHistoryTask=0";
    }
    public static String acceptTask(String repairId,String personerId){
        // Extend_Object joins the two ids with a comma: repair 5 and person 7 give
        // Extend_Object=5,7. finishTask sends the same Transfer_Type 13 with only the repair id.
        return urlPost+"Company_ID=0&Company_Code=0&Token_ID=0&Transfer_Type=13"+"&Data_Content=0&Submit_Time=0&Extend_Object=" + repairId + "," + personerId
                + "&Dev_Type_Source=0";    }
    public static String finishTask(String repairId) {
        return urlPost+"Company_ID=0&Company_Code=0&Token_ID=0&Transfer_Type=13"+"&Data_Content=0&Submit_Time=0&Extend_Object="+repairId+"&Dev_Type_Source=0";
    }
    public static String getRepairList() {
        return urlGet+"/getRepairList?"+"privateToken="+getPrivateToken();
    }
    public  static  String getPrivateToken(){
        // Returns an empty string when no token is stored, which produces privateToken= with no
        // value.
        return App.preferences.getString("privateToken",  "");
    }
}
