/*
 * Binds the user_search_content_view_access layout: a RelativeLayout root holding a toolbar, a
 * button, two lists, a card and several text labels. inflate builds the tree and bind looks up all
 * nine children in field order before calling the private constructor, so a binding exists only
 * when every view is present. Compared with UserSearchContentViewBinding it makes the same six
 * lookups plus three more: two text views and one CardView.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;
import com.obdatec.custom.views.recyclerview.SMTRecyclerView;
import com.obdatec.custom.views.toolbar.SMTToolbar;

public final class UserSearchContentViewAccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final TextView huntersWithAccessTextview;

  @NonNull
  public final TextView inviteNonHuntwiseTextview;

  @NonNull
  public final TextView recentSharedTextview;

  @NonNull
  public final RecyclerView recentlySharedUsersRecyclerview;

  @NonNull
  public final SMTRecyclerView recyclerView;

  /**
   * Typed as CardView, so callers get CardView and View methods here, not the Button API the name
   * might suggest.
   */
  @NonNull
  public final CardView shareHuntAreaButton;

  @NonNull
  public final TextView shareHuntAreaTextview;

  @NonNull
  public final SMTToolbar toolbar;

  private UserSearchContentViewAccessBinding(@NonNull RelativeLayout rootView,
      @NonNull Button button, @NonNull TextView huntersWithAccessTextview,
      @NonNull TextView inviteNonHuntwiseTextview, @NonNull TextView recentSharedTextview,
      @NonNull RecyclerView recentlySharedUsersRecyclerview, @NonNull SMTRecyclerView recyclerView,
      @NonNull CardView shareHuntAreaButton, @NonNull TextView shareHuntAreaTextview,
      @NonNull SMTToolbar toolbar) {
    this.rootView = rootView;
    this.button = button;
    this.huntersWithAccessTextview = huntersWithAccessTextview;
    this.inviteNonHuntwiseTextview = inviteNonHuntwiseTextview;
    this.recentSharedTextview = recentSharedTextview;
    this.recentlySharedUsersRecyclerview = recentlySharedUsersRecyclerview;
    this.recyclerView = recyclerView;
    this.shareHuntAreaButton = shareHuntAreaButton;
    this.shareHuntAreaTextview = shareHuntAreaTextview;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserSearchContentViewAccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserSearchContentViewAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the new root as the return value for bind; with attachToParent true the
    // root is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.user_search_content_view_access, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserSearchContentViewAccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Ids such as button and toolbar are searched only under this rootView, so the same ids in
      // other layouts do not interfere; a null result leaves the block with id set to the current
      // lookup.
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

      id = R.id.invite_non_huntwise_textview;
      TextView inviteNonHuntwiseTextview = ViewBindings.findChildViewById(rootView, id);
      if (inviteNonHuntwiseTextview == null) {
        break missingId;
      }

      id = R.id.recent_shared_textview;
      TextView recentSharedTextview = ViewBindings.findChildViewById(rootView, id);
      if (recentSharedTextview == null) {
        break missingId;
      }

      // Two lists are bound: this one as a plain RecyclerView and recycler_view below as
      // SMTRecyclerView; the view found under each id must be of the declared type or the
      // assignment throws ClassCastException.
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

      id = R.id.share_hunt_area_button;
      CardView shareHuntAreaButton = ViewBindings.findChildViewById(rootView, id);
      if (shareHuntAreaButton == null) {
        break missingId;
      }

      id = R.id.share_hunt_area_textview;
      TextView shareHuntAreaTextview = ViewBindings.findChildViewById(rootView, id);
      if (shareHuntAreaTextview == null) {
        break missingId;
      }

      id = R.id.toolbar;
      SMTToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new UserSearchContentViewAccessBinding((RelativeLayout) rootView, button,
          huntersWithAccessTextview, inviteNonHuntwiseTextview, recentSharedTextview,
          recentlySharedUsersRecyclerview, recyclerView, shareHuntAreaButton, shareHuntAreaTextview,
          toolbar);
    }
    // Example: a tree with the first six views but no share_hunt_area_button breaks out at the
    // seventh check, and the message names share_hunt_area_button rather than any later missing id
    // such as toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
