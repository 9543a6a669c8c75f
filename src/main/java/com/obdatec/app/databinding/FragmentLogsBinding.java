/*
 * Wraps the views of the logs screen layout in typed fields so callers need no lookups by id. The
 * inflate methods inflate R.layout.fragment_logs and pass the result to bind. bind finds each
 * required child and builds the binding, or throws if any child is absent. The root is a
 * RelativeLayout and is exposed both through getRoot and through fragmentLogsCoordinatorLayout.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.obdatec.app.R;
import com.obdatec.app.views.AppViewPager;
import com.obdatec.app.views.SMTTabLayout;
import com.obdatec.app.views.toolbar.ObdaTecToolbar;

public final class FragmentLogsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton fab;

  /**
   * Holds the same object as rootView, because bind casts the root view itself into this field
   * instead of looking up a child.
   */
  @NonNull
  public final RelativeLayout fragmentLogsCoordinatorLayout;

  @NonNull
  public final AppViewPager logFragmentContainer;

  @NonNull
  public final SMTTabLayout tabs;

  @NonNull
  public final ObdaTecToolbar toolbar;

  private FragmentLogsBinding(@NonNull RelativeLayout rootView, @NonNull FloatingActionButton fab,
      @NonNull RelativeLayout fragmentLogsCoordinatorLayout,
      @NonNull AppViewPager logFragmentContainer, @NonNull SMTTabLayout tabs,
      @NonNull ObdaTecToolbar toolbar) {
    this.rootView = rootView;
    this.fab = fab;
    this.fragmentLogsCoordinatorLayout = fragmentLogsCoordinatorLayout;
    this.logFragmentContainer = logFragmentContainer;
    this.tabs = tabs;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLogsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that inflate returns the layout's own root view and not
    // the parent; that root is what bind expects.
    View root = inflater.inflate(R.layout.fragment_logs, parent, false);
    // parent is nullable, but passing attachToParent as true with a null parent fails here with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLogsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id holding the first required
    // view that was not found, and the code after the block reports it.
    missingId: {
      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type throws a ClassCastException here
      // and again in the constructor call.
      RelativeLayout fragmentLogsCoordinatorLayout = (RelativeLayout) rootView;

      id = R.id.log_fragment_container;
      AppViewPager logFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (logFragmentContainer == null) {
        break missingId;
      }

      id = R.id.tabs;
      SMTTabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ObdaTecToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentLogsBinding((RelativeLayout) rootView, fab, fragmentLogsCoordinatorLayout,
          logFragmentContainer, tabs, toolbar);
    }
    // Turns the numeric id into its resource name so the exception names the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
