/*
 * Wires RegistrationCertificationActivity's views into its fields and sends clicks on the two card
 * images, the next-step button and Back to its onClick. The four clickable views are kept in
 * fields so that unbind can detach their listeners. The three input widgets are only assigned,
 * with no listeners attached here.
 */
package com.zalravo.dispatch.certification.registration;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalravo.comm.widget.inputv2.InputViewClick;
import com.zalravo.comm.widget.inputv2.InputViewEdit;
import com.zalravo.dispatch.R;

public class RegistrationCertificationActivity_ViewBinding implements Unbinder {
  private RegistrationCertificationActivity target;

  private View viewCardImageZm;
  private View viewCardImageFm;
  private View viewNextStep;
  private View viewBack;

  public RegistrationCertificationActivity_ViewBinding(
          RegistrationCertificationActivity target) {
    // Looks up views under the window's decor view, so it needs the content view to be set first.
    this(target, target.getWindow().getDecorView());
  }

  public RegistrationCertificationActivity_ViewBinding(
          final RegistrationCertificationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, with a message naming the field and method that
    // need it.
    view = Utils.findRequiredView(source, R.id.cardImageZm, "field 'cardImageZm' and method 'onClick'");
    target.cardImageZm = Utils.castView(view, R.id.cardImageZm, "field 'cardImageZm'", ImageView.class);
    viewCardImageZm = view;
    // The debouncing listener ignores rapid repeat taps, so a double tap on next step does not
    // send IsExit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cardImageFm, "field 'cardImageFm' and method 'onClick'");
    target.cardImageFm = Utils.castView(view, R.id.cardImageFm, "field 'cardImageFm'", ImageView.class);
    viewCardImageFm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.editName = Utils.findRequiredViewAsType(source, R.id.editName, "field 'editName'", InputViewEdit.class);
    target.editIdCard = Utils.findRequiredViewAsType(source, R.id.editIdCard, "field 'editIdCard'", InputViewEdit.class);
    target.editTime = Utils.findRequiredViewAsType(source, R.id.editTime, "field 'editTime'", InputViewClick.class);
    view = Utils.findRequiredView(source, R.id.tv_nextStep, "field 'nextStep' and method 'onClick'");
    target.nextStep = Utils.castView(view, R.id.tv_nextStep, "field 'nextStep'", TextView.class);
    viewNextStep = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Back has a click handler but no field, so only the view reference is kept, for unbind.
    view = Utils.findRequiredView(source, R.id.Back, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RegistrationCertificationActivity target = this.target;
    // A second unbind call throws instead of silently clearing the bindings again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardImageZm = null;
    target.cardImageFm = null;
    target.editName = null;
    target.editIdCard = null;
    target.editTime = null;
    target.nextStep = null;

    // Removing the listeners matters because each anonymous listener captures target, and it would
    // keep the activity reachable from its views.
    viewCardImageZm.setOnClickListener(null);
    viewCardImageZm = null;
    viewCardImageFm.setOnClickListener(null);
    viewCardImageFm = null;
    viewNextStep.setOnClickListener(null);
    viewNextStep = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
