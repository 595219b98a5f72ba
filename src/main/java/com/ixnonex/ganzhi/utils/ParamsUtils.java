/*
 * Defines shared string constants used as parameter names and keys, so callers use one spelling
 * instead of retyping literals; the class holds no state or logic.
 */
package com.ixnonex.ganzhi.utils;

/**
 * 参数封装工具类
 */
public class ParamsUtils {
    public static final String PARAMS_COMPANY_ID = "companyID";
    public static final String PARAMS_COMPANY_NAME = "CompanyName";
    /**
     * Key values are case-sensitive and mixed in style (camelCase, FStr_/FInt_ prefixes,
     * capitalised words), so each must be used exactly as written.
     */
    public static final String PARAMS_PERSON_CODE = "FStr_PersonerCode";
    public static final String PARAMS_PERSON_TYPE = "FInt_PersonerType";
    public static final String PARAMS_AUTO = "auto";
    public static final String PARAMS_PERSON_ID = "personerID";
    public static final String PARAMS_USERNAME = "userName";
    /**
     * Holds the same string as PARAMS_USERNAME, so both constants address the same entry wherever
     * they are used as keys.
     */
    public static final String ROLE_TYPE = "userName";
    public static final String PARAMS_PASSWORD = "password";
    public static final String PARAMS_PAGE_INDEX = "pageIndex";
    public static final String PARAMS_DEVICE_TOKEN = "deviceToken";
    public static final String PARAMS_LOGIN_MSG = "loginMsg";
    public static final String PARAMS_DATA_TYPE = "personerDataType";
    public static final String PARAMS_PERSON_NUMBER = "PersonerNumber";
    public static final String PARAMS_REMEMBER = "remember";
    public static final String PARAMS_MASTER_ID = "masterId";
    public static final String PARAMS_START_TIME = "startTime";
    public static final String PARAMS_END_TIME = "endTime";
    public static final String PARAMS_REPAIR_ID = "repairID";
    public static final String PARAMS_DT_PROMISSION = "Dt_Promission";
    public static final String PARAMS_COMPANY_NO = "FStr_CompanyNo";
    /**
     * The same parameter name appears in the query strings that RequestUtils.acceptTask and
     * finishTask build.
     */
    public static final String PARAMS_EXTEND_OBJECT = "Extend_Object";
    public static final String PARAMS_REPAIR_PERSON = "RepairPersoner";
    public static final String PARAMS_REPAIR_NO = "FStr_RepairNo";

}
