/*
 * Sends the main screen's two requests through the shared ApiRetrofit service. Each request is
 * handed to addDisposable together with the caller's BaseObserver, which receives the reply.
 */
package com.ixnonex.ganzhi.activity.main;

import com.ixnonex.ganzhi.activity.register.baen.FunctionalUnitBean;
import com.ixnonex.ganzhi.api.ApiRetrofit;
import com.ixnonex.ganzhi.base.mvp.BaseModel;
import com.ixnonex.ganzhi.base.mvp.BaseObserver;
import com.ixnonex.ganzhi.fragment.map.bean.ApplicationBaseDataBean;
import com.ixnonex.ganzhi.utils.ApplicationBaseDataUtil;

import java.util.List;

public class MainModel extends BaseModel implements MainContract.Model {

    @Override
    public void getApplicationBaseData(BaseObserver<ApplicationBaseDataBean> callback) {
        // The request carries the ID from ApplicationBaseDataUtil.userInfo, so userInfo must be
        // non-null before this call.
        addDisposable(ApiRetrofit.getInstance().getApiService().getApplicationBaseData(ApplicationBaseDataUtil.userInfo.getFInt_UserID()), callback);
    }

    @Override
    public void getAllFunctionalUnit(BaseObserver<List<FunctionalUnitBean>> callback) {
        // This request takes no parameters, unlike the base-data request above.
        addDisposable(ApiRetrofit.getInstance().getApiService().getAllFunctionalUnit(), callback);
    }
}
