/*
 * Lets the user change their password. On submit the three fields are read and checked on the
 * device, and only the old and new passwords go on to the presenter. The presenter calls
 * changePasswordSuccess when the server accepts the change, and that closes the screen. Any
 * refusal is shown by the presenter; this screen itself shows toasts only for the local checks.
 */
package com.ixnonex.ganzhi.activity.account.change;

import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixnonex.ganzhi.R;
import com.ixnonex.ganzhi.base.BaseActivity;

public class ChangePasswordActivity extends BaseActivity<ChangePasswordPresenter>
        implements ChangePasswordContract.View {

    /**
     * These three fields are filled by ChangePasswordActivity_ViewBinding and set back to null by
     * its unbind.
     */
    @BindView(R.id.edit_text_change_password_old)
    EditText editTextChangePasswordOld;
    @BindView(R.id.edit_text_change_password_new)
    EditText editTextChangePasswordNew;
    @BindView(R.id.edit_text_change_password_confirm)
    EditText editTextChangePasswordConfirm;

    @Override
    protected ChangePasswordPresenter createPresenter() {
        return new ChangePasswordPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_password;
    }

    @Override
    protected void initView() {
        showToolBarBack(true);
        setCustomToolBarTitle(R.string.change_password_title);
    }

    @Override
    protected void initData() {
    }

    @OnClick(R.id.button_change_password_submit)
    void onSubmitClicked() {
        String oldPassword = editTextChangePasswordOld.getText().toString();
        String newPassword = editTextChangePasswordNew.getText().toString();
        // Neither password is trimmed, so leading or trailing spaces count as characters.
        if (TextUtils.isEmpty(oldPassword) || TextUtils.isEmpty(newPassword)) {
            showToast(R.string.change_password_incomplete);
            return;
        }
        // The confirm field is compared only once both passwords are non-empty. For example, a
        // filled new password with an empty confirm field gives the mismatch toast.
        if (!newPassword.equals(editTextChangePasswordConfirm.getText().toString())) {
            showToast(R.string.change_password_mismatch);
            return;
        }
        // The confirm value is only checked here and is never sent.
        mPresenter.updatePassword(oldPassword, newPassword);
    }

    @Override
    public void changePasswordSuccess() {
        showToast(R.string.change_password_success);
        // The toast is shown before finish, so it stays visible after the screen closes.
        finish();
    }
}
