/*
 * Connects MyZhiYunBaoRechargeActivity's annotated fields to its layout views and routes the three
 * clickable views to its onClick. The full constructor looks up each id under the source view,
 * checks its type and assigns it to the activity field. For the submit button, the bank row and
 * the close icon it also installs a listener that forwards clicks. References to those three views
 * are kept so unbind can detach their listeners. unbind then clears every field and listener, and
 * it can run only once.
 */
package com.zalravo.dispatch.wisdom.recharge;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalravo.dispatch.R;
import com.zalravo.ui.ClearEditText;
import com.zalravo.ui.toolbar.BaseUIToolber;

public class MyZhiYunBaoRechargeActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind; this is how a second unbind is detected.
   */
  private MyZhiYunBaoRechargeActivity target;

  /**
   * The three stored views are the ones with listeners installed, kept so unbind can remove them.
   */
  private View view7f080594;

  private View view7f0800a3;

  private View view7f0802f3;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's layout can be
   * found.
   */
  public MyZhiYunBaoRechargeActivity_ViewBinding(MyZhiYunBaoRechargeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyZhiYunBaoRechargeActivity_ViewBinding(final MyZhiYunBaoRechargeActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong class fails here with a message naming the field,
    // instead of leaving a null field.
    target.wisdomRechargeActivityToolBar = Utils.findRequiredViewAsType(source, R.id.wisdom_recharge_activity_tool_bar, "field 'wisdomRechargeActivityToolBar'", BaseUIToolber.class);
    target.balance = Utils.findRequiredViewAsType(source, R.id.balance, "field 'balance'", ClearEditText.class);
    target.iconLimit = Utils.findRequiredViewAsType(source, R.id.icon_limit, "field 'iconLimit'", ImageView.class);
    target.tvLimit = Utils.findRequiredViewAsType(source, R.id.tv_limit, "field 'tvLimit'", TextView.class);
    // The lookup and the cast are separate because the raw view is also kept and given a click
    // listener.
    view = Utils.findRequiredView(source, R.id.to_recharge, "field 'toRecharge' and method 'onClick'");
    target.toRecharge = Utils.castView(view, R.id.to_recharge, "field 'toRecharge'", TextView.class);
    view7f080594 = view;
    // Butter Knife's debouncing listener ignores rapid repeat clicks before forwarding to the
    // activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bankpay_lv, "field 'bankpayLv' and method 'onClick'");
    target.bankpayLv = Utils.castView(view, R.id.bankpay_lv, "field 'bankpayLv'", LinearLayout.class);
    view7f0800a3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // bankpayTv and cl_correct_money are bound with no click handling.
    target.bankpayTv = Utils.findRequiredViewAsType(source, R.id.bankpay_tv, "field 'bankpayTv'", TextView.class);
    target.cl_correct_money = Utils.findRequiredViewAsType(source, R.id.cl_correct_money, "field 'cl_correct_money'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'iv_close' and method 'onClick'");
    target.iv_close = Utils.castView(view, R.id.iv_close, "field 'iv_close'", ImageView.class);
    view7f0802f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyZhiYunBaoRechargeActivity target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wisdomRechargeActivityToolBar = null;
    target.balance = null;
    target.iconLimit = null;
    target.tvLimit = null;
    target.toRecharge = null;
    target.bankpayLv = null;
    target.bankpayTv = null;
    target.cl_correct_money = null;
    target.iv_close = null;

    // Removing the listeners drops the anonymous classes' references to the activity.
    view7f080594.setOnClickListener(null);
    view7f080594 = null;
    view7f0800a3.setOnClickListener(null);
    view7f0800a3 = null;
    view7f0802f3.setOnClickListener(null);
    view7f0802f3 = null;
  }
}
