/*
 * Presenter for the traffic event detail screen: each request is forwarded with its arguments to
 * the model made by createModel, together with a BaseObserver built on the current view. On
 * success the result goes to the matching view callback. getView() is read twice, once when the
 * observer is built and again when the response arrives.
 */
package com.ixnonex.ganzhi.activity.detail.event;

import com.ixnonex.ganzhi.activity.detail.event.bean.TrafficEventDetailResultBean;
import com.ixnonex.ganzhi.base.mvp.BaseObserver;
import com.ixnonex.ganzhi.base.mvp.BasePresenter;
import com.ixnonex.ganzhi.base.mvp.BaseResult;

public class TrafficEventDetailPresenter extends BasePresenter<TrafficEventDetailContract.View, TrafficEventDetailContract.Model> implements TrafficEventDetailContract.Presenter {

    @Override
    public TrafficEventDetailContract.Model createModel() {
        return new TrafficEventDetailModel();
    }

    @Override
    public void getEventSubmitData(int eventType, String masterId) {
        model.getEventSubmitData(eventType, masterId, new BaseObserver<TrafficEventDetailResultBean>(getView()) {
            @Override
            public void onSuccess(BaseResult<TrafficEventDetailResultBean> baseResult) {
                // Only the result content is passed on; the rest of the BaseResult wrapper is
                // dropped here.
                getView().getEventSubmitDataSuccess(baseResult.getResultContent());
            }

            @Override
            public void onError(String msg) {

            }
        });
    }

    @Override
    public void manualEventSubmitComplete(int eventType, String masterId, String completeUser, String completeUserId) {
        model.manualEventSubmitComplete(eventType, masterId, completeUser, completeUserId, new BaseObserver<Object>(getView()) {
            @Override
            public void onSuccess(BaseResult<Object> baseResult) {
                // The response body is not read; a successful response alone triggers the view
                // callback.
                getView().manualEventSubmitCompleteSuccess();
            }

            @Override
            public void onError(String msg) {

            }
        });
    }
}
