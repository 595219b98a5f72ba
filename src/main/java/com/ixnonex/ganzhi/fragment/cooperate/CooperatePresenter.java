/*
 * Loads pages of submitted traffic events of four kinds and passes each page's rows to the view.
 * getEventSubmitByTrafficEventType picks one per-kind query from the enum. That query hands the
 * same dates, status and page number to the matching model method, along with an anonymous
 * BaseObserver. On success the observer unwraps BaseResult to its rows and picks the view callback
 * by page number: page 1 is reported as a refresh and every other page as a load-more. The model
 * field and getView come from the inherited BasePresenter, so every query needs both in place.
 */
package com.ixnonex.ganzhi.fragment.cooperate;

import com.ixnonex.ganzhi.base.mvp.BaseObserver;
import com.ixnonex.ganzhi.base.mvp.BasePresenter;
import com.ixnonex.ganzhi.base.mvp.BaseResult;
import com.ixnonex.ganzhi.enums.TrafficEventType;
import com.ixnonex.ganzhi.fragment.cooperate.bean.TrafficEventConstructionResultBean;
import com.ixnonex.ganzhi.fragment.cooperate.bean.TrafficEventThrowingMaterialsResultBean;
import com.ixnonex.ganzhi.fragment.cooperate.bean.TrafficEventTrafficAccidentResultBean;
import com.ixnonex.ganzhi.fragment.cooperate.bean.TrafficEventTrafficJamResultBean;

public class CooperatePresenter extends BasePresenter<CooperateContract.View, CooperateContract.Model> implements CooperateContract.Presenter {

    @Override
    public CooperateModel createModel() {
        return new CooperateModel();
    }

    /**
     * 上报信息查询
     *
     * @param trafficEventType 报送类型
     * @param startDate        起始时间
     * @param endDate          截至时间
     * @param submitStatus     事件状态
     * @param pageIndex        当前页
     */
    @Override
    public void getEventSubmitByTrafficEventType(TrafficEventType trafficEventType,
                                                 String startDate,
                                                 String endDate,
                                                 String submitStatus,
                                                 int pageIndex) {
        // Switching on a null trafficEventType throws NullPointerException. Any enum constant
        // without a case here falls to default, which sends no request and gives the view no
        // callback.
        switch (trafficEventType) {
            case TRAFFIC_EVENT_TYPE_CONSTRUCTION:
                getEventSubmitConstructionConserveWithQuery(startDate, endDate, submitStatus, pageIndex);
                break;
            case TRAFFIC_EVENT_TYPE_TRAFFIC_ACCIDENT:
                getEventSubmitTrafficAccidentWithQuery(startDate, endDate, submitStatus, pageIndex);
                break;
            case TRAFFIC_EVENT_TYPE_THROWING_MATERIALS:
                getEventSubmitObstacleWithQuery(startDate, endDate, submitStatus, pageIndex);
                break;
            case TRAFFIC_EVENT_TYPE_TRAFFIC_JAM:
                getEventSubmitLargeFlowWithQuery(startDate, endDate, submitStatus, pageIndex);
                break;
            default:
                break;
        }
    }

    /**
     * 获取 施工养护 上报信息 Data
     *
     * @param startDate 起始时间 （开始时间 ~ ）
     * @param endDate   截至时间 （~ 截至时间）
     * @param submitStatus 事件状态
     * @param pageIndex 当前页
     */
    @Override
    public void getEventSubmitConstructionConserveWithQuery(String startDate,
                                                            String endDate,
                                                            String submitStatus,
                                                            int pageIndex) {
        // pageIndex is read again inside onSuccess, which Java allows because the parameter is
        // effectively final. The model starts the request and registers this observer through
        // addDisposable.
        model.getEventSubmitConstructionConserveWithQuery(startDate, endDate, submitStatus, pageIndex, new BaseObserver<TrafficEventConstructionResultBean>(getView()) {
            @Override
            public void onSuccess(BaseResult<TrafficEventConstructionResultBean> baseResult) {
                // Example: a pageIndex of 1 sends the rows to the RefreshSuccess callback, while
                // 2, 3 or even 0 sends them to LoadMoreSuccess. Only the rows list of the result
                // content reaches the view, not the rest of the result.
                if (pageIndex == 1)
                    getView().getEventSubmitConstructionConserveWithQueryRefreshSuccess(baseResult.getResultContent().getRows());
                else
                    getView().getEventSubmitConstructionConserveWithQueryLoadMoreSuccess(baseResult.getResultContent().getRows());
            }

            @Override
            public void onError(String msg) {

            }
        });
    }

    /**
     * 获取 交通事故 上报信息 Data
     *
     * @param startDate 起始时间 （开始时间 ~ ）
     * @param endDate   截至时间 （~ 截至时间）
     * @param submitStatus 事件状态
     * @param pageIndex 当前页
     */
    @Override
    public void getEventSubmitTrafficAccidentWithQuery(String startDate,
                                                       String endDate,
                                                       String submitStatus,
                                                       int pageIndex) {
        // Same pattern as the construction query, with TrafficEventTrafficAccidentResultBean as
        // the result type and the accident callbacks on the view.
        model.getEventSubmitTrafficAccidentWithQuery(startDate, endDate, submitStatus, pageIndex, new BaseObserver<TrafficEventTrafficAccidentResultBean>(getView()) {
            @Override
            public void onSuccess(BaseResult<TrafficEventTrafficAccidentResultBean> baseResult) {
                if (pageIndex == 1)
                    getView().getEventSubmitTrafficAccidentWithQueryRefreshSuccess(baseResult.getResultContent().getRows());
                else
                    getView().getEventSubmitTrafficAccidentWithQueryLoadMoreSuccess(baseResult.getResultContent().getRows());
            }

            @Override
            public void onError(String msg) {

            }
        });
    }

    /**
     * 获取 障碍物事件 上报信息 Data
     *
     * @param startDate 起始时间 （开始时间 ~ ）
     * @param endDate   截至时间 （~ 截至时间）
     * @param submitStatus 事件状态
     * @param pageIndex 当前页
     */
    @Override
    public void getEventSubmitObstacleWithQuery(String startDate,
                                                String endDate,
                                                String submitStatus,
                                                int pageIndex) {
        // Despite the Obstacle name, this query serves the TRAFFIC_EVENT_TYPE_THROWING_MATERIALS
        // case, and its results are typed TrafficEventThrowingMaterialsResultBean.
        model.getEventSubmitObstacleWithQuery(startDate, endDate, submitStatus, pageIndex, new BaseObserver<TrafficEventThrowingMaterialsResultBean>(getView()) {
            @Override
            public void onSuccess(BaseResult<TrafficEventThrowingMaterialsResultBean> baseResult) {
                if (pageIndex == 1)
                    getView().getEventSubmitObstacleWithQueryRefreshSuccess(baseResult.getResultContent().getRows());
                else
                    getView().getEventSubmitObstacleWithQueryLoadMoreSuccess(baseResult.getResultContent().getRows());
            }

            @Override
            public void onError(String msg) {

            }
        });
    }

    /**
     * 获取 交通拥堵事件 上报信息 Data
     *
     * @param startDate 起始时间 （开始时间 ~ ）
     * @param endDate   截至时间 （~ 截至时间）
     * @param submitStatus 事件状态
     * @param pageIndex 当前页
     */
    @Override
    public void getEventSubmitLargeFlowWithQuery(String startDate,
                                                 String endDate,
                                                 String submitStatus,
                                                 int pageIndex) {
        // The LargeFlow query serves the TRAFFIC_EVENT_TYPE_TRAFFIC_JAM case and delivers
        // TrafficEventTrafficJamResultBean results.
        model.getEventSubmitLargeFlowWithQuery(startDate, endDate, submitStatus, pageIndex, new BaseObserver<TrafficEventTrafficJamResultBean>(getView()) {
            @Override
            public void onSuccess(BaseResult<TrafficEventTrafficJamResultBean> baseResult) {
                // As in the other queries, page 1 goes to the refresh callback and any other page
                // number goes to the load-more callback.
                if (pageIndex == 1)
                    getView().getEventSubmitLargeFlowWithQueryRefreshSuccess(baseResult.getResultContent().getRows());
                else
                    getView().getEventSubmitLargeFlowWithQueryLoadMoreSuccess(baseResult.getResultContent().getRows());
            }

            @Override
            public void onError(String msg) {

            }
        });
    }
}
