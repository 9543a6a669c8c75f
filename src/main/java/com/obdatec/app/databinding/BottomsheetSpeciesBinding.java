/*
 * Binds the bottomsheet_species layout, a RelativeLayout root with a bar, two buttons, a divider,
 * a label and a RecyclerView, into typed fields. Both inflate overloads inflate the layout without
 * attaching and then call bind. bind looks up six child ids in a fixed order and fills
 * speciesBottomsheet from the root itself. It returns a binding only when every lookup succeeds
 * and otherwise throws with the first id it could not find.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;

public final class BottomsheetSpeciesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bottomsheetBar;

  @NonNull
  public final Button cancelButtonSpecies;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView label;

  @NonNull
  public final RelativeLayout speciesBottomsheet;

  @NonNull
  public final RecyclerView speciesRecyclerView;

  private BottomsheetSpeciesBinding(@NonNull RelativeLayout rootView,
      @NonNull View bottomsheetBar, @NonNull Button cancelButtonSpecies,
      @NonNull Button confirmButton, @NonNull View divider, @NonNull TextView label,
      @NonNull RelativeLayout speciesBottomsheet, @NonNull RecyclerView speciesRecyclerView) {
    this.rootView = rootView;
    this.bottomsheetBar = bottomsheetBar;
    this.cancelButtonSpecies = cancelButtonSpecies;
    this.confirmButton = confirmButton;
    this.divider = divider;
    this.label = label;
    this.speciesBottomsheet = speciesBottomsheet;
    this.speciesRecyclerView = speciesRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetSpeciesBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetSpeciesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attach is false so the inflater returns the root
    // that bind needs.
    View root = inflater.inflate(R.layout.bottomsheet_species, parent, false);
    if (attachToParent) {
      // Attaching by hand means parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetSpeciesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bottomsheet_bar;
      View bottomsheetBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomsheetBar == null) {
        break missingId;
      }

      id = R.id.cancel_button_species;
      Button cancelButtonSpecies = ViewBindings.findChildViewById(rootView, id);
      if (cancelButtonSpecies == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The cast runs after five lookups succeed, so a root that is not a RelativeLayout fails
      // here with a ClassCastException.
      RelativeLayout speciesBottomsheet = (RelativeLayout) rootView;

      id = R.id.species_recycler_view;
      RecyclerView speciesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (speciesRecyclerView == null) {
        break missingId;
      }

      // All six children were found. rootView and speciesBottomsheet get the same RelativeLayout.
      return new BottomsheetSpeciesBinding((RelativeLayout) rootView, bottomsheetBar,
          cancelButtonSpecies, confirmButton, divider, label, speciesBottomsheet,
          speciesRecyclerView);
    }
    // Gives, for example, "com.obdatec.app:id/species_recycler_view" when the list is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Order decides which name is reported: with both confirm_button and label absent, the check
    // stops at confirm_button, and the message names only that view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
