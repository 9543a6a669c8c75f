/*
 * Binds the license states layout, a LinearLayout root with one RecyclerView for regions, to typed
 * fields. Both inflate overloads end in bind, which returns an instance holding both views or
 * throws a NullPointerException naming the missing id.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;

public final class FragmentLicensesStatesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Always non-null on a constructed instance; callers attach an adapter and layout manager to
   * this view.
   */
  @NonNull
  public final RecyclerView regionsRecyclerView;

  private FragmentLicensesStatesBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView regionsRecyclerView) {
    this.rootView = rootView;
    this.regionsRecyclerView = regionsRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLicensesStatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLicensesStatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, and attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_licenses_states, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLicensesStatesBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    missingId: {
      // A null result leaves the block with id set to this value.
      id = R.id.regions_recycler_view;
      RecyclerView regionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (regionsRecyclerView == null) {
        break missingId;
      }

      // Needs the layout's root to be a LinearLayout for the cast to succeed.
      return new FragmentLicensesStatesBinding((LinearLayout) rootView, regionsRecyclerView);
    }
    // The only id that can reach this point is regions_recycler_view, and getResourceName gives
    // its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
