/*
 * Draws a scroll wheel by hand. onDraw paints the label at selected in the middle, with its
 * neighbours above and below, all shifted by offset, the distance dragged since the last step.
 * onTouchEvent moves offset with the finger and steps selected each time offset passes half a row,
 * so the picture stays continuous. On release offset snaps back to 0 and the listener gets the
 * position, whether or not it changed. The static style values are copied into final fields, so
 * changing them affects only wheels created later.
 */
package com.zalravo.comm.widget.pickerview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮：上下拖动切换选中项，松手后回调 OnSelectedListener。
 * 字号（sp）、颜色、可见行数取创建时的静态样式
 */
public class PickerView extends View {

    public static int sOutTextSize = 14;
    public static int sCenterTextSize = 16;
    public static int sCenterColor = Color.BLACK;
    public static int sOutColor = Color.GRAY;
    public static int sDefaultVisibleItemCount = 5;

    public interface OnSelectedListener {
        void onSelected(PickerView view, int position);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final DefaultCenterDecoration decoration = new DefaultCenterDecoration();
    /**
     * Field initialisers run after the View constructor, so getResources can be used here.
     */
    private final float outTextSize = sp(sOutTextSize), centerTextSize = sp(sCenterTextSize);
    private final int centerColor = sCenterColor, outColor = sOutColor, visibleCount = sDefaultVisibleItemCount;
    /**
     * The row height is 2.2 times the center text size: 48px center text gives rows of 105px.
     */
    private final int itemHeight = (int) (centerTextSize * 2.2f);
    private List<? extends CharSequence> items = new ArrayList<>();
    private int selected;
    private float offset, lastY;
    private OnSelectedListener listener;

    public PickerView(Context context) {
        super(context);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    private float sp(int value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }

    /**
     * Resets offset so a new list never starts half scrolled; selected is not range-checked here.
     */
    public void setItems(List<? extends CharSequence> items, int selected) {
        this.items = items;
        this.selected = selected;
        offset = 0;
        invalidate();
    }

    public int getSelectedPosition() {
        return selected;
    }

    public void setOnSelectedListener(OnSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height always fits exactly visibleCount rows and ignores the height spec.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), itemHeight * visibleCount);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f;
        // Draws one extra row on each side, for example rows -3 to 3 when 5 are visible, so rows
        // sliding in during a drag are already drawn.
        int half = visibleCount / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int position = selected + i;
            if (position < 0 || position >= items.size()) continue;
            float y = centerY + i * itemHeight + offset;
            // Only a row within half a row of the middle uses the larger center style.
            boolean center = Math.abs(y - centerY) < itemHeight / 2f;
            paint.setTextSize(center ? centerTextSize : outTextSize);
            paint.setColor(center ? centerColor : outColor);
            // Subtracting half of ascent plus descent centers the glyphs vertically on y.
            canvas.drawText(items.get(position).toString(), getWidth() / 2f, y - (paint.descent() + paint.ascent()) / 2, paint);
        }
        decoration.drawDecoration(canvas, 0, centerY - itemHeight / 2f, getWidth(), centerY + itemHeight / 2f);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                offset += event.getY() - lastY;
                lastY = event.getY();
                // Dragging down shows earlier items. With 100px rows, a 130px drag moves selected
                // back by one and leaves offset at 30; at either end the loop stops, and offset
                // keeps growing until release.
                while (offset > itemHeight / 2f && selected > 0) {
                    selected--;
                    offset -= itemHeight;
                }
                while (offset < -itemHeight / 2f && selected < items.size() - 1) {
                    selected++;
                    offset += itemHeight;
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                offset = 0;
                invalidate();
                // An empty list never reports; otherwise every release reports, even after a plain
                // tap.
                if (listener != null && !items.isEmpty()) listener.onSelected(this, selected);
                return true;
        }
        return super.onTouchEvent(event);
    }
}
