/*
 * Sends the password change request through the shared Retrofit API service, adding the user
 * number from ApplicationBaseDataUtil to the two passwords. The request and the given observer are
 * handed together to addDisposable.
 */
package com.ixnonex.ganzhi.activity.account.change;

import com.ixnonex.ganzhi.activity.account.change.bean.ChangePasswordResultBean;
import com.ixnonex.ganzhi.api.ApiRetrofit;
import com.ixnonex.ganzhi.base.mvp.BaseModel;
import com.ixnonex.ganzhi.base.mvp.BaseObserver;
import com.ixnonex.ganzhi.utils.ApplicationBaseDataUtil;

public class ChangePasswordModel extends BaseModel implements ChangePasswordContract.Model {
    @Override
    public void updatePassword(String oldPassword, String newPassword, BaseObserver<ChangePasswordResultBean> observer) {
        // The user number is read when the request is made, not when the model is built.
        addDisposable(ApiRetrofit.getInstance().getApiService().updatePassword(ApplicationBaseDataUtil.userNumber,
                oldPassword, newPassword), observer);
    }
}
