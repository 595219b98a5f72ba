/*
 * Declares the empty Model, View and Presenter roles that link the account-information screen's
 * MVP classes.
 */
package com.ixnonex.ganzhi.activity.account.information;

import com.ixnonex.ganzhi.base.mvp.IModel;
import com.ixnonex.ganzhi.base.mvp.IView;

public interface AccountInformationContract {

	interface Model extends IModel {
	}

	interface View extends IView {
	}

	interface Presenter {
	}

}
