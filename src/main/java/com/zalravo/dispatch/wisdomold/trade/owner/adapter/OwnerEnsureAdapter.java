/*
 * Adapts bond-money records to list rows that show an amount, a state text and two dates.
 * onCreateViewHolder looks up the four text views once per row view, and onBindViewHolder fills
 * them from a record.
 */
package com.zalravo.dispatch.wisdomold.trade.owner.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.zalravo.dispatch.R;
import com.zalravo.dispatch.wisdomnewenchashment.ParserUtils;
import com.zalravo.dispatch.wisdomold.ABaseAdapter;
import com.zalravo.wisdom.trade.RWisdomBondMoney;

public class OwnerEnsureAdapter extends ABaseAdapter<OwnerEnsureAdapter.ViewHolder, RWisdomBondMoney> {
    public OwnerEnsureAdapter(Context context) {
        super(context, R.layout.wisdom_trade_owner_ensures_item);
    }

    @Override
    public OwnerEnsureAdapter.ViewHolder onCreateViewHolder(View view) {
        ViewHolder viewHolder = new ViewHolder();
        viewHolder.tvMoney = view.findViewById(R.id.tvMoney);
        viewHolder.tvStatus = view.findViewById(R.id.tvStatus);
        viewHolder.tvStartDate = view.findViewById(R.id.tvStartDate);
        viewHolder.tvEndDate = view.findViewById(R.id.tvEndDate);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(OwnerEnsureAdapter.ViewHolder viewHolder, RWisdomBondMoney rWisdomBondMoney, int i) {
        viewHolder.tvStatus.setText(rWisdomBondMoney.getStateText());
        // The amount comes from getOasMoney and gets the 元 suffix through string concatenation, so
        // any value type is accepted.
        viewHolder.tvMoney.setText(rWisdomBondMoney.getOasMoney() + "元");
        // The start date is the freeze time and the end date is the release time. Both go through
        // the same formatter.
        viewHolder.tvStartDate.setText(ParserUtils.formartDate(rWisdomBondMoney.getFreezeTime()));
        viewHolder.tvEndDate.setText(ParserUtils.formartDate(rWisdomBondMoney.getReleaseTime()));
    }

    public static class ViewHolder {
        TextView tvMoney;
        TextView tvStatus;
        TextView tvStartDate;
        TextView tvEndDate;
    }
}
