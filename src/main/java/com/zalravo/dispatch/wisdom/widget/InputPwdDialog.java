/*
 * Full-screen popup that takes a payment password through a custom keypad and reports it when the
 * field signals that entry is complete. Key taps go to onKeyClick, which appends to the pay field,
 * and the delete key clears the field. When the field calls onInputFinished, the text goes to the
 * submit listener and the popup closes. A tap that reaches the root view or the close text
 * dismisses it without a callback. The forget-password link opens the mobile-check screen.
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

import com.zalravo.dispatch.R;
import com.zalravo.dispatch.wisdom.budget.widget.WisdomKeyboard;
import com.zalravo.dispatch.wisdom.budget.widget.WisdomPayEditText;
import com.zalravo.dispatch.wisdom.password.WisdomCheckMobileActivity;

public class InputPwdDialog extends PopupWindow implements WisdomPayEditText.OnInputFinishedListener, WisdomKeyboard.OnClickKeyboardListener {

    private OnClickSubmitListener clickListener;
    private final WisdomKeyboard wisdomKb;
    private final WisdomPayEditText wisdomEt;


    /**
     * clickListener may be null; then a finished entry neither reports nor dismisses.
     */
    public InputPwdDialog(Context context, OnClickSubmitListener clickListener) {
        super(context);
        // 设置view
        this.clickListener = clickListener;
        final View view = LayoutInflater.from(context).inflate(R.layout.wisdom_input_pwd_dialog, null, false);
        this.setContentView(view);
        // The content fills the window, so a tap that reaches the root view, outside the inner
        // controls, closes the popup.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // 设置背景
        ColorDrawable dw = new ColorDrawable();
        dw.setAlpha(100);
        // A background drawable is set alongside the focusable and outside-touchable flags below.
        this.setBackgroundDrawable(dw);

        // 控制dialog外事件
        this.setFocusable(true);
        // MATCH_PARENT in both directions lets the popup cover the screen, so the root view can
        // catch dismissing taps.
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setOutsideTouchable(true);
        this.setAnimationStyle(R.style.take_photo_anim);

        TextView tvClose = (TextView) view.findViewById(R.id.tvClose);
        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();

            }
        });

        wisdomEt = (WisdomPayEditText) view.findViewById(R.id.wisdom_et);
        wisdomEt.setOnInputFinishedListener(this);

        wisdomKb = (WisdomKeyboard) view.findViewById(R.id.wisdom_kb);
        wisdomKb.setOnClickKeyboardListener(this);

        ((TextView) view.findViewById(R.id.tv_forget_pwd)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //忘记密码
                WisdomCheckMobileActivity.startContentUI(context, "2");
            }
        });
    }

    public void show(View rootView) {

        // 得到当前activity的rootView
        this.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);

    }


    @Override
    public void onInputFinished(String input, String payMoney) {
        if (clickListener == null) {
            return;
        }
        clickListener.onClickSubmitListener(input);
        dismiss();
    }

    @Override
    public void onKeyClick(String keyValue) {
        wisdomEt.add(keyValue);
    }

    @Override
    public void onKeyDeleteClick(String deleteValue) {
        // deleteValue is ignored; any delete press clears the whole entry.
        wisdomEt.removeAll();
    }

    public interface OnClickSubmitListener {
        void onClickSubmitListener(String text);
    }
}
