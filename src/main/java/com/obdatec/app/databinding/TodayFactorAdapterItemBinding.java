/*
 * Binds the today_factor_adapter_item tree, a MaterialCardView root with text, image, layout and
 * divider views, to typed fields. Both inflate overloads end in bind, which resolves six children
 * by id beneath the card and reuses the card itself as cardView. The holder is built only if every
 * lookup succeeds. The overload that takes a parent gives the item layout parameters from that
 * parent without attaching it unless asked.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.obdatec.app.R;

public final class TodayFactorAdapterItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final LinearLayout favorableRl;

  @NonNull
  public final ImageView imageRating;

  @NonNull
  public final TextView imageRatingText;

  @NonNull
  public final ImageView navigateImage;

  @NonNull
  public final TextView titleText;

  /**
   * vertLine is typed as a plain View, so without a cast only generic View methods are available
   * on it.
   */
  @NonNull
  public final View vertLine;

  private TodayFactorAdapterItemBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView bodyText, @NonNull MaterialCardView cardView,
      @NonNull LinearLayout favorableRl, @NonNull ImageView imageRating,
      @NonNull TextView imageRatingText, @NonNull ImageView navigateImage,
      @NonNull TextView titleText, @NonNull View vertLine) {
    this.rootView = rootView;
    this.bodyText = bodyText;
    this.cardView = cardView;
    this.favorableRl = favorableRl;
    this.imageRating = imageRating;
    this.imageRatingText = imageRatingText;
    this.navigateImage = navigateImage;
    this.titleText = titleText;
    this.vertLine = vertLine;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TodayFactorAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TodayFactorAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.today_factor_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TodayFactorAdapterItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.body_text;
      TextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      // The card is the root, which the child search does not examine, so it is taken by a cast.
      // cardView and getRoot() are therefore one object, and a root that is not a MaterialCardView
      // fails here with a ClassCastException.
      MaterialCardView cardView = (MaterialCardView) rootView;

      // id still holds R.id.body_text here, so it is reset before each remaining search to make a
      // break report the right view.
      id = R.id.favorable_rl;
      LinearLayout favorableRl = ViewBindings.findChildViewById(rootView, id);
      if (favorableRl == null) {
        break missingId;
      }

      id = R.id.image_rating;
      ImageView imageRating = ViewBindings.findChildViewById(rootView, id);
      if (imageRating == null) {
        break missingId;
      }

      id = R.id.image_rating_text;
      TextView imageRatingText = ViewBindings.findChildViewById(rootView, id);
      if (imageRatingText == null) {
        break missingId;
      }

      id = R.id.navigate_image;
      ImageView navigateImage = ViewBindings.findChildViewById(rootView, id);
      if (navigateImage == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reaching this last check means the five earlier children exist. If only vert_line is
      // absent, id equals R.id.vert_line and the message names that entry.
      id = R.id.vert_line;
      View vertLine = ViewBindings.findChildViewById(rootView, id);
      if (vertLine == null) {
        break missingId;
      }

      return new TodayFactorAdapterItemBinding((MaterialCardView) rootView, bodyText, cardView,
          favorableRl, imageRating, imageRatingText, navigateImage, titleText, vertLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
