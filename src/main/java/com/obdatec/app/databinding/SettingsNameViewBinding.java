/*
 * Binds the settings name editor, an edit field with its title, whose views are inflated into a
 * parent the caller must supply. The parent is what bind receives and what getRoot later returns.
 * bind throws naming the first of the two IDs it cannot find.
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

public final class SettingsNameViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppFontEditText editName;

  @NonNull
  public final AppFontTextView editNameTitle;

  private SettingsNameViewBinding(@NonNull View rootView, @NonNull AppFontEditText editName,
      @NonNull AppFontTextView editNameTitle) {
    this.rootView = rootView;
    this.editName = editName;
    this.editNameTitle = editNameTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsNameViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Null is rejected explicitly with a NullPointerException whose message is parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.settings_name_view, parent);
    return bind(parent);
  }

  @NonNull
  public static SettingsNameViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The search covers the parent's children, so edit_name must be present under parent after
      // this inflation or an earlier one.
      id = R.id.edit_name;
      AppFontEditText editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.edit_name_title;
      AppFontTextView editNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (editNameTitle == null) {
        break missingId;
      }

      // rootView is kept as a plain View with no cast, so any ViewGroup type works as the parent.
      return new SettingsNameViewBinding(rootView, editName, editNameTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
