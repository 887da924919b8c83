/*
 * Binds the fifteen views of CertificationPersonActivity by resource id and releases them. The
 * two-argument constructor searches a given root and fails on the first missing or mistyped view,
 * while the one-argument form uses the activity's decor view. unbind nulls its stored target
 * before clearing the fields, so calling it twice throws instead of running again. The lookups
 * assign straight into the activity's package-visible fields, so renaming or retyping one of those
 * fields means changing this class too.
 */
package com.zalravo.dispatch.certification;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalravo.dispatch.R;
import com.zalravo.ui.toolbar.BaseUIToolber;

public class CertificationPersonActivity_ViewBinding implements Unbinder {
  private CertificationPersonActivity target;

  public CertificationPersonActivity_ViewBinding(CertificationPersonActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CertificationPersonActivity_ViewBinding(CertificationPersonActivity target, View source) {
    // Views are looked up in the order the fields are written; the quoted string names the field
    // in the error raised when a lookup fails.
    this.target = target;

    target.cardImageZm = Utils.findRequiredViewAsType(source, R.id.cardImageZm, "field 'cardImageZm'", ImageView.class);
    target.cardImageFm = Utils.findRequiredViewAsType(source, R.id.cardImageFm, "field 'cardImageFm'", ImageView.class);
    target.nextStep = Utils.findRequiredViewAsType(source, R.id.nextStep, "field 'nextStep'", Button.class);
    target.tool = Utils.findRequiredViewAsType(source, R.id.tool, "field 'tool'", BaseUIToolber.class);
    target.editName = Utils.findRequiredViewAsType(source, R.id.editName, "field 'editName'", EditText.class);
    target.editIdCard = Utils.findRequiredViewAsType(source, R.id.editIdCard, "field 'editIdCard'", EditText.class);
    target.editTime = Utils.findRequiredViewAsType(source, R.id.editTime, "field 'editTime'", TextView.class);
    target.timeImg = Utils.findRequiredViewAsType(source, R.id.timeImg, "field 'timeImg'", ImageView.class);
    target.nameLayout = Utils.findRequiredViewAsType(source, R.id.nameLayout, "field 'nameLayout'", LinearLayout.class);
    target.idCardLayout = Utils.findRequiredViewAsType(source, R.id.idCardLayout, "field 'idCardLayout'", LinearLayout.class);
    target.timeLayout = Utils.findRequiredViewAsType(source, R.id.timeLayout, "field 'timeLayout'", LinearLayout.class);
    target.warningTv = Utils.findRequiredViewAsType(source, R.id.warningTv, "field 'warningTv'", TextView.class);
    // The last three fields are plain View, so they are found without a cast to a widget type.
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.view3 = Utils.findRequiredView(source, R.id.view3, "field 'view3'");
  }

  @Override
  public void unbind() {
    // Copied to a local so the fields can be cleared after target itself is set to null.
    CertificationPersonActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, every bound field of the activity is null, so listeners or callbacks that still
    // touch them would throw a NullPointerException.
    target.cardImageZm = null;
    target.cardImageFm = null;
    target.nextStep = null;
    target.tool = null;
    target.editName = null;
    target.editIdCard = null;
    target.editTime = null;
    target.timeImg = null;
    target.nameLayout = null;
    target.idCardLayout = null;
    target.timeLayout = null;
    target.warningTv = null;
    target.view1 = null;
    target.view2 = null;
    target.view3 = null;
  }
}
