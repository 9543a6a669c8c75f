/*
 * Binds the species_search_item layout to typed fields for its three descendant views. Either
 * inflate overload builds the view tree and passes its root to bind, and bind also accepts an
 * existing root. Because both paths end in bind, a tree lacking any of the three ids fails in the
 * same way.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;
import com.obdatec.custom.views.textview.AppFontTextView;

public final class SpeciesSearchItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView speciesImage;

  @NonNull
  public final AppFontTextView speciesNameText;

  @NonNull
  public final ImageView speciesSelectedImage;

  private SpeciesSearchItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView speciesImage, @NonNull AppFontTextView speciesNameText,
      @NonNull ImageView speciesSelectedImage) {
    this.rootView = rootView;
    this.speciesImage = speciesImage;
    this.speciesNameText = speciesNameText;
    this.speciesSelectedImage = speciesSelectedImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpeciesSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpeciesSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so the root gets layout parameters suited to it,
    // and attaching is done separately. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.species_search_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpeciesSearchItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before the lookup, so a break leaves id holding the first missing
    // view's id, and later views are not searched. For example, if species_image is found but
    // species_name_text is not, the message ends with the full resource name of species_name_text.
    missingId: {
      id = R.id.species_image;
      ImageView speciesImage = ViewBindings.findChildViewById(rootView, id);
      if (speciesImage == null) {
        break missingId;
      }

      id = R.id.species_name_text;
      AppFontTextView speciesNameText = ViewBindings.findChildViewById(rootView, id);
      if (speciesNameText == null) {
        break missingId;
      }

      id = R.id.species_selected_image;
      ImageView speciesSelectedImage = ViewBindings.findChildViewById(rootView, id);
      if (speciesSelectedImage == null) {
        break missingId;
      }

      return new SpeciesSearchItemBinding((RelativeLayout) rootView, speciesImage, speciesNameText,
          speciesSelectedImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
