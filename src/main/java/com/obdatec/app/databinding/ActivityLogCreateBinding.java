/*
 * Binds the activity_log_create layout to typed fields: a LinearLayout root with a FrameLayout, a
 * ProgressBar, a RelativeLayout and a TextView. The inflate overloads build the tree and pass its
 * root to bind, which resolves the four children by ID in order. It returns a binding only when
 * all four are found; otherwise it throws a NullPointerException naming the first absent ID.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;

public final class ActivityLogCreateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout logCreateContainer;

  @NonNull
  public final ProgressBar logCreateLoadingSpinner;

  @NonNull
  public final RelativeLayout logCreateLoadingView;

  @NonNull
  public final TextView textView;

  private ActivityLogCreateBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout logCreateContainer, @NonNull ProgressBar logCreateLoadingSpinner,
      @NonNull RelativeLayout logCreateLoadingView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.logCreateContainer = logCreateContainer;
    this.logCreateLoadingSpinner = logCreateLoadingSpinner;
    this.logCreateLoadingView = logCreateLoadingView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets attachToRoot false; the root is then added to parent by hand when
   * attachToParent is true, which fails on a null parent.
   */
  @NonNull
  public static ActivityLogCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_log_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogCreateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the current lookup, and a null result breaks out with it still set. For example,
    // if log_create_loading_view is missing, the container and spinner were already found, the
    // message names the loading view, and textView is never searched.
    missingId: {
      id = R.id.log_create_container;
      FrameLayout logCreateContainer = ViewBindings.findChildViewById(rootView, id);
      if (logCreateContainer == null) {
        break missingId;
      }

      id = R.id.log_create_loading_spinner;
      ProgressBar logCreateLoadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (logCreateLoadingSpinner == null) {
        break missingId;
      }

      id = R.id.log_create_loading_view;
      RelativeLayout logCreateLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (logCreateLoadingView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the inflated root has
      // another type.
      return new ActivityLogCreateBinding((LinearLayout) rootView, logCreateContainer,
          logCreateLoadingSpinner, logCreateLoadingView, textView);
    }
    // Converts the numeric ID of the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
