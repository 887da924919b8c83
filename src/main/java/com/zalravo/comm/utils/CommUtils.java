package com.zalravo.comm.utils;

import android.text.InputType;
import android.widget.EditText;

import com.zalravo.dispatch.util.ViewUtilKt;

public class CommUtils {

    /**
     * Money input: a decimal number with at most digits places after the point.
     */
    public static void setEditTextInputType(EditText editText, int digits) {
        editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        ViewUtilKt.setMoneyValueFilter(editText, digits);
    }
}
