/*
 * Binds the primary_app_bar_with_next layout to a next button, the toolbar and its title. Inflate
 * hands the root to bind, which finds next_button, takes the toolbar from the root and then finds
 * toolbar_title. It returns a binding only when both lookups succeed and otherwise throws with the
 * name of the id that failed.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;
import com.obdatec.app.views.toolbar.ObdaTecToolbar;
import com.obdatec.custom.views.button.AppFontButton;
import com.obdatec.custom.views.textview.AppFontTextView;

/**
 * The root of this layout is itself the ObdaTecToolbar, so getRoot() and the toolbar
 * field are the same object.
 */
public final class PrimaryAppBarWithNextBinding implements ViewBinding {
  @NonNull
  private final ObdaTecToolbar rootView;

  @NonNull
  public final AppFontButton nextButton;

  @NonNull
  public final ObdaTecToolbar toolbar;

  @NonNull
  public final AppFontTextView toolbarTitle;

  private PrimaryAppBarWithNextBinding(@NonNull ObdaTecToolbar rootView,
      @NonNull AppFontButton nextButton, @NonNull ObdaTecToolbar toolbar,
      @NonNull AppFontTextView toolbarTitle) {
    this.rootView = rootView;
    this.nextButton = nextButton;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ObdaTecToolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static PrimaryAppBarWithNextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrimaryAppBarWithNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.primary_app_bar_with_next, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrimaryAppBarWithNextBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.next_button;
      AppFontButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      // Taken by casting the root, with no lookup or null check, so id still holds next_button
      // here. A root of another type throws ClassCastException instead of the missing-view error.
      ObdaTecToolbar toolbar = (ObdaTecToolbar) rootView;

      id = R.id.toolbar_title;
      AppFontTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new PrimaryAppBarWithNextBinding((ObdaTecToolbar) rootView, nextButton,
          toolbar, toolbarTitle);
    }
    // For example, if toolbar_title is absent, the cast above has already passed and the message
    // names toolbar_title, since id was last set there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
