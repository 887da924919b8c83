/*
 * Finds the toolbar and the FrameLayout that hosts the document reader of UtilLookOffice in a view
 * tree, checks their types and assigns them, then clears both on unbind.
 */
package com.zalravo.dispatch.certification;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalravo.dispatch.R;
import com.zalravo.ui.toolbar.BaseUIToolber;

public class UtilLookOffice_ViewBinding implements Unbinder {
  private UtilLookOffice target;

  public UtilLookOffice_ViewBinding(UtilLookOffice target) {
    // Uses the window decor view, so it must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public UtilLookOffice_ViewBinding(UtilLookOffice target, View source) {
    this.target = target;

    target.lookoffice = Utils.findRequiredViewAsType(source, R.id.lookoffice, "field 'lookoffice'", BaseUIToolber.class);
    target.rlOffice = Utils.findRequiredViewAsType(source, R.id.rl_office, "field 'rlOffice'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    UtilLookOffice target = this.target;
    // A second unbind throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lookoffice = null;
    target.rlOffice = null;
  }
}
