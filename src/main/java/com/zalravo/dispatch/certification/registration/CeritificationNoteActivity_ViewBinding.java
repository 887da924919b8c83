/*
 * Finds the five view fields of CeritificationNoteActivity by ID in a view tree, checks each one's
 * type and assigns it, then nulls them all on unbind. The one-argument constructor searches the
 * activity's window decor view, so it must run after the content view is set. Each instance can be
 * unbound once only.
 */
package com.zalravo.dispatch.certification.registration;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalravo.dispatch.R;
import com.zalravo.ui.toolbar.BaseUIToolber;

public class CeritificationNoteActivity_ViewBinding implements Unbinder {
  private CeritificationNoteActivity target;

  public CeritificationNoteActivity_ViewBinding(CeritificationNoteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CeritificationNoteActivity_ViewBinding(CeritificationNoteActivity target, View source) {
    this.target = target;

    // Each call throws if the ID is missing or the view is not of the given class, and the quoted
    // name identifies the field in that error.
    target.boolbar = Utils.findRequiredViewAsType(source, R.id.boolbar, "field 'boolbar'", BaseUIToolber.class);
    target.noteTv = Utils.findRequiredViewAsType(source, R.id.noteTv, "field 'noteTv'", EditText.class);
    target.sizeTv = Utils.findRequiredViewAsType(source, R.id.sizeTv, "field 'sizeTv'", TextView.class);
    target.saveTv = Utils.findRequiredViewAsType(source, R.id.saveTv, "field 'saveTv'", TextView.class);
    target.noteLayout = Utils.findRequiredViewAsType(source, R.id.noteLayout, "field 'noteLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CeritificationNoteActivity target = this.target;
    // A second unbind throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.boolbar = null;
    target.noteTv = null;
    target.sizeTv = null;
    target.saveTv = null;
    target.noteLayout = null;
  }
}
