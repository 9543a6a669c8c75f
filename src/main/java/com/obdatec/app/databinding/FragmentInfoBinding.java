/*
 * Gives typed access to the views of the fragment_info layout, whose root is a NestedScrollView,
 * through public final fields filled once at bind time. Both inflate overloads end in bind, which
 * looks up each required id in a fixed order and builds the object only after all are found. The
 * first missing id ends binding with a NullPointerException carrying its resource name. The
 * three-argument inflate can also add the new root to a parent before binding, and each call
 * produces an independent instance.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;
import com.obdatec.app.views.button.RobotoMediumTextView;

public final class FragmentInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it gets to NestedScrollView, so the layout's top
   * element must be that class, and the cast is attempted only after every child lookup passes.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView addImagesInfoTabRecyclerView;

  @NonNull
  public final Button addPhotoButtonInfo;

  /**
   * Found below the NestedScrollView root rather than being the root, so getRoot never returns it.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayoutInfoFrag;

  @NonNull
  public final TextView imagesTitleInfoFragment;

  @NonNull
  public final ImageView ivProfileImage;

  @NonNull
  public final CardView llCardView;

  @NonNull
  public final LinearLayout llImages;

  @NonNull
  public final ProgressBar loadingimage;

  @NonNull
  public final Button takePhotoButtonInfo;

  @NonNull
  public final RobotoMediumTextView tvDate;

  @NonNull
  public final RobotoMediumTextView tvLatLong;

  @NonNull
  public final TextView tvUserid;

  @NonNull
  public final RobotoMediumTextView tvUsername;

  @NonNull
  public final Button tvVisitHunt;

  @NonNull
  public final Button viewAllImages;

  /**
   * Private and unchecked: only bind calls it, after rejecting any null view, so every public
   * field is non-null as annotated.
   */
  private FragmentInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView addImagesInfoTabRecyclerView, @NonNull Button addPhotoButtonInfo,
      @NonNull CoordinatorLayout coordinatorLayoutInfoFrag,
      @NonNull TextView imagesTitleInfoFragment, @NonNull ImageView ivProfileImage,
      @NonNull CardView llCardView, @NonNull LinearLayout llImages,
      @NonNull ProgressBar loadingimage, @NonNull Button takePhotoButtonInfo,
      @NonNull RobotoMediumTextView tvDate, @NonNull RobotoMediumTextView tvLatLong,
      @NonNull TextView tvUserid, @NonNull RobotoMediumTextView tvUsername,
      @NonNull Button tvVisitHunt, @NonNull Button viewAllImages) {
    this.rootView = rootView;
    this.addImagesInfoTabRecyclerView = addImagesInfoTabRecyclerView;
    this.addPhotoButtonInfo = addPhotoButtonInfo;
    this.coordinatorLayoutInfoFrag = coordinatorLayoutInfoFrag;
    this.imagesTitleInfoFragment = imagesTitleInfoFragment;
    this.ivProfileImage = ivProfileImage;
    this.llCardView = llCardView;
    this.llImages = llImages;
    this.loadingimage = loadingimage;
    this.takePhotoButtonInfo = takePhotoButtonInfo;
    this.tvDate = tvDate;
    this.tvLatLong = tvLatLong;
    this.tvUserid = tvUserid;
    this.tvUsername = tvUsername;
    this.tvVisitHunt = tvVisitHunt;
    this.viewAllImages = viewAllImages;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no parent-derived LayoutParams and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies the LayoutParams type for the root; attaching is deferred
    // so the inflater returns the root itself, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_info, parent, false);
    // With attachToParent true, parent has to be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Order decides which id is reported: with both tv_date and view_all_images missing, the
      // exception names tv_date, since it comes first and the search stops there.
      id = R.id.add_images_info_tab_recycler_view;
      // findChildViewById looks only below rootView, and the typed assignment throws
      // ClassCastException if the view under this id is not a RecyclerView.
      RecyclerView addImagesInfoTabRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (addImagesInfoTabRecyclerView == null) {
        break missingId;
      }

      id = R.id.add_photo_button_info;
      Button addPhotoButtonInfo = ViewBindings.findChildViewById(rootView, id);
      if (addPhotoButtonInfo == null) {
        break missingId;
      }

      id = R.id.coordinator_layout_info_frag;
      CoordinatorLayout coordinatorLayoutInfoFrag = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayoutInfoFrag == null) {
        break missingId;
      }

      id = R.id.images_title_info_fragment;
      TextView imagesTitleInfoFragment = ViewBindings.findChildViewById(rootView, id);
      if (imagesTitleInfoFragment == null) {
        break missingId;
      }

      id = R.id.iv_profile_image;
      ImageView ivProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileImage == null) {
        break missingId;
      }

      id = R.id.ll_card_view;
      CardView llCardView = ViewBindings.findChildViewById(rootView, id);
      if (llCardView == null) {
        break missingId;
      }

      id = R.id.ll_images;
      LinearLayout llImages = ViewBindings.findChildViewById(rootView, id);
      if (llImages == null) {
        break missingId;
      }

      id = R.id.loadingimage;
      ProgressBar loadingimage = ViewBindings.findChildViewById(rootView, id);
      if (loadingimage == null) {
        break missingId;
      }

      id = R.id.take_photo_button_info;
      Button takePhotoButtonInfo = ViewBindings.findChildViewById(rootView, id);
      if (takePhotoButtonInfo == null) {
        break missingId;
      }

      id = R.id.tv_date;
      RobotoMediumTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_lat_long;
      RobotoMediumTextView tvLatLong = ViewBindings.findChildViewById(rootView, id);
      if (tvLatLong == null) {
        break missingId;
      }

      id = R.id.tv_userid;
      TextView tvUserid = ViewBindings.findChildViewById(rootView, id);
      if (tvUserid == null) {
        break missingId;
      }

      id = R.id.tv_username;
      RobotoMediumTextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.tv_visit_hunt;
      Button tvVisitHunt = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitHunt == null) {
        break missingId;
      }

      id = R.id.view_all_images;
      Button viewAllImages = ViewBindings.findChildViewById(rootView, id);
      if (viewAllImages == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed; arguments follow the constructor's
      // parameter order, and since four are Buttons and three are RobotoMediumTextViews, swapping
      // two of a kind would compile yet bind the wrong view.
      return new FragmentInfoBinding((NestedScrollView) rootView, addImagesInfoTabRecyclerView,
          addPhotoButtonInfo, coordinatorLayoutInfoFrag, imagesTitleInfoFragment, ivProfileImage,
          llCardView, llImages, loadingimage, takePhotoButtonInfo, tvDate, tvLatLong, tvUserid,
          tvUsername, tvVisitHunt, viewAllImages);
    }
    // id still holds the failed lookup's value after the break; getResourceName gives the
    // package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
