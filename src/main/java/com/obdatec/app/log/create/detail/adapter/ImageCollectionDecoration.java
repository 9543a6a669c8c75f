package com.obdatec.app.log.create.detail.adapter;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obdatec.app.R;

public class ImageCollectionDecoration extends RecyclerView.ItemDecoration {
  @Override
  public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
    final Resources resources = parent.getContext().getResources();
    final int offset = resources.getDimensionPixelSize(R.dimen.keyline_1);

    // add left and top offsets to everything
    // and right too, if this is the last item.
    boolean lastItem = parent.getChildAdapterPosition(view) == parent.getAdapter().getItemCount() - 1;
    // Example with a 16 px keyline: middle items get (16,16,0,0) and the last item gets
    // (16,16,16,0), so each gap is a single offset wide.
    outRect.set(offset, offset, lastItem ? offset : 0, 0);
  }
}
