/*
 * Sets only the horizontal insets of RecyclerView items, alternating by layout position: even
 * positions get a full spacing on the left and half on the right, and odd positions get the mirror
 * of that.
 */
package com.dorratec.nyj.ui.live.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class LiveItemDecoration extends RecyclerView.ItemDecoration {
    private int spacing;
    public LiveItemDecoration(int spacing){
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.right = 0;
        outRect.left = 0;
        // Worked example with spacing 20: position 0 gets left 20 and right 10, and position 1
        // gets left 10 and right 20. Two neighbouring items therefore sit 10 + 10 apart, the same
        // as the outer edges. Top and bottom are never set.
        if(parent.getChildLayoutPosition(view)% 2 == 0){
            outRect.right = spacing/2;
            outRect.left = spacing;
        }else{
            outRect.left = spacing/2;
            outRect.right = spacing;
        }
    }
}
