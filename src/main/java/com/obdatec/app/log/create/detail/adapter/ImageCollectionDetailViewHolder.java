/*
 * Hosts a nested horizontal RecyclerView showing the photos of an ImageCollectionDetail row. Each
 * bind builds a fresh ImageCollectionAdapter over this holder's own list and swaps it in. It then
 * refills that list from the detail and notifies the adapter.
 */
package com.obdatec.app.log.create.detail.adapter;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obdatec.app.R;
import com.obdatec.app.common.image.PhotoFile;
import com.obdatec.app.log.create.detail.OnDetailListener;
import com.obdatec.app.log.create.detail.model.Detail;
import com.obdatec.app.log.create.detail.model.ImageCollectionDetail;

import java.util.ArrayList;
import java.util.List;

public class ImageCollectionDetailViewHolder extends DetailViewHolder {

  private final RecyclerView imageRecyclerView;
  private ImageCollectionAdapter adapter;

  /**
   * Shared with every adapter this holder creates; bind clears and refills it instead of replacing
   * it, so the adapter's reference keeps pointing at the current photos.
   */
  private final List<PhotoFile> imageLocations = new ArrayList<>(5);

  public ImageCollectionDetailViewHolder(View itemView) {
    super(itemView);
    imageRecyclerView = itemView.findViewById(R.id.image_collection_recycler_view);

    imageRecyclerView.addItemDecoration(new ImageCollectionDecoration());
    imageRecyclerView.setLayoutManager(new LinearLayoutManager(imageRecyclerView.getContext(), LinearLayoutManager.HORIZONTAL, false));
    imageRecyclerView.setAdapter(adapter);
  }

  @Override
  public void bind(final Detail detail, final OnDetailListener listener) {
    super.bind(detail, listener);

    ImageCollectionDetail imageCollection = (ImageCollectionDetail) detail;

    adapter = new ImageCollectionAdapter(imageLocations, listener);

    imageRecyclerView.swapAdapter(adapter, false);

    imageLocations.clear();
    imageLocations.addAll(imageCollection.getPhotoFiles());
    // A full refresh, because the whole list content was replaced.
    adapter.notifyDataSetChanged();
  }
}
