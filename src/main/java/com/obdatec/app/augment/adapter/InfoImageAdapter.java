/*
 * Shows pin media images in a RecyclerView from userPinMediaFiles, loading each media URL with
 * Glide into the row's image view. Callers replace, prepend to or prune that list through the
 * public methods, and each of them ends with notifyDataSetChanged so every row rebinds. Tapping an
 * image starts FullPhotoActivity with all URLs in list order, the tapped position and the tapped
 * media item.
 */
package com.obdatec.app.augment.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.obdatec.app.R;
import com.obdatec.app.log.feed.FullPhotoActivity;
import com.obdatec.rest.response.media.UserPinMedia;

import java.util.ArrayList;

import pl.aprilapps.easyphotopicker.MediaFile;

public class InfoImageAdapter extends RecyclerView.Adapter<InfoImageAdapter.ImageViewHolder> {

    private ArrayList<MediaFile> infoMediaFiles = new ArrayList<>();
    private Context context;

    /**
     * The list that is shown; getItemCount and onBindViewHolder both index it, so changes must go
     * through the methods below to trigger a refresh.
     */
    private ArrayList<UserPinMedia> userPinMediaFiles = new ArrayList<>();

    public InfoImageAdapter(Context context){
        this.context = context;
    }

    @NonNull
    @Override
    public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.info_image_item, parent, false);

        return new ImageViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ImageViewHolder holder, @SuppressLint("RecyclerView") int position) {


        // The listener keeps the position from this bind; it stays correct because every list
        // change here calls notifyDataSetChanged, which rebinds all rows and replaces the
        // listener.
        holder.infoImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleOnItemClicked(position);
            }
        });


        // DiskCacheStrategy.ALL keeps both the downloaded image and the resized result on disk.
        Glide.with(holder.infoImageView.getContext())
                .load(userPinMediaFiles.get(position).getMediaURL())
                .fitCenter()
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.infoImageView);

    }

    @Override
    public int getItemCount() {
        return userPinMediaFiles.size();
    }

    public class ImageViewHolder extends RecyclerView.ViewHolder {
        ImageView infoImageView;
        public ImageViewHolder(@NonNull View itemView) {
            super(itemView);
            infoImageView = itemView.findViewById(R.id.info_image_view);

        }
    }

    public void updateInfoImages(ArrayList<UserPinMedia> userPinMediaFiles) {
        // Prepends in the given order without checking for duplicates. Example: existing [A, B]
        // plus update [C, D] gives [C, D, A, B].
        this.userPinMediaFiles.addAll(0, userPinMediaFiles);
        notifyDataSetChanged();

    }

    public void removeInfoImage(UserPinMedia userPinMedia) {
        for(int i = 0; i < userPinMediaFiles.size(); i++) {
            UserPinMedia existingMedia = userPinMediaFiles.get(i);
            if(existingMedia.getUserPinMediaID().equals(userPinMedia.getUserPinMediaID())) {
                // Decrementing after removal makes the next pass read the same index again, since
                // the following item has shifted into it; every entry with a matching ID is
                // removed, each with its own refresh, and each existing entry must have a non-null
                // ID for the equals call.
                userPinMediaFiles.remove(i--);
                notifyDataSetChanged();
            }
        }
    }

    public void setUserPinMediaFiles(ArrayList<UserPinMedia> userPinMediaFiles) {
        // Keeps the caller's list itself, so later prepends and removals here also change that
        // list.
        this.userPinMediaFiles = userPinMediaFiles;
        notifyDataSetChanged();
    }

    public ArrayList<MediaFile> getInfoMediaFiles() {
        return infoMediaFiles;
    }
private void handleOnItemClicked(int position)
{

    Intent intent = new Intent(context, FullPhotoActivity.class);
    ArrayList<String> media = new ArrayList<>();
    for (int i = 0; i < userPinMediaFiles.size(); i++)
    {
        media.add(userPinMediaFiles.get(i).getMediaURL());
    }
    intent.putExtra("media", media);
    intent.putExtra("currentPhoto", position);
    intent.putExtra("isImageMapFragment", true);
    intent.putExtra("userPinMedia", userPinMediaFiles.get(position));
    // FLAG_ACTIVITY_NEW_TASK lets startActivity work when context is not an Activity, such as an
    // application context.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    context.startActivity(intent);

}

}
