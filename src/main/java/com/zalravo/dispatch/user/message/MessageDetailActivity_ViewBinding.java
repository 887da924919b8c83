/*
 * Connects MessageDetailActivity's view fields to its layout views and sends taps on the look link
 * and the speak button to its onClick(View). The constructor looks up each view, failing if one is
 * missing, and unbind clears the fields and both listeners.
 */
package com.zalravo.dispatch.user.message;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalravo.dispatch.R;
import com.zalravo.ui.toolbar.BaseUIToolber;

public class MessageDetailActivity_ViewBinding implements Unbinder {
  private MessageDetailActivity target;

  /**
   * These two fields hold the clickable views so unbind can detach their listeners after the
   * activity's fields are cleared.
   */
  private View view2131231641;

  private View view2131231645;

  public MessageDetailActivity_ViewBinding(MessageDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MessageDetailActivity_ViewBinding(final MessageDetailActivity target, View source) {
    this.target = target;

    View view;
    target.messageDetailToolbar = Utils.findRequiredViewAsType(source, R.id.message_detail_toolbar, "field 'messageDetailToolbar'", BaseUIToolber.class);
    target.messageDetailTvTime = Utils.findRequiredViewAsType(source, R.id.message_detail_tv_time, "field 'messageDetailTvTime'", TextView.class);
    target.messageDetailTvMessage = Utils.findRequiredViewAsType(source, R.id.message_detail_tv_message, "field 'messageDetailTvMessage'", TextView.class);
    // The look link is both a field and a click target, so the failure message names both.
    view = Utils.findRequiredView(source, R.id.message_detail_tv_look, "field 'messageDetailTvLook' and method 'onClick'");
    target.messageDetailTvLook = Utils.castView(view, R.id.message_detail_tv_look, "field 'messageDetailTvLook'", TextView.class);
    view2131231641 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Forwards the clicked view, so onClick can tell the two buttons apart by id.
        target.onClick(p0);
      }
    });
    // The speak button gets only a listener, with no field in the activity.
    view = Utils.findRequiredView(source, R.id.message_speak_btn, "method 'onClick'");
    view2131231645 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MessageDetailActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageDetailToolbar = null;
    target.messageDetailTvTime = null;
    target.messageDetailTvMessage = null;
    target.messageDetailTvLook = null;

    view2131231641.setOnClickListener(null);
    view2131231641 = null;
    view2131231645.setOnClickListener(null);
    view2131231645 = null;
  }
}
