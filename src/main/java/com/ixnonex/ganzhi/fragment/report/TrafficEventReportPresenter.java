/*
 * Sends a traffic event report, given as a prepared request body, to the model under one of four
 * event kinds, and turns the asynchronous answer into one of two view callbacks. The four submit
 * methods share the same observer logic and differ only in which model method they call. A reply
 * counts as success only when its result content's save-result string equals "1"; any other value
 * and any error reaching onError both end in saveEventSubmitFailed.
 */
package com.ixnonex.ganzhi.fragment.report;

import com.ixnonex.ganzhi.base.mvp.BaseObserver;
import com.ixnonex.ganzhi.base.mvp.BasePresenter;
import com.ixnonex.ganzhi.base.mvp.BaseResult;
import com.ixnonex.ganzhi.fragment.report.bean.SubmitTrafficEventResultBean;

import okhttp3.RequestBody;

public class TrafficEventReportPresenter extends BasePresenter<TrafficEventReportContract.View, TrafficEventReportContract.Model> implements TrafficEventReportContract.Presenter {
    /**
     * Returns a new TrafficEventReportModel on each call; the submit methods below reach the model
     * through the inherited model field.
     */
    @Override
    public TrafficEventReportModel createModel() {
        return new TrafficEventReportModel();
    }

    @Override
    public void saveEventSubmitConstructionConserve(RequestBody body) {
        // The observer is built with the current view. In onSuccess, equals is called on the
        // returned save-result string, so only the exact text "1" means success, while for example
        // "0" or "2" leads to failure.
        model.saveEventSubmitConstructionConserve(body, new BaseObserver<SubmitTrafficEventResultBean>(getView()) {
            @Override
            public void onSuccess(BaseResult<SubmitTrafficEventResultBean> resultBean) {
                if (resultBean.getResultContent().getFStr_SaveResult().equals("1")) {
                    getView().saveEventSubmitSuccess();
                } else {
                    getView().saveEventSubmitFailed();
                }
            }

            // The error message is dropped, so the view only learns that the submission failed,
            // not why.
            @Override
            public void onError(String errorMessage) {
                getView().saveEventSubmitFailed();
            }
        });
    }

    @Override
    public void saveEventSubmitTrafficAccident(RequestBody body) {
        // Same success and failure mapping as the method above, routed to the model's traffic
        // accident call.
        model.saveEventSubmitTrafficAccident(body, new BaseObserver<SubmitTrafficEventResultBean>(getView()) {
            @Override
            public void onSuccess(BaseResult<SubmitTrafficEventResultBean> resultBean) {
                if (resultBean.getResultContent().getFStr_SaveResult().equals("1")) {
                    getView().saveEventSubmitSuccess();
                } else {
                    getView().saveEventSubmitFailed();
                }
            }

            @Override
            public void onError(String errorMessage) {
                getView().saveEventSubmitFailed();
            }
        });
    }

    @Override
    public void saveEventSubmitObstacle(RequestBody body) {
        // Same success and failure mapping, routed to the model's obstacle call.
        model.saveEventSubmitObstacle(body, new BaseObserver<SubmitTrafficEventResultBean>(getView()) {
            @Override
            public void onSuccess(BaseResult<SubmitTrafficEventResultBean> resultBean) {
                if (resultBean.getResultContent().getFStr_SaveResult().equals("1")) {
                    getView().saveEventSubmitSuccess();
                } else {
                    getView().saveEventSubmitFailed();
                }
            }

            @Override
            public void onError(String errorMessage) {
                getView().saveEventSubmitFailed();
            }
        });
    }

    @Override
    public void saveEventSubmitLargeFlow(RequestBody body) {
        // Same success and failure mapping, routed to the model's large flow call.
        model.saveEventSubmitLargeFlow(body, new BaseObserver<SubmitTrafficEventResultBean>(getView()) {
            @Override
            public void onSuccess(BaseResult<SubmitTrafficEventResultBean> resultBean) {
                if (resultBean.getResultContent().getFStr_SaveResult().equals("1")) {
                    getView().saveEventSubmitSuccess();
                } else {
                    getView().saveEventSubmitFailed();
                }
            }

            @Override
            public void onError(String errorMessage) {
                getView().saveEventSubmitFailed();
            }
        });
    }
}
