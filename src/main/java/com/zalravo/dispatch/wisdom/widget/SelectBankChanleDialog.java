/*
 * Popup that lists bank channels for the user to choose from and confirm. Tapping a row stores it
 * in currentSelect and asks the adapter to highlight it. The sure button passes currentSelect to
 * the listener and then dismisses. Closing by the close text or the root view skips the callback.
 */
package com.zalravo.dispatch.wisdom.widget;

import android.content.Context;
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
import com.zalravo.dispatch.wisdom.widget.adpter.WisdomShowBankChanleAdapter;
import com.zalravo.rsp.RspAddPublicBankChanleList;

import java.util.List;

public class SelectBankChanleDialog extends PopupWindow {

    private final WisdomShowBankChanleAdapter mAdapter;
    /**
     * Null until a row is tapped, so confirming before any tap hands null to the listener.
     */
    private RspAddPublicBankChanleList currentSelect;

    public SelectBankChanleDialog(Context context, List<RspAddPublicBankChanleList> data, OnClickSubmitListener clickListener) {
        super(context);
        // 设置view
        final View view = LayoutInflater.from(context).inflate(R.layout.wisdom_show_bank_chanle_dialog, null, false);
        this.setContentView(view);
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

        mAdapter = new WisdomShowBankChanleAdapter();
        // The adapter shows the list as given; selection reads back from the adapter's data by
        // position.
        mAdapter.setNewData(data);

        TextView tvClose = view.findViewById(R.id.tvClose);
        tvClose.setOnClickListener(v -> dismiss());

        TextView tv_sure = view.findViewById(R.id.tv_sure);
        tv_sure.setOnClickListener(v -> {
            // clickListener is called without a null check, so callers must supply one.
            clickListener.onClickSubmitListener(currentSelect);
            dismiss();
        });

        RecyclerView recyclerView1 = view.findViewById(R.id.recyclerView);
        recyclerView1.setLayoutManager(new LinearLayoutManager(context));
        recyclerView1.setAdapter(mAdapter);
        recyclerView1.addItemDecoration(new GridSpacingItemDecoration(1, 1, false));

        mAdapter.setOnItemClickListener((adapter, view1, position) -> {
            // The item is taken from the adapter's current data at the tapped position and cast to
            // the channel type.
            currentSelect = (RspAddPublicBankChanleList) adapter.getData().get(position);
            // Only the highlight changes here; nothing is reported until the sure button is
            // pressed.
            mAdapter.setSelectState(currentSelect);

        });
    }

    public void show(View rootView) {
        // 得到当前activity的rootView
        this.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
    }


    public interface OnClickSubmitListener {
        void onClickSubmitListener(RspAddPublicBankChanleList bankChanleList);
    }
}
