/*
 * Builds a full-screen popup in code: a dimmed root holding a white panel with a three-column
 * vehicle grid and a row of reset and confirm buttons. Tapping a grid item passes its position to
 * adapter.setSelect, except an item whose plate reads 查看更多, which closes the popup and calls
 * onClickLookMoreListener. Reset clears the adapter's temporary selection; confirm hands that
 * selection to onClickSubmitListener and closes. Tapping the dim area closes without calling the
 * listener.
 */
package com.zalravo.dispatch.wisdom.budget.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalravo.dispatch.wisdom.budget.adapter.WisdomBudgetVehicleAdapter;
import com.zalravo.rsp.RspBudgetVehilcle;

import java.util.List;

/**
 * 收支明细 选择车辆: drops down under the toolbar's right text with the first plates in a grid of three.
 * Taps toggle plates; "查看更多" hands over to the full vehicle page; 确定 hands back the selection.
 */
public class SelectVehichleDialog extends PopupWindow {

    /**
     * Plate text that marks the grid item opening the full list rather than being selected.
     */
    private static final String LOOK_MORE = "查看更多";

    public SelectVehichleDialog(Context context, List<RspBudgetVehilcle> data, OnClickSubmitListener listener) {
        super(context);
        // density turns dp into pixels, e.g. at density 3 the 10dp padding is 30px and the 44dp
        // button row is 132px.
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.parseColor("#66000000"));
        // A tap on the dimmed area closes without a result.
        root.setOnClickListener(v -> dismiss());

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        // A clickable panel keeps taps on it from falling through to the root, whose click
        // dismisses the popup.
        content.setClickable(true);
        root.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        WisdomBudgetVehicleAdapter adapter = new WisdomBudgetVehicleAdapter();
        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        recyclerView.setAdapter(adapter);
        adapter.setNewData(data);
        int pad = (int) (10 * density);
        recyclerView.setPadding(pad, pad, pad, pad);
        content.addView(recyclerView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        adapter.setOnItemClickListener((a, view, position) -> {
            RspBudgetVehilcle item = adapter.getItem(position);
            // A null item or a null plate doesn't match 查看更多 and goes to setSelect like any other
            // row.
            if (item != null && TextUtils.equals(LOOK_MORE, item.getPlateNumber())) {
                // Dismisses before calling the listener, so the popup is gone before the full list
                // opens.
                dismiss();
                listener.onClickLookMoreListener();
            } else {
                adapter.setSelect(position);
            }
        });

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        content.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (44 * density)));
        TextView tvReset = button(context, "重置", Color.parseColor("#333333"), Color.parseColor("#f5f5f5"));
        tvReset.setOnClickListener(v -> {
            // Clears the adapter's selection in place and redraws; the popup stays open.
            adapter.getTempData().clear();
            adapter.notifyDataSetChanged();
        });
        TextView tvSure = button(context, "确定", Color.WHITE, Color.parseColor("#3c75ed"));
        tvSure.setOnClickListener(v -> {
            // The listener gets whatever getTempData returns, and the popup is dismissed only
            // after the listener returns.
            listener.onClickSubmitListener(adapter.getTempData());
            dismiss();
        });
        // Zero width with weight 1 on both buttons splits the row evenly.
        buttons.addView(tvReset, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        buttons.addView(tvSure, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));

        setContentView(root);
        // A non-null background, here transparent, with focusable and outside-touchable lets back
        // presses and outside taps close the popup on older Android versions.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setFocusable(true);
        setOutsideTouchable(true);
        // MATCH_PARENT both ways makes the dimmed root fill the space below the anchor.
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /**
     * Makes a centred 16sp text button with the given text and background colours.
     */
    private static TextView button(Context context, String text, int textColor, int bgColor) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextSize(16);
        tv.setGravity(Gravity.CENTER);
        tv.setTextColor(textColor);
        tv.setBackgroundColor(bgColor);
        return tv;
    }

    public void show(View anchor) {
        // Shows directly below the anchor with no offset.
        showAsDropDown(anchor);
    }

    /**
     * Callbacks for the two outcomes that carry a result: confirming the selection and asking for
     * the full vehicle list.
     */
    public interface OnClickSubmitListener {
        void onClickSubmitListener(SparseArray<RspBudgetVehilcle> data);

        void onClickLookMoreListener();
    }
}
