/*
 * Renders one selectable image cell. Adapter position 0 always shows a camera icon, and every
 * other position loads the item's photo or thumbnail with Glide. A selected item shows a border
 * and its 1-based selection number. When the adapter reports the selection as full, unselected
 * cells are covered by a barrier view. The adapter calls bind with the listener, the item and the
 * full flag, and the listener stored there is the one the constructor's click handler calls.
 */
package com.obdatec.app.log.create.image.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.Rotate;
import com.obdatec.app.R;
import com.obdatec.app.common.image.PhotoFile;
import com.obdatec.app.log.create.image.ImageSelectionItem;
import com.obdatec.app.utils.ImageRotationManager;

public class ImageSelectionViewHolder extends RecyclerView.ViewHolder {

    private static final String TAG = "ImageSelectionVH";

    private ImageSelectionAdapter.ImageItemInteractionListener listener;
    private ImageSelectionItem selectionItem;

    private final Context context;
    private final ImageView imageView;
    private final TextView annotationText;
    private final View selectionBorder;
    private final View fullBarrier;

    public ImageSelectionViewHolder(View v) {

        super(v);
        // Define click listener for the ViewHolder's View.
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read when the tap happens rather than at bind time, so a row
                // that has moved reports where it is now. The listener used is the one saved by
                // the most recent bind.
                ImageSelectionViewHolder.this.listener.onImageItemSelected(getAdapterPosition());
            }
        });
        annotationText = (TextView) v.findViewById(R.id.image_selector_annotation);
        selectionBorder = v.findViewById(R.id.image_selector_border);
        fullBarrier = v.findViewById(R.id.full_barrier);
        imageView = (ImageView) v.findViewById(R.id.imageView);
        context = v.getContext();

    }

    public void bind(ImageSelectionAdapter.ImageItemInteractionListener listener, ImageSelectionItem image, boolean full) {
        this.listener = listener;
        selectionItem = image;
        setSelected(image.isSelected(), selectionItem.getSelectedPosition());
        // Position 0 is the camera entry. Clearing Glide first cancels any load still pending from
        // this recycled view's earlier item, so it cannot replace the icon later.
        if (getAdapterPosition() == 0) {
            Glide.with(context).clear(imageView);
            imageView.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.icon_camera_with_plus));
            imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        } else {
            loadThumbnailIntoImageView();
        }
        // For example, full=true on an unselected item shows the barrier, while a selected item
        // never gets one, whatever the flag.
        fullBarrier.setVisibility(
                full && !selectionItem.isSelected()
                        ? View.VISIBLE
                        : View.INVISIBLE);
    }

    private void setSelected(boolean isSelected, int position) {
        annotationText.setVisibility(isSelected ? View.VISIBLE : View.INVISIBLE);
        selectionBorder.setVisibility(isSelected ? View.VISIBLE : View.INVISIBLE);
        if (isSelected) {
            // The stored selection position is zero-based, so selection position 0 is shown as
            // "1".
            annotationText.setText(String.format("%s", position + 1));
        }
    }

    private void loadThumbnailIntoImageView() {
        Long fileId = selectionItem.getPhotoFile().getFileId();
        int rotation = ImageRotationManager.getNecessaryImageRotation(selectionItem.getPhotoFile().getOrientation());
        // The rotated-thumbnail path needs both a file id and a thumbnail URI. If either is null,
        // the full photo URI is loaded without rotation.
        boolean rotateThumbnail = fileId != null;
        Uri thumbnailUri = selectionItem.getPhotoFile().getThumbnailUri();
        boolean notRotated = !rotateThumbnail || thumbnailUri == null;
        if (notRotated) {
            loadBitmapIntoImageView();
        } else {
            loadRotatedBitmapThumbnailIntoImageView(rotation);
        }
    }

    private void loadBitmapIntoImageView() {
        Uri photoUri = selectionItem.getPhotoFile().getPhotoUri();
        Glide.with(imageView.getContext())
                .load(photoUri)
                .fitCenter()
                .into(imageView);
    }

    /**
     * The rotation comes from ImageRotationManager, based on the photo's orientation value, and
     * Glide's Rotate transform applies it after fitCenter.
     */
    private void loadRotatedBitmapThumbnailIntoImageView(int rotation) {
        PhotoFile photoFile = selectionItem.getPhotoFile();
        Glide.with(context)
                .load(photoFile.getThumbnailUri())
                .fitCenter()
                .transform(new Rotate(rotation))
                .into(imageView);
    }
}
