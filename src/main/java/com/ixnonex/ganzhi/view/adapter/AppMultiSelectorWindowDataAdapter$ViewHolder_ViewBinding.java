/*
 * Binds and releases the one CheckBox of an AppMultiSelectorWindowDataAdapter row holder. The
 * constructor finds the view with id multi_selector_item in the row and stores it in the holder's
 * name field, and unbind clears that field.
 */
package com.ixnonex.ganzhi.view.adapter;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnonex.ganzhi.R;

public class AppMultiSelectorWindowDataAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AppMultiSelectorWindowDataAdapter.ViewHolder target;

  @UiThread
  public AppMultiSelectorWindowDataAdapter$ViewHolder_ViewBinding(AppMultiSelectorWindowDataAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.multi_selector_item, "field 'name'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppMultiSelectorWindowDataAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran, so a second call fails here instead of passing
    // without effect.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
  }
}
