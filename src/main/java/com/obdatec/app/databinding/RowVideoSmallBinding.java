/*
 * Holds typed references to the six child views of the row_video_small layout, so callers use
 * fields instead of looking views up by id. Both inflate overloads produce the layout's root and
 * pass it to bind. bind looks up each child in a fixed order and builds an instance only when
 * every lookup succeeds. Otherwise it throws a NullPointerException naming the first id it could
 * not find.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;

@SuppressWarnings("all")
public final class RowVideoSmallBinding implements ViewBinding {
  /**
   * Returned by getRoot; every public field below is a descendant of this view that bind located.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView rowVideoSmallContent;

  @NonNull
  public final ImageView rowVideoSmallImage;

  @NonNull
  public final CardView rowVideoSmallImageHolder;

  @NonNull
  public final ImageView rowVideoSmallImagePlay;

  @NonNull
  public final TextView rowVideoSmallLength;

  @NonNull
  public final ProgressBar rowVideoSmallProgress;

  /**
   * Private so instances come only from bind, which has already confirmed that no argument is
   * null.
   */
  private RowVideoSmallBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView rowVideoSmallContent, @NonNull ImageView rowVideoSmallImage,
      @NonNull CardView rowVideoSmallImageHolder, @NonNull ImageView rowVideoSmallImagePlay,
      @NonNull TextView rowVideoSmallLength, @NonNull ProgressBar rowVideoSmallProgress) {
    this.rootView = rootView;
    this.rowVideoSmallContent = rowVideoSmallContent;
    this.rowVideoSmallImage = rowVideoSmallImage;
    this.rowVideoSmallImageHolder = rowVideoSmallImageHolder;
    this.rowVideoSmallImagePlay = rowVideoSmallImagePlay;
    this.rowVideoSmallLength = rowVideoSmallLength;
    this.rowVideoSmallProgress = rowVideoSmallProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowVideoSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the row gets no parent layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowVideoSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's own root rather than the parent; a
    // non-null parent here only supplies layout params.
    View root = inflater.inflate(R.layout.row_video_small, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowVideoSmallBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this labeled block, skipping the return. Because id is
    // assigned before each lookup, it holds the id that failed. For example, if content is found
    // but row_video_small_image is absent, id is the image id at the break, and the message names
    // that view.
    missingId: {
      id = R.id.row_video_small_content;
      TextView rowVideoSmallContent = ViewBindings.findChildViewById(rootView, id);
      if (rowVideoSmallContent == null) {
        break missingId;
      }

      id = R.id.row_video_small_image;
      ImageView rowVideoSmallImage = ViewBindings.findChildViewById(rootView, id);
      if (rowVideoSmallImage == null) {
        break missingId;
      }

      id = R.id.row_video_small_image_holder;
      CardView rowVideoSmallImageHolder = ViewBindings.findChildViewById(rootView, id);
      if (rowVideoSmallImageHolder == null) {
        break missingId;
      }

      id = R.id.row_video_small_image_play;
      ImageView rowVideoSmallImagePlay = ViewBindings.findChildViewById(rootView, id);
      if (rowVideoSmallImagePlay == null) {
        break missingId;
      }

      id = R.id.row_video_small_length;
      TextView rowVideoSmallLength = ViewBindings.findChildViewById(rootView, id);
      if (rowVideoSmallLength == null) {
        break missingId;
      }

      id = R.id.row_video_small_progress;
      ProgressBar rowVideoSmallProgress = ViewBindings.findChildViewById(rootView, id);
      if (rowVideoSmallProgress == null) {
        break missingId;
      }

      // This is reached only after all six lookups return views; the cast throws
      // ClassCastException if the root is not a RelativeLayout.
      return new RowVideoSmallBinding((RelativeLayout) rootView, rowVideoSmallContent,
          rowVideoSmallImage, rowVideoSmallImageHolder, rowVideoSmallImagePlay,
          rowVideoSmallLength, rowVideoSmallProgress);
    }
    // Converts the numeric id that failed into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
