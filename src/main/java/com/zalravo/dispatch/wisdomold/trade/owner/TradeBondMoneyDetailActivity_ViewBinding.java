/*
 * Links the annotated fields of the detail activity to views in its layout, and releases them
 * again. The one-argument constructor searches the window's decor view, and the two-argument one
 * searches a given view. unbind clears the target reference and every field, so the activity no
 * longer holds the views.
 */
package com.zalravo.dispatch.wisdomold.trade.owner;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalravo.dispatch.R;
import com.zalravo.ui.toolbar.BaseUIToolber;

public class TradeBondMoneyDetailActivity_ViewBinding implements Unbinder {
    private TradeBondMoneyDetailActivity target;

    /**
     * Used when binding an activity: the whole window content becomes the search root.
     */
    public TradeBondMoneyDetailActivity_ViewBinding(TradeBondMoneyDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public TradeBondMoneyDetailActivity_ViewBinding(TradeBondMoneyDetailActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if an id is missing from the source or the view has
        // another type. So a layout change that drops or retypes one of these ids fails at bind
        // time rather than later.
        target.wisdomTradeOwnerDetailToolBar = Utils.findRequiredViewAsType(source, R.id.wisdom_trade_owner_detail_tool_bar, "field 'wisdomTradeOwnerDetailToolBar'", BaseUIToolber.class);
        target.tvPrDetailPrice = Utils.findRequiredViewAsType(source, R.id.tv_pr_detail_price, "field 'tvPrDetailPrice'", TextView.class);
        target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
        target.wisdomTradeType = Utils.findRequiredViewAsType(source, R.id.wisdom_trade_type, "field 'wisdomTradeType'", TextView.class);
        target.wisdomTradeSettleMoney = Utils.findRequiredViewAsType(source, R.id.wisdom_trade_settle_money, "field 'wisdomTradeSettleMoney'", TextView.class);
        target.wisdomTradeOpretionTime = Utils.findRequiredViewAsType(source, R.id.wisdom_trade_opretion_time, "field 'wisdomTradeOpretionTime'", TextView.class);
        target.wisdomTradeWaterNumber = Utils.findRequiredViewAsType(source, R.id.wisdom_trade_water_number, "field 'wisdomTradeWaterNumber'", TextView.class);
        target.wisdomTradeOrderNumber = Utils.findRequiredViewAsType(source, R.id.wisdom_trade_order_number, "field 'wisdomTradeOrderNumber'", TextView.class);
        target.wisdomTradeMark = Utils.findRequiredViewAsType(source, R.id.wisdom_trade_mark, "field 'wisdomTradeMark'", TextView.class);
        target.wisdomTradeRemark = Utils.findRequiredViewAsType(source, R.id.wisdom_trade_remark, "field 'wisdomTradeRemark'", TextView.class);
    }

    @Override
    public void unbind() {
        TradeBondMoneyDetailActivity target = this.target;
        // A second call throws, because the first call already cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The binding's own reference is cleared before the fields, so it also stops holding the
        // activity.
        this.target = null;

        target.wisdomTradeOwnerDetailToolBar = null;
        target.tvPrDetailPrice = null;
        target.llTitle = null;
        target.wisdomTradeType = null;
        target.wisdomTradeSettleMoney = null;
        target.wisdomTradeOpretionTime = null;
        target.wisdomTradeWaterNumber = null;
        target.wisdomTradeOrderNumber = null;
        target.wisdomTradeMark = null;
        target.wisdomTradeRemark = null;
    }
}
