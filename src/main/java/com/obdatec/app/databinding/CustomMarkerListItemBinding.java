/*
 * Binds the custom_marker_list_item layout, a LinearLayout root with two images, a text view and a
 * CardView found by id. The root is also exposed a second time as customMarkerItemRecyclerview, so
 * bind needs only four lookups. Any missing child ends binding with an exception naming its id.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;

public final class CustomMarkerListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cardBg;

  @NonNull
  public final ImageView customMarkerImageView;

  /**
   * This is the same object as rootView; bind assigns it from the root, not from a lookup.
   */
  @NonNull
  public final LinearLayout customMarkerItemRecyclerview;

  @NonNull
  public final TextView customMarkerTextView;

  @NonNull
  public final CardView markerListCardview;

  private CustomMarkerListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView cardBg,
      @NonNull ImageView customMarkerImageView, @NonNull LinearLayout customMarkerItemRecyclerview,
      @NonNull TextView customMarkerTextView, @NonNull CardView markerListCardview) {
    this.rootView = rootView;
    this.cardBg = cardBg;
    this.customMarkerImageView = customMarkerImageView;
    this.customMarkerItemRecyclerview = customMarkerItemRecyclerview;
    this.customMarkerTextView = customMarkerTextView;
    this.markerListCardview = markerListCardview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomMarkerListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomMarkerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false returns the LinearLayout itself rather than the parent. addView attaches it
    // when requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_marker_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomMarkerListItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.card_bg;
      ImageView cardBg = ViewBindings.findChildViewById(rootView, id);
      if (cardBg == null) {
        break missingId;
      }

      id = R.id.custom_marker_image_view;
      ImageView customMarkerImageView = ViewBindings.findChildViewById(rootView, id);
      if (customMarkerImageView == null) {
        break missingId;
      }

      // This id belongs to the root, and findChildViewById looks only among the root's children.
      // So the root is cast and reused instead, and no null check is needed.
      LinearLayout customMarkerItemRecyclerview = (LinearLayout) rootView;

      // Lookups keep this order. For example, if card_bg and custom_marker_text_view are both
      // missing, card_bg is reported.
      id = R.id.custom_marker_text_view;
      TextView customMarkerTextView = ViewBindings.findChildViewById(rootView, id);
      if (customMarkerTextView == null) {
        break missingId;
      }

      id = R.id.marker_list_cardview;
      CardView markerListCardview = ViewBindings.findChildViewById(rootView, id);
      if (markerListCardview == null) {
        break missingId;
      }

      // The root was already cast at the customMarkerItemRecyclerview step, so a root that is not
      // a LinearLayout fails there with ClassCastException.
      return new CustomMarkerListItemBinding((LinearLayout) rootView, cardBg, customMarkerImageView,
          customMarkerItemRecyclerview, customMarkerTextView, markerListCardview);
    }
    // id holds the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
