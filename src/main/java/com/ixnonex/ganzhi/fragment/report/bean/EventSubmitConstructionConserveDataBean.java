/*
 * Holds one submitted construction record (event, line, direction, stakes, position, planned and
 * actual times, submitter, coordinates and status) as a serializable bean with no logic of its
 * own.
 */
package com.ixnonex.ganzhi.fragment.report.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString from every field below.
 */
@Data
public class EventSubmitConstructionConserveDataBean implements Serializable {

    /**
     * Held as text despite the FInt_ prefix, as is FInt_FuID.
     */
    private String FInt_MasterID;
    private String FStr_EventID;
    private String  FStr_InforSourceCode;
    private String FStr_ConstructionReportTypeCode;
    private String  FStr_ConstructionReportType;
    private String  FStr_ConstructionTypeCode;
    private String FStr_ConstructionType;
    /**
     * Times are kept as unparsed strings, so no format is enforced here.
     */
    private String  FStr_PlanStartTime;
    private String FStr_PlanEndTime;
    private String  FStr_RealStartTime;
    private String FStr_RealEndTime;
    private String  FStr_LineCode;
    private String FStr_LineName;
    private String  FStr_LineDirectionCode;
    private String FStr_LineDirection;
    private String  FStr_StartStake;
    private String FStr_EndStake;
    private String  FStr_PositionCode;
    private String FStr_Position;
    private String  FStr_SubmitConent;
    private String FStr_SubmitConentDesc;
    private String  FStr_SubmitUserID;
    private String FStr_SubmitUser;
    private String  FInt_FuID;
    private String FStr_SubmitTime;
    private String  FStr_GdLongitude;
    private String FStr_GdLatitude;
    /**
     * The only primitive field, so it reads 0 when unset, while every String field reads null.
     */
    private int FInt_SubmitStatus;
    private String FStr_SubmitStatus;



}
