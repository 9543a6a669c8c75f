/*
 * Binds the rutcast_free layout to fields for a background image, a hide image, an underlined
 * RobotoRegularTextView and a CardView. The root RelativeLayout is exposed again as rlFreeRut.
 * inflate creates the root and passes it to bind. bind resolves the four descendants by id and
 * throws a NullPointerException naming the first absent one.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;
import com.obdatec.app.views.button.RobotoRegularTextView;

@SuppressWarnings("all")
public final class RutcastFreeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView freeRutBackgroundImage;

  @NonNull
  public final ImageView hideFreeRutView;

  @NonNull
  public final RelativeLayout rlFreeRut;

  @NonNull
  public final RobotoRegularTextView underlinedFreeRutLocation;

  @NonNull
  public final CardView viewMyRutCard;

  private RutcastFreeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView freeRutBackgroundImage, @NonNull ImageView hideFreeRutView,
      @NonNull RelativeLayout rlFreeRut, @NonNull RobotoRegularTextView underlinedFreeRutLocation,
      @NonNull CardView viewMyRutCard) {
    this.rootView = rootView;
    this.freeRutBackgroundImage = freeRutBackgroundImage;
    this.hideFreeRutView = hideFreeRutView;
    this.rlFreeRut = rlFreeRut;
    this.underlinedFreeRutLocation = underlinedFreeRutLocation;
    this.viewMyRutCard = viewMyRutCard;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RutcastFreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RutcastFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root is returned; a parent only provides layout
    // params.
    View root = inflater.inflate(R.layout.rutcast_free, parent, false);
    if (attachToParent) {
      // A non-null parent is required when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RutcastFreeBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every lookup so the break carries the failing id. If view_my_rut_card
    // is missing, the three earlier views are found and the message names view_my_rut_card.
    missingId: {
      id = R.id.free_rut_background_image;
      ImageView freeRutBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (freeRutBackgroundImage == null) {
        break missingId;
      }

      id = R.id.hide_free_rut_view;
      ImageView hideFreeRutView = ViewBindings.findChildViewById(rootView, id);
      if (hideFreeRutView == null) {
        break missingId;
      }

      // rlFreeRut is the root, so it is cast rather than searched for and cannot be the missing
      // view. A root of another type throws ClassCastException here, before the last two lookups
      // run.
      RelativeLayout rlFreeRut = (RelativeLayout) rootView;

      id = R.id.underlined_free_rut_location;
      // The generic lookup takes its type from this declaration, so the view with this id must be
      // a RobotoRegularTextView.
      RobotoRegularTextView underlinedFreeRutLocation = ViewBindings.findChildViewById(rootView, id);
      if (underlinedFreeRutLocation == null) {
        break missingId;
      }

      id = R.id.view_my_rut_card;
      CardView viewMyRutCard = ViewBindings.findChildViewById(rootView, id);
      if (viewMyRutCard == null) {
        break missingId;
      }

      // The root argument and rlFreeRut are the same RelativeLayout.
      return new RutcastFreeBinding((RelativeLayout) rootView, freeRutBackgroundImage,
          hideFreeRutView, rlFreeRut, underlinedFreeRutLocation, viewMyRutCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
