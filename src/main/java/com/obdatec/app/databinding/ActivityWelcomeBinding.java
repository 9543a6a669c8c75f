/*
 * Wraps the activity_welcome layout, whose FrameLayout root is exposed both through getRoot and as
 * mainContent, together with a single RelativeLayout child. inflate creates the tree detached,
 * attaches it only when asked, and passes it to bind. bind needs only one id lookup and throws a
 * NullPointerException naming that id when the child is absent.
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

public final class ActivityWelcomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout mainContent;

  @NonNull
  public final RelativeLayout welcomeContainer;

  private ActivityWelcomeBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout mainContent,
      @NonNull RelativeLayout welcomeContainer) {
    this.rootView = rootView;
    this.mainContent = mainContent;
    this.welcomeContainer = welcomeContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so bind always gets the layout's own root; the
    // parent only shapes layout params.
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    // The root view doubles as the main content container.
    FrameLayout mainContent = (FrameLayout) rootView;

    int id;
    missingId: {
      // Only one child is looked up, so welcome_container is the only id this method can report as
      // missing.
      id = R.id.welcome_container;
      RelativeLayout welcomeContainer = ViewBindings.findChildViewById(rootView, id);
      if (welcomeContainer == null) {
        break missingId;
      }

      // rootView and mainContent are the same object, passed in twice.
      return new ActivityWelcomeBinding((FrameLayout) rootView, mainContent, welcomeContainer);
    }
    // The id is resolved to its resource name so the exception names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
