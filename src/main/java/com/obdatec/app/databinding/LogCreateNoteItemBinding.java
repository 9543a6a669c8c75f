/*
 * Inflates or wraps the log_create_note_item layout and keeps typed references to an icon, an
 * editable text field and a plain View child. Both inflate overloads end in bind, which finds each
 * child by id in a fixed order. If a child is absent, bind throws with the name of the first
 * absent one; otherwise it builds the instance through the private constructor, so no field of an
 * instance is null.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;
import com.obdatec.custom.views.edittext.AppFontEditText;

public final class LogCreateNoteItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView detailIconImage;

  @NonNull
  public final AppFontEditText detailTitleText;

  /**
   * Typed only as View, so a view of any class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View view;

  private LogCreateNoteItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView detailIconImage, @NonNull AppFontEditText detailTitleText,
      @NonNull View view) {
    this.rootView = rootView;
    this.detailIconImage = detailIconImage;
    this.detailTitleText = detailTitleText;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LogCreateNoteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogCreateNoteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout params;
    // addView runs only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.log_create_note_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogCreateNoteItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.detail_icon_image;
      ImageView detailIconImage = ViewBindings.findChildViewById(rootView, id);
      if (detailIconImage == null) {
        break missingId;
      }

      id = R.id.detail_title_text;
      // findChildViewById is generic, so the cast to AppFontEditText happens at this assignment. A
      // view with this id but another class throws ClassCastException instead of taking the
      // missing-id path.
      AppFontEditText detailTitleText = ViewBindings.findChildViewById(rootView, id);
      if (detailTitleText == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws after all three children were
      // found.
      return new LogCreateNoteItemBinding((RelativeLayout) rootView, detailIconImage,
          detailTitleText, view);
    }
    // If only view is absent, the icon and text lookups pass, id holds R.id.view at the break, and
    // the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
