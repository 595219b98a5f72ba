/*
 * Looks up the five item views of one event row by id under source and stores them in an
 * AiEventListRecyclerViewHolder's fields. findRequiredViewAsType fails with an exception when an
 * id is absent or the view has another type. unbind nulls all five fields and can run only once
 * per binding.
 */
package com.ixnonex.ganzhi.fragment.ai.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnonex.ganzhi.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class AiEventListAdapter$AiEventListRecyclerViewHolder_ViewBinding implements Unbinder {
  private AiEventListAdapter.AiEventListRecyclerViewHolder target;

  public AiEventListAdapter$AiEventListRecyclerViewHolder_ViewBinding(
      AiEventListAdapter.AiEventListRecyclerViewHolder target, View source) {
    this.target = target;

    // The picture slot must be a RoundedImageView, not a plain ImageView like the two button
    // views.
    target.itemPic = Utils.findRequiredViewAsType(source, R.id.ai_event_item_pic, "field 'itemPic'", RoundedImageView.class);
    target.itemEventType = Utils.findRequiredViewAsType(source, R.id.ai_event_item_type, "field 'itemEventType'", TextView.class);
    target.itemButtonPic = Utils.findRequiredViewAsType(source, R.id.ai_event_item_button_pic, "field 'itemButtonPic'", ImageView.class);
    target.itemButtonVideo = Utils.findRequiredViewAsType(source, R.id.ai_event_item_button_video, "field 'itemButtonVideo'", ImageView.class);
    target.itemDate = Utils.findRequiredViewAsType(source, R.id.ai_event_item_date, "field 'itemDate'", TextView.class);
  }

  @Override
  public void unbind() {
    AiEventListAdapter.AiEventListRecyclerViewHolder target = this.target;
    // Clearing this.target before the fields makes any later unbind throw instead of touching the
    // holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemPic = null;
    target.itemEventType = null;
    target.itemButtonPic = null;
    target.itemButtonVideo = null;
    target.itemDate = null;
  }
}
