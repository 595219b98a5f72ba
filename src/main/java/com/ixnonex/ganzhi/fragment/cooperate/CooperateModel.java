package com.ixnonex.ganzhi.fragment.cooperate;

import com.ixnonex.ganzhi.api.ApiRetrofit;
import com.ixnonex.ganzhi.base.mvp.BaseModel;
import com.ixnonex.ganzhi.base.mvp.BaseObserver;
import com.ixnonex.ganzhi.fragment.cooperate.bean.TrafficEventConstructionResultBean;
import com.ixnonex.ganzhi.fragment.cooperate.bean.TrafficEventThrowingMaterialsResultBean;
import com.ixnonex.ganzhi.fragment.cooperate.bean.TrafficEventTrafficAccidentResultBean;
import com.ixnonex.ganzhi.fragment.cooperate.bean.TrafficEventTrafficJamResultBean;
import com.ixnonex.ganzhi.utils.ApplicationBaseDataUtil;

/**
 * Model for the cooperate screen. Every query sends the logged-in user's ID plus the caller's date
 * range, status and page. The observer is registered through addDisposable, so BaseModel tracks the
 * subscription rather than the caller.
 */
public class CooperateModel extends BaseModel implements CooperateContract.Model {

    /**
     * 查询 施工养护 Data
     *
     * @param startDate 起始时间 （开始时间 ~ ）
     * @param endDate   截至时间 （~ 截至时间）
     * @param submitStatus 事件状态
     * @param pageIndex 当前页
     * @param observer  观察者
     */
    @Override
    public void getEventSubmitConstructionConserveWithQuery(String startDate,
                                                            String endDate,
                                                            String submitStatus,
                                                            int pageIndex,
                                                            BaseObserver<TrafficEventConstructionResultBean> observer) {
        // The user ID is read from ApplicationBaseDataUtil.userInfo on every call, not cached.
        // userInfo must already be set before any query runs, or the call throws before a request
        // is built.
        addDisposable(ApiRetrofit.getInstance().getApiService().getEventSubmitConstructionConserveWithQuery(ApplicationBaseDataUtil.userInfo.getFInt_UserID(), startDate, endDate, submitStatus, pageIndex), observer);
    }

    /**
     * 查询 交通事故 Data
     *
     * @param startDate 起始时间 （开始时间 ~ ）
     * @param endDate   截至时间 （~ 截至时间）
     * @param submitStatus 事件状态
     * @param pageIndex 当前页
     * @param observer  观察者
     */
    @Override
    public void getEventSubmitTrafficAccidentWithQuery(String startDate,
                                                       String endDate,
                                                       String submitStatus,
                                                       int pageIndex,
                                                       BaseObserver<TrafficEventTrafficAccidentResultBean> observer) {
        // Same rule: userInfo must be set before this query is called.
        addDisposable(ApiRetrofit.getInstance().getApiService().getEventSubmitTrafficAccidentWithQuery(ApplicationBaseDataUtil.userInfo.getFInt_UserID(), startDate, endDate, submitStatus, pageIndex), observer);
    }

    /**
     * 查询 障碍物事件 Data
     *
     * @param startDate 起始时间 （开始时间 ~ ）
     * @param endDate   截至时间 （~ 截至时间）
     * @param submitStatus 事件状态
     * @param pageIndex 当前页
     * @param observer  观察者
     */
    @Override
    public void getEventSubmitObstacleWithQuery(String startDate,
                                                String endDate,
                                                String submitStatus,
                                                int pageIndex,
                                                BaseObserver<TrafficEventThrowingMaterialsResultBean> observer) {
        // The obstacle query fills the throwing-materials result bean. That is why the presenter
        // routes TRAFFIC_EVENT_TYPE_THROWING_MATERIALS here.
        addDisposable(ApiRetrofit.getInstance().getApiService().getEventSubmitObstacleWithQuery(ApplicationBaseDataUtil.userInfo.getFInt_UserID(), startDate, endDate, submitStatus, pageIndex), observer);
    }

    /**
     * 查询 交通拥堵事件 Data
     *
     * @param startDate 起始时间 （开始时间 ~ ）
     * @param endDate   截至时间 （~ 截至时间）
     * @param submitStatus 事件状态
     * @param pageIndex 当前页
     * @param observer  观察者
     */
    @Override
    public void getEventSubmitLargeFlowWithQuery(String startDate,
                                                 String endDate,
                                                 String submitStatus,
                                                 int pageIndex,
                                                 BaseObserver<TrafficEventTrafficJamResultBean> observer) {
        // The large-flow query fills the traffic-jam result bean and serves
        // TRAFFIC_EVENT_TYPE_TRAFFIC_JAM.
        addDisposable(ApiRetrofit.getInstance().getApiService().getEventSubmitLargeFlowWithQuery(ApplicationBaseDataUtil.userInfo.getFInt_UserID(), startDate, endDate, submitStatus, pageIndex), observer);
    }
}
