/*
 * Binds the activity_licenses layout, a RelativeLayout root holding a FrameLayout and a toolbar,
 * to typed fields. inflate builds the tree and hands its root to bind, and bind can also be called
 * directly on a view that is already inflated. A successful bind gives final references to both
 * children; a missing one stops bind with a NullPointerException.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;
import com.obdatec.custom.views.toolbar.SMTToolbar;

public final class ActivityLicensesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout licensesActivityFrameLayout;

  @NonNull
  public final SMTToolbar licensesToolbar;

  private ActivityLicensesBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout licensesActivityFrameLayout, @NonNull SMTToolbar licensesToolbar) {
    this.rootView = rootView;
    this.licensesActivityFrameLayout = licensesActivityFrameLayout;
    this.licensesToolbar = licensesToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLicensesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater give the root layout parameters without attaching it; the
   * root is added only when attachToParent is true, so parent must then be non-null.
   */
  @NonNull
  public static ActivityLicensesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_licenses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLicensesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The frame layout is looked up before the toolbar, so when both are absent only
    // licenses_activity_frame_layout is reported.
    missingId: {
      id = R.id.licenses_activity_frame_layout;
      FrameLayout licensesActivityFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (licensesActivityFrameLayout == null) {
        break missingId;
      }

      id = R.id.licenses_toolbar;
      SMTToolbar licensesToolbar = ViewBindings.findChildViewById(rootView, id);
      if (licensesToolbar == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, which throws ClassCastException for a root of another
      // type.
      return new ActivityLicensesBinding((RelativeLayout) rootView, licensesActivityFrameLayout,
          licensesToolbar);
    }
    // id still holds the failed lookup here, so its resource name identifies the missing view in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
