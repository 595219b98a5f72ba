/*
 * Fills AiVideoFragment's recyclerView and radioGroupEventType from views found by id under
 * source, and fails with an exception if either is missing or of another type. unbind clears both
 * fields.
 */
package com.ixnonex.ganzhi.fragment.ai;

import android.view.View;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnonex.ganzhi.R;

public class AiVideoFragment_ViewBinding implements Unbinder {
  private AiVideoFragment target;

  public AiVideoFragment_ViewBinding(AiVideoFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.ai_event_recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.radioGroupEventType = Utils.findRequiredViewAsType(source, R.id.ai_event_radio_group_event_type, "field 'radioGroupEventType'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    AiVideoFragment target = this.target;
    // A second unbind call throws here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.radioGroupEventType = null;
  }
}
