/*
 * Inflates or wraps log_create_privacy_item, holding its title text and three children wrapped as
 * LogCreateDetailTwoLineItemBinding objects. bind looks up the title first, then each container in
 * turn, and builds the nested binding for a container right after finding it. The first id not
 * found is reported by resource name in a NullPointerException. Only bind reaches the private
 * constructor, so every field of an instance is set.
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
import com.obdatec.custom.views.textview.AppFontTextView;

public final class LogCreatePrivacyItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppFontTextView detailTitleText;

  /**
   * The three privacy fields share one binding type and differ only in the id their container was
   * found by: location_privacy_layout, notes_privacy_layout and photo_privacy_layout.
   */
  @NonNull
  public final LogCreateDetailTwoLineItemBinding locationPrivacyLayout;

  @NonNull
  public final LogCreateDetailTwoLineItemBinding notesPrivacyLayout;

  @NonNull
  public final LogCreateDetailTwoLineItemBinding photoPrivacyLayout;

  private LogCreatePrivacyItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppFontTextView detailTitleText,
      @NonNull LogCreateDetailTwoLineItemBinding locationPrivacyLayout,
      @NonNull LogCreateDetailTwoLineItemBinding notesPrivacyLayout,
      @NonNull LogCreateDetailTwoLineItemBinding photoPrivacyLayout) {
    this.rootView = rootView;
    this.detailTitleText = detailTitleText;
    this.locationPrivacyLayout = locationPrivacyLayout;
    this.notesPrivacyLayout = notesPrivacyLayout;
    this.photoPrivacyLayout = photoPrivacyLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LogCreatePrivacyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogCreatePrivacyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without the root being added; addView attaches only on
    // request and then needs parent non-null.
    View root = inflater.inflate(R.layout.log_create_privacy_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogCreatePrivacyItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // The title is checked first, so a layout missing both the title and a container reports the
      // title.
      id = R.id.detail_title_text;
      AppFontTextView detailTitleText = ViewBindings.findChildViewById(rootView, id);
      if (detailTitleText == null) {
        break missingId;
      }

      id = R.id.location_privacy_layout;
      View locationPrivacyLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationPrivacyLayout == null) {
        break missingId;
      }
      // Binding the container before the next lookup means anything the nested bind throws comes
      // ahead of the checks for notes and photo.
      LogCreateDetailTwoLineItemBinding binding_locationPrivacyLayout = LogCreateDetailTwoLineItemBinding.bind(locationPrivacyLayout);

      id = R.id.notes_privacy_layout;
      View notesPrivacyLayout = ViewBindings.findChildViewById(rootView, id);
      if (notesPrivacyLayout == null) {
        break missingId;
      }
      LogCreateDetailTwoLineItemBinding binding_notesPrivacyLayout = LogCreateDetailTwoLineItemBinding.bind(notesPrivacyLayout);

      id = R.id.photo_privacy_layout;
      View photoPrivacyLayout = ViewBindings.findChildViewById(rootView, id);
      if (photoPrivacyLayout == null) {
        break missingId;
      }
      LogCreateDetailTwoLineItemBinding binding_photoPrivacyLayout = LogCreateDetailTwoLineItemBinding.bind(photoPrivacyLayout);

      // The root must be a RelativeLayout; another type throws ClassCastException only after all
      // lookups and nested bindings succeeded.
      return new LogCreatePrivacyItemBinding((RelativeLayout) rootView, detailTitleText,
          binding_locationPrivacyLayout, binding_notesPrivacyLayout, binding_photoPrivacyLayout);
    }
    // For example, if photo_privacy_layout is absent, the title and the first two containers are
    // found and wrapped, then the break leaves id at R.id.photo_privacy_layout. The message then
    // ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
