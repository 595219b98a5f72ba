/*
 * Issues the login screen's server calls through the ApiRetrofit service. Each request stream goes
 * to BaseModel with the caller's observer, via addDisposable, or addFileDisposable for the
 * download. The model keeps no state of its own, so results and errors reach the presenter only
 * through those observers.
 */
package com.ixnonex.ganzhi.activity.login;

import com.ixnonex.ganzhi.activity.register.baen.FunctionalUnitBean;
import com.ixnonex.ganzhi.api.ApiRetrofit;
import com.ixnonex.ganzhi.base.file.FileObserver;
import com.ixnonex.ganzhi.base.file.FileUtil;
import com.ixnonex.ganzhi.base.mvp.BaseModel;
import com.ixnonex.ganzhi.base.mvp.BaseObserver;
import com.ixnonex.ganzhi.base.mvp.IView;
import com.ixnonex.ganzhi.bean.AppVersionBean;
import com.ixnonex.ganzhi.bean.LoginMsg;
import com.ixnonex.ganzhi.fragment.map.bean.ApplicationBaseDataBean;
import com.ixnonex.ganzhi.utils.ApplicationBaseDataUtil;

import java.io.File;
import java.util.List;

public class LoginModel extends BaseModel implements LoginContract.Model {
    @Override
    public void login(String userName, String pwd, BaseObserver<LoginMsg> observer) {
        addDisposable(ApiRetrofit.getInstance().getApiService().login(userName, pwd), observer);
    }

    @Override
    public void getApplicationBaseData(BaseObserver<ApplicationBaseDataBean> observer) {
        // The user id is read from ApplicationBaseDataUtil.userInfo, which loginSuccess fills, and
        // it is dereferenced directly, so userInfo must already be set when this runs.
        addDisposable(ApiRetrofit.getInstance().getApiService().getApplicationBaseData(ApplicationBaseDataUtil.userInfo.getFInt_UserID()), observer);
    }

    @Override
    public void getAllFunctionalUnit(BaseObserver<List<FunctionalUnitBean>> observer) {
        addDisposable(ApiRetrofit.getInstance().getApiService().getAllFunctionalUnit(), observer);
    }

    @Override
    public void getMobileAppVersion(BaseObserver<List<AppVersionBean>> observer) {
        addDisposable(ApiRetrofit.getInstance().getApiService().getMobileAppVersion(), observer);
    }

    @Override
    public void downloadNewVersion(IView iView, String url, String filePath, String fileName, FileObserver observer) {
        // The downloaded body is saved to filePath and fileName joined with File.separator, and
        // the stream emits the saved file's absolute path. For example, "GanZhiPlatform2.1.apk" in
        // the download directory becomes that directory's path plus the separator and the name,
        // which the observer then hands on as the path of the new version.
        addFileDisposable(ApiRetrofit.getFileInstance(iView).getApiService().downloadFile(url).map(body ->
                FileUtil.saveFile(filePath + File.separator + fileName, body).getAbsolutePath()), observer);
    }

}
