/*
 * Binds the gear item layout, a RelativeLayout root holding a header with an icon and text, an
 * add-gear text view, a gear-used AppFontTextView and a RecyclerView inside its own LinearLayout.
 * Both inflate methods lead to bind, which resolves each child in a fixed order. It throws
 * NullPointerException naming the first missing id, or returns a binding with every field set.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;
import com.obdatec.custom.views.textview.AppFontTextView;

public final class LogCreateGearItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addGearTextView;

  @NonNull
  public final ImageView detailIconImage;

  @NonNull
  public final LinearLayout gearHeader;

  /**
   * Filled by bind with the root view itself, not by a lookup, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout gearLayout;

  @NonNull
  public final LinearLayout gearRecyclerViewLayout;

  @NonNull
  public final AppFontTextView gearUsed;

  @NonNull
  public final TextView gearUsedTextView;

  /**
   * Only found here; adapter and layout manager are not set by this binding.
   */
  @NonNull
  public final RecyclerView logGear;

  private LogCreateGearItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addGearTextView, @NonNull ImageView detailIconImage,
      @NonNull LinearLayout gearHeader, @NonNull RelativeLayout gearLayout,
      @NonNull LinearLayout gearRecyclerViewLayout, @NonNull AppFontTextView gearUsed,
      @NonNull TextView gearUsedTextView, @NonNull RecyclerView logGear) {
    this.rootView = rootView;
    this.addGearTextView = addGearTextView;
    this.detailIconImage = detailIconImage;
    this.gearHeader = gearHeader;
    this.gearLayout = gearLayout;
    this.gearRecyclerViewLayout = gearRecyclerViewLayout;
    this.gearUsed = gearUsed;
    this.gearUsedTextView = gearUsedTextView;
    this.logGear = logGear;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LogCreateGearItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogCreateGearItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout parameters; attachToParent true with a null parent
    // makes addView throw.
    View root = inflater.inflate(R.layout.log_create_gear_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogCreateGearItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.add_gear_text_view;
      TextView addGearTextView = ViewBindings.findChildViewById(rootView, id);
      if (addGearTextView == null) {
        break missingId;
      }

      id = R.id.detail_icon_image;
      ImageView detailIconImage = ViewBindings.findChildViewById(rootView, id);
      if (detailIconImage == null) {
        break missingId;
      }

      id = R.id.gear_header;
      LinearLayout gearHeader = ViewBindings.findChildViewById(rootView, id);
      if (gearHeader == null) {
        break missingId;
      }

      // Cast rather than found by id, so if the root is not a RelativeLayout this throws
      // ClassCastException before the later lookups run.
      RelativeLayout gearLayout = (RelativeLayout) rootView;

      id = R.id.gear_recycler_view_layout;
      LinearLayout gearRecyclerViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (gearRecyclerViewLayout == null) {
        break missingId;
      }

      id = R.id.gear_used;
      AppFontTextView gearUsed = ViewBindings.findChildViewById(rootView, id);
      if (gearUsed == null) {
        break missingId;
      }

      id = R.id.gear_used_text_view;
      TextView gearUsedTextView = ViewBindings.findChildViewById(rootView, id);
      if (gearUsedTextView == null) {
        break missingId;
      }

      id = R.id.log_gear;
      // Last lookup; if only this view is absent, all earlier checks pass and the exception names
      // log_gear.
      RecyclerView logGear = ViewBindings.findChildViewById(rootView, id);
      if (logGear == null) {
        break missingId;
      }

      return new LogCreateGearItemBinding((RelativeLayout) rootView, addGearTextView, detailIconImage,
          gearHeader, gearLayout, gearRecyclerViewLayout, gearUsed, gearUsedTextView, logGear);
    }
    // Reached only by a break, with id left on the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
