/*
 * Binds the change-carrier screen's views into ChangePersonActivity's fields, and routes clicks on
 * six views to onViewClicked. ButterKnife.bind(this) in the activity uses this binding. The
 * constructor finds each required view under the given root, casts it to the field's type and
 * attaches a debouncing click listener. unbind later nulls those fields and removes the listeners.
 * The two buttons only carry a click and have no activity field, but they are still kept here so
 * their listeners can be cleared.
 */
package com.zalravo.dispatch.order.change;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalravo.pst.R;
import com.zalravo.ui.toolbar.BaseUIToolber;

public class ChangePersonActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null to detect a second call.
   */
  private ChangePersonActivity target;

  /**
   * Kept only so unbind can detach these views' click listeners.
   */
  private View rlBossView;
  private View rlPersonView;
  private View buyProtectFeeView;
  private View notBuyProtectFeeView;
  private View btCancleView;
  private View btOkView;

  public ChangePersonActivity_ViewBinding(ChangePersonActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public ChangePersonActivity_ViewBinding(final ChangePersonActivity target, View source) {
    this.target = target;

    // The toolbar id comes from com.zalravo.pst.R and the rest from com.zalravo.dispatch.R, matching the
    // activity's @BindView annotations.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", BaseUIToolber.class);
    target.tvPerson = Utils.findRequiredViewAsType(source, com.zalravo.dispatch.R.id.tvPerson, "field 'tvPerson'", TextView.class);
    target.tvBoss = Utils.findRequiredViewAsType(source, com.zalravo.dispatch.R.id.tvBoss, "field 'tvBoss'", TextView.class);
    View view;
    // findRequiredView throws an exception naming this field and method when the id is absent from
    // the layout. castView then checks that the view has the expected type.
    view = Utils.findRequiredView(source, com.zalravo.dispatch.R.id.rlBoss, "field 'rlBoss' and method 'onViewClicked'");
    target.rlBoss = Utils.castView(view, com.zalravo.dispatch.R.id.rlBoss, "field 'rlBoss'", RelativeLayout.class);
    rlBossView = view;
    // Debounced, so rapid repeated taps are collapsed instead of each one reaching onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.zalravo.dispatch.R.id.rlPerson, "field 'rlPerson' and method 'onViewClicked'");
    target.rlPerson = Utils.castView(view, com.zalravo.dispatch.R.id.rlPerson, "field 'rlPerson'", RelativeLayout.class);
    rlPersonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.zalravo.dispatch.R.id.buy_protect_fee, "field 'mImgBugSecurityServer' and method 'onViewClicked'");
    target.mImgBugSecurityServer = Utils.castView(view, com.zalravo.dispatch.R.id.buy_protect_fee, "field 'mImgBugSecurityServer'", ImageView.class);
    buyProtectFeeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.zalravo.dispatch.R.id.not_buy_protect_fee, "field 'mImgNotBugSecurityServer' and method 'onViewClicked'");
    target.mImgNotBugSecurityServer = Utils.castView(view, com.zalravo.dispatch.R.id.not_buy_protect_fee, "field 'mImgNotBugSecurityServer'", ImageView.class);
    notBuyProtectFeeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvSecurityServerAmt = Utils.findRequiredViewAsType(source, com.zalravo.dispatch.R.id.protect_fee, "field 'mTvSecurityServerAmt'", TextView.class);
    target.security_server_layout = Utils.findRequiredViewAsType(source, com.zalravo.dispatch.R.id.security_server_layout, "field 'security_server_layout'", LinearLayout.class);
    // The buttons have no field on the activity, so only the view reference is kept for unbinding.
    view = Utils.findRequiredView(source, com.zalravo.dispatch.R.id.btCancle, "method 'onViewClicked'");
    btCancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.zalravo.dispatch.R.id.btOK, "method 'onViewClicked'");
    btOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChangePersonActivity target = this.target;
    // Calling unbind a second time throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views. Removing the listeners next
    // means the views no longer reference target.
    target.toolbar = null;
    target.tvPerson = null;
    target.tvBoss = null;
    target.rlBoss = null;
    target.rlPerson = null;
    target.mImgBugSecurityServer = null;
    target.mImgNotBugSecurityServer = null;
    target.mTvSecurityServerAmt = null;
    target.security_server_layout = null;

    rlBossView.setOnClickListener(null);
    rlBossView = null;
    rlPersonView.setOnClickListener(null);
    rlPersonView = null;
    buyProtectFeeView.setOnClickListener(null);
    buyProtectFeeView = null;
    notBuyProtectFeeView.setOnClickListener(null);
    notBuyProtectFeeView = null;
    btCancleView.setOnClickListener(null);
    btCancleView = null;
    btOkView.setOnClickListener(null);
    btOkView = null;
  }
}
