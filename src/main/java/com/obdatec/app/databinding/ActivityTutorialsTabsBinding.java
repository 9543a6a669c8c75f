/*
 * Binds the activity_tutorials_tabs layout: a LinearLayout root holding five RelativeLayout
 * sections and a toolbar, with the root itself exposed a second time as tutorialsContainer.
 * inflate builds the view tree detached, adds it to the parent only when asked, and hands it to
 * bind. bind resolves each child by id in a fixed order and throws a NullPointerException naming
 * the first id it cannot find.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;
import com.obdatec.custom.views.toolbar.SMTToolbar;

public final class ActivityTutorialsTabsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout gearLayout;

  @NonNull
  public final RelativeLayout mapLayout;

  @NonNull
  public final RelativeLayout predictionLayout;

  @NonNull
  public final RelativeLayout profileLayout;

  @NonNull
  public final RelativeLayout socialLayout;

  @NonNull
  public final LinearLayout tutorialsContainer;

  @NonNull
  public final SMTToolbar tutorialsToolbar;

  private ActivityTutorialsTabsBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout gearLayout, @NonNull RelativeLayout mapLayout,
      @NonNull RelativeLayout predictionLayout, @NonNull RelativeLayout profileLayout,
      @NonNull RelativeLayout socialLayout, @NonNull LinearLayout tutorialsContainer,
      @NonNull SMTToolbar tutorialsToolbar) {
    this.rootView = rootView;
    this.gearLayout = gearLayout;
    this.mapLayout = mapLayout;
    this.predictionLayout = predictionLayout;
    this.profileLayout = profileLayout;
    this.socialLayout = socialLayout;
    this.tutorialsContainer = tutorialsContainer;
    this.tutorialsToolbar = tutorialsToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTutorialsTabsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated tree is detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTutorialsTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that layout params fit it; attachment is left to the addView
    // below, keeping the returned root the layout's own root.
    View root = inflater.inflate(R.layout.activity_tutorials_tabs, parent, false);
    if (attachToParent) {
      // A true attachToParent combined with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTutorialsTabsBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, reported if it is missing.
    int id;
    // Each failed lookup breaks out with id naming that view, so the order of these checks fixes
    // which id is reported first.
    missingId: {
      id = R.id.gear_layout;
      RelativeLayout gearLayout = ViewBindings.findChildViewById(rootView, id);
      if (gearLayout == null) {
        break missingId;
      }

      id = R.id.map_layout;
      RelativeLayout mapLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapLayout == null) {
        break missingId;
      }

      id = R.id.prediction_layout;
      RelativeLayout predictionLayout = ViewBindings.findChildViewById(rootView, id);
      if (predictionLayout == null) {
        break missingId;
      }

      id = R.id.profile_layout;
      RelativeLayout profileLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileLayout == null) {
        break missingId;
      }

      id = R.id.social_layout;
      RelativeLayout socialLayout = ViewBindings.findChildViewById(rootView, id);
      if (socialLayout == null) {
        break missingId;
      }

      // tutorialsContainer is the root view itself, so it needs no lookup and cannot be missing;
      // tutorialsContainer and getRoot() return the same object.
      LinearLayout tutorialsContainer = (LinearLayout) rootView;

      id = R.id.tutorials_toolbar;
      SMTToolbar tutorialsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tutorialsToolbar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout a second time here; a different root type would already
      // have thrown when tutorialsContainer was assigned above.
      return new ActivityTutorialsTabsBinding((LinearLayout) rootView, gearLayout, mapLayout,
          predictionLayout, profileLayout, socialLayout, tutorialsContainer, tutorialsToolbar);
    }
    // The numeric id is resolved to its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
