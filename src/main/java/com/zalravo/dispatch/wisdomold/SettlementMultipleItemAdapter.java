/*
 * Shows settlement records of several kinds in one list, choosing a layout for each item's view
 * type and filling it from the object the RWisdomTradeMultiple wraps. Types 0 to 3 use the breach,
 * change, friegh and gathering layouts, and type 4 is a header that holds a plain String. convert
 * switches on the view type and then checks the wrapped object's class. An item whose object does
 * not match its type has nothing set on its row.
 */
package com.zalravo.dispatch.wisdomold;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalravo.dispatch.R;
import com.zalravo.wisdom.trade.RWisdomTradeBreachList;
import com.zalravo.wisdom.trade.RWisdomTradeChangeList;
import com.zalravo.wisdom.trade.RWisdomTradeFreighList;
import com.zalravo.wisdom.trade.RWisdomTradeMultiple;
import com.zalravo.wisdom.trade.RWisdomTradeTransfList;

import java.util.List;

public class SettlementMultipleItemAdapter extends BaseMultiItemQuickAdapter<RWisdomTradeMultiple, BaseViewHolder> {

    /**
     * The item type each element reports picks one of these layouts, and convert switches on the
     * same numbers, so the two sets of numbers must stay in step.
     */
    public SettlementMultipleItemAdapter(List data) {
        super(data);
        addItemType(1, R.layout.wisdom_trade_settlement_change_item);
        addItemType(3, R.layout.wisdom_trade_settlement_gathering_item);
        addItemType(2, R.layout.wisdom_trade_settlement_friegh_item);
        addItemType(0, R.layout.wisdom_trade_settlement_breach_item);
        addItemType(4, R.layout.wisdom_trade_settlement_head_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, RWisdomTradeMultiple item) {
        switch (helper.getItemViewType()) {
            case 0: {
                Object object = item.getObject();
                if (object instanceof RWisdomTradeBreachList) {
                    RWisdomTradeBreachList breachList = ((RWisdomTradeBreachList) object);
                    helper.setText(R.id.breach_tv_date, breachList.getSettleTime());
                    helper.setText(R.id.breach_tv_money, breachList.getSettleMoney() + "元");
                    helper.setText(R.id.breach_tv_title, breachList.getAccountType());
                }
                break;
            }
            case 1: {
                Object object = item.getObject();
                if (object instanceof RWisdomTradeChangeList) {
                    RWisdomTradeChangeList changeList = ((RWisdomTradeChangeList) object);
                    helper.setText(R.id.change_tv_date, changeList.getSettleTime());
                    helper.setText(R.id.change_tv_title, changeList.getAccountType());
                    helper.setText(R.id.change_tv_money, changeList.getSettleMoney() + "元");
                }
                break;
            }
            case 2: {
                Object object = item.getObject();
                if (object instanceof RWisdomTradeFreighList) {
                    RWisdomTradeFreighList freighList = (RWisdomTradeFreighList) object;
                    // The deposit row shows only when the pay type is not "银行卡" and the confirmed
                    // deposit is not the string "0". For example, pay type "银行卡" hides the row
                    // whatever the deposit, and a null deposit does not equal "0", so it shows the
                    // row.
                    if(!(TextUtils.equals("银行卡", freighList.getPayType())) && !TextUtils.equals("0", freighList.getConfirmDepositMoney())) {
                        helper.getView(R.id.friegh_surplus_ll_money_pledge).setVisibility(View.VISIBLE);
                        helper.setText(R.id.friegh_surplus_tv_money_pledge_value, freighList.getConfirmDepositMoney() + "元");
                    }else {
                        // GONE is set explicitly because rows are reused. Without it, a row that
                        // earlier showed a deposit would keep showing it.
                        helper.getView(R.id.friegh_surplus_ll_money_pledge).setVisibility(View.GONE);
                    }
                    // An isAdvance value of 1 shows both the advance and the remaining amount. Any
                    // other value shows only the freight amount, which is set with the "元"
                    // suffix.
                    if (1 == freighList.getIsAdvance()) {
                        helper.getView(R.id.advance_ll_money).setVisibility(View.VISIBLE);
                        helper.setText(R.id.friegh_surplus_tv_money_name, "剩余金额");
                        helper.setText(R.id.unit_tv_money, freighList.getAdvanceMoney() + "元");
                        helper.setText(R.id.friegh_surplus_tv_money, freighList.getSettleMoney() + "元");
                    } else {
                        helper.getView(R.id.advance_ll_money).setVisibility(View.GONE);
                        helper.setText(R.id.friegh_surplus_tv_money_name, "运费");
                        helper.setText(R.id.friegh_surplus_tv_money, freighList.getSettleMoney() + "元");
                    }

                    // A null or empty transfer amount hides the whole transfer block. Otherwise
                    // the block shows the amount with the settle time, which is also written to
                    // friegh_tv_date below.
                    if (TextUtils.isEmpty(freighList.getTranferMoney())) {
                        helper.getView(R.id.friegh_transfer_control).setVisibility(View.GONE);
                    } else {
                        helper.getView(R.id.friegh_transfer_control).setVisibility(View.VISIBLE);
                        helper.setText(R.id.friegh_tv_transfer_money, freighList.getTranferMoney() + "元");
                        helper.setText(R.id.friegh_tv_transfer_time, freighList.getSettleTime());
                    }
                    helper.setText(R.id.friegh_tv_date, freighList.getSettleTime());
                    helper.setText(R.id.friegh_palte_number_tv, freighList.getPlateNumber());
                    helper.setText(R.id.friegh_tv_size, freighList.getReceiptNumber());
                }
                break;
            }
            case 3: {
                Object object = item.getObject();
                if (object instanceof RWisdomTradeTransfList) {
                    RWisdomTradeTransfList transfList = (RWisdomTradeTransfList) object;
                    // This is the reverse of the freight case on pay type: the deposit shows only
                    // for "银行卡", and still only for a deposit other than "0".
                    if(TextUtils.equals("银行卡", transfList.getPayType()) && !TextUtils.equals("0", transfList.getConfirmDepositMoney())) {
                        helper.getView(R.id.item_gathering_ll_deposit).setVisibility(View.VISIBLE);
                        helper.setText(R.id.item_gathering_tv_deposit, transfList.getConfirmDepositMoney() + "元");
                    }else {
                        helper.getView(R.id.item_gathering_ll_deposit).setVisibility(View.GONE);
                    }
                    helper.setText(R.id.item_gathering_tv_account, transfList.getAccountNo());
                    helper.setText(R.id.item_gathering_tv_payee, transfList.getAccountName());
                    helper.setText(R.id.item_gathering_tv_payee_money, transfList.getSettleMoney() + "元");
                    helper.setText(R.id.item_gathering_tv_payee_time, transfList.getPayTime());
                    helper.setText(R.id.item_gathering_tv_state, transfList.getPayState());
                    helper.setText(R.id.item_gathering_tv_type, transfList.getPayType());
                    helper.setText(R.id.item_gathering_tv_vehicle, transfList.getPlateNumber());
                }
                break;
            }
            case 4: {
                Object object = item.getObject();
                // Header items carry a String rather than a record; any other object leaves the
                // header text unset.
                if (object instanceof String) {
                    helper.setText(R.id.wisdom_trade_settlement_head_tv, object.toString());
                }
                break;
            }
            default:
                break;
        }
    }
}
