/*
 * Binds the settings email editor: an edit field, a progress bar and a title, inflated directly
 * into a parent the caller supplies. inflate adds the layout's views to that parent and binds the
 * parent, so getRoot returns the parent rather than a view of this layout. bind can also be called
 * on a parent that already holds these views.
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

public final class SettingsEmailViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppFontEditText editEmail;

  @NonNull
  public final ProgressBar emailProgressBar;

  @NonNull
  public final AppFontTextView emailTitle;

  private SettingsEmailViewBinding(@NonNull View rootView, @NonNull AppFontEditText editEmail,
      @NonNull ProgressBar emailProgressBar, @NonNull AppFontTextView emailTitle) {
    this.rootView = rootView;
    this.editEmail = editEmail;
    this.emailProgressBar = emailProgressBar;
    this.emailTitle = emailTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsEmailViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent throws here with the message parent, before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this inflate call attaches the inflated views to parent. That is why
    // parent, not a view of the layout, goes to bind.
    inflater.inflate(R.layout.settings_email_view, parent);
    return bind(parent);
  }

  @NonNull
  public static SettingsEmailViewBinding bind(@NonNull View rootView) {
    int id;
    // Checks run edit_email, email_progress_bar, email_title, and only the first one missing is
    // named.
    missingId: {
      id = R.id.edit_email;
      AppFontEditText editEmail = ViewBindings.findChildViewById(rootView, id);
      if (editEmail == null) {
        break missingId;
      }

      id = R.id.email_progress_bar;
      ProgressBar emailProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (emailProgressBar == null) {
        break missingId;
      }

      id = R.id.email_title;
      AppFontTextView emailTitle = ViewBindings.findChildViewById(rootView, id);
      if (emailTitle == null) {
        break missingId;
      }

      return new SettingsEmailViewBinding(rootView, editEmail, emailProgressBar, emailTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
