/*
 * Binds three fields of AirlinesActivity by id and routes clicks on the send-file and send-message
 * views to its onClick. unbind undoes all of this. The clickable views are kept in fields so
 * unbind can remove their listeners.
 */
package com.zalravo.dispatch.airlines;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalravo.dispatch.R;
import com.zalravo.ui.ClearEditText;
import com.zalravo.ui.toolbar.BaseUIToolber;

public class AirlinesActivity_ViewBinding implements Unbinder {
  private AirlinesActivity target;

  /**
   * Send-file view, held so unbind can detach its click listener.
   */
  private View view2131231498;

  /**
   * Send-message view, held for the same reason.
   */
  private View view2131230924;

  public AirlinesActivity_ViewBinding(AirlinesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AirlinesActivity_ViewBinding(final AirlinesActivity target, View source) {
    this.target = target;

    View view;
    target.btToolber = Utils.findRequiredViewAsType(source, R.id.bt_toolber, "field 'btToolber'", BaseUIToolber.class);
    target.lvListview = Utils.findRequiredViewAsType(source, R.id.lv_listview, "field 'lvListview'", ListView.class);
    target.etMsg = Utils.findRequiredViewAsType(source, R.id.et_msg, "field 'etMsg'", ClearEditText.class);
    // The failure message names the method because this view binds a click handler, not a field.
    view = Utils.findRequiredView(source, R.id.iv_sendFile, "method 'onClick'");
    view2131231498 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap calls
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_sendMsg, "method 'onClick'");
    view2131230924 = view;
    // Same debounced routing as the send-file view; onClick tells the two apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    AirlinesActivity target = this.target;
    // As with the other binding, a second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btToolber = null;
    target.lvListview = null;
    target.etMsg = null;

    // Removing the listeners stops these views from holding a reference to the activity through
    // the anonymous listeners.
    view2131231498.setOnClickListener(null);
    view2131231498 = null;
    view2131230924.setOnClickListener(null);
    view2131230924 = null;
  }
}
