/*
 * Binds the single-log layout: a RelativeLayout root holding an included app bar, exposed as its
 * own PrimaryAppBarBinding, and a FrameLayout named singleSectionContainer. bind resolves the two
 * children in order and hands the included view to PrimaryAppBarBinding.bind. It throws naming
 * whichever id it could not find first. inflate only inflates unattached and optionally adds the
 * result to the parent.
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

public final class FragmentLogSingleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PrimaryAppBarBinding include4;

  @NonNull
  public final FrameLayout singleSectionContainer;

  private FragmentLogSingleBinding(@NonNull RelativeLayout rootView,
      @NonNull PrimaryAppBarBinding include4, @NonNull FrameLayout singleSectionContainer) {
    this.rootView = rootView;
    this.include4 = include4;
    this.singleSectionContainer = singleSectionContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLogSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLogSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the RelativeLayout root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.fragment_log_single, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLogSingleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include4;
      View include4 = ViewBindings.findChildViewById(rootView, id);
      // If include4 is missing, control falls out of the labeled block with id still
      // R.id.include4, so the thrown message names it.
      if (include4 != null) {
        // The included view gets its own binding object, which the constructor stores as include4.
        PrimaryAppBarBinding binding_include4 = PrimaryAppBarBinding.bind(include4);
        // id is reassigned before the second lookup so a missing container is reported under its
        // own name, not include4's.
        id = R.id.single_section_container;
        FrameLayout singleSectionContainer = ViewBindings.findChildViewById(rootView, id);
        if (singleSectionContainer == null) {
          break missingId;
        }

        return new FragmentLogSingleBinding((RelativeLayout) rootView, binding_include4,
            singleSectionContainer);
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
