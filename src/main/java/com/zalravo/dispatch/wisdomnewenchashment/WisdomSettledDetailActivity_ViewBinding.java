/*
 * Connects the detail activity's fields to the views of its layout and disconnects them again. The
 * constructors look up each of the fourteen ids under the given root and store each view in the
 * matching field of the activity. unbind forgets the activity and sets every one of those fields
 * back to null. A binding can be unbound once; a second call fails.
 */
package com.zalravo.dispatch.wisdomnewenchashment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalravo.dispatch.R;
import com.zalravo.ui.toolbar.BaseUIToolber;

public class WisdomSettledDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields this binding fills; unbind sets it to null, which also marks the binding
   * as cleared.
   */
  private WisdomSettledDetailActivity target;

  /**
   * Uses the window's decor view as the root, so the ids are searched across the whole window
   * content.
   */
  public WisdomSettledDetailActivity_ViewBinding(WisdomSettledDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WisdomSettledDetailActivity_ViewBinding(WisdomSettledDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type, naming the
    // field in the message. A layout change that drops or retypes one of these views therefore
    // fails here at bind time instead of at first use.
    target.wisdomTradeOwnerDetailToolBar = Utils.findRequiredViewAsType(source, R.id.wisdom_settle_details_toolbar, "field 'wisdomTradeOwnerDetailToolBar'", BaseUIToolber.class);
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.settled_detail_date, "field 'txtDate'", TextView.class);
    target.txtApplyTime = Utils.findRequiredViewAsType(source, R.id.settled_detail_apply_time, "field 'txtApplyTime'", TextView.class);
    target.txtApplyPrice = Utils.findRequiredViewAsType(source, R.id.settled_detail_all_price, "field 'txtApplyPrice'", TextView.class);
    target.txtApplyCarServiceMoney = Utils.findRequiredViewAsType(source, R.id.settled_detail_car_service_money, "field 'txtApplyCarServiceMoney'", TextView.class);
    target.txtApplyCarExtraMoney = Utils.findRequiredViewAsType(source, R.id.settled_detail_car_extra_money, "field 'txtApplyCarExtraMoney'", TextView.class);
    target.txtApplyCarAwardMoney = Utils.findRequiredViewAsType(source, R.id.settled_detail_car_reward_money, "field 'txtApplyCarAwardMoney'", TextView.class);
    target.txtApplyShipServiceMoney = Utils.findRequiredViewAsType(source, R.id.settled_detail_ship_service_money, "field 'txtApplyShipServiceMoney'", TextView.class);
    target.imgDetailState = Utils.findRequiredViewAsType(source, R.id.settled_detail_state, "field 'imgDetailState'", ImageView.class);
    target.txtRealAllMoney = Utils.findRequiredViewAsType(source, R.id.act_settled_detail_price, "field 'txtRealAllMoney'", TextView.class);
    target.txtRealCarMoney = Utils.findRequiredViewAsType(source, R.id.act_settled_detail_car_reward_money, "field 'txtRealCarMoney'", TextView.class);
    target.txtRealShipMoney = Utils.findRequiredViewAsType(source, R.id.act_settled_detail_ship_service_money, "field 'txtRealShipMoney'", TextView.class);
    target.txtPersonalFee = Utils.findRequiredViewAsType(source, R.id.personal_fee, "field 'txtPersonalFee'", TextView.class);
    target.layoutJump2ElcPage = Utils.findRequiredViewAsType(source, R.id.settled_detail_elc_page, "field 'layoutJump2ElcPage'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WisdomSettledDetailActivity target = this.target;
    // A second unbind throws here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the activity drop its views; any use of them after this point sees
    // null.
    target.wisdomTradeOwnerDetailToolBar = null;
    target.txtDate = null;
    target.txtApplyTime = null;
    target.txtApplyPrice = null;
    target.txtApplyCarServiceMoney = null;
    target.txtApplyCarExtraMoney = null;
    target.txtApplyCarAwardMoney = null;
    target.txtApplyShipServiceMoney = null;
    target.imgDetailState = null;
    target.txtRealAllMoney = null;
    target.txtRealCarMoney = null;
    target.txtRealShipMoney = null;
    target.txtPersonalFee = null;
    target.layoutJump2ElcPage = null;
  }
}
