/*
 * Binds the toolbar and submit button of a CertificationFaceSuccessActivity by resource id, and
 * nulls them in unbind. Lookup fails on a missing or mistyped view. The one-argument constructor
 * searches the window's decor view. A second unbind throws because target is already cleared.
 */
package com.zalravo.dispatch.certification;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalravo.dispatch.R;
import com.zalravo.ui.toolbar.BaseUIToolber;

public class CertificationFaceSuccessActivity_ViewBinding implements Unbinder {
  private CertificationFaceSuccessActivity target;

  public CertificationFaceSuccessActivity_ViewBinding(CertificationFaceSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CertificationFaceSuccessActivity_ViewBinding(CertificationFaceSuccessActivity target,
      View source) {
    this.target = target;

    target.tool = Utils.findRequiredViewAsType(source, R.id.tool, "field 'tool'", BaseUIToolber.class);
    target.submitBtn = Utils.findRequiredViewAsType(source, R.id.submitBtn, "field 'submitBtn'", Button.class);
  }

  @Override
  public void unbind() {
    CertificationFaceSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes a repeated unbind throw rather than run
    // twice.
    this.target = null;

    target.tool = null;
    target.submitBtn = null;
  }
}
