/*
 * Holds references into the prediction_rut_intensity layout, a MaterialCardView root containing a
 * LinearLayout, two ImageViews, two TextViews and a plain View. inflate builds the tree under an
 * optional parent and passes it to bind. bind resolves the six child IDs in order and, at the
 * first absent one, throws a NullPointerException naming it. The root is available both from
 * getRoot and as rutIntensityCard.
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

public final class PredictionRutIntensityBinding implements ViewBinding {
  /**
   * Same object as rutIntensityCard; returned by getRoot.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayout favorableRl;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView navigateImage;

  @NonNull
  public final TextView rutIntensityBody;

  @NonNull
  public final MaterialCardView rutIntensityCard;

  @NonNull
  public final TextView rutIntensityTextview;

  /**
   * Typed only as View, so a view of any class under vert_line satisfies the lookup.
   */
  @NonNull
  public final View vertLine;

  private PredictionRutIntensityBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayout favorableRl, @NonNull ImageView image, @NonNull ImageView navigateImage,
      @NonNull TextView rutIntensityBody, @NonNull MaterialCardView rutIntensityCard,
      @NonNull TextView rutIntensityTextview, @NonNull View vertLine) {
    this.rootView = rootView;
    this.favorableRl = favorableRl;
    this.image = image;
    this.navigateImage = navigateImage;
    this.rutIntensityBody = rutIntensityBody;
    this.rutIntensityCard = rutIntensityCard;
    this.rutIntensityTextview = rutIntensityTextview;
    this.vertLine = vertLine;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PredictionRutIntensityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching; the caller must add the result to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PredictionRutIntensityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; addView does it when asked, and that call requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.prediction_rut_intensity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PredictionRutIntensityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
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

      id = R.id.rut_intensity_body;
      TextView rutIntensityBody = ViewBindings.findChildViewById(rootView, id);
      if (rutIntensityBody == null) {
        break missingId;
      }

      // The card is the root, cast rather than looked up; because it sits between lookups, a root
      // that is not a MaterialCardView throws ClassCastException only after the first four
      // children were found.
      MaterialCardView rutIntensityCard = (MaterialCardView) rootView;

      id = R.id.rut_intensity_textview;
      TextView rutIntensityTextview = ViewBindings.findChildViewById(rootView, id);
      if (rutIntensityTextview == null) {
        break missingId;
      }

      id = R.id.vert_line;
      View vertLine = ViewBindings.findChildViewById(rootView, id);
      if (vertLine == null) {
        break missingId;
      }

      return new PredictionRutIntensityBinding((MaterialCardView) rootView, favorableRl, image,
          navigateImage, rutIntensityBody, rutIntensityCard, rutIntensityTextview, vertLine);
    }
    // id is the ID of the lookup that failed; e.g. a missing vert_line reports a name like
    // package:id/vert_line after five lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
