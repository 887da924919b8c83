/*
 * Builds in code the top bar that BasePicker uses: a vertical container holding a 48dp row with a
 * cancel button, a centered title and a confirm button, above a thin divider line. The row's
 * children appear in the order the constructor calls button() and addView, so a subclass that adds
 * a button through button() gets it at the end and must move it. BasePicker gets the two buttons
 * through the TopBar methods and attaches its own click handlers, so this class sets none.
 */
package com.zalravo.comm.widget.pickerview;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalravo.comm.widget.pickerview.picker.BasePicker;

/**
 * 选择器顶栏：取消 | 标题 | 确定，下方一条分隔线
 */
public class CustomTopBar implements BasePicker.TopBar {

    protected final Context context;
    protected final LinearLayout row;
    private final LinearLayout bar;
    private final TextView btnCancel;
    private final TextView titleView;
    private final TextView btnConfirm;
    private final View divider;
    /**
     * setDividerColor keeps this in step with the divider's background, so getDividerColor reports
     * the color that is drawn.
     */
    private int dividerColor = Color.parseColor("#eeeeee");

    public CustomTopBar(ViewGroup parent) {
        context = parent.getContext();
        bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.VERTICAL);
        row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER_VERTICAL);
        // The row has a fixed height; buttons use MATCH_PARENT so their whole height can be
        // tapped.
        bar.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(48)));
        btnCancel = button("取消");
        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextColor(Color.BLACK);
        // Zero width with weight 1 lets the title take all the space between the two buttons.
        row.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        btnConfirm = button("确定");
        divider = new View(context);
        divider.setBackgroundColor(dividerColor);
        bar.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(1)));
    }

    protected int dp(float value) {
        // Converts dp to pixels and adds 0.5 to round to the nearest pixel: 1.5dp at density 3
        // gives 5, not 4.
        return (int) (value * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * 在顶栏行末加一个文字按钮
     */
    protected TextView button(String text) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setPadding(dp(16), 0, dp(16), 0);
        tv.setGravity(Gravity.CENTER);
        // Appends the button to the end of the row, so the order of calls decides where it sits.
        row.addView(tv, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return tv;
    }

    /**
     * @param height 分隔线高度，dp
     */
    public CustomTopBar setDividerHeight(float height) {
        // Changes the existing layout params in place, so requestLayout is needed for the new
        // height to take effect.
        divider.getLayoutParams().height = dp(height);
        divider.requestLayout();
        return this;
    }

    public int getDividerColor() {
        return dividerColor;
    }

    public void setDividerColor(int dividerColor) {
        this.dividerColor = dividerColor;
        divider.setBackgroundColor(dividerColor);
    }

    public TextView getTitleView() {
        return titleView;
    }

    @Override
    public View getTopBarView() {
        return bar;
    }

    @Override
    public View getBtnCancel() {
        return btnCancel;
    }

    @Override
    public View getBtnConfirm() {
        return btnConfirm;
    }
}
