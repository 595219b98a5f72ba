/*
 * Declares the three roles of registration. The view shows success of the registration or of the
 * code sending. The model issues both requests, each reporting to a BaseObserver. The presenter
 * takes the same arguments without an observer and calls the model. fuId carries the chosen unit's
 * id.
 */
package com.ixnonex.ganzhi.activity.register;

import com.ixnonex.ganzhi.activity.register.baen.RegisterResultBean;
import com.ixnonex.ganzhi.activity.register.baen.SMSSendResultBean;
import com.ixnonex.ganzhi.base.mvp.BaseObserver;
import com.ixnonex.ganzhi.base.mvp.IModel;
import com.ixnonex.ganzhi.base.mvp.IView;

public interface RegisterContract {
    interface View extends IView {
        void registerSuccess();

        void sendSmsVerifyCodeSuccess();
    }

    interface Model extends IModel {
        void userRegister(String userName, String password, String name, String fuId, String phoneNumber,
                          String verifyCode, String desc, BaseObserver<RegisterResultBean> observer);

        /**
         * Only the phone number is needed to ask for a code.
         */
        void sendSmsVerifyCode(String phoneNumber, BaseObserver<SMSSendResultBean> observer);
    }

    interface Presenter {
        void userRegister(String userName, String password, String name, String fuId, String phoneNumber,
                          String verifyCode, String desc);

        void sendSmsVerifyCode(String phoneNumber);
    }
}
