/*
 * Connects ChangePasswordActivity's fields and its submit tap to the views of its layout, and
 * undoes this in unbind. The constructor looks up each view under the activity's decor view, or
 * under a root it is given. It stores each view in the activity's package-private field and wires
 * the submit button to onSubmitClicked. unbind clears all of these and may run only once.
 */
package com.ixnonex.ganzhi.activity.account.change;

import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixnonex.ganzhi.R;
import com.ixnonex.ganzhi.base.BaseActivity_ViewBinding;

public class ChangePasswordActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ChangePasswordActivity target;

  /**
   * Kept only so that unbind can detach the click listener.
   */
  private View submitWidget;

  public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChangePasswordActivity_ViewBinding(final ChangePasswordActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // text names the field in that error.
    target.editTextChangePasswordOld = Utils.findRequiredViewAsType(source, R.id.edit_text_change_password_old, "field 'editTextChangePasswordOld'", EditText.class);
    target.editTextChangePasswordNew = Utils.findRequiredViewAsType(source, R.id.edit_text_change_password_new, "field 'editTextChangePasswordNew'", EditText.class);
    target.editTextChangePasswordConfirm = Utils.findRequiredViewAsType(source, R.id.edit_text_change_password_confirm, "field 'editTextChangePasswordConfirm'", EditText.class);
    submitWidget = Utils.findRequiredView(source, R.id.button_change_password_submit, "method 'onSubmitClicked'");
    submitWidget.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ChangePasswordActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editTextChangePasswordOld = null;
    target.editTextChangePasswordNew = null;
    target.editTextChangePasswordConfirm = null;

    // The listener holds the activity, so it is detached to let the activity go if the view lives
    // longer.
    submitWidget.setOnClickListener(null);
    submitWidget = null;

    // The parent's bindings are cleared last, after this class's own fields.
    super.unbind();
  }
}
