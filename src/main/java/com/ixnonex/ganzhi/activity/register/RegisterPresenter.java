/*
 * Turns the register and send-code actions into model requests and the replies into view calls.
 * Each call builds a new BaseObserver bound to the current view. onSuccess calls the view's
 * success method without reading the result body, and onError passes the message to showError. The
 * two requests are independent; nothing here orders them.
 */
package com.ixnonex.ganzhi.activity.register;

import com.ixnonex.ganzhi.activity.register.baen.RegisterResultBean;
import com.ixnonex.ganzhi.activity.register.baen.SMSSendResultBean;
import com.ixnonex.ganzhi.base.mvp.BaseObserver;
import com.ixnonex.ganzhi.base.mvp.BasePresenter;
import com.ixnonex.ganzhi.base.mvp.BaseResult;

/**
 * A refused request reaches onError with the server's ResultMessage, which the view shows.
 */
public class RegisterPresenter extends BasePresenter<RegisterContract.View, RegisterContract.Model>
        implements RegisterContract.Presenter {
    /**
     * Each call returns a new model.
     */
    @Override
    public RegisterModel createModel() {
        return new RegisterModel();
    }

    @Override
    public void userRegister(String userName, String password, String name, String fuId, String phoneNumber,
                             String verifyCode, String desc) {
        model.userRegister(userName, password, name, fuId, phoneNumber, verifyCode, desc,
                new BaseObserver<RegisterResultBean>(getView()) {
                    @Override
                    public void onSuccess(BaseResult<RegisterResultBean> result) {
                        // Unlike the password change, the result content is not checked; any
                        // success reply counts as registered.
                        getView().registerSuccess();
                    }

                    @Override
                    public void onError(String errorMsg) {
                        showError(errorMsg);
                    }
                });
    }

    @Override
    public void sendSmsVerifyCode(String phoneNumber) {
        // Every tap sends a new request; nothing here limits repeats.
        model.sendSmsVerifyCode(phoneNumber, new BaseObserver<SMSSendResultBean>(getView()) {
            @Override
            public void onSuccess(BaseResult<SMSSendResultBean> result) {
                getView().sendSmsVerifyCodeSuccess();
            }

            @Override
            public void onError(String errorMsg) {
                // The message is shown as it arrives.
                showError(errorMsg);
            }
        });
    }
}
