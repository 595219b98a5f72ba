/*
 * Defines the three roles of the login screen's MVP split. The View receives results. The Model
 * issues the network calls and reports each one to an observer passed in by the caller. The
 * Presenter sits between them with calls that take only plain arguments. Only login and the
 * version check have success callbacks on the View, with loginFail as its single failure callback.
 */
package com.ixnonex.ganzhi.activity.login;

import com.ixnonex.ganzhi.activity.register.baen.FunctionalUnitBean;
import com.ixnonex.ganzhi.base.file.FileObserver;
import com.ixnonex.ganzhi.base.mvp.BaseObserver;
import com.ixnonex.ganzhi.base.mvp.IModel;
import com.ixnonex.ganzhi.base.mvp.IView;
import com.ixnonex.ganzhi.bean.AppVersionBean;
import com.ixnonex.ganzhi.bean.LoginMsg;
import com.ixnonex.ganzhi.fragment.map.bean.ApplicationBaseDataBean;

import java.util.List;

public interface LoginContract {
    interface View extends IView {
        void loginSuccess(LoginMsg loginMsg);

        void loginFail(String message);

        void getMobileAppVersionSuccess(AppVersionBean appVersionBean);

        void downloadNewVersionSuccess(String filePath);
    }

    interface Model extends IModel {
        void login(String userName, String pwd, BaseObserver<LoginMsg> observer);

        void getApplicationBaseData(BaseObserver<ApplicationBaseDataBean> observer);

        void getAllFunctionalUnit(BaseObserver<List<FunctionalUnitBean>> observer);

        void getMobileAppVersion(BaseObserver<List<AppVersionBean>> observer);

        /**
         * Unlike the other Model calls, this one also takes the view, which it passes on when it
         * builds the file client.
         */
        void downloadNewVersion(IView iView, String url, String filePath, String fileName, FileObserver observer);
    }

    interface Presenter{
        void login(String userName, String pwd);

        void getApplicationBaseData();

        void getAllFunctionalUnit();

        void getMobileAppVersion();

        void downloadNewVersion(String url, String filePath, String fileName);
    }
}
