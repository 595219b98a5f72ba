/*
 * Ties the change-password screen, presenter and model together. The presenter takes the two
 * passwords from the view and hands them, with an observer, to the model. It reports success back
 * through changePasswordSuccess.
 */
package com.ixnonex.ganzhi.activity.account.change;

import com.ixnonex.ganzhi.activity.account.change.bean.ChangePasswordResultBean;
import com.ixnonex.ganzhi.base.mvp.BaseObserver;
import com.ixnonex.ganzhi.base.mvp.IModel;
import com.ixnonex.ganzhi.base.mvp.IView;

public interface ChangePasswordContract {
    interface View extends IView {
        void changePasswordSuccess();
    }

    interface Model extends IModel {
        void updatePassword(String oldPassword, String newPassword, BaseObserver<ChangePasswordResultBean> observer);
    }

    interface Presenter {
        void updatePassword(String oldPassword, String newPassword);
    }
}
