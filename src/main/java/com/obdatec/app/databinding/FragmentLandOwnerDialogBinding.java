/*
 * Binds the owner dialog layout, whose views are text fields for name, address, city and state,
 * zip and acres, two buttons, a result text and a progress bar, to one object with typed fields.
 * Inflating creates the tree and always ends in bind. bind checks the nine required children in a
 * fixed order and throws a NullPointerException that names the first one missing. Otherwise it
 * builds an instance whose root is the LinearLayout it was given.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;

/**
 * Its fields are final and were all found at bind time, so the same view objects are used for the
 * life of the instance.
 */
public final class FragmentLandOwnerDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView acresTextView;

  @NonNull
  public final TextView addressTextView;

  @NonNull
  public final TextView cityStateTextView;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final TextView ownerNameTextView;

  @NonNull
  public final Button searchPhoneButton;

  @NonNull
  public final TextView searchResultTextView;

  @NonNull
  public final ProgressBar searchingIndicator;

  @NonNull
  public final TextView zipTextView;

  /**
   * Only bind calls this constructor, and it does so only after every lookup has returned a view.
   */
  private FragmentLandOwnerDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView acresTextView, @NonNull TextView addressTextView,
      @NonNull TextView cityStateTextView, @NonNull Button closeButton,
      @NonNull TextView ownerNameTextView, @NonNull Button searchPhoneButton,
      @NonNull TextView searchResultTextView, @NonNull ProgressBar searchingIndicator,
      @NonNull TextView zipTextView) {
    this.rootView = rootView;
    this.acresTextView = acresTextView;
    this.addressTextView = addressTextView;
    this.cityStateTextView = cityStateTextView;
    this.closeButton = closeButton;
    this.ownerNameTextView = ownerNameTextView;
    this.searchPhoneButton = searchPhoneButton;
    this.searchResultTextView = searchResultTextView;
    this.searchingIndicator = searchingIndicator;
    this.zipTextView = zipTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLandOwnerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLandOwnerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view; when a parent is present it still
    // supplies layout params for the root.
    View root = inflater.inflate(R.layout.fragment_land_owner_dialog, parent, false);
    // When this flag is set the parent must be non-null, because it is dereferenced without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLandOwnerDialogBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups run in declaration order, and the first null result skips the rest.
      id = R.id.acres_text_view;
      TextView acresTextView = ViewBindings.findChildViewById(rootView, id);
      if (acresTextView == null) {
        break missingId;
      }

      id = R.id.address_text_view;
      TextView addressTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressTextView == null) {
        break missingId;
      }

      id = R.id.city_state_text_view;
      TextView cityStateTextView = ViewBindings.findChildViewById(rootView, id);
      if (cityStateTextView == null) {
        break missingId;
      }

      id = R.id.close_button;
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.owner_name_text_view;
      TextView ownerNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (ownerNameTextView == null) {
        break missingId;
      }

      id = R.id.search_phone_button;
      Button searchPhoneButton = ViewBindings.findChildViewById(rootView, id);
      if (searchPhoneButton == null) {
        break missingId;
      }

      id = R.id.search_result_text_view;
      TextView searchResultTextView = ViewBindings.findChildViewById(rootView, id);
      if (searchResultTextView == null) {
        break missingId;
      }

      id = R.id.searching_indicator;
      ProgressBar searchingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (searchingIndicator == null) {
        break missingId;
      }

      id = R.id.zip_text_view;
      TextView zipTextView = ViewBindings.findChildViewById(rootView, id);
      if (zipTextView == null) {
        break missingId;
      }

      // Reached only when all nine views exist. The root must really be a LinearLayout, or the
      // cast throws.
      return new FragmentLandOwnerDialogBinding((LinearLayout) rootView, acresTextView,
          addressTextView, cityStateTextView, closeButton, ownerNameTextView, searchPhoneButton,
          searchResultTextView, searchingIndicator, zipTextView);
    }
    // The id reported is the last one assigned before the break. For example, a missing
    // zip_text_view is reported only after the other eight views have been found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
