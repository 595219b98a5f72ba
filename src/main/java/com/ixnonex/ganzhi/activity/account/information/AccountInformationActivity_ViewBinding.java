/*
 * Connects AccountInformationActivity's annotated fields and its click handler to views in the
 * layout. The constructor finds each required view under the source view, stores it in the
 * target's fields and wires the password row to onChangePasswordClicked. unbind reverses this and
 * then hands over to the base binding, so it must be called only once per binding.
 */
package com.ixnonex.ganzhi.activity.account.information;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixnonex.ganzhi.R;
import com.ixnonex.ganzhi.base.BaseActivity_ViewBinding;

public class AccountInformationActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AccountInformationActivity target;

  private View passwordWidget;

  public AccountInformationActivity_ViewBinding(AccountInformationActivity target) {
    // Without an explicit source, the activity's window decor view is the root that the ids are
    // searched under.
    this(target, target.getWindow().getDecorView());
  }

  public AccountInformationActivity_ViewBinding(final AccountInformationActivity target,
      View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not a TextView; the quoted
    // string names the field in that error.
    target.textViewAccountInformationAccount = Utils.findRequiredViewAsType(source, R.id.text_view_account_information_account, "field 'textViewAccountInformationAccount'", TextView.class);
    target.textViewAccountInformationCompany = Utils.findRequiredViewAsType(source, R.id.text_view_account_information_company, "field 'textViewAccountInformationCompany'", TextView.class);
    passwordWidget = Utils.findRequiredView(source, R.id.text_view_account_information_password, "method 'onChangePasswordClicked'");
    // The debouncing listener ignores a rapid repeat tap, so one burst of taps starts the password
    // screen only once.
    passwordWidget.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangePasswordClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AccountInformationActivity target = this.target;
    // target is cleared on the first call, so a second unbind fails here instead of touching stale
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewAccountInformationAccount = null;
    target.textViewAccountInformationCompany = null;

    // Removing the listener drops the view's reference back to the activity through the anonymous
    // class.
    passwordWidget.setOnClickListener(null);
    passwordWidget = null;

    // The base binding is released last, after this class's own fields.
    super.unbind();
  }
}
