package com.obdatec.app.log.create.image;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obdatec.app.R;

/**
 * Adds a top offset to the first row and a bottom offset to the last row of a three-column grid
 */
public class ImageGridPaddingDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int offset = parent.getContext().getResources().getDimensionPixelSize(R.dimen.image_select_offset);
        int position = parent.getChildAdapterPosition(view);
        // The adapter positions in the last row get the bottom offset. With 10 items the cutoff is 9,
        // so only position 9 gets it.
        int itemCount = parent.getAdapter().getItemCount();
        int rowCutOff = itemCount - ((itemCount - 1) % 3 + 1);

        int top = 0;
        int bottom = 0;

        // Positions 0 to 2 form the first row of the three-column grid and get the top offset.
        if (position < 3) {
            outRect.set(0, offset, 0, 0);
            top = offset;
        }
        if (position < rowCutOff) bottom = 0;
        else bottom = offset;


        outRect.set(0, top, 0, bottom);
    }
}
