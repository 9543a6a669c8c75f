/*
 * Fills a grid with pin photos taken from a list of UserPinMedia, loading each media URL through
 * Picasso, fitted and center-cropped. Each row's view type is its item's id: id 1 gets the date
 * layout, and any other id gets an image cell. setUserPinMediaFiles replaces the list and
 * updateInfoImages appends to it, and both redraw every row. Tapping an image opens
 * FullPhotoActivity with every URL in list order plus the tapped index, so the viewer can page
 * through the whole set.
 */
package com.obdatec.app.augment.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obdatec.app.R;
import com.obdatec.app.log.feed.FullPhotoActivity;
import com.obdatec.rest.response.media.UserPinMedia;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;

import pl.aprilapps.easyphotopicker.MediaFile;

public class ViewAllImagesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>  {

    private ArrayList<MediaFile> viewAllFiles = new ArrayList<MediaFile>();
    /**
     * Starts empty, so getItemCount is 0 and nothing is bound until one of the two update methods
     * runs.
     */
    private ArrayList<UserPinMedia> viewAllUserPinMediaFiles = new ArrayList<UserPinMedia>();
    private Context context;


    public ViewAllImagesAdapter(Context context) {

        this.context = context;
    }



    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The viewType here is whatever getItemViewType returned, which is the item's id, so only
        // an id of exactly 1 selects the date layout.
        switch (viewType) {
            case 1: {
                return new DatesViewHolder(LayoutInflater
                        .from(parent.getContext())
                        .inflate(R.layout.date_layout, parent, false));
            }
            default: {
                return new ImageViewHolder(LayoutInflater
                        .from(parent.getContext())
                        .inflate(R.layout.info_image_item, parent, false));
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == 1) {
            // Date Layout
            DatesViewHolder datesViewHolder = (DatesViewHolder) holder;


            // default shows images
        } else {
            // fit() makes Picasso wait until the ImageView has been measured, then scales the
            // image to that size; centerCrop fills the cell and trims the overflow.
            RequestCreator imageRequest = Picasso.get().load(viewAllUserPinMediaFiles.get(position).getMediaURL()).fit().centerCrop();
            ImageViewHolder imageViewHolder = (ImageViewHolder) holder;

            imageRequest.into(imageViewHolder.infoImageView);
            imageViewHolder.infoImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The index captured at bind time stays valid, because every change to the
                    // list in this adapter calls notifyDataSetChanged, which rebinds all rows.
                    handleOnItemClicked(position);
                }
            });

        }
    }

    @Override
    public int getItemViewType(int position) {
        // For example, a media item with id 1 is drawn with date_layout, while one with id 42 is
        // drawn as a photo cell.
        return viewAllUserPinMediaFiles.get(position).getId();
    }

    @Override
    public int getItemCount() {
        return viewAllUserPinMediaFiles.size();
    }


    class DatesViewHolder extends RecyclerView.ViewHolder {


        public DatesViewHolder(@NonNull View itemView) {
            super(itemView);

        }

    }


    public void updateInfoImages(ArrayList<UserPinMedia> viewAllInfoImages) {
        // Appends after the current items without removing duplicates, so the same media delivered
        // twice appears twice.
        viewAllUserPinMediaFiles.addAll(viewAllInfoImages);
        notifyDataSetChanged();
    }

    public void setUserPinMediaFiles(ArrayList<UserPinMedia> viewAllInfoImages) {
        // Stores the caller's list itself rather than a copy, so a later updateInfoImages adds to
        // that same list object.
        viewAllUserPinMediaFiles = viewAllInfoImages;
        notifyDataSetChanged();
    }



    public ArrayList<MediaFile> getInfoMediaFiles() {
        return viewAllFiles;
    }


    public class ImageViewHolder extends RecyclerView.ViewHolder{
        ImageView infoImageView;

        public ImageViewHolder(View itemView){
            super(itemView);
            infoImageView = itemView.findViewById(R.id.info_image_view);
        }
    }


    private void handleOnItemClicked(int position) {
        Intent i = new Intent(context, FullPhotoActivity.class);
        ArrayList<String> photos = new ArrayList<>();
        // Every item's URL is collected, including date rows, so the extra "currentPhoto" index
        // lines up with the tapped adapter position.
        for(int j = 0; j < viewAllUserPinMediaFiles.size(); j++) {
            photos.add(viewAllUserPinMediaFiles.get(j).getMediaURL());
        }

        i.putExtra("media", photos);
        i.putExtra("currentPhoto", position);
        i.putExtra("isImageMapFragment", true);
        // Lets startActivity work when the context given to the constructor is not an Activity,
        // such as an application context.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(i);
    }
}
