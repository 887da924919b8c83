/*
 * Popup that lists the user's bank cards and reports a card the moment its row is tapped, with no
 * separate confirm step. It takes an AbstractUIMVPActivity rather than a plain Context because the
 * add-bank link hands that activity to WisdomAddBankUtil. The close text or a tap on the root view
 * dismisses it without a callback.
 */
package com.zalravo.dispatch.wisdom.widget;

import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalravo.dispatch.R;
import com.zalravo.dispatch.wisdom.Utils.WisdomAddBankUtil;
import com.zalravo.dispatch.wisdom.widget.adpter.WisdomCashBankAdapter;
import com.zalravo.rsp.RspBankList;
import com.zalravo.ui.AbstractUIMVPActivity;

import java.util.List;

public class SelectBankDialog extends PopupWindow {

    private final WisdomCashBankAdapter mAdapter;

    /**
     * clickListener must be non-null; it is called directly on each row tap.
     */
    public SelectBankDialog(AbstractUIMVPActivity activity, List<RspBankList> data, OnClickSubmitListener clickListener) {
        super(activity);
        // 设置view
        final View view = LayoutInflater.from(activity).inflate(R.layout.wisdom_cash_bank_dialog, null, false);
        this.setContentView(view);
        // The content fills the window, so a tap that reaches the root view, outside the inner
        // controls, closes the popup.
        view.setOnClickListener(v -> dismiss());
        // 设置背景
        ColorDrawable dw = new ColorDrawable();
        dw.setAlpha(100);
        this.setBackgroundDrawable(dw);

        // 控制dialog外事件
        this.setFocusable(true);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setOutsideTouchable(true);
        this.setAnimationStyle(R.style.take_photo_anim);

        mAdapter = new WisdomCashBankAdapter();
        mAdapter.setNewData(data);

        TextView tvClose = view.findViewById(R.id.tvClose);
        tvClose.setOnClickListener(v -> dismiss());

        TextView tv_add_bank = view.findViewById(R.id.tv_add_bank);
        // The add-bank link leaves the popup open, so its list does not change to show a card
        // added from there.
        tv_add_bank.setOnClickListener(v -> WisdomAddBankUtil.addBank(activity));

        RecyclerView recyclerView1 = view.findViewById(R.id.recyclerView);
        recyclerView1.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView1.setAdapter(mAdapter);
        recyclerView1.addItemDecoration(new GridSpacingItemDecoration(1, 1, false));

        mAdapter.setOnItemClickListener((adapter, view1, position) -> {
            // The card is read from the adapter's current data at the tapped position.
            RspBankList rspBankList = (RspBankList) adapter.getData().get(position);
            clickListener.onClickSubmitListener(rspBankList);
            // The listener runs first, then the popup closes, so each tap reports exactly one
            // card.
            dismiss();
        });
    }

    public void show(View rootView) {
        // 得到当前activity的rootView
        this.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
    }


    public interface OnClickSubmitListener {
        void onClickSubmitListener(RspBankList bank);
    }
}
