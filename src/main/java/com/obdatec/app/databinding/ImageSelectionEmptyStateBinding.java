/*
 * Holds typed references to the views of the image_selection_empty_state layout: a RelativeLayout
 * root holding a button and two text views. inflate inflates that layout and delegates to bind.
 * bind casts the root, looks up the three children by id in order, and either builds the holder or
 * throws a NullPointerException naming the first missing id.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;
import com.obdatec.custom.views.button.AppFontButton;
import com.obdatec.custom.views.textview.AppFontTextView;

public final class ImageSelectionEmptyStateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as the root from getRoot; it comes from a cast, not from an id lookup.
   */
  @NonNull
  public final RelativeLayout imageSelectionLayout;

  @NonNull
  public final AppFontButton serviceButton;

  @NonNull
  public final AppFontTextView servicesSubtitle;

  @NonNull
  public final AppFontTextView servicesTitle;

  private ImageSelectionEmptyStateBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout imageSelectionLayout, @NonNull AppFontButton serviceButton,
      @NonNull AppFontTextView servicesSubtitle, @NonNull AppFontTextView servicesTitle) {
    this.rootView = rootView;
    this.imageSelectionLayout = imageSelectionLayout;
    this.serviceButton = serviceButton;
    this.servicesSubtitle = servicesSubtitle;
    this.servicesTitle = servicesTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageSelectionEmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageSelectionEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets the inflater create matching LayoutParams but
    // still returns the layout's own root.
    View root = inflater.inflate(R.layout.image_selection_empty_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageSelectionEmptyStateBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of the wrong type throws ClassCastException
      // before any missing child can be reported.
      RelativeLayout imageSelectionLayout = (RelativeLayout) rootView;

      // Lookup order is button, then subtitle, then title, so if several are missing, the earliest
      // in that order is the one named.
      id = R.id.service_button;
      AppFontButton serviceButton = ViewBindings.findChildViewById(rootView, id);
      if (serviceButton == null) {
        break missingId;
      }

      id = R.id.services_subtitle;
      AppFontTextView servicesSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (servicesSubtitle == null) {
        break missingId;
      }

      id = R.id.services_title;
      AppFontTextView servicesTitle = ViewBindings.findChildViewById(rootView, id);
      if (servicesTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the root is cast again, giving the same
      // object as imageSelectionLayout.
      return new ImageSelectionEmptyStateBinding((RelativeLayout) rootView, imageSelectionLayout,
          serviceButton, servicesSubtitle, servicesTitle);
    }
    // Example: a tree with the button and subtitle but no services_title yields a message ending
    // in id/services_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
