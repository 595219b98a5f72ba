/*
 * Binds the name, play and status TextViews of a CameraListAdapter row by resource id from the
 * inflated row view, and nulls them again on unbind.
 */
package com.ixnonex.ganzhi.fragment.map.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnonex.ganzhi.R;

public class CameraListAdapter$CameraListViewHolder_ViewBinding implements Unbinder {
  private CameraListAdapter.CameraListViewHolder target;

  /**
   * If any id is missing, or its view is of the wrong type, the lookup throws. The quoted field
   * text names the field in that error.
   */
  @UiThread
  public CameraListAdapter$CameraListViewHolder_ViewBinding(CameraListAdapter.CameraListViewHolder target,
      View source) {
    this.target = target;

    target.cameraName = Utils.findRequiredViewAsType(source, R.id.dialog_camera_selector_layout_item_name, "field 'cameraName'", TextView.class);
    target.cameraControlPlay = Utils.findRequiredViewAsType(source, R.id.dialog_camera_selector_layout_item_play, "field 'cameraControlPlay'", TextView.class);
    target.cameraStatusOffline = Utils.findRequiredViewAsType(source, R.id.dialog_camera_selector_layout_item_status, "field 'cameraStatusOffline'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CameraListAdapter.CameraListViewHolder target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cameraName = null;
    target.cameraControlPlay = null;
    target.cameraStatusOffline = null;
  }
}
