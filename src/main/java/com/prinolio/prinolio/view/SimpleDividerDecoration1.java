/*
 * Same pattern as SimpleDividerDecoration, but with a fixed 10dp band and a lighter colour:
 * getItemOffsets reserves the band under each item and onDraw fills it.
 */
package com.prinolio.prinolio.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.prinolio.prinolio.R;

/**
 * 列表条目下方的分隔带
 */
public class SimpleDividerDecoration1 extends RecyclerView.ItemDecoration {
    private final Paint paint = new Paint();
    private final int height;

    public SimpleDividerDecoration1(Context context) {
        paint.setColor(context.getResources().getColor(R.color.color_F6F5F5));
        // Converts 10dp to pixels: density 3.0 gives 30, and the int cast truncates, so 1.5 gives
        // 15.
        height = (int) (10 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // set clears the other sides, leaving only the bottom band.
        outRect.set(0, 0, 0, height);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // Fills the reserved band below each attached child, inset by the list's padding.
            c.drawRect(parent.getPaddingLeft(), child.getBottom(), parent.getWidth() - parent.getPaddingRight(), child.getBottom() + height, paint);
        }
    }
}
