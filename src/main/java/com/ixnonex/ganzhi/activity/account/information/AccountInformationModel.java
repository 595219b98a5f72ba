/*
 * Empty model for the account screen; it only fills the base MVP and contract types.
 */
package com.ixnonex.ganzhi.activity.account.information;

import com.ixnonex.ganzhi.base.mvp.BaseModel;

public class AccountInformationModel extends BaseModel implements AccountInformationContract.Model {
}
