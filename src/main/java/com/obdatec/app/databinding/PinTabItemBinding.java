/*
 * Binds the pin_tab_item layout to five typed views under a RelativeLayout root: four image views,
 * in pairs named current and imageview each with a selected variant, plus one text view. The
 * inflate overloads create the tree and pass its root to bind. bind resolves the five children by
 * ID in a fixed order and constructs the binding only if every one is found. Otherwise it throws,
 * naming the first ID that failed.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;

public final class PinTabItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView chipCurrent;

  @NonNull
  public final ImageView chipCurrentSelected;

  @NonNull
  public final ImageView chipImageview;

  @NonNull
  public final ImageView chipImageviewSelected;

  @NonNull
  public final TextView chipTextview;

  private PinTabItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView chipCurrent,
      @NonNull ImageView chipCurrentSelected, @NonNull ImageView chipImageview,
      @NonNull ImageView chipImageviewSelected, @NonNull TextView chipTextview) {
    this.rootView = rootView;
    this.chipCurrent = chipCurrent;
    this.chipCurrentSelected = chipCurrentSelected;
    this.chipImageview = chipImageview;
    this.chipImageviewSelected = chipImageviewSelected;
    this.chipTextview = chipTextview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PinTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container until the caller adds
    // it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PinTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the attach flag false even when the caller wants attaching, so the returned
    // view is the item root. The parent only provides layout params.
    View root = inflater.inflate(R.layout.pin_tab_item, parent, false);
    if (attachToParent) {
      // Attaching by hand. A null parent with attachToParent true fails here with a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PinTabItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Five lookups run in order: chip_current, chip_current_selected, chip_imageview,
    // chip_imageview_selected, chip_textview. Each sets id first, so the first null breaks with id
    // on that view. For example, if both selected images are absent, only chip_current_selected is
    // reported.
    missingId: {
      id = R.id.chip_current;
      ImageView chipCurrent = ViewBindings.findChildViewById(rootView, id);
      if (chipCurrent == null) {
        break missingId;
      }

      id = R.id.chip_current_selected;
      ImageView chipCurrentSelected = ViewBindings.findChildViewById(rootView, id);
      if (chipCurrentSelected == null) {
        break missingId;
      }

      id = R.id.chip_imageview;
      ImageView chipImageview = ViewBindings.findChildViewById(rootView, id);
      if (chipImageview == null) {
        break missingId;
      }

      id = R.id.chip_imageview_selected;
      ImageView chipImageviewSelected = ViewBindings.findChildViewById(rootView, id);
      if (chipImageviewSelected == null) {
        break missingId;
      }

      id = R.id.chip_textview;
      TextView chipTextview = ViewBindings.findChildViewById(rootView, id);
      if (chipTextview == null) {
        break missingId;
      }

      // Every view was found. The cast throws a ClassCastException if the given root is not a
      // RelativeLayout.
      return new PinTabItemBinding((RelativeLayout) rootView, chipCurrent, chipCurrentSelected,
          chipImageview, chipImageviewSelected, chipTextview);
    }
    // Only reached by a break. getResourceName makes the stored ID readable in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
