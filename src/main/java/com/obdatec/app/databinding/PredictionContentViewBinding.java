/*
 * Builds a typed holder for the prediction content layout, whose root is a RelativeLayout holding
 * an image, a material button, a card and a text view. Callers get an instance only through
 * inflate, which creates the view tree, or through bind, which wraps a tree that already exists.
 * Both paths end in bind, which looks up each child by id and throws, naming the id's resource, at
 * the first one that is absent. An instance keeps the four views as final references and does no
 * further work.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.obdatec.app.R;

public final class PredictionContentViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final MaterialButton refreshButton;

  @NonNull
  public final CardView refreshCard;

  @NonNull
  public final TextView text;

  /**
   * Private, so every instance comes out of bind with all four children already checked to be
   * non-null.
   */
  private PredictionContentViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView logo,
      @NonNull MaterialButton refreshButton, @NonNull CardView refreshCard,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.logo = logo;
    this.refreshButton = refreshButton;
    this.refreshCard = refreshCard;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PredictionContentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PredictionContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater size the root with the parent's layout params, while false
    // keeps the root detached. Attaching happens just below, and that step needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.prediction_content_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PredictionContentViewBinding bind(@NonNull View rootView) {
    // Leaves the labeled block at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.logo;
      // Searches only the descendants of rootView, not rootView itself. If a view with this id has
      // the wrong class, the assignment fails with a ClassCastException.
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.refresh_button;
      MaterialButton refreshButton = ViewBindings.findChildViewById(rootView, id);
      if (refreshButton == null) {
        break missingId;
      }

      id = R.id.refresh_card;
      CardView refreshCard = ViewBindings.findChildViewById(rootView, id);
      if (refreshCard == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root class fails
      // here with a ClassCastException.
      return new PredictionContentViewBinding((RelativeLayout) rootView, logo, refreshButton,
          refreshCard, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
