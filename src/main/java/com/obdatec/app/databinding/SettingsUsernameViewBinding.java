/*
 * Binds the settings username editor: an edit field, a progress bar and a title placed straight
 * into a parent the caller supplies. inflate adds the layout's views to that parent and binds the
 * parent, so the binding's root is the parent itself. bind resolves the three views in order and
 * throws naming the first missing one.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;
import com.obdatec.custom.views.edittext.AppFontEditText;
import com.obdatec.custom.views.textview.AppFontTextView;

public final class SettingsUsernameViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppFontEditText editUsername;

  @NonNull
  public final ProgressBar usernameProgressBar;

  @NonNull
  public final AppFontTextView usernameTitle;

  private SettingsUsernameViewBinding(@NonNull View rootView,
      @NonNull AppFontEditText editUsername, @NonNull ProgressBar usernameProgressBar,
      @NonNull AppFontTextView usernameTitle) {
    this.rootView = rootView;
    this.editUsername = editUsername;
    this.usernameProgressBar = usernameProgressBar;
    this.usernameTitle = usernameTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsUsernameViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit null check throws NullPointerException with the message parent before any
    // inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.settings_username_view, parent);
    // parent, not a view of this layout, is bound, because inflating with a non-null root puts the
    // layout's views inside parent.
    return bind(parent);
  }

  @NonNull
  public static SettingsUsernameViewBinding bind(@NonNull View rootView) {
    int id;
    // For example, if username_progress_bar is absent, editUsername is found, id is left at
    // username_progress_bar and the exception names it. username_title is never checked.
    missingId: {
      id = R.id.edit_username;
      AppFontEditText editUsername = ViewBindings.findChildViewById(rootView, id);
      if (editUsername == null) {
        break missingId;
      }

      id = R.id.username_progress_bar;
      ProgressBar usernameProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (usernameProgressBar == null) {
        break missingId;
      }

      id = R.id.username_title;
      AppFontTextView usernameTitle = ViewBindings.findChildViewById(rootView, id);
      if (usernameTitle == null) {
        break missingId;
      }

      return new SettingsUsernameViewBinding(rootView, editUsername, usernameProgressBar,
          usernameTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
