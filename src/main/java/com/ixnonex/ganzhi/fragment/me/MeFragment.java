/*
 * Shows the user's name and a second user field, and turns four taps into actions: clearing
 * locally stored report data, opening the account or privacy screens, and checking for an app
 * update. Version checks go through MePresenter. It calls back getMobileAppVersionSuccess when no
 * newer version exists, or downloadNewVersionSuccess with the saved APK path, which is then
 * installed.
 */
package com.ixnonex.ganzhi.fragment.me;

import android.app.AlertDialog;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixnonex.ganzhi.R;
import com.ixnonex.ganzhi.activity.account.information.AccountInformationActivity;
import com.ixnonex.ganzhi.activity.web.privacy.PrivacyAgreementActivity;
import com.ixnonex.ganzhi.base.BaseFragment;
import com.ixnonex.ganzhi.service.App;
import com.ixnonex.ganzhi.utils.ApplicationBaseDataUtil;
import com.ixnonex.ganzhi.utils.Constants;
import com.ixnonex.ganzhi.utils.FilePath;
import com.ixnonex.ganzhi.utils.FileUtils;

import java.io.File;

public class MeFragment extends BaseFragment<MePresenter> implements MeContract.View {

    @BindView(R.id.me_username)
    TextView textViewPersonName;
    @BindView(R.id.me_login_status)
    TextView textViewLoginStatus;

    @Override
    protected MePresenter createPresenter() {
        return new MePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_me;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {
        // Reads the shared ApplicationBaseDataUtil.userInfo, so it must already be populated when
        // the fragment loads its data.
        textViewPersonName.setText(ApplicationBaseDataUtil.userInfo.getFStr_PersonerName());
        textViewLoginStatus.setText(ApplicationBaseDataUtil.userInfo.getFStr_FsName());
    }

    @OnClick(R.id.me_clear_cache)
    void onClearCacheClicked() {
        new AlertDialog.Builder(requireContext())
                .setTitle(R.string.common_dialog_title)
                .setMessage("该操作会清除保存在本地的上报信息及已经上传的图片信息，确定执行该操作吗？")
                .setNegativeButton(R.string.common_dialog_cancel, (dialog, which) -> dialog.dismiss())
                .setPositiveButton(R.string.common_dialog_confirm, (dialog, which) -> {
                    // Removes every saved repair-selection preference, then deletes the whole
                    // FilePath.RootPath tree, as the dialog warns; the toast follows both steps.
                    App.repairSelectionPreferences.edit().clear().apply();
                    FileUtils.deleteFile(new File(FilePath.RootPath));
                    showToast("清除成功");
                })
                .show();
    }

    @OnClick(R.id.me_account_msg)
    void onAccountMsgClicked() {
        startActivity(AccountInformationActivity.class);
    }

    @OnClick(R.id.me_agreement)
    void onAgreementClicked() {
        startActivity(PrivacyAgreementActivity.class);
    }

    @OnClick(R.id.me_version)
    void onVersionClicked() {
        mPresenter.getMobileAppVersion();
    }

    @Override
    public void getMobileAppVersionSuccess() {
        // The presenter calls this only when the server's version is not greater than the
        // installed version code.
        showToast(R.string.me_new_version);
    }

    @Override
    public void downloadNewVersionSuccess(String apkFilePath) {
        // Receives the directory-plus-file path built by the presenter once the download finishes,
        // and hands it to the installer helper.
        Constants.installApk(apkFilePath);
    }
}
