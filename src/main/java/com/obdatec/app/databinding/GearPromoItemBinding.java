/*
 * Binds the gear_promo_item layout, a RelativeLayout root holding one ImageView, to a typed field.
 * The inflate overloads load the layout and pass its root to bind. bind throws a
 * NullPointerException naming gear_image when that child is absent.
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

public final class GearPromoItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView gearImage;

  private GearPromoItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView gearImage) {
    this.rootView = rootView;
    this.gearImage = gearImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Narrows the interface's View return type to RelativeLayout.
    return rootView;
  }

  @NonNull
  public static GearPromoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GearPromoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so attachment is decided below; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.gear_promo_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GearPromoItemBinding bind(@NonNull View rootView) {
    // With a single lookup, id can only hold R.id.gear_image on the error path.
    int id;
    missingId: {
      id = R.id.gear_image;
      ImageView gearImage = ViewBindings.findChildViewById(rootView, id);
      if (gearImage == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after the child lookup succeeds.
      return new GearPromoItemBinding((RelativeLayout) rootView, gearImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the full resource name of gear_image.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
