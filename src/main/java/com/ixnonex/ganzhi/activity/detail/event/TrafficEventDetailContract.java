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
         * @param status   事件状态
         * @param fstrGuid 事件fstrGuid
         */
        void getEventSubmitData(int status, String fstrGuid);

        /**
         * 一般事件手动推送完毕
         *
         * @param status          事件状态
         * @param detailDescribe  描述
         * @param fstrGuid        事件guid
         * @param submitPicUrlStr 图片Url
         */
        void manualEventSubmitComplete(int status, String detailDescribe, String fstrGuid, String submitPicUrlStr);
    }

    interface Model extends IModel {
        /**
         * 获取事件处理提交信息
         *
         * @param status   事件状态
         * @param fstrGuid 事件fstrGuid
         * @param observer 回调
         */
        void getEventSubmitData(int status, String fstrGuid, BaseObserver<TrafficEventDetailResultBean> observer);

        /**
         * Same arguments as the Presenter method plus the observer. The body is typed Object
         * because callers only act on success.
         */
        void manualEventSubmitComplete(int status, String detailDescribe, String fstrGuid, String submitPicUrlStr, BaseObserver<Object> observer);
    }
}
