/*
 * Keeps the field's text in groups of four characters. After every edit, a text watcher strips all
 * spaces and rebuilds the string with a space before every fourth character. It writes the result
 * back only when it differs from the current text. A flag guards that write-back, so the change it
 * triggers is not reformatted a second time.
 */
package com.zalravo.dispatch.wisdom.budget.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 银行卡号输入框: digits are shown in groups of four, e.g. "6222 0212 3456 7". Callers strip the
 * spaces from getText() themselves.
 */
public class WisdomBankSpaceEditText extends AppCompatEditText {

    /**
     * True only while afterTextChanged is replacing the text itself. The replace call fires the
     * watcher again, and this flag makes that nested call return at once instead of recursing.
     */
    private boolean formatting;

    public WisdomBankSpaceEditText(Context context) {
        this(context, null);
    }

    public WisdomBankSpaceEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public WisdomBankSpaceEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (formatting) {
                    return;
                }
                String digits = s.toString().replace(" ", "");
                StringBuilder sb = new StringBuilder();
                // Example: "622202123" becomes "6222 0212 3". A space goes in before indexes 4, 8,
                // 12 and so on.
                for (int i = 0; i < digits.length(); i++) {
                    if (i > 0 && i % 4 == 0) {
                        sb.append(' ');
                    }
                    sb.append(digits.charAt(i));
                }
                // If the text is already grouped, it is left alone and no replace happens.
                if (!sb.toString().equals(s.toString())) {
                    formatting = true;
                    s.replace(0, s.length(), sb);
                    formatting = false;
                }
            }
        });
    }
}
