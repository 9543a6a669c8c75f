/*
 * Holds typed references to the four views of the activity_tutorials layout: a toolbar, an
 * empty-state text, a loading indicator and a recycler view, all under a RelativeLayout root. Both
 * inflate overloads end in bind. bind looks up each child by id in a fixed order and either builds
 * the holder or throws for the first id it cannot find. The inflater is always told not to attach,
 * and attaching is done by hand afterwards, so bind always receives the layout's own root.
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

import com.obdatec.app.R;
import com.obdatec.custom.views.textview.AppFontTextView;
import com.obdatec.custom.views.toolbar.SMTToolbar;

public final class ActivityTutorialsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SMTToolbar tutorialListToolbar;

  @NonNull
  public final AppFontTextView tutorialsEmptyStateText;

  @NonNull
  public final ProgressBar tutorialsLoadingIndicator;

  @NonNull
  public final RecyclerView tutorialsRecyclerView;

  private ActivityTutorialsBinding(@NonNull RelativeLayout rootView,
      @NonNull SMTToolbar tutorialListToolbar, @NonNull AppFontTextView tutorialsEmptyStateText,
      @NonNull ProgressBar tutorialsLoadingIndicator, @NonNull RecyclerView tutorialsRecyclerView) {
    this.rootView = rootView;
    this.tutorialListToolbar = tutorialListToolbar;
    this.tutorialsEmptyStateText = tutorialsEmptyStateText;
    this.tutorialsLoadingIndicator = tutorialsLoadingIndicator;
    this.tutorialsRecyclerView = tutorialsRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTutorialsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTutorialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params for that parent without
    // adding the view; addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_tutorials, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTutorialsBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, reported if it is missing.
    int id;
    // Any missing view breaks out to the error path with id still naming it. The lookup order
    // therefore decides which id is reported when several views are absent.
    missingId: {
      id = R.id.tutorial_list_toolbar;
      SMTToolbar tutorialListToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tutorialListToolbar == null) {
        break missingId;
      }

      id = R.id.tutorials_empty_state_text;
      AppFontTextView tutorialsEmptyStateText = ViewBindings.findChildViewById(rootView, id);
      if (tutorialsEmptyStateText == null) {
        break missingId;
      }

      id = R.id.tutorials_loading_indicator;
      ProgressBar tutorialsLoadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tutorialsLoadingIndicator == null) {
        break missingId;
      }

      id = R.id.tutorials_recycler_view;
      RecyclerView tutorialsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tutorialsRecyclerView == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivityTutorialsBinding((RelativeLayout) rootView, tutorialListToolbar,
          tutorialsEmptyStateText, tutorialsLoadingIndicator, tutorialsRecyclerView);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
