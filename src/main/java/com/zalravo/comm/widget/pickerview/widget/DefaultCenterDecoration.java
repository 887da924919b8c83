/*
 * Draws a horizontal line along the top and bottom edges of the rectangle that PickerView passes
 * in, marking the selected row. Each instance fixes its color from sDefaultLineColor when it is
 * created.
 */
package com.zalravo.comm.widget.pickerview.widget;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

/**
 * 选中行上下两条线；颜色取创建时的 sDefaultLineColor
 */
public class DefaultCenterDecoration {

    public static int sDefaultLineColor = Color.parseColor("#DDDDDD");

    private final Paint paint = new Paint();

    public DefaultCenterDecoration() {
        paint.setColor(sDefaultLineColor);
    }

    public void drawDecoration(Canvas canvas, float left, float top, float right, float bottom) {
        canvas.drawLine(left, top, right, top, paint);
        canvas.drawLine(left, bottom, right, bottom, paint);
    }
}
