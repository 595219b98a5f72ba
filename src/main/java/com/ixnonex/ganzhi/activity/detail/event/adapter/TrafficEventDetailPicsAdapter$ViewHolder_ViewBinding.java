/*
 * Binds the two image views of a pics-adapter row holder by id and clears them again on unbind.
 * The target is nulled at the start of unbind, so a second call throws IllegalStateException.
 */
package com.ixnonex.ganzhi.activity.detail.event.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnonex.ganzhi.R;

public class TrafficEventDetailPicsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TrafficEventDetailPicsAdapter.ViewHolder target;

  public TrafficEventDetailPicsAdapter$ViewHolder_ViewBinding(TrafficEventDetailPicsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if either id is missing from the row layout or does not name an ImageView.
    target.pic = Utils.findRequiredViewAsType(source, R.id.evidence_grid_item_pic, "field 'pic'", ImageView.class);
    target.del = Utils.findRequiredViewAsType(source, R.id.evidence_grid_item_del, "field 'del'", ImageView.class);
  }

  @Override
  public void unbind() {
    TrafficEventDetailPicsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pic = null;
    target.del = null;
  }
}
