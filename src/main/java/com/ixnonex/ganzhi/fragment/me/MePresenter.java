/*
 * Runs the Me screen's update flow. It fetches the published versions, compares the first entry
 * with the installed version code, and either tells the view no update is needed or downloads the
 * new APK into FilePath.DownloadPath. On success it passes the full path to the view for
 * installation, and errors from either step go to showError.
 */
package com.ixnonex.ganzhi.fragment.me;

import com.ixnonex.ganzhi.base.file.FileObserver;
import com.ixnonex.ganzhi.base.mvp.BaseObserver;
import com.ixnonex.ganzhi.base.mvp.BasePresenter;
import com.ixnonex.ganzhi.base.mvp.BaseResult;
import com.ixnonex.ganzhi.bean.AppVersionBean;
import com.ixnonex.ganzhi.service.App;
import com.ixnonex.ganzhi.utils.Constants;
import com.ixnonex.ganzhi.utils.FilePath;
import com.ixnonex.ganzhi.utils.FileUtils;

import java.io.File;
import java.util.List;

public class MePresenter extends BasePresenter<MeContract.View, MeContract.Model> implements MeContract.Presenter {

    @Override
    public MeModel createModel() {
        return new MeModel();
    }

    @Override
    public void getMobileAppVersion() {
        model.getMobileAppVersion(new BaseObserver<List<AppVersionBean>>(getView()) {
            @Override
            public void onSuccess(BaseResult<List<AppVersionBean>> result) {
                // Only the first entry of the result list is read, so the list must hold at least
                // one version.
                String version = result.getResultContent().get(0).getFStr_Version();
                String httpURL = result.getResultContent().get(0).getFStr_HttpURL();
                // FStr_Version must be a plain integer string; for example "12" against an
                // installed 11 starts a download, while "11" does not.
                int newVersion = Integer.parseInt(version);
                int oldVersion = (int) App.appInfo.get(Constants.VERSIONCODE);
                if (newVersion > oldVersion) {
                    String destFileDir = FilePath.DownloadPath;
                    String destFileName = "GanZhiPlatform" + version + ".apk";
                    // Any earlier copy with the same name is deleted first, so the download writes
                    // a fresh file such as GanZhiPlatform12.apk.
                    if (FileUtils.isFileExist(destFileDir + File.separator + destFileName)) {
                        FileUtils.deleteFile(destFileDir + File.separator + destFileName);
                    }
                    downloadNewVersion(httpURL, destFileDir, destFileName);

                } else {
                    getView().getMobileAppVersionSuccess();
                }
            }

            @Override
            public void onError(String message) {
                getView().showError(message);
            }
        });
    }

    @Override
    public void downloadNewVersion(String fileUrl, String destFileDir, String destFileName) {

        model.downloadNewVersion(getView(), fileUrl, destFileDir, destFileName, new FileObserver(getView()) {
            @Override
            public void onSuccess(Object result) {
                // The path is rebuilt from the arguments rather than taken from the result object.
                getView().downloadNewVersionSuccess(destFileDir + File.separator + destFileName);
            }

            @Override
            public void onError(String message) {
                getView().showError(message);
            }
        });
    }
}
