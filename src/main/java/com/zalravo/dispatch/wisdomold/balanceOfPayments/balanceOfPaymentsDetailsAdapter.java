/*
 * Turns a list of settlement entries into ListView rows, reusing each row's ViewHolder through the
 * view tag. Each row shows the entry's type, its amount with "元" and its plate number. The date
 * label is fixed, and every row shows the same order number. When mywType is "2", one label is
 * replaced.
 */
package com.zalravo.dispatch.wisdomold.balanceOfPayments;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zalravo.dispatch.R;
import com.zalravo.wisdom.balance.BalanceDetailBean;

import java.util.List;

public class balanceOfPaymentsDetailsAdapter extends BaseAdapter {

    private Context mContext;
    private List<BalanceDetailBean.DataBean.SettleList> mData;
    private String mywType;
    private String mOrdernumber;

    public balanceOfPaymentsDetailsAdapter(Context context, List<BalanceDetailBean.DataBean.SettleList> settleList, String mOrdernumber, String mywType) {
        super();
        this.mContext = context;
        this.mData=settleList;
        this.mOrdernumber=mOrdernumber;
        this.mywType=mywType;
    }


    @Override
    public int getCount() {
        // A null list counts as empty, so the ListView asks for no rows and getItem and getView
        // are not reached for it.
        return mData!=null?mData.size():0;

    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {

            holder = new ViewHolder();
            // With a null parent, the inflated row gets no layout parameters from the list.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.wisdom_balance_of_payment_details_item, null);
            holder.tv_pr_detail_serial_number_value = (TextView) convertView.findViewById(R.id.tv_pr_detail_serial_number_value);
            holder.type_set = (TextView) convertView.findViewById(R.id.type_set);
            holder.shouzhi_set = (TextView) convertView.findViewById(R.id.shouzhi_set);
            holder.money_set = (TextView) convertView.findViewById(R.id.money_set);
            holder.op_time = (TextView) convertView.findViewById(R.id.op_time);
            holder.zhanghuje = (TextView) convertView.findViewById(R.id.zhanghuje);
            convertView.setTag(holder);

        }else {
            holder =(ViewHolder) convertView.getTag();
        }
        holder.type_set.setText(mData.get(position).getSettleType());
        holder.shouzhi_set.setText(mData.get(position).getSettleMoney()+"元");
        holder.money_set.setText(mData.get(position).getPlateNumber());
        // Every row shows the fixed text "设置日期" here, not a value taken from the entry.
        holder.op_time.setText("设置日期");
        holder.tv_pr_detail_serial_number_value.setText(mOrdernumber);

        // Only the exact string "2" changes the zhanghuje label. Null, empty or any other value
        // leaves the layout's own text, and since mywType is fixed for the adapter, every row gets
        // the same label.
        if(!TextUtils.isEmpty(mywType)){
            if(TextUtils.equals("2",mywType)){
                holder.zhanghuje.setText("船名");
            }
        }

        return convertView;
    }

    class ViewHolder {


        TextView tv_pr_detail_serial_number_value;
        /*交易类型*/
        TextView type_set;
        TextView shouzhi_set;
        TextView money_set;
        TextView op_time;
        TextView zhanghuje;//车辆牌照  船名

    }
}
