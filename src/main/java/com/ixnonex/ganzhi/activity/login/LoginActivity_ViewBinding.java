/*
 * Connects LoginActivity's annotated fields and handlers to views in the layout. Each view is
 * found by id, cast to the field's type and stored on the activity, and listeners forward events
 * to the activity's methods. Views that carry a listener are also kept in fields of this class so
 * that unbind can detach exactly those listeners. Unbind may run only once: it nulls the
 * activity's fields, removes all seven listeners and then lets the base class clear its own
 * bindings.
 */
package com.ixnonex.ganzhi.activity.login;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixnonex.ganzhi.R;
import com.ixnonex.ganzhi.base.BaseActivity_ViewBinding;

public class LoginActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Held until unbind; null means the bindings were already cleared.
     */
    private LoginActivity target;

    private View userNameWidget;
    /**
     * The watcher instance is kept because removeTextChangedListener needs the same object that
     * was added.
     */
    private TextWatcher userNameWatcher;
    private View pwdWidget;
    private TextWatcher pwdWatcher;
    private View loginButtonWidget;
    private View showPasswordWidget;
    private View privacyAgreementWidget;
    private View userAgreementWidget;
    private View goRegisterWidget;

    public LoginActivity_ViewBinding(LoginActivity target) {
        // Uses the window's decor view as the root from which every id below is searched.
        this(target, target.getWindow().getDecorView());
    }

    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        // The base class binds first, and its unbind runs last in unbind below, so the two sides
        // are set up and torn down in reverse order.
        super(target, source);

        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the layout, and the description names
        // the field and method that depend on it.
        view = Utils.findRequiredView(source, R.id.login_et_username, "field 'userName' and method 'onUserNameTextChanged'");
        // castView throws if the found view is not an EditText.
        target.userName = Utils.castView(view, R.id.login_et_username, "field 'userName'", EditText.class);
        userNameWidget = view;
        // Only afterTextChanged forwards to the activity, which matches the AFTER_TEXT_CHANGED
        // callback declared on the handler. The other two methods stay empty.
        userNameWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                target.onUserNameTextChanged(s);
            }
        };
        ((TextView) view).addTextChangedListener(userNameWatcher);
        view = Utils.findRequiredView(source, R.id.login_et_password, "field 'pwd' and method 'onPasswordTextChanged'");
        target.pwd = Utils.castView(view, R.id.login_et_password, "field 'pwd'", EditText.class);
        pwdWidget = view;
        pwdWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                target.onPasswordTextChanged(s);
            }
        };
        ((TextView) view).addTextChangedListener(pwdWatcher);
        view = Utils.findRequiredView(source, R.id.login_bt_login, "field 'buttonLogin' and method 'loginClick'");
        target.buttonLogin = Utils.castView(view, R.id.login_bt_login, "field 'buttonLogin'", Button.class);
        loginButtonWidget = view;
        // Butter Knife's debouncing listener drops a second click that arrives before the first
        // has been handled, so a double tap does not call loginClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.loginClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.login_cb_password, "field 'showPassword' and method 'setShowPassword'");
        target.showPassword = Utils.castView(view, R.id.login_cb_password, "field 'showPassword'", CheckBox.class);
        showPasswordWidget = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                target.setShowPassword(p1);
            }
        });
        // Views that have a field but no handler are found and cast in one step and are not kept
        // here, because there is no listener to detach.
        target.isRemember = Utils.findRequiredViewAsType(source, R.id.login_cb_remember, "field 'isRemember'", CheckBox.class);
        target.checkBoxReadAndAgree = Utils.findRequiredViewAsType(source, R.id.check_box_login_read_and_agree, "field 'checkBoxReadAndAgree'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.text_view_login_privacy_agreement, "field 'textViewPrivacyStatement' and method 'onPrivacyStatementClicked'");
        target.textViewPrivacyStatement = Utils.castView(view, R.id.text_view_login_privacy_agreement, "field 'textViewPrivacyStatement'", TextView.class);
        privacyAgreementWidget = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPrivacyStatementClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.text_view_login_user_agreement, "field 'textViewUserAgreement' and method 'onUserAgreementClicked'");
        target.textViewUserAgreement = Utils.castView(view, R.id.text_view_login_user_agreement, "field 'textViewUserAgreement'", TextView.class);
        userAgreementWidget = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onUserAgreementClicked();
            }
        });
        target.textViewLoginVersionCode = Utils.findRequiredViewAsType(source, R.id.text_view_login_version_code, "field 'textViewLoginVersionCode'", TextView.class);
        // This view has a handler but no field, so it is stored only in goRegisterWidget.
        view = Utils.findRequiredView(source, R.id.text_view_login_go_register, "method 'onGoRegisterClicked'");
        goRegisterWidget = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onGoRegisterClicked();
            }
        });
    }

    @Override
    public void unbind() {
        LoginActivity target = this.target;
        // A second unbind throws instead of touching views that are already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The activity's view fields are nulled so it no longer refers to the views after
        // unbinding.
        target.userName = null;
        target.pwd = null;
        target.buttonLogin = null;
        target.showPassword = null;
        target.isRemember = null;
        target.checkBoxReadAndAgree = null;
        target.textViewPrivacyStatement = null;
        target.textViewUserAgreement = null;
        target.textViewLoginVersionCode = null;

        ((TextView) userNameWidget).removeTextChangedListener(userNameWatcher);
        userNameWatcher = null;
        userNameWidget = null;
        ((TextView) pwdWidget).removeTextChangedListener(pwdWatcher);
        pwdWatcher = null;
        pwdWidget = null;
        loginButtonWidget.setOnClickListener(null);
        loginButtonWidget = null;
        ((CompoundButton) showPasswordWidget).setOnCheckedChangeListener(null);
        showPasswordWidget = null;
        privacyAgreementWidget.setOnClickListener(null);
        privacyAgreementWidget = null;
        userAgreementWidget.setOnClickListener(null);
        userAgreementWidget = null;
        goRegisterWidget.setOnClickListener(null);
        goRegisterWidget = null;

        super.unbind();
    }
}
