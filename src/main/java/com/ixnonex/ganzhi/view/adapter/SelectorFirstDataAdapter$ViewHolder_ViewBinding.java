/*
 * Binds and releases the one TextView of a SelectorFirstDataAdapter row holder. The constructor
 * finds the item1 view in the row and stores it as name, and unbind clears that field.
 */
package com.ixnonex.ganzhi.view.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnonex.ganzhi.R;

public class SelectorFirstDataAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectorFirstDataAdapter.ViewHolder target;

  @UiThread
  public SelectorFirstDataAdapter$ViewHolder_ViewBinding(SelectorFirstDataAdapter.ViewHolder target, View source) {
    this.target = target;

    // This throws at bind time if the inflated row has no view with id item1.
    target.name = Utils.findRequiredViewAsType(source, R.id.item1, "field 'name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectorFirstDataAdapter.ViewHolder target = this.target;
    // A null target means bindings were already cleared, so a repeated unbind fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
  }
}
