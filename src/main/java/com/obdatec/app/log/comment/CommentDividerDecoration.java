/*
 * getItemOffsets reserves the space below a row and onDraw paints into that same space; both apply
 * the same position test, so a bar is painted only where room was made.
 */
package com.obdatec.app.log.comment;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.obdatec.app.R;

/**
 * Draws a line_height divider in gray200 under every row except the last one.
 */
public class CommentDividerDecoration extends RecyclerView.ItemDecoration {

    private final Paint paint = new Paint();

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // The last adapter position; with no items it is -1 and no row gets space.
        int lastPosition = state.getItemCount() - 1;
        int height = parent.getResources().getDimensionPixelSize(R.dimen.line_height);
        // Rows being removed report NO_POSITION (-1) and get no divider.
        outRect.set(0, 0, 0, (position >= 0 && position < lastPosition) ? height : 0);
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        int height = parent.getResources().getDimensionPixelSize(R.dimen.line_height);
        int lastPosition = state.getItemCount() - 1;
        paint.setColor(ContextCompat.getColor(parent.getContext(), R.color.gray200));
        int left = parent.getPaddingLeft();
        // The bar spans the list's width inside its horizontal padding.
        int right = parent.getWidth() - parent.getPaddingRight();

        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            // Same test as getItemOffsets: rows being removed and the last row get no bar.
            if (position < 0 || position >= lastPosition) {
                continue;
            }
            // Adding translationY keeps the bar under a row while it animates; e.g. bottom 200 and
            // translation -40 draw from 160 to 160 plus line_height.
            int top = child.getBottom() + (int) child.getTranslationY();
            canvas.drawRect(left, top, right, top + height, paint);
        }
    }
}
