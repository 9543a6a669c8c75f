/*
 * Binds the membership_feature_item layout, a LinearLayout root with a description text view and a
 * rounded image, to typed fields. The inflate overloads build the tree and delegate to bind, which
 * also wraps an existing view. bind checks the description first and the image second, throwing
 * NullPointerException that names the first id absent. membershipFeatureLayout is the root itself.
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
import com.obdatec.custom.views.imageview.RoundedImageView;
import com.obdatec.custom.views.textview.AppFontTextView;

public final class MembershipFeatureItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppFontTextView featureDescription;

  @NonNull
  public final RoundedImageView featureImage;

  /**
   * The root LinearLayout again, so it and getRoot() return the same object.
   */
  @NonNull
  public final LinearLayout membershipFeatureLayout;

  private MembershipFeatureItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppFontTextView featureDescription, @NonNull RoundedImageView featureImage,
      @NonNull LinearLayout membershipFeatureLayout) {
    this.rootView = rootView;
    this.featureDescription = featureDescription;
    this.featureImage = featureImage;
    this.membershipFeatureLayout = membershipFeatureLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MembershipFeatureItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MembershipFeatureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. The view is attached below when asked, which needs a
    // non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.membership_feature_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MembershipFeatureItemBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the error.
    int id;
    missingId: {
      // Checked before feature_image, so if both are missing the error names feature_description.
      id = R.id.feature_description;
      AppFontTextView featureDescription = ViewBindings.findChildViewById(rootView, id);
      if (featureDescription == null) {
        break missingId;
      }

      id = R.id.feature_image;
      RoundedImageView featureImage = ViewBindings.findChildViewById(rootView, id);
      if (featureImage == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after both children were
      // found.
      LinearLayout membershipFeatureLayout = (LinearLayout) rootView;

      return new MembershipFeatureItemBinding((LinearLayout) rootView, featureDescription,
          featureImage, membershipFeatureLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
