/*
 * Connects RegisterActivity's seven form views and its three tap handlers to the layout, and
 * undoes this in unbind. The constructor looks up each view under the activity's decor view, or a
 * given root, and stores it in the activity's field. It wires the unit field to onUnitClicked, the
 * send-code button to onSendCodeClicked and the submit button to onSubmitClicked. unbind clears
 * the fields, detaches all three listeners, and throws if it is called again.
 */
package com.ixnonex.ganzhi.activity.register;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixnonex.ganzhi.R;
import com.ixnonex.ganzhi.base.BaseActivity_ViewBinding;

public class RegisterActivity_ViewBinding extends BaseActivity_ViewBinding {
  private RegisterActivity target;

  /**
   * These views are kept only so that unbind can detach their listeners.
   */
  private View unitWidget;
  private View sendCodeWidget;
  private View submitWidget;

  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    super(target, source);

    this.target = target;

    // A single local variable is reused for the three views that also get listeners.
    View view;
    target.editTextRegisterUserName = Utils.findRequiredViewAsType(source, R.id.edit_text_register_user_name, "field 'editTextRegisterUserName'", EditText.class);
    target.editTextRegisterPassword = Utils.findRequiredViewAsType(source, R.id.edit_text_register_password, "field 'editTextRegisterPassword'", EditText.class);
    target.editTextRegisterName = Utils.findRequiredViewAsType(source, R.id.edit_text_register_name, "field 'editTextRegisterName'", EditText.class);
    // The unit view is both a field and a click target. It is found once, then castView checks its
    // type; the text names both uses for the error.
    view = Utils.findRequiredView(source, R.id.text_view_register_unit, "field 'textViewRegisterUnit' and method 'onUnitClicked'");
    target.textViewRegisterUnit = Utils.castView(view, R.id.text_view_register_unit, "field 'textViewRegisterUnit'", TextView.class);
    unitWidget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUnitClicked();
      }
    });
    target.editTextRegisterPhone = Utils.findRequiredViewAsType(source, R.id.edit_text_register_phone, "field 'editTextRegisterPhone'", EditText.class);
    target.editTextRegisterCode = Utils.findRequiredViewAsType(source, R.id.edit_text_register_code, "field 'editTextRegisterCode'", EditText.class);
    target.editTextRegisterDesc = Utils.findRequiredViewAsType(source, R.id.edit_text_register_desc, "field 'editTextRegisterDesc'", EditText.class);
    // The send-code and submit buttons are click targets only and have no field in the activity.
    view = Utils.findRequiredView(source, R.id.button_register_send_code, "method 'onSendCodeClicked'");
    sendCodeWidget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSendCodeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_register_submit, "method 'onSubmitClicked'");
    submitWidget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitClicked();
      }
    });
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editTextRegisterUserName = null;
    target.editTextRegisterPassword = null;
    target.editTextRegisterName = null;
    target.textViewRegisterUnit = null;
    target.editTextRegisterPhone = null;
    target.editTextRegisterCode = null;
    target.editTextRegisterDesc = null;

    // Each listener holds the activity, so all three are detached to let the activity go if the
    // views outlive it.
    unitWidget.setOnClickListener(null);
    unitWidget = null;
    sendCodeWidget.setOnClickListener(null);
    sendCodeWidget = null;
    submitWidget.setOnClickListener(null);
    submitWidget = null;

    // The parent's bindings are cleared last.
    super.unbind();
  }
}
