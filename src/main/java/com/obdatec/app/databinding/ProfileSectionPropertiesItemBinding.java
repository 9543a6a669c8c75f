/*
 * Binds the properties item, a RelativeLayout root holding a rounded image and an AppFontTextView,
 * and exposes both as fields. inflate builds the view tree and bind collects the children. bind
 * can also be used alone on a view inflated elsewhere, as long as its root is a RelativeLayout and
 * both ids are present beneath it.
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
import com.obdatec.custom.views.imageview.RoundedImageView;
import com.obdatec.custom.views.textview.AppFontTextView;

public final class ProfileSectionPropertiesItemBinding implements ViewBinding {
  /**
   * Kept private and typed as RelativeLayout, so callers reach it only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView propertiesImageView;

  @NonNull
  public final AppFontTextView propertiesTextView;

  private ProfileSectionPropertiesItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView propertiesImageView,
      @NonNull AppFontTextView propertiesTextView) {
    this.rootView = rootView;
    this.propertiesImageView = propertiesImageView;
    this.propertiesTextView = propertiesTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileSectionPropertiesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileSectionPropertiesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the inflater returns the item root instead of parent.
    // Attachment follows only when the flag asks for it.
    View root = inflater.inflate(R.layout.profile_section_properties_item, parent, false);
    if (attachToParent) {
      // Adds the root with the layout params the inflater derived from parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileSectionPropertiesItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run image first, then text. Whichever is found missing first stops the search,
    // and its id is used in the thrown message.
    missingId: {
      id = R.id.properties_image_view;
      RoundedImageView propertiesImageView = ViewBindings.findChildViewById(rootView, id);
      if (propertiesImageView == null) {
        break missingId;
      }

      id = R.id.properties_text_view;
      AppFontTextView propertiesTextView = ViewBindings.findChildViewById(rootView, id);
      if (propertiesTextView == null) {
        break missingId;
      }

      return new ProfileSectionPropertiesItemBinding((RelativeLayout) rootView, propertiesImageView,
          propertiesTextView);
    }
    // getResourceName yields the full package:type/entry name for the message. An id unknown to
    // these resources would make it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
