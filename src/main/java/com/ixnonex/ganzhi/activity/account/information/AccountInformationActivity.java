/*
 * Shows the signed-in user's account name and functional unit, and opens the password-change
 * screen when the password row is tapped. Both texts are read once in initData from the static
 * user data held in ApplicationBaseDataUtil. The presenter is created as the base class requires,
 * but this screen calls none of its methods.
 */
package com.ixnonex.ganzhi.activity.account.information;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixnonex.ganzhi.R;
import com.ixnonex.ganzhi.activity.account.change.ChangePasswordActivity;
import com.ixnonex.ganzhi.base.BaseActivity;
import com.ixnonex.ganzhi.utils.ApplicationBaseDataUtil;

public class AccountInformationActivity extends BaseActivity<AccountInformationPresenter>
        implements AccountInformationContract.View {

    @BindView(R.id.text_view_account_information_account)
    TextView textViewAccountInformationAccount;
    @BindView(R.id.text_view_account_information_company)
    TextView textViewAccountInformationCompany;

    @Override
    protected AccountInformationPresenter createPresenter() {
        return new AccountInformationPresenter();
    }

    @Override
    protected void initData() {
        // userInfo must already be loaded before this screen opens, since its fields are read
        // directly with no null check.
        textViewAccountInformationAccount.setText(ApplicationBaseDataUtil.userInfo.getFStr_UserName());
        // The unit name is looked up in functionalUnitMap by the user's FInt_FuID; an id with no
        // entry gives null, and the company view then shows no text.
        textViewAccountInformationCompany.setText(
                ApplicationBaseDataUtil.functionalUnitMap.get(ApplicationBaseDataUtil.userInfo.getFInt_FuID()));
    }

    @Override
    protected void initView() {
        showToolBarBack(true);
        setCustomToolBarTitle(R.string.me_menu_text_account_msg);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_account_information;
    }

    @OnClick(R.id.text_view_account_information_password)
    void onChangePasswordClicked() {
        // The password screen opens on top of this one, so returning from it comes back here.
        startActivity(ChangePasswordActivity.class);
    }

}
