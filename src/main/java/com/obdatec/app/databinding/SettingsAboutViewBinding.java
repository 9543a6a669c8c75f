/*
 * Binds the settings bio editor, an edit field and its title, from a layout whose views are
 * inflated straight into a parent the caller supplies. Because of that, the parent itself becomes
 * the root this binding returns, and inflate has no overload without a parent.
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

public final class SettingsAboutViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppFontEditText editBio;

  @NonNull
  public final AppFontTextView editBioTitle;

  private SettingsAboutViewBinding(@NonNull View rootView, @NonNull AppFontEditText editBio,
      @NonNull AppFontTextView editBioTitle) {
    this.rootView = rootView;
    this.editBio = editBio;
    this.editBioTitle = editBioTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsAboutViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast before inflating, even though the parameter is marked non-null.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches the layout's views to parent, so bind then searches
    // parent's children. An earlier child of parent carrying edit_bio or edit_bio_title could be
    // found instead of the new one.
    inflater.inflate(R.layout.settings_about_view, parent);
    return bind(parent);
  }

  @NonNull
  public static SettingsAboutViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.edit_bio;
      AppFontEditText editBio = ViewBindings.findChildViewById(rootView, id);
      if (editBio == null) {
        break missingId;
      }

      id = R.id.edit_bio_title;
      AppFontTextView editBioTitle = ViewBindings.findChildViewById(rootView, id);
      if (editBioTitle == null) {
        break missingId;
      }

      return new SettingsAboutViewBinding(rootView, editBio, editBioTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
