/*
 * Binds the icon and label views of a MapServiceFacilitiesAdapter row by resource id, and nulls
 * them on unbind.
 */
package com.ixnonex.ganzhi.fragment.map.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnonex.ganzhi.R;

public class MapServiceFacilitiesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MapServiceFacilitiesAdapter.ViewHolder target;

  @UiThread
  public MapServiceFacilitiesAdapter$ViewHolder_ViewBinding(MapServiceFacilitiesAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if either id is absent from the row or is not of the expected view type.
    target.pic = Utils.findRequiredViewAsType(source, R.id.service_facilities_item_pic, "field 'pic'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.service_facilities_item_name, "field 'name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MapServiceFacilitiesAdapter.ViewHolder target = this.target;
    // A second unbind throws, because target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pic = null;
    target.name = null;
  }
}
