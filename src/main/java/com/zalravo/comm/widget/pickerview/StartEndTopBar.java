/*
 * Adds a third text button between the title and confirm; the caller attaches its click handler.
 */
package com.zalravo.comm.widget.pickerview;

import android.view.ViewGroup;
import android.widget.TextView;

/**
 * 起止时间顶栏：在 CustomTopBar 上多一个“下一步”按钮，由调用方接管点击（先取开始，再取结束）
 */
public class StartEndTopBar extends CustomTopBar {

    private final TextView btnNext;

    public StartEndTopBar(ViewGroup parent) {
        super(parent);
        btnNext = button("下一步");
        // 放在“确定”之前
        row.removeView(btnNext);
        // After the removal the row holds cancel, title and confirm, so index childCount - 1 puts
        // the button just before confirm.
        row.addView(btnNext, row.getChildCount() - 1);
    }

    public TextView getBtnNext() {
        return btnNext;
    }
}
