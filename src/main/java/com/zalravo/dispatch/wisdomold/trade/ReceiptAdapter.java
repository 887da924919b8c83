/*
 * Row adapter for the receipt list. It inflates wisdom_trade_receipt_item through ABaseAdapter,
 * and each RWisdomBondMoney row shows its plate number and its actual count.
 */
package com.zalravo.dispatch.wisdomold.trade;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.zalravo.dispatch.R;
import com.zalravo.dispatch.wisdomold.ABaseAdapter;
import com.zalravo.wisdom.trade.RWisdomBondMoney;

/**
 * 实际回单确认从
 */
public class ReceiptAdapter extends ABaseAdapter<ReceiptAdapter.ViewHolder,RWisdomBondMoney>{

    public ReceiptAdapter(Context context){
        super(context,R.layout.wisdom_trade_receipt_item);
    }


    @Override
    public ViewHolder onCreateViewHolder(View itemView) {
        // The two text views are looked up once per inflated row, so binding can reuse them.
        ViewHolder holder = new ViewHolder();

        holder.tvSize = (TextView) itemView.findViewById(R.id.tvSize);
        holder.tvCar = (TextView) itemView.findViewById(R.id.tvCar);


        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, RWisdomBondMoney data, int position) {
        // Both values are set as text exactly as the bean returns them.
        holder.tvCar.setText(data.getPlateNumber());
        holder.tvSize.setText(data.getActualNum());
    }

    public static class ViewHolder{
        TextView tvSize;
        TextView tvCar;
    }
}
