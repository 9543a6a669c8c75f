/*
 * Wraps the notifications screen layout in typed fields for an empty-state text, a toolbar, a
 * loading indicator and a list, under a RelativeLayout root. Both inflate overloads inflate
 * R.layout.fragment_notifictions and hand the root to bind. bind looks up the four children in a
 * fixed order and builds the binding only if all of them are found. Otherwise it throws a
 * NullPointerException naming the first id missing.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.obdatec.app.R;
import com.obdatec.custom.views.textview.AppFontTextView;

public final class FragmentNotifictionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Required view. A layout without it makes bind throw instead of leaving this null.
   */
  @NonNull
  public final AppFontTextView emptyStateText;

  @NonNull
  public final MaterialToolbar notificationToolbar;

  @NonNull
  public final ProgressBar notificationsLoadingIndicator;

  @NonNull
  public final RecyclerView notificationsRecyclerView;

  private FragmentNotifictionsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppFontTextView emptyStateText, @NonNull MaterialToolbar notificationToolbar,
      @NonNull ProgressBar notificationsLoadingIndicator,
      @NonNull RecyclerView notificationsRecyclerView) {
    this.rootView = rootView;
    this.emptyStateText = emptyStateText;
    this.notificationToolbar = notificationToolbar;
    this.notificationsLoadingIndicator = notificationsLoadingIndicator;
    this.notificationsRecyclerView = notificationsRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotifictionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no layout params from a parent until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotifictionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand, so bind always receives the layout's root view.
    View root = inflater.inflate(R.layout.fragment_notifictions, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotifictionsBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in declaration order, so if two views are missing, the exception names the
    // earlier one, empty_state_text before notification_toolbar.
    missingId: {
      id = R.id.empty_state_text;
      AppFontTextView emptyStateText = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateText == null) {
        break missingId;
      }

      id = R.id.notification_toolbar;
      MaterialToolbar notificationToolbar = ViewBindings.findChildViewById(rootView, id);
      if (notificationToolbar == null) {
        break missingId;
      }

      id = R.id.notifications_loading_indicator;
      ProgressBar notificationsLoadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (notificationsLoadingIndicator == null) {
        break missingId;
      }

      id = R.id.notifications_recycler_view;
      RecyclerView notificationsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (notificationsRecyclerView == null) {
        break missingId;
      }

      // The cast requires the root of fragment_notifictions to be a RelativeLayout.
      return new FragmentNotifictionsBinding((RelativeLayout) rootView, emptyStateText,
          notificationToolbar, notificationsLoadingIndicator, notificationsRecyclerView);
    }
    // getResourceName throws Resources.NotFoundException if the id has no name, which would
    // replace the intended message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
