// Stand-in for Android-PickerView listener.OnTimeSelectListener: the date handed back by the picker.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
