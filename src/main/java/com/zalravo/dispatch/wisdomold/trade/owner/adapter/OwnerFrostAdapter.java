/*
 * Adapts bond-money records to rows that show an amount, a plate number and a freeze date. Unlike
 * the other two adapters in this package, it checks each field for null and uses a fallback before
 * setting it.
 */
package com.zalravo.dispatch.wisdomold.trade.owner.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.zalravo.dispatch.R;
import com.zalravo.dispatch.wisdomnewenchashment.ParserUtils;
import com.zalravo.dispatch.wisdomold.ABaseAdapter;
import com.zalravo.wisdom.trade.RWisdomBondMoney;

public class OwnerFrostAdapter extends ABaseAdapter<OwnerFrostAdapter.ViewHolder, RWisdomBondMoney> {
    public OwnerFrostAdapter(Context context) {
        super(context, R.layout.wisdom_trade_owner_frost_item);
    }

    @Override
    public OwnerFrostAdapter.ViewHolder onCreateViewHolder(View view) {
        ViewHolder viewHolder = new ViewHolder();
        viewHolder.tvMoney = view.findViewById(R.id.tvMoney);
        viewHolder.tvCar = view.findViewById(R.id.tvCar);
        viewHolder.tvDate = view.findViewById(R.id.tvDate);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(OwnerFrostAdapter.ViewHolder viewHolder, RWisdomBondMoney rWisdomBondMoney, int i) {
        // A missing amount shows as 0.00元 instead of concatenating null. Any other value gets the
        // same suffix.
        if (rWisdomBondMoney.getMoney() == null) {
            viewHolder.tvMoney.setText("0.00元");
        } else {
            viewHolder.tvMoney.setText(rWisdomBondMoney.getMoney() + "元");
        }
        // Every branch sets text, so a row view filled again for another record never keeps the
        // previous date or plate.
        if (rWisdomBondMoney.getFreezeTime() == null) {
            viewHolder.tvDate.setText("");
        } else {
            // This adapter formats with formartDate1, while the other adapters use formartDate.
            viewHolder.tvDate.setText(ParserUtils.formartDate1(rWisdomBondMoney.getFreezeTime()));
        }
        if (rWisdomBondMoney.getPlateNumber() == null) {
            viewHolder.tvCar.setText("");
        } else {
            viewHolder.tvCar.setText(rWisdomBondMoney.getPlateNumber());
        }
    }

    public static class ViewHolder {
        TextView tvMoney;
        TextView tvCar;
        TextView tvDate;
    }
}
