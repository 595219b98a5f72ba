/*
 * Defines the three roles of the traffic event report screen. The presenter takes a prepared
 * request body for one of four event kinds. The model sends that body along with an observer that
 * receives a SubmitTrafficEventResultBean. The view is told only whether the submission succeeded
 * or failed.
 */
package com.ixnonex.ganzhi.fragment.report;

import com.ixnonex.ganzhi.base.mvp.BaseObserver;
import com.ixnonex.ganzhi.base.mvp.IModel;
import com.ixnonex.ganzhi.base.mvp.IView;
import com.ixnonex.ganzhi.fragment.report.bean.SubmitTrafficEventResultBean;

import okhttp3.RequestBody;

public interface TrafficEventReportContract {
    interface View extends IView{
        void saveEventSubmitSuccess();
        void saveEventSubmitFailed();
    }

    interface Presenter{
        void saveEventSubmitConstructionConserve(RequestBody requestBody);
        void saveEventSubmitTrafficAccident(RequestBody requestBody);
        void saveEventSubmitObstacle(RequestBody requestBody);
        void saveEventSubmitLargeFlow(RequestBody requestBody);
    }

    /**
     * Each model method matches the presenter method of the same name and adds the observer
     * through which the server result comes back.
     */
    interface Model extends IModel{
        void saveEventSubmitConstructionConserve(RequestBody requestBody, BaseObserver<SubmitTrafficEventResultBean> baseObserver);
        void saveEventSubmitTrafficAccident(RequestBody requestBody, BaseObserver<SubmitTrafficEventResultBean> baseObserver);
        void saveEventSubmitObstacle(RequestBody requestBody, BaseObserver<SubmitTrafficEventResultBean> baseObserver);
        void saveEventSubmitLargeFlow(RequestBody requestBody, BaseObserver<SubmitTrafficEventResultBean> baseObserver);
    }
}
