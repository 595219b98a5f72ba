/*
 * Binds the web view shared by both agreement screens and clears it in unbind. The constructor
 * looks the view up under the decor view, or a given root. unbind may run only once. There is no
 * click wiring.
 */
package com.ixnonex.ganzhi.activity.web;

import android.view.View;
import android.webkit.WebView;

import butterknife.internal.Utils;

import com.ixnonex.ganzhi.R;
import com.ixnonex.ganzhi.base.BaseActivity_ViewBinding;

/**
 * ButterKnife finds no binding named after the subclasses, so it walks up to this one.
 */
public class AgreementWebActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Null after unbind; the check in unbind depends on this.
   */
  private AgreementWebActivity target;

  public AgreementWebActivity_ViewBinding(AgreementWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AgreementWebActivity_ViewBinding(AgreementWebActivity target, View source) {
    super(target, source);

    this.target = target;

    // This throws if the layout has no web view under this id.
    target.webViewAgreement = Utils.findRequiredViewAsType(source, R.id.web_view_agreement, "field 'webViewAgreement'", WebView.class);
  }

  @Override
  public void unbind() {
    AgreementWebActivity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webViewAgreement = null;

    super.unbind();
  }
}
