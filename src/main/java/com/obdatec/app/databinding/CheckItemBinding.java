/*
 * Binds the check_item layout, a LinearLayout root with an image and a text view, into typed
 * fields. Both inflate overloads inflate the layout detached and then pass the root to bind. bind
 * checks check_image and then check_textview and throws a NullPointerException naming the first
 * one it cannot find.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;

public final class CheckItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView checkImage;

  @NonNull
  public final TextView checkTextview;

  private CheckItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView checkImage,
      @NonNull TextView checkTextview) {
    this.rootView = rootView;
    this.checkImage = checkImage;
    this.checkTextview = checkTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach stays false so the returned view is the LinearLayout root; attaching is done by
    // addView below and requires a non-null parent.
    View root = inflater.inflate(R.layout.check_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.check_image;
      ImageView checkImage = ViewBindings.findChildViewById(rootView, id);
      if (checkImage == null) {
        break missingId;
      }

      id = R.id.check_textview;
      TextView checkTextview = ViewBindings.findChildViewById(rootView, id);
      if (checkTextview == null) {
        break missingId;
      }

      // The root cast comes after both lookups, so a root of another type fails here with a
      // ClassCastException.
      return new CheckItemBinding((LinearLayout) rootView, checkImage, checkTextview);
    }
    // Produces, for example, "com.obdatec.app:id/check_textview" when the text view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    // With both children absent, the check stops at check_image, so only that name appears in the
    // message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
