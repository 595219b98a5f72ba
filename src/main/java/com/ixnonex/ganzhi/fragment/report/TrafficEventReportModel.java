/*
 * Sends a traffic event report to the server. Each method picks one of four API service calls by
 * event kind and passes the resulting call, along with the caller's observer, to addDisposable
 * from BaseModel.
 */
package com.ixnonex.ganzhi.fragment.report;

import com.ixnonex.ganzhi.api.ApiRetrofit;
import com.ixnonex.ganzhi.base.mvp.BaseModel;
import com.ixnonex.ganzhi.base.mvp.BaseObserver;
import com.ixnonex.ganzhi.fragment.report.bean.SubmitTrafficEventResultBean;

import okhttp3.RequestBody;

public class TrafficEventReportModel extends BaseModel implements TrafficEventReportContract.Model {

    /**
     * The request body goes to the API service as given, so the caller must already have put every
     * field of the construction or maintenance report into it.
     */
    @Override
    public void saveEventSubmitConstructionConserve(RequestBody requestBody, BaseObserver<SubmitTrafficEventResultBean> baseObserver) {
        addDisposable(ApiRetrofit.getInstance().getApiService().saveEventSubmitConstructionConserve(requestBody),baseObserver);
    }

    @Override
    public void saveEventSubmitTrafficAccident(RequestBody requestBody, BaseObserver<SubmitTrafficEventResultBean> baseObserver) {
        addDisposable(ApiRetrofit.getInstance().getApiService().saveEventSubmitTrafficAccident(requestBody),baseObserver);
    }

    /**
     * Same path as the other three methods, differing only in the API service call. A new event
     * kind needs a method here, in the contract and in the API service.
     */
    @Override
    public void saveEventSubmitObstacle(RequestBody requestBody, BaseObserver<SubmitTrafficEventResultBean> baseObserver) {
        addDisposable(ApiRetrofit.getInstance().getApiService().saveEventSubmitObstacle(requestBody),baseObserver);
    }

    @Override
    public void saveEventSubmitLargeFlow(RequestBody requestBody, BaseObserver<SubmitTrafficEventResultBean> baseObserver) {
        addDisposable(ApiRetrofit.getInstance().getApiService().saveEventSubmitLargeFlow(requestBody),baseObserver);
    }
}
