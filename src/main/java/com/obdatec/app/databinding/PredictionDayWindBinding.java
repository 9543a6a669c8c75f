/*
 * Binds the prediction_day_wind layout to typed final fields. The layout is a MaterialCardView
 * root containing a LinearLayout, two ImageViews, two TextViews and a plain View. inflate creates
 * the tree, attaches it to a parent only on request, and calls bind. bind resolves the six
 * children by id in a fixed order and builds the holder, or throws naming the first id it could
 * not find.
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

public final class PredictionDayWindBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayout favorableRl;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView navigateImage;

  @NonNull
  public final View vertLine;

  @NonNull
  public final TextView windBody;

  @NonNull
  public final MaterialCardView windCard;

  @NonNull
  public final TextView windTitle;

  private PredictionDayWindBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayout favorableRl, @NonNull ImageView image,
      @NonNull ImageView navigateImage, @NonNull View vertLine, @NonNull TextView windBody,
      @NonNull MaterialCardView windCard, @NonNull TextView windTitle) {
    this.rootView = rootView;
    this.favorableRl = favorableRl;
    this.image = image;
    this.navigateImage = navigateImage;
    this.vertLine = vertLine;
    this.windBody = windBody;
    this.windCard = windCard;
    this.windTitle = windTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PredictionDayWindBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no attach and no container to resolve the root's layout params against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PredictionDayWindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below, so the inflater returns the card itself for bind.
    View root = inflater.inflate(R.layout.prediction_day_wind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PredictionDayWindBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks out with id still set to that step's resource id, so the error names
    // the first missing view in the order the lookups run.
    missingId: {
      id = R.id.favorable_rl;
      LinearLayout favorableRl = ViewBindings.findChildViewById(rootView, id);
      if (favorableRl == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.navigate_image;
      ImageView navigateImage = ViewBindings.findChildViewById(rootView, id);
      if (navigateImage == null) {
        break missingId;
      }

      id = R.id.vert_line;
      // Typed as View, so the only check is that some view below the root carries vert_line.
      View vertLine = ViewBindings.findChildViewById(rootView, id);
      if (vertLine == null) {
        break missingId;
      }

      id = R.id.wind_body;
      TextView windBody = ViewBindings.findChildViewById(rootView, id);
      if (windBody == null) {
        break missingId;
      }

      // No lookup: the root is the card, cast without a null check.
      MaterialCardView windCard = (MaterialCardView) rootView;

      id = R.id.wind_title;
      TextView windTitle = ViewBindings.findChildViewById(rootView, id);
      if (windTitle == null) {
        break missingId;
      }

      // Constructed only after all six lookups have passed.
      return new PredictionDayWindBinding((MaterialCardView) rootView, favorableRl, image,
          navigateImage, vertLine, windBody, windCard, windTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the resource name, for example package:id/wind_title when that view is
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
