/*
 * Handles the login screen's server work. The account and password are RSA-encrypted before they
 * reach the model, and the result goes to the view as success or failure. The presenter also loads
 * base data and functional units into static fields of ApplicationBaseDataUtil, filling them the
 * same way MainPresenter does, so either screen can populate them. It also checks whether a newer
 * app version exists and downloads the new package. Every request goes through the inherited
 * model, and every reply reaches the screen through getView().
 */
package com.ixnonex.ganzhi.activity.login;

import com.ixnonex.ganzhi.activity.register.baen.FunctionalUnitBean;
import com.ixnonex.ganzhi.base.file.FileObserver;
import com.ixnonex.ganzhi.base.mvp.BaseObserver;
import com.ixnonex.ganzhi.base.mvp.BasePresenter;
import com.ixnonex.ganzhi.base.mvp.BaseResult;
import com.ixnonex.ganzhi.bean.AppVersionBean;
import com.ixnonex.ganzhi.bean.CommonBean;
import com.ixnonex.ganzhi.bean.LoginMsg;
import com.ixnonex.ganzhi.fragment.map.bean.ApplicationBaseDataBean;
import com.ixnonex.ganzhi.fragment.map.bean.EventSubmitBaseDataBean;
import com.ixnonex.ganzhi.service.App;
import com.ixnonex.ganzhi.utils.ApplicationBaseDataUtil;
import com.ixnonex.ganzhi.utils.Constants;
import com.ixnonex.ganzhi.utils.FileUtils;
import com.ixnonex.ganzhi.utils.RSAUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class LoginPresenter extends BasePresenter<LoginContract.View, LoginContract.Model> implements LoginContract.Presenter {
    @Override
    public LoginModel createModel() {
        return new LoginModel();
    }

    @Override
    public void login(String account, String password) {
        // Only ciphertext from RSAUtil.encrypt is handed to the model. This observer is built with
        // the view, unlike the observers for base data, functional units and version checks below.
        model.login(RSAUtil.encrypt(account), RSAUtil.encrypt(password), new BaseObserver<LoginMsg>(getView()) {

            @Override
            public void onSuccess(BaseResult<LoginMsg> loginMsgBaseResult) {
                try {
                    LoginMsg data = loginMsgBaseResult.getResultContent();
                    // A reply that arrives is still a failed login unless FInt_LoginResult is
                    // exactly 1; for 0 or any other value the server's result message goes to
                    // loginFail.
                    if (1 == data.getFInt_LoginResult()) {
                        getView().loginSuccess(data);
                    } else {
                        getView().loginFail(loginMsgBaseResult.getResultMessage());
                    }
                } catch (Exception e) {
                    // e.g. no result content: a failure too, with the server's message
                    e.printStackTrace();
                    getView().loginFail(loginMsgBaseResult.getResultMessage());
                }
            }

            @Override
            public void onError(String errorMsg) {
                // Request errors use the same loginFail path as a rejected login, so the view
                // handles one failure callback.
                getView().loginFail(errorMsg);
            }
        });
    }

    @Override
    public void getApplicationBaseData() {
        // The results go into static fields rather than to the view, so any screen can read them
        // once this reply has been handled.
        model.getApplicationBaseData(new BaseObserver<ApplicationBaseDataBean>() {
            @Override
            public void onSuccess(BaseResult<ApplicationBaseDataBean> result) {
                ApplicationBaseDataBean applicationBaseDataBean = result.getResultContent();
                // Null content leaves every field from an earlier load unchanged.
                if (applicationBaseDataBean != null) {
                    EventSubmitBaseDataBean eventSubmitBaseDataBean = applicationBaseDataBean.getEventSubmitBaseData();
                    // These lists are assigned as returned, replacing the previous references
                    // rather than copying into them.
                    ApplicationBaseDataUtil.constructionType = eventSubmitBaseDataBean.getDt_ConstructionType();
                    ApplicationBaseDataUtil.constructionReportType = eventSubmitBaseDataBean.getDt_ConstructionReportType();
                    ApplicationBaseDataUtil.roadLine = eventSubmitBaseDataBean.getDt_RoadLine();

                    // group line directions under the code of their parent road line, from empty lists
                    ApplicationBaseDataUtil.lineDirection.clear();
                    // Each direction is checked against every road line. For example, road line ID
                    // 5 with code "G1" and directions A and B whose parent ID is 5 give
                    // lineDirection "G1" → [A, B]. A direction whose parent ID matches no road
                    // line is not grouped, but it still goes into lineDirectionMap.
                    for (CommonBean lineDirection : eventSubmitBaseDataBean.getDt_LineDirection()) {
                        for (CommonBean roadLine : eventSubmitBaseDataBean.getDt_RoadLine()) {
                            if (roadLine.getFInt_ID() == lineDirection.getFInt_ParentID()) {
                                if (ApplicationBaseDataUtil.lineDirection.get(roadLine.getFStr_Code()) == null) {
                                    List<CommonBean> list = new ArrayList<>();
                                    list.add(lineDirection);
                                    ApplicationBaseDataUtil.lineDirection.put(roadLine.getFStr_Code(), list);
                                } else {
                                    ApplicationBaseDataUtil.lineDirection.get(roadLine.getFStr_Code()).add(lineDirection);
                                }
                            }
                        }
                        // The map is keyed by the direction's own code and is not cleared here. A
                        // later load overwrites equal codes and keeps the rest.
                        ApplicationBaseDataUtil.lineDirectionMap.put(lineDirection.getFStr_Code(), lineDirection);
                    }
                    ApplicationBaseDataUtil.positionCode = eventSubmitBaseDataBean.getDt_PositionCode();
                    ApplicationBaseDataUtil.trafficAccidentLevel = eventSubmitBaseDataBean.getDt_TrafficAccidentLevel();

                    // The keys "0" and "1" must match the roadSectionMap keys below.
                    ApplicationBaseDataUtil.roadSectionType.clear();
                    // The list is cleared before the two fixed entries are added, so repeated
                    // loads never hold more than these two.
                    ApplicationBaseDataUtil.roadSectionType.add(new CommonBean("0", "合资路段"));
                    ApplicationBaseDataUtil.roadSectionType.add(new CommonBean("1", "集团路段"));
                    // "0" gets the road sections from getDt_NoHsGroupRoadSection and "1" gets
                    // those from getDt_HsGroupRoadSection, pairing each section list with the
                    // label added above.
                    ApplicationBaseDataUtil.roadSectionMap.put("0", applicationBaseDataBean.getDt_NoHsGroupRoadSection());
                    ApplicationBaseDataUtil.roadSectionMap.put("1", applicationBaseDataBean.getDt_HsGroupRoadSection());
                }
            }

            // On failure nothing is written, so the static fields keep whatever they held before.
            @Override
            public void onError(String errorMsg) {

            }
        });
    }

    @Override
    public void getAllFunctionalUnit() {
        // The reply is a flat list that fillFunctionalUnitMap turns into an ID-to-name lookup.
        model.getAllFunctionalUnit(new BaseObserver<List<FunctionalUnitBean>>() {
            @Override
            public void onSuccess(BaseResult<List<FunctionalUnitBean>> result) {
                fillFunctionalUnitMap(result.getResultContent());
            }

            @Override
            public void onError(String errorMsg) {

            }
        });
    }

    @Override
    public void getMobileAppVersion() {
        model.getMobileAppVersion(new BaseObserver<List<AppVersionBean>>() {
            @Override
            public void onSuccess(BaseResult<List<AppVersionBean>> t) {
                // Only the first entry is compared. Its version string is parsed as an int: "12"
                // against an installed 11 notifies the view, while 11 or lower does nothing. A
                // non-numeric string makes parseInt throw NumberFormatException.
                int newVersionCode = Integer.parseInt(t.getResultContent().get(0).getFStr_Version());
                // The installed version is read from App.appInfo under Constants.VERSIONCODE and
                // cast to Integer, so that entry must hold an Integer.
                if (newVersionCode > (Integer) App.appInfo.get(Constants.VERSIONCODE)) {
                    getView().getMobileAppVersionSuccess(t.getResultContent().get(0));
                }
            }

            @Override
            public void onError(String errorMsg) {

            }
        });
    }

    @Override
    public void downloadNewVersion(String url, String destFileDir, String destFileName) {
        // An existing file at the target path is deleted first, so the download starts from no
        // file rather than from an older package.
        String filePath = destFileDir + File.separator + destFileName;
        if (FileUtils.isFileExist(filePath)) {
            FileUtils.deleteFile(filePath);
        }
        model.downloadNewVersion(getView(), url, destFileDir, destFileName, new FileObserver(getView()) {
            @Override
            public void onSuccess(Object o) {
                // The path is rebuilt from the same directory and name. The downloaded object is
                // ignored.
                getView().downloadNewVersionSuccess(destFileDir + File.separator + destFileName);
            }

            @Override
            public void onError(String errorMsg) {
                // Download failures go to the generic showError, not to a download-specific
                // callback.
                getView().showError(errorMsg);
            }
        });
    }

    /**
     * Maps each unit's FInt_ID to its FStr_FuName. The map is not cleared, so entries build up
     * across calls, and a repeated ID keeps the last name. A null list throws NullPointerException
     * at the loop.
     */
    private void fillFunctionalUnitMap(List<FunctionalUnitBean> list) {
        for (FunctionalUnitBean item : list) {
            ApplicationBaseDataUtil.functionalUnitMap.put(item.getFInt_ID(), item.getFStr_FuName());
        }
    }
}
