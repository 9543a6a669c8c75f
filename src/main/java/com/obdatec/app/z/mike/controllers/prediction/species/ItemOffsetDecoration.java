/*
 * Adds spacing between the cells of a two-column species grid. Every item gets a bottom offset,
 * items at odd positions (the right column) get a left offset, and items in the last row get no
 * bottom offset. The offset is read in pixels from a dimension resource, and the size of the
 * dataset decides which row is last.
 */
package com.obdatec.app.z.mike.controllers.prediction.species;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obdatec.rest.response.specie.SpeciesModel;

import java.util.List;

class ItemOffsetDecoration extends RecyclerView.ItemDecoration {
    private int mItemOffset;
    private List<SpeciesModel> mDataset;

    private ItemOffsetDecoration(int itemOffset, List<SpeciesModel> itemData) {
        this.mItemOffset = itemOffset;
        this.mDataset = itemData;
    }

    ItemOffsetDecoration(Context context, int itemOffsetId, List<SpeciesModel> dataset) {
        this(context.getResources().getDimensionPixelSize(itemOffsetId), dataset);
    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        outRect.left = 0;
        outRect.bottom = mItemOffset;
        outRect.top = 0;
        outRect.right = 0;

        // This only matches when the view's position is odd and below the size of the dataset.
        // Position 3 gets a left offset, while positions 0 and 2 keep 0.
        for (int i = 1; i < mDataset.size(); i++){
            if(i % 2 != 0){
                if(parent.getChildLayoutPosition(view) == i){
                    outRect.left = mItemOffset;
                }
            }
        }

        // With 5 items, only position 4 (alone in the last row) loses its bottom offset. With 6
        // items, positions 4 and 5 both lose it.
        if(isOdd(mDataset.size()) && parent.getChildLayoutPosition(view) == mDataset.size() - 1){
            outRect.bottom = 0;
        }else if((!isOdd(mDataset.size()) && parent.getChildLayoutPosition(view) == mDataset.size() - 2) || (parent.getChildLayoutPosition(view) == mDataset.size() - 1)){
            outRect.bottom = 0;
        }
    }

    private boolean isOdd(int val) {
        return (val & 0x01) != 0;
    }
}
