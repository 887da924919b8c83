/*
 * Links CertificationDialogActivity's seven annotated view fields to the views in its layout, with
 * no click handling. unbind sets them all back to null and may be called only once.
 */
package com.zalravo.dispatch.certification;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalravo.dispatch.R;

public class CertificationDialogActivity_ViewBinding implements Unbinder {
  private CertificationDialogActivity target;

  public CertificationDialogActivity_ViewBinding(CertificationDialogActivity target) {
    // The search starts from the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public CertificationDialogActivity_ViewBinding(CertificationDialogActivity target, View source) {
    this.target = target;

    target.certificationSkip = Utils.findRequiredViewAsType(source, R.id.certificationSkip, "field 'certificationSkip'", ImageView.class);
    target.personCertification = Utils.findRequiredViewAsType(source, R.id.personCertification, "field 'personCertification'", ImageView.class);
    target.companyCertification = Utils.findRequiredViewAsType(source, R.id.companyCertification, "field 'companyCertification'", ImageView.class);
    target.certificationIng = Utils.findRequiredViewAsType(source, R.id.certificationIng, "field 'certificationIng'", ImageView.class);
    // ly_type is bound as a plain View, so it gets no type check or cast. Every other lookup fails
    // at bind time if the id is missing or the view has another type.
    target.ly_type = Utils.findRequiredView(source, R.id.ly_type, "field 'ly_type'");
    target.cb_car = Utils.findRequiredViewAsType(source, R.id.cb_car, "field 'cb_car'", CheckBox.class);
    target.cb_ship = Utils.findRequiredViewAsType(source, R.id.cb_ship, "field 'cb_ship'", CheckBox.class);
  }

  @Override
  public void unbind() {
    CertificationDialogActivity target = this.target;
    // A second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.certificationSkip = null;
    target.personCertification = null;
    target.companyCertification = null;
    target.certificationIng = null;
    target.ly_type = null;
    target.cb_car = null;
    target.cb_ship = null;
  }
}
