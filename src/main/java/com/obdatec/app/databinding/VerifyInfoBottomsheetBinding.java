/*
 * Binds the verify_info_bottomsheet layout, a RelativeLayout root holding one VerifyInfoViewPager.
 * inflate builds the tree and hands the root to bind, which finds the pager by id and fails with
 * its resource name if it is absent.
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
import com.obdatec.app.verification.VerifyInfoViewPager;

public final class VerifyInfoBottomsheetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final VerifyInfoViewPager verifyInfoViewpager;

  private VerifyInfoBottomsheetBinding(@NonNull RelativeLayout rootView,
      @NonNull VerifyInfoViewPager verifyInfoViewpager) {
    this.rootView = rootView;
    this.verifyInfoViewpager = verifyInfoViewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerifyInfoBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerifyInfoBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false returns the root for bind; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.verify_info_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerifyInfoBottomsheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.verify_info_viewpager;
      // The pager must be a descendant of rootView; findChildViewById does not match the root
      // itself, so a root carrying this id still counts as missing.
      VerifyInfoViewPager verifyInfoViewpager = ViewBindings.findChildViewById(rootView, id);
      if (verifyInfoViewpager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, even when the
      // pager is found.
      return new VerifyInfoBottomsheetBinding((RelativeLayout) rootView, verifyInfoViewpager);
    }
    // Example: a tree without the pager leaves id at verify_info_viewpager, giving a message
    // ending in a name of the form package:id/verify_info_viewpager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
