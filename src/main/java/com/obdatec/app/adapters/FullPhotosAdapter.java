/*
 * Shows each image URL in its own zoomable PhotoView row, loaded by Glide with fitCenter so the
 * whole image fits. The list given to the constructor or to setMediaUrls is used as is.
 */
package com.obdatec.app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.obdatec.app.R;

import java.util.List;

public class FullPhotosAdapter extends RecyclerView.Adapter<FullPhotosAdapter.FullPhotoViewHolder> {
    private List<String> media;

    public FullPhotosAdapter(List<String> mediaUrls) {
        this.media = mediaUrls;
    }

    private View itemView;
    private PhotoView fullImageView;
    private int height;

    /**
     * Replaces the list without notifying the RecyclerView, so the caller has to trigger a
     * refresh.
     */
    public void setMediaUrls(List<String> media) {
        this.media=media;
    }
    class FullPhotoViewHolder extends RecyclerView.ViewHolder {
        public PhotoView imageView;
        public FullPhotoViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.property_image_view);
        }
    }

    @NonNull
    @Override
    public FullPhotosAdapter.FullPhotoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // The cast requires the root of property_full_image_recycler_item to be a LinearLayout.
        LinearLayout layout = (LinearLayout) layoutInflater.inflate(R.layout.property_full_image_recycler_item, parent, false);
        return new FullPhotosAdapter.FullPhotoViewHolder(layout);
    }

    @Override
    public void onBindViewHolder(@NonNull FullPhotosAdapter.FullPhotoViewHolder holder, final int position) {
        Glide.with(holder.imageView.getContext())
                .load(media.get(position))
                .fitCenter()
                .into(holder.imageView);
    }

    @Override
    public int getItemCount() {
        // The list must be non-null; neither the constructor nor the setter substitutes an empty
        // one.
        return media.size();
    }



}
