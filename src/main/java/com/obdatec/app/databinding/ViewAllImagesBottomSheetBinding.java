/*
 * Gives typed access to the view_all_images_bottom_sheet layout. bind looks up seven child views
 * by id, takes the root itself as an eighth reference, and builds an immutable instance only when
 * all are found. inflate creates the tree and routes through bind, so both paths share the same
 * checks and the same NullPointerException for a missing id. The root is exposed twice, through
 * getRoot and through viewAllImagesBottomSheet, and both refer to the same object.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;

public final class ViewAllImagesBottomSheetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dateFeb;

  @NonNull
  public final ImageView dismissButton;

  @NonNull
  public final ImageView divider;

  @NonNull
  public final TextView imagesAddedTV;

  @NonNull
  public final TextView moreOptionsTitle;

  @NonNull
  public final LinearLayout titleBar;

  /**
   * Same object as rootView; it is set from the root in bind rather than found by a lookup.
   */
  @NonNull
  public final RelativeLayout viewAllImagesBottomSheet;

  @NonNull
  public final RecyclerView viewAllImagesRecyclerView;

  private ViewAllImagesBottomSheetBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dateFeb, @NonNull ImageView dismissButton, @NonNull ImageView divider,
      @NonNull TextView imagesAddedTV, @NonNull TextView moreOptionsTitle,
      @NonNull LinearLayout titleBar, @NonNull RelativeLayout viewAllImagesBottomSheet,
      @NonNull RecyclerView viewAllImagesRecyclerView) {
    this.rootView = rootView;
    this.dateFeb = dateFeb;
    this.dismissButton = dismissButton;
    this.divider = divider;
    this.imagesAddedTV = imagesAddedTV;
    this.moreOptionsTitle = moreOptionsTitle;
    this.titleBar = titleBar;
    this.viewAllImagesBottomSheet = viewAllImagesBottomSheet;
    this.viewAllImagesRecyclerView = viewAllImagesRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAllImagesBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAllImagesBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout parameters without attaching
    // it. Attachment, if requested, is the addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_all_images_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAllImagesBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null. For example, if date_feb and
    // dismiss_button exist but divider does not, id is R.id.divider when the block is left and the
    // message names it.
    missingId: {
      id = R.id.date_feb;
      TextView dateFeb = ViewBindings.findChildViewById(rootView, id);
      if (dateFeb == null) {
        break missingId;
      }

      id = R.id.dismiss_button;
      ImageView dismissButton = ViewBindings.findChildViewById(rootView, id);
      if (dismissButton == null) {
        break missingId;
      }

      id = R.id.divider;
      ImageView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.imagesAddedTV;
      TextView imagesAddedTV = ViewBindings.findChildViewById(rootView, id);
      if (imagesAddedTV == null) {
        break missingId;
      }

      id = R.id.more_options_title;
      TextView moreOptionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (moreOptionsTitle == null) {
        break missingId;
      }

      id = R.id.title_bar;
      LinearLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root is used directly and id is left unchanged at this step, so a failure never names
      // the root. The cast requires a RelativeLayout at the top of the layout.
      RelativeLayout viewAllImagesBottomSheet = (RelativeLayout) rootView;

      id = R.id.view_all_images_recycler_view;
      RecyclerView viewAllImagesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (viewAllImagesRecyclerView == null) {
        break missingId;
      }

      return new ViewAllImagesBottomSheetBinding((RelativeLayout) rootView, dateFeb, dismissButton,
          divider, imagesAddedTV, moreOptionsTitle, titleBar, viewAllImagesBottomSheet,
          viewAllImagesRecyclerView);
    }
    // Reached only through a break, with id holding the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
