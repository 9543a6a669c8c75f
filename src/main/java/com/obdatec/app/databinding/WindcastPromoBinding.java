/*
 * Wraps the windcast_promo layout so callers get typed references to its close image, its button
 * and its root RelativeLayout. Each inflate overload builds the view tree and hands it to bind,
 * which looks up every child by id and fails at once if one is absent.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;

public final class WindcastPromoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView exitWindcastPromo;

  @NonNull
  public final Button windcastPromoButton;

  @NonNull
  public final RelativeLayout windcastPromoView;

  private WindcastPromoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView exitWindcastPromo, @NonNull Button windcastPromoButton,
      @NonNull RelativeLayout windcastPromoView) {
    this.rootView = rootView;
    this.exitWindcastPromo = exitWindcastPromo;
    this.windcastPromoButton = windcastPromoButton;
    this.windcastPromoView = windcastPromoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindcastPromoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindcastPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view by hand afterwards, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.windcast_promo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindcastPromoBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.exit_windcast_promo;
      ImageView exitWindcastPromo = ViewBindings.findChildViewById(rootView, id);
      if (exitWindcastPromo == null) {
        break missingId;
      }

      id = R.id.windcast_promo_button;
      Button windcastPromoButton = ViewBindings.findChildViewById(rootView, id);
      if (windcastPromoButton == null) {
        break missingId;
      }

      // The root itself serves as windcastPromoView, so bind requires rootView to be a
      // RelativeLayout; any other view type fails this cast with ClassCastException rather than
      // the missing-view exception below.
      RelativeLayout windcastPromoView = (RelativeLayout) rootView;

      return new WindcastPromoBinding((RelativeLayout) rootView, exitWindcastPromo,
          windcastPromoButton, windcastPromoView);
    }
    // Turns the numeric id left in id into its resource name, so the message names the view: if
    // the close image was found but the button was not, it names the button's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
