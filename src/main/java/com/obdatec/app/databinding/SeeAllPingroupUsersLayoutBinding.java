/*
 * Binds the see_all_pingroup_users_layout resource into final fields: an exit button, a TextView
 * and a RecyclerView under a RelativeLayout root. bind is the single place views are resolved, and
 * both inflate overloads call it. It fails with a NullPointerException naming the first required
 * id it cannot find, so callers can use every field without null checks.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;

public final class SeeAllPingroupUsersLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button exitBtn;

  @NonNull
  public final TextView huntersWithAccessTextview;

  @NonNull
  public final RecyclerView seeAllPingroupUsersRecyclerview;

  /**
   * Only bind constructs a binding, after all three lookups returned a view.
   */
  private SeeAllPingroupUsersLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button exitBtn, @NonNull TextView huntersWithAccessTextview,
      @NonNull RecyclerView seeAllPingroupUsersRecyclerview) {
    this.rootView = rootView;
    this.exitBtn = exitBtn;
    this.huntersWithAccessTextview = huntersWithAccessTextview;
    this.seeAllPingroupUsersRecyclerview = seeAllPingroupUsersRecyclerview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeeAllPingroupUsersLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the view detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeeAllPingroupUsersLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false here so the returned view is this layout's root, not the parent, before
    // bind runs on it.
    View root = inflater.inflate(R.layout.see_all_pingroup_users_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeeAllPingroupUsersLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.exit_btn;
      Button exitBtn = ViewBindings.findChildViewById(rootView, id);
      if (exitBtn == null) {
        break missingId;
      }

      id = R.id.hunters_with_access_textview;
      TextView huntersWithAccessTextview = ViewBindings.findChildViewById(rootView, id);
      if (huntersWithAccessTextview == null) {
        break missingId;
      }

      id = R.id.see_all_pingroup_users_recyclerview;
      RecyclerView seeAllPingroupUsersRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (seeAllPingroupUsersRecyclerview == null) {
        break missingId;
      }

      // If the root is not a RelativeLayout, this cast throws ClassCastException even though all
      // three children were found.
      return new SeeAllPingroupUsersLayoutBinding((RelativeLayout) rootView, exitBtn,
          huntersWithAccessTextview, seeAllPingroupUsersRecyclerview);
    }
    // The recycler view is checked last; if exit_btn and hunters_with_access_textview exist but it
    // does not, the message names see_all_pingroup_users_recyclerview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
