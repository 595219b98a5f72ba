/*
 * Fills the holder's picture and delete image views from an inflated item view, and clears both
 * fields again on unbind.
 */
package com.ixnonex.ganzhi.fragment.report.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnonex.ganzhi.R;

public class ReportPicsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ReportPicsAdapter.ViewHolder target;

  /**
   * Each lookup throws if the id is missing or the view is not an ImageView; the quoted field name
   * is used in that error message.
   */
  @UiThread
  public ReportPicsAdapter$ViewHolder_ViewBinding(ReportPicsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.pic = Utils.findRequiredViewAsType(source, R.id.evidence_grid_item_pic, "field 'pic'", ImageView.class);
    target.del = Utils.findRequiredViewAsType(source, R.id.evidence_grid_item_del, "field 'del'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportPicsAdapter.ViewHolder target = this.target;
    // The target is nulled before its fields are cleared, so a second unbind call throws instead
    // of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pic = null;
    target.del = null;
  }
}
