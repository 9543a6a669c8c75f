/*
 * Binds the view_hunt_areas_settings_layout layout by finding a RecyclerView and a
 * MaterialCardView under a RelativeLayout root; both are required. inflate routes through bind,
 * and a missing view ends in a NullPointerException naming its id.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.obdatec.app.R;

public final class ViewHuntAreasSettingsLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView propertiesRecyclerView;

  @NonNull
  public final MaterialCardView topCard;

  private ViewHuntAreasSettingsLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView propertiesRecyclerView, @NonNull MaterialCardView topCard) {
    this.rootView = rootView;
    this.propertiesRecyclerView = propertiesRecyclerView;
    this.topCard = topCard;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHuntAreasSettingsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHuntAreasSettingsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout parameters. The addView below attaches the root when
    // attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_hunt_areas_settings_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHuntAreasSettingsLayoutBinding bind(@NonNull View rootView) {
    int id;
    // properties_recycler_view is checked before top_card, so when both are missing the message
    // names properties_recycler_view.
    missingId: {
      id = R.id.properties_recycler_view;
      RecyclerView propertiesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (propertiesRecyclerView == null) {
        break missingId;
      }

      id = R.id.top_card;
      MaterialCardView topCard = ViewBindings.findChildViewById(rootView, id);
      if (topCard == null) {
        break missingId;
      }

      // The layout's top view must be a RelativeLayout, or this cast throws ClassCastException.
      return new ViewHuntAreasSettingsLayoutBinding((RelativeLayout) rootView, propertiesRecyclerView,
          topCard);
    }
    // Only reached after a break; id still holds the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
