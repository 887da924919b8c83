/*
 * Binds the views of a CertificationFaceFailActivity to its fields through ButterKnife, and clears
 * them again. The two-argument constructor looks up each view by resource id inside a given root
 * view, and fails if one is missing or has another type. The one-argument form uses the activity
 * window's decor view as that root. unbind can run only once: it clears the stored target first,
 * so a second call finds null and throws.
 */
package com.zalravo.dispatch.certification;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalravo.pst.R;
import com.zalravo.ui.toolbar.BaseUIToolber;

public class CertificationFaceFailActivity_ViewBinding implements Unbinder {
  private CertificationFaceFailActivity target;

  public CertificationFaceFailActivity_ViewBinding(CertificationFaceFailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Ids come from two resource classes: toolbar, btn_again and btn_give_up use the pst module's R,
   * while both layouts use the dispatch module's R.
   */
  public CertificationFaceFailActivity_ViewBinding(CertificationFaceFailActivity target,
      View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", BaseUIToolber.class);
    target.hintLayout = Utils.findRequiredViewAsType(source, com.zalravo.dispatch.R.id.hintLayout, "field 'hintLayout'", LinearLayout.class);
    target.btnAgain = Utils.findRequiredViewAsType(source, R.id.btn_again, "field 'btnAgain'", TextView.class);
    target.btnGiveUp = Utils.findRequiredViewAsType(source, R.id.btn_give_up, "field 'btnGiveUp'", TextView.class);
    target.activityRealnameAuthentication = Utils.findRequiredViewAsType(source, com.zalravo.dispatch.R.id.activity_realname_authentication, "field 'activityRealnameAuthentication'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CertificationFaceFailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's view fields are null, so any later use of them fails with a
    // NullPointerException.
    target.toolbar = null;
    target.hintLayout = null;
    target.btnAgain = null;
    target.btnGiveUp = null;
    target.activityRealnameAuthentication = null;
  }
}
