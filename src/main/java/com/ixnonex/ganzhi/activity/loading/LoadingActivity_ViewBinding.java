/*
 * Binds LoadingActivity's icon view by id on top of the base activity's bindings, and clears it
 * again on unbind.
 */
package com.ixnonex.ganzhi.activity.loading;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.ixnonex.ganzhi.R;
import com.ixnonex.ganzhi.base.BaseActivity_ViewBinding;

public class LoadingActivity_ViewBinding extends BaseActivity_ViewBinding {
  private LoadingActivity target;

  public LoadingActivity_ViewBinding(LoadingActivity target) {
    // With only a target, the window's decor view is searched, so the content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public LoadingActivity_ViewBinding(LoadingActivity target, View source) {
    super(target, source);

    this.target = target;

    target.icon = Utils.findRequiredViewAsType(source, R.id.loading_icon, "field 'icon'", ImageView.class);
  }

  @Override
  public void unbind() {
    LoadingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;

    // The subclass field is cleared before the base class releases its own bindings.
    super.unbind();
  }
}
