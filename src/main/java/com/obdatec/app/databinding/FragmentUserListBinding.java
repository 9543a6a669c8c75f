/*
 * Binds the user-list layout to typed references for an empty-state text view, a toolbar and a
 * recycler view. Both inflate overloads load R.layout.fragment_user_list and pass the root to
 * bind. bind looks up the three views below the root and throws, naming the first missing id, if
 * any lookup returns null. A successful bind yields an immutable holder whose getRoot returns the
 * RelativeLayout root.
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
import com.obdatec.custom.views.recyclerview.SMTRecyclerView;
import com.obdatec.custom.views.textview.AppFontTextView;
import com.obdatec.custom.views.toolbar.SMTToolbar;

public final class FragmentUserListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppFontTextView emptyStateText;

  @NonNull
  public final SMTToolbar userListToolbar;

  @NonNull
  public final SMTRecyclerView userRecyclerView;

  private FragmentUserListBinding(@NonNull RelativeLayout rootView,
      @NonNull AppFontTextView emptyStateText, @NonNull SMTToolbar userListToolbar,
      @NonNull SMTRecyclerView userRecyclerView) {
    this.rootView = rootView;
    this.emptyStateText = emptyStateText;
    this.userListToolbar = userListToolbar;
    this.userRecyclerView = userRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attach give a detached root with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the layout root itself is returned. A true
    // attachToParent needs a non-null parent, since addView is called on it with no check.
    View root = inflater.inflate(R.layout.fragment_user_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.empty_state_text;
      // Lookups run in the order empty_state_text, user_list_toolbar, user_recycler_view. That
      // order decides which id the error names when several are missing.
      AppFontTextView emptyStateText = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateText == null) {
        break missingId;
      }

      id = R.id.user_list_toolbar;
      // The generic lookup is cast to the declared SMTToolbar type, so a view of another class
      // under this id fails with ClassCastException rather than the missing-view message.
      SMTToolbar userListToolbar = ViewBindings.findChildViewById(rootView, id);
      if (userListToolbar == null) {
        break missingId;
      }

      id = R.id.user_recycler_view;
      SMTRecyclerView userRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (userRecyclerView == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The cast requires the layout root to be a
      // RelativeLayout.
      return new FragmentUserListBinding((RelativeLayout) rootView, emptyStateText, userListToolbar,
          userRecyclerView);
    }
    // id still holds the lookup that broke out. For example, if empty_state_text is found but
    // user_list_toolbar is not, the message ends with id/user_list_toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
