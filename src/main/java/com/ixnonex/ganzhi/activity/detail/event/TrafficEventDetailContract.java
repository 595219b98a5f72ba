package com.ixnonex.ganzhi.activity.detail.event;

import com.ixnonex.ganzhi.activity.detail.event.bean.TrafficEventDetailResultBean;
import com.ixnonex.ganzhi.base.mvp.BaseObserver;
import com.ixnonex.ganzhi.base.mvp.IModel;
import com.ixnonex.ganzhi.base.mvp.IView;

/**
 * MVP contract for the event detail screen. View receives results, Presenter takes requests from
 * the screen, and Model performs the calls through observers.
 */
public interface TrafficEventDetailContract {

    interface View extends IView {
        /**
         * 事件处理提交信息获取成功
         *
         * @param resultContent 响应体
         */
        void getEventSubmitDataSuccess(TrafficEventDetailResultBean resultContent);

        /**
         * 一般事件手动推送成功
         */
        void manualEventSubmitCompleteSuccess();
    }

    interface Presenter {
        /**
         * 获取事件处理提交信息
         *
         * @param eventType 事件类型
         * @param masterId  事件ID
         */
        void getEventSubmitData(int eventType, String masterId);

        /**
         * 一般事件手动推送完毕
         *
         * @param eventType      事件类型
         * @param masterId       事件ID
         * @param completeUser   用户名称
         * @param completeUserId 用户ID
         */
        void manualEventSubmitComplete(int eventType, String masterId, String completeUser, String completeUserId);
    }

    interface Model extends IModel {
        /**
         * 获取事件处理提交信息
         *
         * @param eventType 事件类型
         * @param masterId  事件ID
         * @param observer  回调
         */
        void getEventSubmitData(int eventType, String masterId, BaseObserver<TrafficEventDetailResultBean> observer);

        /**
         * Same arguments as the Presenter method plus the observer. The body is typed Object
         * because callers only act on success.
         */
        void manualEventSubmitComplete(int eventType, String masterId, String completeUser, String completeUserId, BaseObserver<Object> observer);
    }
}
