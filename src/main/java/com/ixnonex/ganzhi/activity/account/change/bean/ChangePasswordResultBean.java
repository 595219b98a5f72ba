/*
 * Serializable holder for a password-change reply; Lombok @Data generates accessors for its single
 * integer result field.
 */
package com.ixnonex.ganzhi.activity.account.change.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class ChangePasswordResultBean implements Serializable {

    private int FInt_UpdateResult;
}
