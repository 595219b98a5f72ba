/*
 * Declares the MVP contract for querying reported traffic events of four kinds: construction and
 * maintenance, vehicle accidents, thrown objects and heavy traffic flow. Presenter methods take a
 * start time, end time, submit status and page number. The matching Model methods take the same
 * values plus a BaseObserver that receives a result bean instead of a return value. The View
 * receives lists of per-kind data beans through separate refresh and load-more callbacks. For each
 * kind, the Model's result bean type differs from the View's list element type.
 */
package com.ixnonex.ganzhi.fragment.cooperate;

import com.ixnonex.ganzhi.base.mvp.BaseObserver;
import com.ixnonex.ganzhi.base.mvp.IModel;
import com.ixnonex.ganzhi.base.mvp.IView;
import com.ixnonex.ganzhi.enums.TrafficEventType;
import com.ixnonex.ganzhi.fragment.cooperate.bean.TrafficEventConstructionResultBean;
import com.ixnonex.ganzhi.fragment.cooperate.bean.TrafficEventThrowingMaterialsResultBean;
import com.ixnonex.ganzhi.fragment.cooperate.bean.TrafficEventTrafficAccidentResultBean;
import com.ixnonex.ganzhi.fragment.cooperate.bean.TrafficEventTrafficJamResultBean;
import com.ixnonex.ganzhi.fragment.report.bean.EventSubmitConstructionConserveDataBean;
import com.ixnonex.ganzhi.fragment.report.bean.EventSubmitLargeFlowDataBean;
import com.ixnonex.ganzhi.fragment.report.bean.EventSubmitObstacleDataBean;
import com.ixnonex.ganzhi.fragment.report.bean.EventSubmitTrafficAccidentDataBean;

import java.util.List;

/**
 * The obstacle query pairs with TrafficEventThrowingMaterialsResultBean, and the large-flow query
 * pairs with TrafficEventTrafficJamResultBean. Result types therefore do not follow the method
 * names one to one. Each View kind has two callbacks, which differ only in whether the list came
 * from a refresh or a load-more request. The Presenter's getEventSubmitByTrafficEventType takes
 * the kind as a TrafficEventType argument alongside the same four query values, in place of one of
 * the four named methods.
 */
public interface CooperateContract {

    /**
     * @ApiNote Model
     */

    interface Model extends IModel {
        //施工养护
        void getEventSubmitConstructionConserveWithQuery(String startTime, String endTime, String submitStatus, int page, BaseObserver<TrafficEventConstructionResultBean> observer);

        //车辆事故
        void getEventSubmitTrafficAccidentWithQuery(String startTime, String endTime, String submitStatus, int page, BaseObserver<TrafficEventTrafficAccidentResultBean> observer);

        //抛洒物
        void getEventSubmitObstacleWithQuery(String startTime, String endTime, String submitStatus, int page, BaseObserver<TrafficEventThrowingMaterialsResultBean> observer);

        //车流量大
        void getEventSubmitLargeFlowWithQuery(String startTime, String endTime, String submitStatus, int page, BaseObserver<TrafficEventTrafficJamResultBean> observer);
    }

    /**
     * @ApiNote View
     */

    interface View extends IView {
        //施工养护 -> 刷新
        void getEventSubmitConstructionConserveWithQueryRefreshSuccess(List<EventSubmitConstructionConserveDataBean> dataBeans);

        //施工养护 -> 加载更多
        void getEventSubmitConstructionConserveWithQueryLoadMoreSuccess(List<EventSubmitConstructionConserveDataBean> dataBeans);

        //车辆事故 -> 刷新
        void getEventSubmitTrafficAccidentWithQueryRefreshSuccess(List<EventSubmitTrafficAccidentDataBean> dataBeans);

        //车辆事故 -> 加载更多
        void getEventSubmitTrafficAccidentWithQueryLoadMoreSuccess(List<EventSubmitTrafficAccidentDataBean> dataBeans);

        //抛洒物 -> 刷新
        void getEventSubmitObstacleWithQueryRefreshSuccess(List<EventSubmitObstacleDataBean> dataBeans);

        //抛洒物 -> 加载更多
        void getEventSubmitObstacleWithQueryLoadMoreSuccess(List<EventSubmitObstacleDataBean> dataBeans);

        //车流量大 -> 刷新
        void getEventSubmitLargeFlowWithQueryRefreshSuccess(List<EventSubmitLargeFlowDataBean> dataBeans);

        //车流量大 -> 加载更多
        void getEventSubmitLargeFlowWithQueryLoadMoreSuccess(List<EventSubmitLargeFlowDataBean> dataBeans);
    }

    /**
     * @ApiNote Presenter
     */

    interface Presenter {
        //施工养护
        void getEventSubmitConstructionConserveWithQuery(String startTime, String endTime, String submitStatus, int page);

        //车辆事故
        void getEventSubmitTrafficAccidentWithQuery(String startTime, String endTime, String submitStatus, int page);

        //抛洒物
        void getEventSubmitObstacleWithQuery(String startTime, String endTime, String submitStatus, int page);

        //车流量大
        void getEventSubmitLargeFlowWithQuery(String startTime, String endTime, String submitStatus, int page);

        //复用
        void getEventSubmitByTrafficEventType(TrafficEventType trafficEventType, String startTime, String endTime, String submitStatus, int page);
    }
}
