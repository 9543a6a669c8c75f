/*
 * Binds the row_propack_expanded layout, which carries the same ids as row_propack plus
 * row_propack_description. bind searches eight children in a fixed order under a RelativeLayout
 * root, uses the root itself as the holder, and builds a set of final references. The first id it
 * cannot find is turned into its resource name and thrown as a NullPointerException. The inflate
 * overloads only produce the tree and hand it to bind.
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

public final class RowPropackExpandedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView rowPropackAuthor;

  /**
   * Only field here that RowPropackBinding lacks; every other lookup uses the same R.id constants.
   */
  @NonNull
  public final TextView rowPropackDescription;

  @NonNull
  public final View rowPropackDivider;

  @NonNull
  public final TextView rowPropackDuration;

  /**
   * Same object as rootView; bind assigns it by casting the root rather than by an id lookup.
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

  private RowPropackExpandedBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView rowPropackAuthor, @NonNull TextView rowPropackDescription,
      @NonNull View rowPropackDivider, @NonNull TextView rowPropackDuration,
      @NonNull RelativeLayout rowPropackHolder, @NonNull ImageView rowPropackImage,
      @NonNull CardView rowPropackImageHolder, @NonNull ImageView rowPropackPlay,
      @NonNull TextView rowPropackTitle) {
    this.rootView = rootView;
    this.rowPropackAuthor = rowPropackAuthor;
    this.rowPropackDescription = rowPropackDescription;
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
  public static RowPropackExpandedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPropackExpandedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // false keeps the inflater from attaching, so parent only supplies layout params and attaching
    // is left to the branch below.
    View root = inflater.inflate(R.layout.row_propack_expanded, parent, false);
    if (attachToRoot) {
      // Reached with a null parent, this throws NullPointerException because parent is not
      // checked.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPropackExpandedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.row_propack_author;
      TextView rowPropackAuthor = ViewBindings.findChildViewById(rootView, id);
      if (rowPropackAuthor == null) {
        break missingId;
      }

      id = R.id.row_propack_description;
      // Checked second, after author; a layout missing both author and description reports only
      // author.
      TextView rowPropackDescription = ViewBindings.findChildViewById(rootView, id);
      if (rowPropackDescription == null) {
        break missingId;
      }

      id = R.id.row_propack_divider;
      // Declared as plain View, so any view class under this id is accepted.
      View rowPropackDivider = ViewBindings.findChildViewById(rootView, id);
      if (rowPropackDivider == null) {
        break missingId;
      }

      id = R.id.row_propack_duration;
      TextView rowPropackDuration = ViewBindings.findChildViewById(rootView, id);
      if (rowPropackDuration == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after four lookups
      // have passed, not the missing-id exception.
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

      // rootView is cast again, so the root argument and rowPropackHolder name one object.
      return new RowPropackExpandedBinding((RelativeLayout) rootView, rowPropackAuthor,
          rowPropackDescription, rowPropackDivider, rowPropackDuration, rowPropackHolder,
          rowPropackImage, rowPropackImageHolder, rowPropackPlay, rowPropackTitle);
    }
    // If only row_propack_description is missing, the message ends in :id/row_propack_description,
    // since the author lookup before it succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
