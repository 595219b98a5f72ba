/*
 * Model side of the Me screen: it builds Retrofit service calls and registers them, with the
 * caller's observer, through BaseModel's addDisposable helpers.
 */
package com.ixnonex.ganzhi.fragment.me;

import com.ixnonex.ganzhi.api.ApiRetrofit;
import com.ixnonex.ganzhi.base.file.FileObserver;
import com.ixnonex.ganzhi.base.file.FileUtil;
import com.ixnonex.ganzhi.base.mvp.BaseModel;
import com.ixnonex.ganzhi.base.mvp.BaseObserver;
import com.ixnonex.ganzhi.base.mvp.IView;
import com.ixnonex.ganzhi.bean.AppVersionBean;

import java.io.File;
import java.util.List;

public class MeModel extends BaseModel implements MeContract.Model {

    @Override
    public void getMobileAppVersion(BaseObserver<List<AppVersionBean>> observer) {
        addDisposable(ApiRetrofit.getInstance().getApiService().getMobileAppVersion(), observer);
    }

    @Override
    public void downloadNewVersion(IView iView, String fileUrl, String destFileDir, String destFileName, FileObserver fileObserver) {
        // The downloaded body is written to destFileDir, a separator and destFileName, and the
        // observer receives that file's absolute path, for example
        // DownloadPath/GanZhiPlatform12.apk.
        addFileDisposable(ApiRetrofit.getFileInstance(iView).getApiService().downloadFile(fileUrl)
                .map(body -> FileUtil.saveFile(destFileDir + File.separator + destFileName, body).getAbsolutePath()), fileObserver);
    }
}
