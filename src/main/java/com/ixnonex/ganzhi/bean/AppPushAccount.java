/*
 * Carries one push account's identify value, user and group IDs, and app token with its group ID,
 * with getters and setters generated by Lombok.
 */
package com.ixnonex.ganzhi.bean;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class AppPushAccount implements Serializable {
    private String Identify;
    private String WxUserID;
    private String WxGroupID;
    private String AppToken;
    private String AppTokenGroupID;

    /**
     * This is the only constructor, so each instance needs all five values up front.
     */
    public AppPushAccount(String Identify, String WxUserID, String WxGroupID, String AppToken, String AppTokenGroupID) {
        this.Identify = Identify;
        this.WxUserID = WxUserID;
        this.WxGroupID = WxGroupID;
        this.AppToken = AppToken;
        this.AppTokenGroupID = AppTokenGroupID;
    }
}
