/*
 * Binds the owner_search_item layout, a LinearLayout root with two text views for an owner's name
 * and subtext. Inflation passes the new root to bind, which casts the root, looks up the two text
 * views in order, and throws an exception naming the first id it cannot find.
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

public final class OwnerSearchItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as the root, kept under a second name rather than found by id.
   */
  @NonNull
  public final LinearLayout ownerLayout;

  @NonNull
  public final AppFontTextView ownerName;

  @NonNull
  public final AppFontTextView ownerSubtext;

  private OwnerSearchItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ownerLayout,
      @NonNull AppFontTextView ownerName, @NonNull AppFontTextView ownerSubtext) {
    this.rootView = rootView;
    this.ownerLayout = ownerLayout;
    this.ownerName = ownerName;
    this.ownerSubtext = ownerSubtext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OwnerSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is not attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OwnerSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent only after inflation, so bind always receives the inflated
    // layout itself; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.owner_search_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OwnerSearchItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Needs no lookup; the cast fails with ClassCastException if the root is not a LinearLayout.
      LinearLayout ownerLayout = (LinearLayout) rootView;

      id = R.id.owner_name;
      AppFontTextView ownerName = ViewBindings.findChildViewById(rootView, id);
      if (ownerName == null) {
        break missingId;
      }

      id = R.id.owner_subtext;
      AppFontTextView ownerSubtext = ViewBindings.findChildViewById(rootView, id);
      if (ownerSubtext == null) {
        break missingId;
      }

      return new OwnerSearchItemBinding((LinearLayout) rootView, ownerLayout, ownerName,
          ownerSubtext);
    }
    // id still holds the lookup that failed, so if owner_name is found but owner_subtext is not,
    // the message names owner_subtext.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
