/*
 * Wraps the inflated fragment_harvest_amount layout. The layout has a LinearLayout root holding an
 * icon, a name label and two nested count rows, and each row is held as its own
 * SeenCountItemBinding. Callers either use one of the two inflate methods, which both end in bind,
 * or call bind on a view they already have. bind looks up each required child once, so later code
 * reads the public final fields instead of searching the view tree again.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;
import com.obdatec.custom.views.textview.AppFontTextView;

public final class FragmentHarvestAmountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SeenCountItemBinding harvestCountView;

  @NonNull
  public final ImageView harvestIconImage;

  @NonNull
  public final AppFontTextView harvestNameText;

  @NonNull
  public final SeenCountItemBinding seenCountView;

  /**
   * Private: only bind creates instances, and it does so after every view has been found.
   */
  private FragmentHarvestAmountBinding(@NonNull LinearLayout rootView,
      @NonNull SeenCountItemBinding harvestCountView, @NonNull ImageView harvestIconImage,
      @NonNull AppFontTextView harvestNameText, @NonNull SeenCountItemBinding seenCountView) {
    this.rootView = rootView;
    this.harvestCountView = harvestCountView;
    this.harvestIconImage = harvestIconImage;
    this.harvestNameText = harvestNameText;
    this.seenCountView = seenCountView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHarvestAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated unattached because with true LayoutInflater would return the parent
   * rather than the layout's own root, which bind needs. When attachToParent is true the parent
   * must be non-null, since addView is called on it.
   */
  @NonNull
  public static FragmentHarvestAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_harvest_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHarvestAmountBinding bind(@NonNull View rootView) {
    // Each lookup leaves its id in `id` so a missing view can be named in the error.
    int id;
    // The labelled block lets any failed lookup jump past the constructor to the throw below, with
    // id still holding the id that was not found.
    missingId: {
      id = R.id.harvest_count_view;
      View harvestCountView = ViewBindings.findChildViewById(rootView, id);
      if (harvestCountView == null) {
        break missingId;
      }
      SeenCountItemBinding binding_harvestCountView = SeenCountItemBinding.bind(harvestCountView);

      id = R.id.harvest_icon_image;
      ImageView harvestIconImage = ViewBindings.findChildViewById(rootView, id);
      if (harvestIconImage == null) {
        break missingId;
      }

      id = R.id.harvest_name_text;
      AppFontTextView harvestNameText = ViewBindings.findChildViewById(rootView, id);
      if (harvestNameText == null) {
        break missingId;
      }

      id = R.id.seen_count_view;
      View seenCountView = ViewBindings.findChildViewById(rootView, id);
      if (seenCountView == null) {
        break missingId;
      }
      SeenCountItemBinding binding_seenCountView = SeenCountItemBinding.bind(seenCountView);

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentHarvestAmountBinding((LinearLayout) rootView, binding_harvestCountView,
          harvestIconImage, harvestNameText, binding_seenCountView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
