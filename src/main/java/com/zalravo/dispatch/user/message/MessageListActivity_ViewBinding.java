/*
 * Binds the five annotated view fields of MessageListActivity to views found under a root view,
 * and clears them again on unbind. The single-argument constructor uses the window's decor view as
 * that root.
 */
package com.zalravo.dispatch.user.message;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalravo.dispatch.R;
import com.zalravo.refresh.SwipeRefreshMoreLayout;
import com.zalravo.ui.toolbar.BaseUIToolber;

public class MessageListActivity_ViewBinding implements Unbinder {
  private MessageListActivity target;

  public MessageListActivity_ViewBinding(MessageListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MessageListActivity_ViewBinding(MessageListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, so each of
    // these ids must exist in the layout.
    target.readAllTv = Utils.findRequiredViewAsType(source, R.id.readAllTv, "field 'readAllTv'", TextView.class);
    target.delTv = Utils.findRequiredViewAsType(source, R.id.delTv, "field 'delTv'", TextView.class);
    target.editLayout = Utils.findRequiredViewAsType(source, R.id.editLayout, "field 'editLayout'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, com.zalravo.pst.R.id.toolbar, "field 'toolbar'", BaseUIToolber.class);
    target.messageLv = Utils.findRequiredViewAsType(source, R.id.srLys, "field 'messageLv'", SwipeRefreshMoreLayout.class);
  }

  @Override
  public void unbind() {
    MessageListActivity target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.readAllTv = null;
    target.delTv = null;
    target.editLayout = null;
    target.toolbar = null;
    target.messageLv = null;
  }
}
