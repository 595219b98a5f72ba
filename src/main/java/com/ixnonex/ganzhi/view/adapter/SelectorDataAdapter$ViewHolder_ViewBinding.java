/*
 * Binds and releases the one TextView of a SelectorDataAdapter row holder. The constructor finds
 * the item1 view in the row and stores it as name, and unbind clears it.
 */
package com.ixnonex.ganzhi.view.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnonex.ganzhi.R;

public class SelectorDataAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectorDataAdapter.ViewHolder target;

  @UiThread
  public SelectorDataAdapter$ViewHolder_ViewBinding(SelectorDataAdapter.ViewHolder target, View source) {
    this.target = target;

    // The quoted field name is the text used in the error thrown when the row layout has no item1
    // view.
    target.name = Utils.findRequiredViewAsType(source, R.id.item1, "field 'name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectorDataAdapter.ViewHolder target = this.target;
    // A cleared target means unbind already ran, so calling it twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
  }
}
