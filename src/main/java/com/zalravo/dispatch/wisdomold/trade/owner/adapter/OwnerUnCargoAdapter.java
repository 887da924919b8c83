/*
 * Adapts bond-money records to rows that show the unpaid amount, the plate number and the trade
 * date. The row's views are looked up once in onCreateViewHolder and filled in onBindViewHolder,
 * with no null checks and no unit suffix.
 */
package com.zalravo.dispatch.wisdomold.trade.owner.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.zalravo.dispatch.R;
import com.zalravo.dispatch.wisdomnewenchashment.ParserUtils;
import com.zalravo.dispatch.wisdomold.ABaseAdapter;
import com.zalravo.wisdom.trade.RWisdomBondMoney;

public class OwnerUnCargoAdapter extends ABaseAdapter<OwnerUnCargoAdapter.ViewHolder, RWisdomBondMoney> {
    public OwnerUnCargoAdapter(Context context) {
        super(context, R.layout.wisdom_trade_owner_uncargo_item);
    }

    @Override
    public OwnerUnCargoAdapter.ViewHolder onCreateViewHolder(View view) {
        ViewHolder viewHolder = new ViewHolder();
        viewHolder.tvMoney = view.findViewById(R.id.tvMoney);
        viewHolder.tvCar = view.findViewById(R.id.tvCar);
        viewHolder.tvDate = view.findViewById(R.id.tvDate);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(OwnerUnCargoAdapter.ViewHolder viewHolder, RWisdomBondMoney rWisdomBondMoney, int i) {
        // The unpaid amount is set as returned, without the 元 suffix the other adapters add.
        viewHolder.tvMoney.setText(rWisdomBondMoney.getUnpaidMoney());
        viewHolder.tvCar.setText(rWisdomBondMoney.getPlateNumber());
        // The date here is the trade time, while the other two adapters format the freeze time.
        viewHolder.tvDate.setText(ParserUtils.formartDate(rWisdomBondMoney.getTradeTime()));
    }

    public static class ViewHolder {
        TextView tvMoney;
        TextView tvCar;
        TextView tvDate;
    }
}
