/*
 * Shows picked media files as thumbnails in a RecyclerView and opens a full-screen photo viewer on
 * tap. updateImages puts each new batch at the front and rebinds everything. Each bound thumbnail
 * is loaded by Glide from the file's URI string. A tap builds the list of all URIs and sends it,
 * with the tapped position, to FullPhotoActivity.
 */
package com.obdatec.app.map;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.obdatec.app.R;
import com.obdatec.app.log.feed.FullPhotoActivity;

import io.embrace.android.embracesdk.ViewSwazzledHooks;

import java.util.ArrayList;

import pl.aprilapps.easyphotopicker.MediaFile;

public class MoreOptionsImageAdapter extends RecyclerView.Adapter<MoreOptionsImageAdapter.ViewHolder> {

    /**
     * Only grows, since updateImages adds and never removes; getMediaFiles returns this same list.
     */
    private ArrayList<MediaFile> mediaFiles = new ArrayList<>();
    private Context context;

    public MoreOptionsImageAdapter(Context context) {
        this.context = context;
    }

    @Override
    public MoreOptionsImageAdapter.ViewHolder onCreateViewHolder(
            ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.horizontal_image_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MoreOptionsImageAdapter.ViewHolder holder, final int position) {
        // The position is captured at bind time; after updateImages prepends files,
        // notifyDataSetChanged rebinds the items, so the captured positions follow the new order.
        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewSwazzledHooks.OnClickListener._preOnClick(this, v);
                handleOnItemClicked(position);
            }
        });
        Glide.with(holder.image.getContext())
                .load(mediaFiles.get(position).getFile().toURI().toString())
                .fitCenter().centerCrop()
                .into(holder.image);

        mediaFiles.get(position).getFile().toURI().toString();
    }

    @Override
    public int getItemCount() {
        return mediaFiles.size();
    }

    public void updateImages(ArrayList<MediaFile> mediaFiles) {
        // Inserting at index 0 puts new files first: holding [a, b] and adding [c] gives [c, a,
        // b].
        this.mediaFiles.addAll(0, mediaFiles);
        notifyDataSetChanged();
    }

    public ArrayList<MediaFile> getMediaFiles() {
        return mediaFiles;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image;

        public ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.marker_details_image);
        }
    }

    private void handleOnItemClicked(int position) {
        Intent photoIntent = new Intent(context, FullPhotoActivity.class);
        // URIs are built in list order so the position sent to the viewer matches the thumbnail
        // that was tapped.
        ArrayList<String> images = new ArrayList<>();
        for(int i = 0; i < mediaFiles.size(); i++) {
            images.add(mediaFiles.get(i).getFile().toURI().toString());
        }
        photoIntent.putExtra("media", images);
        photoIntent.putExtra("currentPhoto", position);
        photoIntent.putExtra("isImageMapFragment", true);
        // Lets startActivity work when the context given to the constructor is not an activity.
        photoIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(photoIntent);
    }


}
