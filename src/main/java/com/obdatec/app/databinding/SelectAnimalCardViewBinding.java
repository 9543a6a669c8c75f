/*
 * Binds the select_animal_card_view layout into final fields: a CardView, a LinearLayout
 * background, an ImageView and a TextView under a RelativeLayout root. Inflation always goes
 * through bind, which needs all four children and throws, naming the first one it cannot find,
 * before any binding exists. The root is reachable only through getRoot.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;

public final class SelectAnimalCardViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView animalImage;

  @NonNull
  public final TextView animalTextView;

  @NonNull
  public final LinearLayout cardviewLlBackground;

  @NonNull
  public final CardView selectAnimalCard;

  /**
   * Private, so a binding only ever wraps views that bind has already found.
   */
  private SelectAnimalCardViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView animalImage, @NonNull TextView animalTextView,
      @NonNull LinearLayout cardviewLlBackground, @NonNull CardView selectAnimalCard) {
    this.rootView = rootView;
    this.animalImage = animalImage;
    this.animalTextView = animalTextView;
    this.cardviewLlBackground = cardviewLlBackground;
    this.selectAnimalCard = selectAnimalCard;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectAnimalCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectAnimalCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate never attaches here, so root is this layout's own root; the optional addView after
    // it attaches the same view and needs a non-null parent.
    View root = inflater.inflate(R.layout.select_animal_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectAnimalCardViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.animal_image;
      ImageView animalImage = ViewBindings.findChildViewById(rootView, id);
      if (animalImage == null) {
        break missingId;
      }

      id = R.id.animal_text_view;
      TextView animalTextView = ViewBindings.findChildViewById(rootView, id);
      if (animalTextView == null) {
        break missingId;
      }

      id = R.id.cardview_ll_background;
      LinearLayout cardviewLlBackground = ViewBindings.findChildViewById(rootView, id);
      if (cardviewLlBackground == null) {
        break missingId;
      }

      id = R.id.select_animal_card;
      CardView selectAnimalCard = ViewBindings.findChildViewById(rootView, id);
      if (selectAnimalCard == null) {
        break missingId;
      }

      // All four children exist by this point; a root of another type then throws
      // ClassCastException here.
      return new SelectAnimalCardViewBinding((RelativeLayout) rootView, animalImage, animalTextView,
          cardviewLlBackground, selectAnimalCard);
    }
    // Lookups run animal_image, animal_text_view, cardview_ll_background, select_animal_card, so a
    // layout missing both the image and the card reports animal_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
