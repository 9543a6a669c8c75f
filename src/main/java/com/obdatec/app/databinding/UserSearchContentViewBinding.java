/*
 * Binds the user_search_content_view layout, a RelativeLayout root holding a toolbar, a button,
 * two text labels and two lists. inflate builds the tree, and bind looks up the six children in
 * field order, casts the root and calls the private constructor; the first missing child ends the
 * lookups with a NullPointerException naming its id.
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
import com.obdatec.custom.views.recyclerview.SMTRecyclerView;
import com.obdatec.custom.views.toolbar.SMTToolbar;

public final class UserSearchContentViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final TextView huntersWithAccessTextview;

  @NonNull
  public final TextView recentSharedTextview;

  @NonNull
  public final RecyclerView recentlySharedUsersRecyclerview;

  @NonNull
  public final SMTRecyclerView recyclerView;

  @NonNull
  public final SMTToolbar toolbar;

  private UserSearchContentViewBinding(@NonNull RelativeLayout rootView, @NonNull Button button,
      @NonNull TextView huntersWithAccessTextview, @NonNull TextView recentSharedTextview,
      @NonNull RecyclerView recentlySharedUsersRecyclerview, @NonNull SMTRecyclerView recyclerView,
      @NonNull SMTToolbar toolbar) {
    this.rootView = rootView;
    this.button = button;
    this.huntersWithAccessTextview = huntersWithAccessTextview;
    this.recentSharedTextview = recentSharedTextview;
    this.recentlySharedUsersRecyclerview = recentlySharedUsersRecyclerview;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserSearchContentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserSearchContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false so the new root is returned for bind; a true attachToParent then adds it by
    // hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.user_search_content_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserSearchContentViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // findChildViewById searches only below rootView, so these ids resolve against this tree
      // alone.
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.hunters_with_access_textview;
      TextView huntersWithAccessTextview = ViewBindings.findChildViewById(rootView, id);
      if (huntersWithAccessTextview == null) {
        break missingId;
      }

      id = R.id.recent_shared_textview;
      TextView recentSharedTextview = ViewBindings.findChildViewById(rootView, id);
      if (recentSharedTextview == null) {
        break missingId;
      }

      // This list is bound as a plain RecyclerView and recycler_view below as SMTRecyclerView; the
      // view under each id must match its declared type or the assignment throws
      // ClassCastException.
      id = R.id.recently_shared_users_recyclerview;
      RecyclerView recentlySharedUsersRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recentlySharedUsersRecyclerview == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      SMTRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      SMTToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast throws ClassCastException if the root
      // is not a RelativeLayout.
      return new UserSearchContentViewBinding((RelativeLayout) rootView, button,
          huntersWithAccessTextview, recentSharedTextview, recentlySharedUsersRecyclerview,
          recyclerView, toolbar);
    }
    // Example: if only toolbar is missing, the first five checks pass, the sixth breaks out, and
    // the message ends with a name of the form package:id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
