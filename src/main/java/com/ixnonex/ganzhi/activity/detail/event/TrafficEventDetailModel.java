package com.ixnonex.ganzhi.activity.detail.event;

import com.ixnonex.ganzhi.activity.detail.event.bean.TrafficEventDetailResultBean;
import com.ixnonex.ganzhi.api.ApiRetrofit;
import com.ixnonex.ganzhi.base.mvp.BaseModel;
import com.ixnonex.ganzhi.base.mvp.BaseObserver;

public class TrafficEventDetailModel extends BaseModel implements TrafficEventDetailContract.Model {

    @Override
    public void getEventSubmitData(int status, String fstrGuid, BaseObserver<TrafficEventDetailResultBean> observer) {
        // addDisposable ties the request to its observer so BaseModel can dispose it. Both methods
        // forward their arguments to the API service unchanged.
        addDisposable(ApiRetrofit.getInstance().getApiService().getEventSubmitData(status, fstrGuid), observer);
    }

    @Override
    public void manualEventSubmitComplete(int status, String detailDescribe, String fstrGuid, String submitPicUrlStr, BaseObserver<Object> observer) {
        addDisposable(ApiRetrofit.getInstance().getApiService().manualEventSubmitComplete(status, detailDescribe, fstrGuid, submitPicUrlStr), observer);
    }
}
