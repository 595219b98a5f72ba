/*
 * MVP contract for the Me screen. The presenter asks the model to fetch the published app versions
 * or to download a file, and the model reports back through the observer it is given. The view is
 * told either that no update was started or that an APK was saved, with that APK's path.
 */
package com.ixnonex.ganzhi.fragment.me;

import com.ixnonex.ganzhi.base.file.FileObserver;
import com.ixnonex.ganzhi.base.mvp.BaseObserver;
import com.ixnonex.ganzhi.base.mvp.IModel;
import com.ixnonex.ganzhi.base.mvp.IView;
import com.ixnonex.ganzhi.bean.AppVersionBean;

import java.util.List;

public interface MeContract {

    interface Model extends IModel {
        void getMobileAppVersion(BaseObserver<List<AppVersionBean>> observer);

        void downloadNewVersion(IView view, String url, String destFileDir, String destFileName, FileObserver fileObserver);
    }

    interface Presenter {
        void getMobileAppVersion();

        void downloadNewVersion(String url, String destFileDir, String destFileName);
    }

    interface View extends IView {

        void getMobileAppVersionSuccess();

        void downloadNewVersionSuccess(String apkFilePath);
    }
}
