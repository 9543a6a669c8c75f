/*
 * Binds the launch_image_holder layout: a RelativeLayout root holding an image and an
 * AppFontTextView title. inflate builds the views and passes the root to bind. bind looks up the
 * two children by id in that order and throws a NullPointerException naming the first id it cannot
 * find. Otherwise it returns a binding whose fields all point into that one view tree.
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
import com.obdatec.custom.views.textview.AppFontTextView;

public final class LaunchImageHolderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView launchImage;

  @NonNull
  public final AppFontTextView launchTitleText;

  private LaunchImageHolderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView launchImage, @NonNull AppFontTextView launchTitleText) {
    this.rootView = rootView;
    this.launchImage = launchImage;
    this.launchTitleText = launchTitleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LaunchImageHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LaunchImageHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false on purpose: the parent, if any, only sizes the root, and the addView
    // that follows attaches it on request.
    View root = inflater.inflate(R.layout.launch_image_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return LaunchImageHolderBinding.bind(root);
  }

  @NonNull
  public static LaunchImageHolderBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.launch_image;
      ImageView launchImage = ViewBindings.findChildViewById(rootView, id);
      if (launchImage == null) {
        break missingId;
      }

      id = R.id.launch_title_text;
      // The generic lookup takes its type from the variable, so a view with this id that is not an
      // AppFontTextView fails with ClassCastException rather than giving a null result.
      AppFontTextView launchTitleText = ViewBindings.findChildViewById(rootView, id);
      if (launchTitleText == null) {
        break missingId;
      }

      return new LaunchImageHolderBinding((RelativeLayout) rootView, launchImage, launchTitleText);
    }
    // Reached only through a break, with id set to the launch image or title id, whichever was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
