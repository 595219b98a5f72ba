/*
 * Issues the two registration requests through the shared Retrofit API service. Each request is
 * handed, with its observer, to addDisposable. Arguments pass through unchanged, and no stored
 * user data is added.
 */
package com.ixnonex.ganzhi.activity.register;

import com.ixnonex.ganzhi.activity.register.baen.RegisterResultBean;
import com.ixnonex.ganzhi.activity.register.baen.SMSSendResultBean;
import com.ixnonex.ganzhi.api.ApiRetrofit;
import com.ixnonex.ganzhi.base.mvp.BaseModel;
import com.ixnonex.ganzhi.base.mvp.BaseObserver;

public class RegisterModel extends BaseModel implements RegisterContract.Model {
    @Override
    public void userRegister(String userName, String password, String name, String fuId, String phoneNumber,
                             String verifyCode, String desc, BaseObserver<RegisterResultBean> observer) {
        // All the arguments are Strings, so a swap in this order would still compile. The order
        // must match the API method's parameters.
        addDisposable(ApiRetrofit.getInstance().getApiService().userRegister(userName, password, name, fuId,
                phoneNumber, verifyCode, desc), observer);
    }

    @Override
    public void sendSmsVerifyCode(String phoneNumber, BaseObserver<SMSSendResultBean> observer) {
        addDisposable(ApiRetrofit.getInstance().getApiService().sendSmsVerifyCode(phoneNumber), observer);
    }
}
