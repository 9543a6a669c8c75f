/*
 * Binds the activity_launcher layout, a RelativeLayout root with an ImageView, a CardView, two
 * AppFontTextViews and an AppFontButton, to typed fields. Both inflate overloads end in bind,
 * which looks the five children up by ID in declaration order and passes them to the private
 * constructor. If any child is absent, bind throws a NullPointerException naming the first missing
 * one. Callers then reach the views through the final fields and getRoot.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;
import com.obdatec.custom.views.button.AppFontButton;
import com.obdatec.custom.views.textview.AppFontTextView;

public final class ActivityLauncherBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView launcherImageView;

  @NonNull
  public final AppFontTextView updateLaterText;

  /**
   * Held as a CardView; the lookup result in bind is assigned to this type, so a view with this ID
   * but another class fails there.
   */
  @NonNull
  public final CardView updateModal;

  @NonNull
  public final AppFontButton updateModalButton;

  @NonNull
  public final AppFontTextView updateModalTitle;

  private ActivityLauncherBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView launcherImageView, @NonNull AppFontTextView updateLaterText,
      @NonNull CardView updateModal, @NonNull AppFontButton updateModalButton,
      @NonNull AppFontTextView updateModalTitle) {
    this.rootView = rootView;
    this.launcherImageView = launcherImageView;
    this.updateLaterText = updateLaterText;
    this.updateModal = updateModal;
    this.updateModalButton = updateModalButton;
    this.updateModalTitle = updateModalTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise addView is called on it.
   */
  @NonNull
  public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_launcher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLauncherBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup assigns its result to the declared type, so an ID present with a different view
    // class throws ClassCastException rather than reaching the missing-ID branch. Only a null
    // result breaks out, leaving id on that view. For example, a missing update_modal_button means
    // the message names it, and update_modal_title is not searched.
    missingId: {
      id = R.id.launcher_image_view;
      ImageView launcherImageView = ViewBindings.findChildViewById(rootView, id);
      if (launcherImageView == null) {
        break missingId;
      }

      id = R.id.update_later_text;
      AppFontTextView updateLaterText = ViewBindings.findChildViewById(rootView, id);
      if (updateLaterText == null) {
        break missingId;
      }

      id = R.id.update_modal;
      CardView updateModal = ViewBindings.findChildViewById(rootView, id);
      if (updateModal == null) {
        break missingId;
      }

      id = R.id.update_modal_button;
      AppFontButton updateModalButton = ViewBindings.findChildViewById(rootView, id);
      if (updateModalButton == null) {
        break missingId;
      }

      id = R.id.update_modal_title;
      AppFontTextView updateModalTitle = ViewBindings.findChildViewById(rootView, id);
      if (updateModalTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; a layout with another root type fails here.
      return new ActivityLauncherBinding((RelativeLayout) rootView, launcherImageView,
          updateLaterText, updateModal, updateModalButton, updateModalTitle);
    }
    // Runs only after a break, with id naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
