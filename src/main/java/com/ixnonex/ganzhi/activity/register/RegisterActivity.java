/*
 * Registers a new user. The form is filled in, a unit is picked from a popup, and an SMS code can
 * be requested before submitting. The unit list comes from
 * ApplicationBaseDataUtil.functionalUnitMap each time the unit field is tapped. The chosen unit's
 * id is read back from that field's tag on submit. Both requests go through RegisterPresenter,
 * which calls registerSuccess or sendSmsVerifyCodeSuccess.
 */
package com.ixnonex.ganzhi.activity.register;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixnonex.ganzhi.R;
import com.ixnonex.ganzhi.base.BaseActivity;
import com.ixnonex.ganzhi.bean.CommonBean;
import com.ixnonex.ganzhi.utils.ApplicationBaseDataUtil;
import com.ixnonex.ganzhi.view.AppSelectorWindow;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RegisterActivity extends BaseActivity<RegisterPresenter> implements RegisterContract.View {

    /**
     * These views are filled by RegisterActivity_ViewBinding and set back to null by its unbind.
     */
    @BindView(R.id.edit_text_register_user_name)
    EditText editTextRegisterUserName;
    @BindView(R.id.edit_text_register_password)
    EditText editTextRegisterPassword;
    @BindView(R.id.edit_text_register_name)
    EditText editTextRegisterName;
    @BindView(R.id.text_view_register_unit)
    TextView textViewRegisterUnit;
    @BindView(R.id.edit_text_register_phone)
    EditText editTextRegisterPhone;
    @BindView(R.id.edit_text_register_code)
    EditText editTextRegisterCode;
    @BindView(R.id.edit_text_register_desc)
    EditText editTextRegisterDesc;

    /**
     * Created once in initView and reused for every tap on the unit field.
     */
    private AppSelectorWindow appSelectorWindow;

    @Override
    protected RegisterPresenter createPresenter() {
        return new RegisterPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected void initView() {
        showToolBarBack(true);
        setCustomToolBarTitle(R.string.register_title);
        appSelectorWindow = new AppSelectorWindow(this, false);
    }

    @Override
    protected void initData() {
    }

    /**
     * The units are read on every tap, because login fills the map asynchronously. The window
     * stores the chosen unit's id in the view's tag.
     */
    @OnClick(R.id.text_view_register_unit)
    void onUnitClicked() {
        // Each map entry becomes one CommonBean, with the key as its first argument and the value
        // as its second, in the map's iteration order. An empty map gives an empty list.
        List<CommonBean> units = new ArrayList<>();
        for (Map.Entry<String, String> unit : ApplicationBaseDataUtil.functionalUnitMap.entrySet()) {
            units.add(new CommonBean(unit.getKey(), unit.getValue()));
        }
        appSelectorWindow.setSelectorItemsData(units);
        appSelectorWindow.showSelectorPopWindow(R.string.register_unit_hint, textViewRegisterUnit);
    }

    @OnClick(R.id.button_register_send_code)
    void onSendCodeClicked() {
        // The phone number is trimmed. An empty number shows the hint as a toast and sends
        // nothing.
        String phone = editTextRegisterPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            showToast(R.string.register_phone_hint);
            return;
        }
        mPresenter.sendSmsVerifyCode(phone);
    }

    @OnClick(R.id.button_register_submit)
    void onSubmitClicked() {
        String userName = editTextRegisterUserName.getText().toString().trim();
        // The password is the only field that is not trimmed, so its spaces are kept.
        String password = editTextRegisterPassword.getText().toString();
        String name = editTextRegisterName.getText().toString().trim();
        // The tag stays null until a unit is chosen. TextUtils.isEmpty treats null as empty, so
        // the check below catches a missing unit.
        String fuId = (String) textViewRegisterUnit.getTag();
        String phone = editTextRegisterPhone.getText().toString().trim();
        String code = editTextRegisterCode.getText().toString().trim();
        // The description is optional and is not part of this check.
        if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(password) || TextUtils.isEmpty(name)
                || TextUtils.isEmpty(fuId) || TextUtils.isEmpty(phone) || TextUtils.isEmpty(code)) {
            showToast(R.string.register_incomplete);
            return;
        }
        // Nothing here requires that a code was requested first; the code is sent as typed.
        mPresenter.userRegister(userName, password, name, fuId, phone, code,
                editTextRegisterDesc.getText().toString().trim());
    }

    @Override
    public void registerSuccess() {
        showToast(R.string.register_success);
        // The screen closes only after a successful registration; on failure the form is kept.
        finish();
    }

    @Override
    public void sendSmsVerifyCodeSuccess() {
        // Only a toast is shown; the form keeps its values.
        showToast(R.string.register_code_sent);
    }
}
