/*
 * Shows a horizontal strip of photo thumbnails, one view holder per PhotoFile, each with a remove
 * button. The adapter reads a list it shares with its caller, so changes to that list appear only
 * after the caller notifies the adapter. Binding derives a rotation from the photo's orientation
 * and loads the image with Glide. Remove clicks go to the OnDetailListener with the item's current
 * adapter position.
 */
package com.obdatec.app.log.create.detail.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.Rotate;
import com.obdatec.app.R;
import com.obdatec.app.common.image.PhotoFile;
import com.obdatec.app.log.create.IconRemoveDrawable;
import com.obdatec.app.log.create.detail.OnDetailListener;
import com.obdatec.app.utils.ImageRotationManager;

import java.util.List;

public class ImageCollectionAdapter extends RecyclerView.Adapter<ImageCollectionAdapter.ImageLocationViewHolder> {
  /**
   * Kept by reference: the owner empties and refills this same list, and getItemCount and
   * onBindViewHolder read whatever it holds at that moment.
   */
  private final List<PhotoFile> imageLocations;
  private final OnDetailListener listener;

  public ImageCollectionAdapter(final List<PhotoFile> imageLocations, final OnDetailListener listener) {
    this.imageLocations = imageLocations;
    this.listener = listener;
  }

  @Override
  public ImageLocationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    final View itemView = LayoutInflater.from(parent.getContext())
      .inflate(R.layout.image_collection_inner_item, parent, false);
    return new ImageLocationViewHolder(itemView);
  }

  @Override
  public void onBindViewHolder(ImageLocationViewHolder holder, int position) {
    holder.bind(imageLocations.get(position), listener);
  }

  @Override
  public int getItemCount() {
    return imageLocations.size();
  }

  class ImageLocationViewHolder extends RecyclerView.ViewHolder {
    private static final String TAG = "ImageLocationVH";

    private final View view;
    private final Context context;
    private final ImageView imageView;

    private final ImageButton removeImageButton;
    private final Drawable removeIcon;

    ImageLocationViewHolder(View itemView) {
      super(itemView);

      view = itemView;
      context = itemView.getContext();

      imageView = itemView.findViewById(R.id.file_image);
      removeImageButton = itemView.findViewById(R.id.file_remove_image_button);

      removeIcon = new IconRemoveDrawable(context);
      removeImageButton.setImageDrawable(removeIcon);
    }

    void bind(final PhotoFile photoFile, final OnDetailListener listener) {

      final int rotationCode = ImageRotationManager.getNecessaryImageRotation(photoFile.getOrientation());
      loadThumbnailIntoImageView(photoFile, rotationCode);

      removeImageButton.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          // The position is read at click time rather than captured at bind time, so the index
          // stays correct after earlier items are removed.
          listener.removeImageCollectionItem(getAdapterPosition());
        }
      });

    }

    private void loadThumbnailIntoImageView(PhotoFile photoFile, int rotationCode) {
      Context context = imageView.getContext();
      // A PhotoFile counts as created once it has a file id; the stored thumbnail is used only
      // then, and only if a thumbnail URI exists.
      boolean fileCreated = photoFile.getFileId() != null;
      Uri thumbnailUri = photoFile.getThumbnailUri();

      Uri photoUri = photoFile.getPhotoUri();

      // Created files get the thumbnail rotated by the orientation-derived code; otherwise the
      // full photo is loaded at 500 by 218 pixels with no rotation.
      if (fileCreated && thumbnailUri != null) {
        Glide
          .with(context)
          .load(thumbnailUri)
          .transform(new Rotate(rotationCode))
          .into(imageView);
      } else {
        Glide
          .with(context)
          .load(photoUri)
          .override(500, 218)
          .into(imageView);
        Log.i(TAG, photoUri.toString());
      }

    }
  }
}
