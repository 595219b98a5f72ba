/*
 * Runs the login screen. On start it refills remembered credentials, shows the app version and
 * asks the presenter for base data, the app version and the functional units. The presenter
 * reports back through the LoginContract.View methods. A successful login stores the remember
 * choice and the returned user fields in App.preferences and ApplicationBaseDataUtil, then opens
 * MainActivity and closes this screen. The login button is enabled only while both fields hold
 * text, and logging in needs the agreement box ticked unless an earlier login was remembered.
 */
package com.ixnonex.ganzhi.activity.login;

import android.app.AlertDialog;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.ixnonex.ganzhi.R;
import com.ixnonex.ganzhi.activity.main.MainActivity;
import com.ixnonex.ganzhi.activity.register.RegisterActivity;
import com.ixnonex.ganzhi.activity.web.privacy.PrivacyAgreementActivity;
import com.ixnonex.ganzhi.activity.web.user.UserAgreementActivity;
import com.ixnonex.ganzhi.base.BaseActivity;
import com.ixnonex.ganzhi.bean.AppVersionBean;
import com.ixnonex.ganzhi.bean.LoginMsg;
import com.ixnonex.ganzhi.service.App;
import com.ixnonex.ganzhi.utils.ApplicationBaseDataUtil;
import com.ixnonex.ganzhi.utils.Constants;
import com.ixnonex.ganzhi.utils.FilePath;
import com.ixnonex.ganzhi.utils.KeyStoreUtil;
import com.ixnonex.ganzhi.utils.StatusBarUtil;
import com.blankj.utilcode.util.GsonUtils;
import com.hjq.toast.ToastUtils;

import java.util.Objects;

public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginContract.View {

    @BindView(R.id.login_et_username)
    EditText userName;
    @BindView(R.id.login_et_password)
    EditText pwd;
    @BindView(R.id.login_bt_login)
    Button buttonLogin;
    @BindView(R.id.login_cb_password)
    CheckBox showPassword;
    @BindView(R.id.login_cb_remember)
    CheckBox isRemember;
    @BindView(R.id.check_box_login_read_and_agree)
    CheckBox checkBoxReadAndAgree;
    @BindView(R.id.text_view_login_privacy_agreement)
    TextView textViewPrivacyStatement;
    @BindView(R.id.text_view_login_user_agreement)
    TextView textViewUserAgreement;
    @BindView(R.id.text_view_login_version_code)
    TextView textViewLoginVersionCode;


    @OnClick(R.id.text_view_login_go_register)
    void onGoRegisterClicked() {
        startActivity(RegisterActivity.class);
    }

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initData() {
        // The remember flag is written by loginSuccess, so the fields are refilled only after a
        // login that had the remember box ticked; "admin" is used only if the flag is set but no
        // name was stored.
        if (App.preferences.getBoolean("remember", false)) {
            userName.setText(App.preferences.getString("userName", "admin"));
            // The stored value is the encrypted form written in loginSuccess and goes back through
            // KeyStoreUtil before it is shown; if nothing was stored, null is passed in.
            pwd.setText(KeyStoreUtil.decrypt(App.preferences.getString("password", null)));
            isRemember.setChecked(true);
        }
        // requireNonNull throws NullPointerException when App.appInfo holds no version name, and
        // then the three presenter requests below are never started.
        textViewLoginVersionCode.setText(getString(R.string.about_version, Objects.requireNonNull(App.appInfo.get(Constants.VERSIONNAME)).toString()));
        // Of these three requests only the version check has a callback on this View,
        // getMobileAppVersionSuccess; the other two report nothing to this screen.
        mPresenter.getApplicationBaseData();
        mPresenter.getMobileAppVersion();
        mPresenter.getAllFunctionalUnit();
    }


    @Override
    protected void initView() {
        StatusBarUtil.setTransparent(this);
    }

    @OnCheckedChanged(R.id.login_cb_password)
    void setShowPassword(boolean isChecked) {
        // Both branches keep TYPE_CLASS_TEXT and swap only the variation, so the field shows the
        // password in plain text when the box is ticked and masks it otherwise.
        if (isChecked) {
            pwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        } else {
            pwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
    }

    @OnTextChanged(value = R.id.login_et_username, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void onUserNameTextChanged(Editable text) {
        // This handler and the password one apply the same rule from opposite sides: the button is
        // enabled only when both fields are non-empty. For example, clearing the password while a
        // name is present disables it.
        buttonLogin.setEnabled(!TextUtils.isEmpty(text) && !TextUtils.isEmpty(pwd.getText()));
    }

    @OnTextChanged(value = R.id.login_et_password, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void onPasswordTextChanged(Editable text) {
        buttonLogin.setEnabled(!TextUtils.isEmpty(text) && !TextUtils.isEmpty(userName.getText()));
    }

    @Override
    public void loginSuccess(LoginMsg loginMsg) {
        // Ticking remember stores the name, the encrypted password and the flag. Leaving it
        // unticked clears only the flag, so older stored credentials stay in preferences, but
        // initData no longer refills them.
        if (isRemember.isChecked()) {
            App.preferences.edit().putString("userName", this.userName.getText().toString()).apply();
            // kept encrypted with a key that stays in the Android Keystore
            App.preferences.edit().putString("password", KeyStoreUtil.encrypt(this.pwd.getText().toString())).apply();
            App.preferences.edit().putBoolean("remember", true).apply();
        } else {
            App.preferences.edit().putBoolean("remember", false).apply();
        }
        // Each value goes through its own editor and apply, so the values are committed one at a
        // time rather than as a single batch.
        App.preferences.edit().putString("personerID", loginMsg.getFInt_PersonerID()).apply();
        App.preferences.edit().putString("companyID", loginMsg.getFInt_CompanyID()).apply();
        App.preferences.edit().putString("RepairPersoner", loginMsg.getFStr_RepairPersoner()).apply();
        App.preferences.edit().putString("CompanyName", loginMsg.getFStr_CompanyName()).apply();
        App.preferences.edit().putString("PersonerNumber", loginMsg.getFStr_PersonerNumber()).apply();
        App.preferences.edit().putString("FStr_CompanyNo", loginMsg.getFStr_CompanyNo()).apply();
        App.preferences.edit().putString("FStr_PersonerCode", loginMsg.getFStr_PersonerCode()).apply();
        App.preferences.edit().putInt("FInt_PersonerType", loginMsg.getFInt_PersonerType()).apply();
        App.preferences.edit().putString("personerDataType", loginMsg.getFInt_DataType()).apply();
        // The list is written as JSON only when the login returns one, so a value stored by an
        // earlier login stays in place when this login returns none.
        if (loginMsg.getDt_Promission() != null) {
            App.preferences.edit().putString("Dt_Promission", GsonUtils.toJson(loginMsg.getDt_Promission())).apply();
        }
        // These static fields carry the logged-in user to other code in memory only; unlike the
        // values above they are not in preferences.
        ApplicationBaseDataUtil.userInfo = loginMsg.getUserInfor();
        ApplicationBaseDataUtil.userNumber = loginMsg.getFStr_UserNumber();
        startActivity(MainActivity.class);
        // finish closes the login screen so it is not left under MainActivity.
        finish();
    }

    @Override
    public void loginFail(String message) {
        ToastUtils.show(message);
    }

    @OnClick(R.id.login_bt_login)
    void loginClick() {
        // Case by case: box ticked logs in directly; box unticked with a remembered login ticks it
        // for the user and logs in; box unticked with no remembered login only shows the agreement
        // dialog.
        if (!checkBoxReadAndAgree.isChecked()) {
            if (!App.preferences.getBoolean("remember", false)) {
                // Both dialog buttons just close the dialog, so no login request is sent from this
                // branch.
                new AlertDialog.Builder(this)
                        .setTitle(R.string.common_dialog_title)
                        .setMessage(R.string.check_agreement)
                        .setCancelable(false)
                        .setPositiveButton(R.string.common_dialog_confirm, (dialog, which) -> dialog.dismiss())
                        .setNegativeButton(R.string.common_dialog_cancel, null)
                        .show();
            } else {
                checkBoxReadAndAgree.setChecked(true);
                mPresenter.login(userName.getText().toString(), pwd.getText().toString());
            }
        } else {
            mPresenter.login(userName.getText().toString(), pwd.getText().toString());
        }
    }

    @Override
    public void getMobileAppVersionSuccess(AppVersionBean appVersionBean) {
        // For a version string "2.1" the file name becomes "GanZhiPlatform2.1.apk" inside
        // FilePath.DownloadPath.
        String url = appVersionBean.getFStr_HttpURL();
        String filePath = FilePath.DownloadPath;
        String fileName = "GanZhiPlatform" + appVersionBean.getFStr_Version() + ".apk";
        // user types listed here are not asked to update
        if (!TextUtils.isEmpty(appVersionBean.getFStr_NotUpdateUserType())) {
            for (String string : appVersionBean.getFStr_NotUpdateUserType().split(",")) {
                // The personer type saved by the last login is compared as a string with each
                // comma-separated entry, and -1 is used if none was saved. For example, with the
                // list "3,5" and a saved type 5, the method returns and no dialog appears.
                // Matching is exact, so an entry " 5" with a space would not match.
                if (String.valueOf(App.preferences.getInt("FInt_PersonerType", -1)).equals(string)) {
                    return;
                }
            }
        }
        // The dialog cannot be cancelled, so the user must pick update, which starts the download,
        // or exit, which closes this screen.
        new AlertDialog.Builder(this)
                .setTitle(R.string.update_dialog_title)
                .setMessage(appVersionBean.getFStr_VersionDes())
                .setPositiveButton("更新", (dialog, which) -> mPresenter.downloadNewVersion(url, filePath, fileName))
                .setNegativeButton("退出", (dialog, which) -> finish()).setCancelable(false).show();
    }

    @Override
    public void downloadNewVersionSuccess(String filePath) {
        // filePath is the absolute path produced by the model's download step.
        Constants.installApk(filePath);
    }


    @OnClick(R.id.text_view_login_privacy_agreement)
    void onPrivacyStatementClicked() {
        startActivity(PrivacyAgreementActivity.class);
    }

    @OnClick(R.id.text_view_login_user_agreement)
    void onUserAgreementClicked() {
        startActivity(UserAgreementActivity.class);
    }
}
