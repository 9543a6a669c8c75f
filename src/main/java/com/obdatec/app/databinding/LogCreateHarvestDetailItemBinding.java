/*
 * Inflates or wraps the log_create_harvest_detail_item layout and holds typed references to its
 * required children, two of which are wrapped as LogCreateHarvestCountBinding objects. Both
 * inflate overloads end in bind, which looks up each child by id in a fixed order and stops at the
 * first one absent. When that happens, bind throws with that id's resource name; otherwise it
 * passes every view to the private constructor. Because only bind calls the constructor, every
 * field of a built instance refers to a view that was found.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;
import com.obdatec.custom.views.textview.AppFontTextView;

public final class LogCreateHarvestDetailItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton detailActionIconImage;

  @NonNull
  public final ImageView detailIconImage;

  @NonNull
  public final AppFontTextView detailTitleText;

  /**
   * Both count fields share one binding type and differ only in the container they wrap, found by
   * harvest_count_layout and seen_count_layout.
   */
  @NonNull
  public final LogCreateHarvestCountBinding harvestCountLayout;

  @NonNull
  public final LogCreateHarvestCountBinding seenCountLayout;

  private LogCreateHarvestDetailItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton detailActionIconImage, @NonNull ImageView detailIconImage,
      @NonNull AppFontTextView detailTitleText,
      @NonNull LogCreateHarvestCountBinding harvestCountLayout,
      @NonNull LogCreateHarvestCountBinding seenCountLayout) {
    this.rootView = rootView;
    this.detailActionIconImage = detailActionIconImage;
    this.detailIconImage = detailIconImage;
    this.detailTitleText = detailTitleText;
    this.harvestCountLayout = harvestCountLayout;
    this.seenCountLayout = seenCountLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LogCreateHarvestDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogCreateHarvestDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent supply layout params for the root
    // without adding it; addView then attaches it only when asked. With attachToParent true,
    // parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.log_create_harvest_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogCreateHarvestDetailItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.detail_action_icon_image;
      ImageButton detailActionIconImage = ViewBindings.findChildViewById(rootView, id);
      if (detailActionIconImage == null) {
        break missingId;
      }

      id = R.id.detail_icon_image;
      ImageView detailIconImage = ViewBindings.findChildViewById(rootView, id);
      if (detailIconImage == null) {
        break missingId;
      }

      id = R.id.detail_title_text;
      AppFontTextView detailTitleText = ViewBindings.findChildViewById(rootView, id);
      if (detailTitleText == null) {
        break missingId;
      }

      id = R.id.harvest_count_layout;
      View harvestCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (harvestCountLayout == null) {
        break missingId;
      }
      // The nested binding is built as soon as its container is found, so anything it throws comes
      // before seen_count_layout is checked.
      LogCreateHarvestCountBinding binding_harvestCountLayout = LogCreateHarvestCountBinding.bind(harvestCountLayout);

      id = R.id.seen_count_layout;
      View seenCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (seenCountLayout == null) {
        break missingId;
      }
      LogCreateHarvestCountBinding binding_seenCountLayout = LogCreateHarvestCountBinding.bind(seenCountLayout);

      // The cast needs the root to be a RelativeLayout; any other root type raises
      // ClassCastException here, after all children were found.
      return new LogCreateHarvestDetailItemBinding((RelativeLayout) rootView, detailActionIconImage,
          detailIconImage, detailTitleText, binding_harvestCountLayout, binding_seenCountLayout);
    }
    // id still holds the value assigned just before the break, so the message names the first
    // missing view. For example, if detail_title_text is absent, the first two lookups pass and
    // the text ends with the resource name for detail_title_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
