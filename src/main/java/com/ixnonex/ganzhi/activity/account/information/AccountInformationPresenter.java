/*
 * Presenter for the account-information screen; apart from supplying an AccountInformationModel
 * through createModel, it adds nothing to BasePresenter.
 */
package com.ixnonex.ganzhi.activity.account.information;

import com.ixnonex.ganzhi.base.mvp.BasePresenter;

public class AccountInformationPresenter
	extends BasePresenter<AccountInformationContract.View, AccountInformationContract.Model>
	implements AccountInformationContract.Presenter {

	@Override
	public AccountInformationContract.Model createModel() {
		return new AccountInformationModel();
	}

}
