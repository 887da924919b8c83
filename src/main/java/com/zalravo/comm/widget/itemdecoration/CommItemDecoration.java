/*
 * Puts a colored gap of size pixels under every row of a vertical list or grid, except the last
 * row. getItemOffsets chooses which items get the gap by their position. onDraw calls
 * getItemOffsets again for each visible child, so the space it reserves and the space it paints
 * always match.
 */
package com.zalravo.comm.widget.itemdecoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 纵向列表（含网格）的行间分隔：每行下方留 size 像素并画成 color，最后一行不留
 */
public class CommItemDecoration extends RecyclerView.ItemDecoration {

    private final Paint paint = new Paint();
    private final int size;
    /** Reused by onDraw for each row's offsets, so drawing allocates nothing. */
    private final Rect offsets = new Rect();

    private CommItemDecoration(int color, int size) {
        this.size = size;
        paint.setColor(color);
    }

    public static CommItemDecoration createVertical(Context context, int color, int size) {
        return new CommItemDecoration(color, size);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int count = state.getItemCount();
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        int span = lm instanceof GridLayoutManager ? ((GridLayoutManager) lm).getSpanCount() : 1;
        // Counts the items in the last row, treating each item as one cell: a count of 10 with
        // span 3 gives 1, and a count of 9 gives 3.
        int lastRow = count % span == 0 ? span : count % span;
        // With count 10 and span 3, positions 0 to 8 get the gap and position 9 gets none. A
        // position of -1, for a view that is no longer bound, and an empty list also get none.
        outRect.set(0, 0, 0, position >= 0 && position < count - lastRow ? size : 0);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            getItemOffsets(offsets, child, parent, state);
            if (offsets.bottom == 0) {
                continue;
            }
            // Fills exactly the bottom offset reserved for this child, directly under its bounds
            // and as wide as the child.
            c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + offsets.bottom, paint);
        }
    }
}
