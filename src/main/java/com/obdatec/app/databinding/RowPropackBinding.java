/*
 * Binds the row_propack layout: a RelativeLayout root holding author, duration and title texts, a
 * divider, an image, a CardView and a play icon. bind looks up seven children in order and uses
 * the root itself as the holder view. Any missing child stops the sequence and raises
 * NullPointerException naming its id. inflate creates the tree with the given parent for layout
 * params and attaches it only when asked.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;

public final class RowPropackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView rowPropackAuthor;

  /**
   * Typed as plain View, so a view of any class with this id passes the lookup.
   */
  @NonNull
  public final View rowPropackDivider;

  @NonNull
  public final TextView rowPropackDuration;

  /**
   * Refers to the same object as rootView; it is not looked up by id.
   */
  @NonNull
  public final RelativeLayout rowPropackHolder;

  @NonNull
  public final ImageView rowPropackImage;

  @NonNull
  public final CardView rowPropackImageHolder;

  @NonNull
  public final ImageView rowPropackPlay;

  @NonNull
  public final TextView rowPropackTitle;

  /**
   * Private: instances come only from bind, after every lookup has returned non-null.
   */
  private RowPropackBinding(@NonNull RelativeLayout rootView, @NonNull TextView rowPropackAuthor,
      @NonNull View rowPropackDivider, @NonNull TextView rowPropackDuration,
      @NonNull RelativeLayout rowPropackHolder, @NonNull ImageView rowPropackImage,
      @NonNull CardView rowPropackImageHolder, @NonNull ImageView rowPropackPlay,
      @NonNull TextView rowPropackTitle) {
    this.rootView = rootView;
    this.rowPropackAuthor = rowPropackAuthor;
    this.rowPropackDivider = rowPropackDivider;
    this.rowPropackDuration = rowPropackDuration;
    this.rowPropackHolder = rowPropackHolder;
    this.rowPropackImage = rowPropackImage;
    this.rowPropackImageHolder = rowPropackImageHolder;
    this.rowPropackPlay = rowPropackPlay;
    this.rowPropackTitle = rowPropackTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPropackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container to take layout params from and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPropackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    View root = inflater.inflate(R.layout.row_propack, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPropackBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.row_propack_author;
      TextView rowPropackAuthor = ViewBindings.findChildViewById(rootView, id);
      if (rowPropackAuthor == null) {
        break missingId;
      }

      id = R.id.row_propack_divider;
      View rowPropackDivider = ViewBindings.findChildViewById(rootView, id);
      if (rowPropackDivider == null) {
        break missingId;
      }

      id = R.id.row_propack_duration;
      TextView rowPropackDuration = ViewBindings.findChildViewById(rootView, id);
      if (rowPropackDuration == null) {
        break missingId;
      }

      // Cast without a lookup; a root that is not a RelativeLayout throws ClassCastException here,
      // after author, divider and duration were already found.
      RelativeLayout rowPropackHolder = (RelativeLayout) rootView;

      id = R.id.row_propack_image;
      ImageView rowPropackImage = ViewBindings.findChildViewById(rootView, id);
      if (rowPropackImage == null) {
        break missingId;
      }

      id = R.id.row_propack_image_holder;
      CardView rowPropackImageHolder = ViewBindings.findChildViewById(rootView, id);
      if (rowPropackImageHolder == null) {
        break missingId;
      }

      id = R.id.row_propack_play;
      ImageView rowPropackPlay = ViewBindings.findChildViewById(rootView, id);
      if (rowPropackPlay == null) {
        break missingId;
      }

      id = R.id.row_propack_title;
      TextView rowPropackTitle = ViewBindings.findChildViewById(rootView, id);
      if (rowPropackTitle == null) {
        break missingId;
      }

      return new RowPropackBinding((RelativeLayout) rootView, rowPropackAuthor, rowPropackDivider,
          rowPropackDuration, rowPropackHolder, rowPropackImage, rowPropackImageHolder,
          rowPropackPlay, rowPropackTitle);
    }
    // For a layout lacking only row_propack_play, the message ends in :id/row_propack_play, the
    // entry name returned for that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
