/*
 * Adds one keyline of vertical space above rows of view types 1 and 3 and below rows of type 5,
 * leaving every other row flush. Offsets are computed for each child during layout from its
 * adapter view type, and they depend on the numbering used by the detail adapter.
 */
package com.obdatec.app.log.create.detail.adapter;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obdatec.app.R;

public class DetailDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Resources resources = parent.getContext().getResources();
        int keyline1 = resources.getDimensionPixelSize(R.dimen.keyline_1);
        int position = parent.getChildAdapterPosition(view);
        int top = 0;
        int bottom = 0;

        // getChildAdapterPosition returns NO_POSITION (-1) for a view being removed, and then both
        // offsets stay zero.
        if (position >= 0) {
            int viewType = parent.getAdapter().getItemViewType(position);

            // checks if the view is NotesViewHolder or DateDetailViewHolder
            boolean hasTopViewExtendedPadding = viewType == 1
                    || viewType == 3;

            // applies padding if yes
            top = (hasTopViewExtendedPadding) ? keyline1 : 0;

            // checks if the view is LocationDetailViewHolder
            boolean hasBottomViewExtendedPadding = viewType == 5;

            // applies padding if yes
            bottom = (hasBottomViewExtendedPadding) ? keyline1 : 0;
        }

        // Horizontal offsets are always zero; only top and bottom vary.
        outRect.set(0, top, 0, bottom);
    }
}
