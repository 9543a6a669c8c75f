/*
 * Binds species_item, a ConstraintLayout root holding a MaterialCardView, three ImageViews and a
 * name TextView. bind finds the five descendants in a fixed order, then takes the root itself as
 * speciesitem. The binding therefore exposes the root twice, once through getRoot and once through
 * that field.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.obdatec.app.R;

public final class SpeciesItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardview;

  @NonNull
  public final ImageView specieImageBackground;

  @NonNull
  public final ImageView speciesBackground;

  @NonNull
  public final ImageView speciesImage;

  @NonNull
  public final TextView speciesName;

  /**
   * speciesitem is the same object as the root, not a separate child view.
   */
  @NonNull
  public final ConstraintLayout speciesitem;

  private SpeciesItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardview, @NonNull ImageView specieImageBackground,
      @NonNull ImageView speciesBackground, @NonNull ImageView speciesImage,
      @NonNull TextView speciesName, @NonNull ConstraintLayout speciesitem) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.specieImageBackground = specieImageBackground;
    this.speciesBackground = speciesBackground;
    this.speciesImage = speciesImage;
    this.speciesName = speciesName;
    this.speciesitem = speciesitem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpeciesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpeciesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root layout params from the parent
    // while returning the root itself. The explicit addView then attaches it when asked, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.species_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpeciesItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup records its ID first, so a break leaves id naming the first missing view. For
      // instance, with cardview present but specie_image_background absent, the error reports
      // specie_image_background.
      id = R.id.cardview;
      MaterialCardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.specie_image_background;
      ImageView specieImageBackground = ViewBindings.findChildViewById(rootView, id);
      if (specieImageBackground == null) {
        break missingId;
      }

      id = R.id.species_background;
      ImageView speciesBackground = ViewBindings.findChildViewById(rootView, id);
      if (speciesBackground == null) {
        break missingId;
      }

      id = R.id.species_image;
      ImageView speciesImage = ViewBindings.findChildViewById(rootView, id);
      if (speciesImage == null) {
        break missingId;
      }

      id = R.id.species_name;
      TextView speciesName = ViewBindings.findChildViewById(rootView, id);
      if (speciesName == null) {
        break missingId;
      }

      // The root is cast rather than looked up because findChildViewById searches only below the
      // root. This cast comes after the lookups, so a missing child is reported before a wrong
      // root type can throw ClassCastException.
      ConstraintLayout speciesitem = (ConstraintLayout) rootView;

      return new SpeciesItemBinding((ConstraintLayout) rootView, cardview, specieImageBackground,
          speciesBackground, speciesImage, speciesName, speciesitem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
