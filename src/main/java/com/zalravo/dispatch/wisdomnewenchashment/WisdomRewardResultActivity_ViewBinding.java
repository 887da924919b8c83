/*
 * Binds the toolbar, button and message text of WisdomRewardResultActivity and sends button clicks
 * to its onClick through a debouncing listener. unbind clears the fields and removes that
 * listener.
 */
package com.zalravo.dispatch.wisdomnewenchashment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalravo.pst.R;
import com.zalravo.ui.toolbar.BaseUIToolber;

public class WisdomRewardResultActivity_ViewBinding implements Unbinder {
  private WisdomRewardResultActivity target;

  /**
   * Kept so unbind can remove the click listener from the same view it was set on.
   */
  private View wisdomVipApplyAnserView;

  public WisdomRewardResultActivity_ViewBinding(WisdomRewardResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WisdomRewardResultActivity_ViewBinding(final WisdomRewardResultActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", BaseUIToolber.class);
    // The view is first looked up as a plain View because it serves both as a field and as a click
    // source; castView then requires it to be a Button.
    view = Utils.findRequiredView(source, com.zalravo.dispatch.R.id.wisdom_vip_apply_anser, "field 'wisdomVipApplyAnser' and method 'onClick'");
    target.wisdomVipApplyAnser = Utils.castView(view, com.zalravo.dispatch.R.id.wisdom_vip_apply_anser, "field 'wisdomVipApplyAnser'", Button.class);
    wisdomVipApplyAnserView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks before they reach
    // target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.wisdomMsg = Utils.findRequiredViewAsType(source, com.zalravo.dispatch.R.id.wisdom_msg, "field 'wisdomMsg'", TextView.class);
  }

  @Override
  public void unbind() {
    WisdomRewardResultActivity target = this.target;
    // target is cleared on the first unbind, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.wisdomVipApplyAnser = null;
    target.wisdomMsg = null;

    // Removing the listener drops the anonymous listener's reference to the activity along with
    // the cleared fields.
    wisdomVipApplyAnserView.setOnClickListener(null);
    wisdomVipApplyAnserView = null;
  }
}
