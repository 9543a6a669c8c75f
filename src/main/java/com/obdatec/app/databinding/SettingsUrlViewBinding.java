/*
 * Binds the settings URL editor, an edit field and its title, whose views are inflated into a
 * parent the caller supplies. That parent becomes the root of the binding, so getRoot returns it,
 * and no inflate overload works without a parent.
 */
package com.obdatec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatec.app.R;
import com.obdatec.custom.views.edittext.AppFontEditText;
import com.obdatec.custom.views.textview.AppFontTextView;

public final class SettingsUrlViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppFontEditText editUrl;

  @NonNull
  public final AppFontTextView editUrlTitle;

  private SettingsUrlViewBinding(@NonNull View rootView, @NonNull AppFontEditText editUrl,
      @NonNull AppFontTextView editUrlTitle) {
    this.rootView = rootView;
    this.editUrl = editUrl;
    this.editUrlTitle = editUrlTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsUrlViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects null before inflating, with parent as the exception message.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the views to parent and returns parent, so binding parent
    // reaches the new children.
    inflater.inflate(R.layout.settings_url_view, parent);
    return bind(parent);
  }

  @NonNull
  public static SettingsUrlViewBinding bind(@NonNull View rootView) {
    int id;
    // If edit_url is missing, id still holds it when the block is left, and edit_url_title is
    // never checked.
    missingId: {
      id = R.id.edit_url;
      AppFontEditText editUrl = ViewBindings.findChildViewById(rootView, id);
      if (editUrl == null) {
        break missingId;
      }

      id = R.id.edit_url_title;
      AppFontTextView editUrlTitle = ViewBindings.findChildViewById(rootView, id);
      if (editUrlTitle == null) {
        break missingId;
      }

      return new SettingsUrlViewBinding(rootView, editUrl, editUrlTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
