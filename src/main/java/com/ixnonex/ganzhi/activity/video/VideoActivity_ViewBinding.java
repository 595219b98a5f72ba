/*
 * Connects VideoActivity's surface view and close tap to its layout, and undoes this in unbind.
 * The constructor looks up the views under the decor view, or a given root, and wires the close
 * view to onCloseClicked. unbind clears the field, detaches the listener, and throws if it is
 * called again.
 */
package com.ixnonex.ganzhi.activity.video;

import android.view.SurfaceView;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixnonex.ganzhi.R;
import com.ixnonex.ganzhi.base.BaseActivity_ViewBinding;

public class VideoActivity_ViewBinding extends BaseActivity_ViewBinding {
  private VideoActivity target;

  /**
   * Kept only so that unbind can detach its listener.
   */
  private View closeWidget;

  public VideoActivity_ViewBinding(VideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VideoActivity_ViewBinding(final VideoActivity target, View source) {
    super(target, source);

    this.target = target;

    target.surfaceViewVideo = Utils.findRequiredViewAsType(source, R.id.surface_view_video, "field 'surfaceViewVideo'", SurfaceView.class);
    // The close view is a click target only and has no field in the activity.
    closeWidget = Utils.findRequiredView(source, R.id.text_view_video_close, "method 'onCloseClicked'");
    closeWidget.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClicked();
      }
    });
  }

  @Override
  public void unbind() {
    VideoActivity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.surfaceViewVideo = null;

    closeWidget.setOnClickListener(null);
    closeWidget = null;

    // The parent's bindings are cleared last.
    super.unbind();
  }
}
