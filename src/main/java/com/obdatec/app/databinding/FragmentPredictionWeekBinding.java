/*
 * Binds the fragment_prediction_week layout, whose root is a NestedScrollView. The inflate methods
 * inflate the layout and pass its root to bind. bind finds eight child views by ID in a fixed
 * order and stops at the first missing one with a NullPointerException naming its resource;
 * otherwise it passes all of them to the private constructor. The root itself fills
 * predictionScrollView without a lookup, so that field and getRoot return the same object.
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
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;

public final class FragmentPredictionWeekBinding implements ViewBinding {
  /**
   * Same object as predictionScrollView; returned by getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CardView cardviewEliteUpgrade;

  @NonNull
  public final ImageView eliteBadge;

  @NonNull
  public final ImageView logoImageView;

  /**
   * Filled from the root, not found by ID, so it always equals getRoot().
   */
  @NonNull
  public final NestedScrollView predictionScrollView;

  @NonNull
  public final TextView predictionSpeciesTextView;

  @NonNull
  public final TextView predictionUpdateText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout switchIcon;

  @NonNull
  public final TextView todayText;

  /**
   * Private: only bind creates instances, and it does so only after every view was found; the
   * parameter order must match the call in bind.
   */
  private FragmentPredictionWeekBinding(@NonNull NestedScrollView rootView,
      @NonNull CardView cardviewEliteUpgrade, @NonNull ImageView eliteBadge,
      @NonNull ImageView logoImageView, @NonNull NestedScrollView predictionScrollView,
      @NonNull TextView predictionSpeciesTextView, @NonNull TextView predictionUpdateText,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout switchIcon,
      @NonNull TextView todayText) {
    this.rootView = rootView;
    this.cardviewEliteUpgrade = cardviewEliteUpgrade;
    this.eliteBadge = eliteBadge;
    this.logoImageView = logoImageView;
    this.predictionScrollView = predictionScrollView;
    this.predictionSpeciesTextView = predictionSpeciesTextView;
    this.predictionUpdateText = predictionUpdateText;
    this.recyclerView = recyclerView;
    this.switchIcon = switchIcon;
    this.todayText = todayText;
  }

  /**
   * Narrows the return type to NestedScrollView so callers can scroll the root without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPredictionWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPredictionWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout params; when attachToParent is true it must be non-null,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_prediction_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPredictionWeekBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by its resource name.
    int id;
    // Any break leaves this block with id set to the failed lookup and reaches the throw; for
    // example, if switch_icon is absent, id is R.id.switch_icon and the message names that
    // resource.
    missingId: {
      id = R.id.cardview_elite_upgrade;
      CardView cardviewEliteUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (cardviewEliteUpgrade == null) {
        break missingId;
      }

      id = R.id.elite_badge;
      ImageView eliteBadge = ViewBindings.findChildViewById(rootView, id);
      if (eliteBadge == null) {
        break missingId;
      }

      id = R.id.logo_image_view;
      ImageView logoImageView = ViewBindings.findChildViewById(rootView, id);
      if (logoImageView == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because findChildViewById looks only inside the
      // root's children; a root of another type throws ClassCastException here.
      NestedScrollView predictionScrollView = (NestedScrollView) rootView;

      id = R.id.prediction_species_text_view;
      TextView predictionSpeciesTextView = ViewBindings.findChildViewById(rootView, id);
      if (predictionSpeciesTextView == null) {
        break missingId;
      }

      id = R.id.prediction_update_text;
      TextView predictionUpdateText = ViewBindings.findChildViewById(rootView, id);
      if (predictionUpdateText == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.switch_icon;
      LinearLayout switchIcon = ViewBindings.findChildViewById(rootView, id);
      if (switchIcon == null) {
        break missingId;
      }

      id = R.id.today_text;
      TextView todayText = ViewBindings.findChildViewById(rootView, id);
      if (todayText == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the root is cast again for the private root
      // field.
      return new FragmentPredictionWeekBinding((NestedScrollView) rootView, cardviewEliteUpgrade,
          eliteBadge, logoImageView, predictionScrollView, predictionSpeciesTextView,
          predictionUpdateText, recyclerView, switchIcon, todayText);
    }
    // getResourceName yields the full package:type/entry name, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
