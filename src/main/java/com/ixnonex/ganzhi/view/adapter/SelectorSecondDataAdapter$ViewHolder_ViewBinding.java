/*
 * Binds and releases the one TextView of a SelectorSecondDataAdapter row holder. The constructor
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

public class SelectorSecondDataAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectorSecondDataAdapter.ViewHolder target;

  @UiThread
  public SelectorSecondDataAdapter$ViewHolder_ViewBinding(SelectorSecondDataAdapter.ViewHolder target, View source) {
    this.target = target;

    // This throws during binding if the row layout has no item1 view, and the error names field
    // 'name'.
    target.name = Utils.findRequiredViewAsType(source, R.id.item1, "field 'name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectorSecondDataAdapter.ViewHolder target = this.target;
    // A second unbind finds target null and throws instead of clearing anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
  }
}
