/*
 * Splits space pixels between neighbouring columns and puts space above every row except the
 * first, leaving the outer edges bare. Each item gets left column*space/span and right
 * space-(column+1)*space/span, so two neighbours add up to space and every column loses the same
 * width: span 3 with space 30 gives (0,20), (10,10) and (20,0).
 */
package com.zalravo.comm.widget.itemdecoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 网格（或纵向列表，视为 1 列）的间距：列与列、行与行之间都是 space 像素，外边不留
 */
public class CommItemGirdDecoration extends RecyclerView.ItemDecoration {

    private final int space;

    public CommItemGirdDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view without an adapter position keeps the rect as it was passed in.
        if (position < 0) return;
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        int span = lm instanceof GridLayoutManager ? ((GridLayoutManager) lm).getSpanCount() : 1;
        int column = position % span;
        outRect.set(column * space / span, position >= span ? space : 0, space - (column + 1) * space / span, 0);
    }
}
