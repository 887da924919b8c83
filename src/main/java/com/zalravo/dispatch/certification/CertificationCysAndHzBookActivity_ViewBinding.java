/*
 * Links CertificationCysAndHzBookActivity's annotated fields to the views in its layout and
 * forwards clicks on ivBook, downButton and submit to the activity's onClick. Each clickable view
 * is also kept in a field, so unbind can later detach its listener and drop the reference; unbind
 * may run only once per instance.
 */
package com.zalravo.dispatch.certification;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalravo.dispatch.R;
import com.zalravo.ui.toolbar.BaseUIToolber;

public class CertificationCysAndHzBookActivity_ViewBinding implements Unbinder {
  private CertificationCysAndHzBookActivity target;

  private View view7f08007d;

  private View view7f080271;

  private View view7f0801c7;

  public CertificationCysAndHzBookActivity_ViewBinding(
      CertificationCysAndHzBookActivity target) {
    // With no explicit root, the search starts from the window's decor view, so setContentView
    // must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public CertificationCysAndHzBookActivity_ViewBinding(
      final CertificationCysAndHzBookActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw when the id is missing from the layout or the view has another type,
    // so a layout change fails here at bind time instead of as a later null.
    target.tool = Utils.findRequiredViewAsType(source, R.id.tool, "field 'tool'", BaseUIToolber.class);
    view = Utils.findRequiredView(source, R.id.ivBook, "field 'ivBook' and method 'onClick'");
    target.ivBook = Utils.castView(view, R.id.ivBook, "field 'ivBook'", RoundedImageView.class);
    view7f0801c7 = view;
    // DebouncingOnClickListener ignores a click that comes right after another, so a quick double
    // tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.downButton, "field 'downButton' and method 'onClick'");
    target.downButton = Utils.castView(view, R.id.downButton, "field 'downButton'", TextView.class);
    view7f080271 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The activity has no field for submit, so only the view that holds its listener is stored
    // here.
    view = Utils.findRequiredView(source, R.id.submit, "method 'onClick'");
    view7f08007d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CertificationCysAndHzBookActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tool = null;
    target.ivBook = null;
    target.downButton = null;

    view7f0801c7.setOnClickListener(null);
    view7f0801c7 = null;
    view7f080271.setOnClickListener(null);
    view7f080271 = null;
    view7f08007d.setOnClickListener(null);
    view7f08007d = null;
  }
}
