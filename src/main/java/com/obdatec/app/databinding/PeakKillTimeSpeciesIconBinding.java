/*
 * Binds the peak_kill_time_species_icon layout, a CardView root with two image views and two text
 * views. inflate builds the tree and passes its root to bind. bind looks up each child in order,
 * exposes the root card under a second field, and throws an exception naming the first missing id.
 * No binding is returned unless all four children exist.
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

public final class PeakKillTimeSpeciesIconBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView speciesImageView;

  @NonNull
  public final TextView speciesNameTextView;

  /**
   * The root card itself, not a child; it is the same object getRoot returns.
   */
  @NonNull
  public final CardView speciesViewHolderLayout;

  @NonNull
  public final TextView textView4;

  private PeakKillTimeSpeciesIconBinding(@NonNull CardView rootView,
      @NonNull ImageView imageView2, @NonNull ImageView speciesImageView,
      @NonNull TextView speciesNameTextView, @NonNull CardView speciesViewHolderLayout,
      @NonNull TextView textView4) {
    this.rootView = rootView;
    this.imageView2 = imageView2;
    this.speciesImageView = speciesImageView;
    this.speciesNameTextView = speciesNameTextView;
    this.speciesViewHolderLayout = speciesViewHolderLayout;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PeakKillTimeSpeciesIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PeakKillTimeSpeciesIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached and then added to parent only when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.peak_kill_time_species_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PeakKillTimeSpeciesIconBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookup order fixes which id is reported when several are missing: imageView2, then
      // species_image_view, species_name_text_view and textView4.
      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.species_image_view;
      ImageView speciesImageView = ViewBindings.findChildViewById(rootView, id);
      if (speciesImageView == null) {
        break missingId;
      }

      id = R.id.species_name_text_view;
      TextView speciesNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (speciesNameTextView == null) {
        break missingId;
      }

      // Placed between lookups, so a non-CardView root throws ClassCastException only after the
      // first three children are found.
      CardView speciesViewHolderLayout = (CardView) rootView;

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      return new PeakKillTimeSpeciesIconBinding((CardView) rootView, imageView2, speciesImageView,
          speciesNameTextView, speciesViewHolderLayout, textView4);
    }
    // For example, if the first three lookups succeed and textView4 fails, id is R.id.textView4
    // and its full resource name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
