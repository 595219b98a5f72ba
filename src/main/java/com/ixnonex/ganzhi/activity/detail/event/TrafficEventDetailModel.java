/*
 * Issues the two event-detail network calls through the shared ApiRetrofit service and registers
 * each resulting stream with its observer through BaseModel's addDisposable. Callers get results
 * only through the observer they pass in.
 */
package com.ixnonex.ganzhi.activity.detail.event;

import com.ixnonex.ganzhi.activity.detail.event.bean.TrafficEventDetailResultBean;
import com.ixnonex.ganzhi.api.ApiRetrofit;
import com.ixnonex.ganzhi.base.mvp.BaseModel;
import com.ixnonex.ganzhi.base.mvp.BaseObserver;

public class TrafficEventDetailModel extends BaseModel implements TrafficEventDetailContract.Model {

    @Override
    public void getEventSubmitData(int eventType, String masterId, BaseObserver<TrafficEventDetailResultBean> observer) {
        // The event type and id go to the service unchanged; no checks are made here on either
        // value.
        addDisposable(ApiRetrofit.getInstance().getApiService().getEventSubmitData(eventType, masterId), observer);
    }

    @Override
    public void manualEventSubmitComplete(int eventType, String masterId, String completeUser, String completeUserId, BaseObserver<Object> observer) {
        addDisposable(ApiRetrofit.getInstance().getApiService().manualEventSubmitComplete(eventType, masterId, completeUser, completeUserId), observer);
    }
}
