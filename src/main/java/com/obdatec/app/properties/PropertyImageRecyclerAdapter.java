/*
 * RecyclerView adapter that loads each photo's URL into a centre-cropped image with Glide. On a
 * tap it starts FullPhotoActivity with every photo URL and the tapped index. The list passed in is
 * kept by reference, not copied.
 */
package com.obdatec.app.properties;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.obdatec.app.R;
import com.obdatec.app.log.feed.FullPhotoActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The horizontal photo strip of a property. A tap opens the full-screen viewer on that photo.
 */
public class PropertyImageRecyclerAdapter extends RecyclerView.Adapter<PropertyImageRecyclerAdapter.PhotoViewHolder> {

    private final List<PropertyPhoto> photos;

    public PropertyImageRecyclerAdapter(List<PropertyPhoto> photos) {
        // A null list becomes an empty one, so getItemCount and the click handler never
        // dereference null.
        this.photos = photos == null ? new ArrayList<PropertyPhoto>() : photos;
    }

    @NonNull
    @Override
    public PhotoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.property_image_recycler_item, parent, false);
        return new PhotoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PhotoViewHolder holder, int position) {
        Glide.with(holder.imageView.getContext())
                .load(photos.get(position).getUrl())
                .centerCrop()
                .placeholder(R.drawable.image_loading_placeholder)
                .into(holder.imageView);

        // A new listener is set on every bind and replaces the one from the view's previous
        // position.
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The URLs are gathered at tap time, so the viewer gets the list as it is then.
                ArrayList<String> urls = new ArrayList<>(photos.size());
                for (PropertyPhoto photo : photos) {
                    urls.add(photo.getUrl());
                }
                Intent intent = new Intent(v.getContext(), FullPhotoActivity.class);
                intent.putExtra("media", urls);
                // Uses the holder's current adapter position rather than the bound position, which
                // can be stale after items move; it is NO_POSITION (-1) if the item was removed.
                intent.putExtra("currentPhoto", holder.getAdapterPosition());
                v.getContext().startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return photos.size();
    }

    static class PhotoViewHolder extends RecyclerView.ViewHolder {
        final ImageView imageView;

        PhotoViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.property_image_view);
        }
    }
}
