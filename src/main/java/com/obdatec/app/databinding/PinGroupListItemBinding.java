/*
 * Binds the pin_group_list_item layout, a linear-layout root with one required custom text view
 * for the pin group name. bind throws a NullPointerException naming that id when the text view is
 * absent. inflate builds the tree and routes it through bind.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;
import com.obdatec.custom.views.textview.AppFontTextView;

/**
 * A ViewBinding for the pin_group_list_item layout.
 */
public final class PinGroupListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The text view displaying the pin group name.
   */
  @NonNull
  public final AppFontTextView pinGroupNameTextView;

  private PinGroupListItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppFontTextView pinGroupNameTextView) {
    this.rootView = rootView;
    this.pinGroupNameTextView = pinGroupNameTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PinGroupListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PinGroupListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. A given parent only provides layout params, and attaching happens next if
    // requested.
    View root = inflater.inflate(R.layout.pin_group_list_item, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PinGroupListItemBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, a break always leaves id equal to R.id.pin_group_name_text_view.
    missingId: {
      id = R.id.pin_group_name_text_view;
      AppFontTextView pinGroupNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (pinGroupNameTextView == null) {
        break missingId;
      }

      // The root is cast only after the lookup succeeds. A root that is not a LinearLayout throws
      // ClassCastException.
      return new PinGroupListItemBinding((LinearLayout) rootView, pinGroupNameTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
