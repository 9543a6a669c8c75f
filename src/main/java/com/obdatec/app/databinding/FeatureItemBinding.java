/*
 * Gives typed access to the feature_item layout: a CardView root holding two ImageViews and a
 * TextView. Inflating goes through bind, which takes the root as cardItem, then looks up the three
 * children by id. It throws naming the first missing one, so every field of a returned instance is
 * non-null.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;

public final class FeatureItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView, since bind casts the root to fill it instead of searching for it.
   */
  @NonNull
  public final CardView cardItem;

  @NonNull
  public final ImageView featureOutlineImageview;

  @NonNull
  public final ImageView imageviewFeatureIncluded;

  @NonNull
  public final TextView tvFeature;

  private FeatureItemBinding(@NonNull CardView rootView, @NonNull CardView cardItem,
      @NonNull ImageView featureOutlineImageview, @NonNull ImageView imageviewFeatureIncluded,
      @NonNull TextView tvFeature) {
    this.rootView = rootView;
    this.cardItem = cardItem;
    this.featureOutlineImageview = featureOutlineImageview;
    this.imageviewFeatureIncluded = imageviewFeatureIncluded;
    this.tvFeature = tvFeature;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the CardView root rather than parent; attaching,
    // when asked, needs a non-null parent.
    View root = inflater.inflate(R.layout.feature_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureItemBinding bind(@NonNull View rootView) {
    // Taken from the root rather than found by id; the cast throws ClassCastException if the root
    // is not a CardView.
    CardView cardItem = (CardView) rootView;

    // Each missing view breaks out with its id for the error below.
    int id;
    // For example, if both image views are found but tv_feature is not, id holds R.id.tv_feature
    // when the block exits.
    missingId: {
      id = R.id.feature_outline_imageview;
      ImageView featureOutlineImageview = ViewBindings.findChildViewById(rootView, id);
      if (featureOutlineImageview == null) {
        break missingId;
      }

      id = R.id.imageview_feature_included;
      ImageView imageviewFeatureIncluded = ViewBindings.findChildViewById(rootView, id);
      if (imageviewFeatureIncluded == null) {
        break missingId;
      }

      id = R.id.tv_feature;
      TextView tvFeature = ViewBindings.findChildViewById(rootView, id);
      if (tvFeature == null) {
        break missingId;
      }

      return new FeatureItemBinding((CardView) rootView, cardItem, featureOutlineImageview,
          imageviewFeatureIncluded, tvFeature);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
